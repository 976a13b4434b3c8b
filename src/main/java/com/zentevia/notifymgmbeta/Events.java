/*
 * Holds one event document: its text fields and up to ten image URLs. It has no setters, so a
 * mapper must write the private fields directly by name, as the toObject stub does, and screens
 * read them back through the getters.
 */
package com.zentevia.notifymgmbeta;

/**
 * One event document of a Firestore collection, filled by toObject in EventListActivity.
 */
public class Events {

    /**
     * Each field name must equal a document key, since toObject matches by name. A document key
     * with no field here, such as eid, is dropped.
     */
    private String title;
    private String date;
    private String month;
    private String year;
    private String subtitle;
    private String description;
    private String imageUrl;
    private String imageUrl2;
    private String imageUrl3;
    private String imageUrl4;
    private String imageUrl5;
    private String imageUrl6;
    private String imageUrl7;
    private String imageUrl8;
    private String imageUrl9;
    /**
     * Any image key missing from a document leaves its field null.
     */
    private String imageUrl10;

    public Events() {
        // Required empty public constructor for Firestore
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageUrl2() {
        return imageUrl2;
    }

    public String getImageUrl3() {
        return imageUrl3;
    }

    public String getImageUrl4() {
        return imageUrl4;
    }

    public String getImageUrl5() {
        return imageUrl5;
    }

    public String getImageUrl6() {
        return imageUrl6;
    }

    public String getImageUrl7() {
        return imageUrl7;
    }

    public String getImageUrl8() {
        return imageUrl8;
    }

    public String getImageUrl9() {
        return imageUrl9;
    }

    public String getImageUrl10() {
        return imageUrl10;
    }
}
