/*
 * Shows one event's full details from the intent extras sent by EventListAdapter. Text fields are
 * filled first, then up to ten image slots are loaded with Picasso in order. Closing the screen
 * plays a slide-out transition.
 */
package com.zentevia.notifymgmbeta;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import maes.tech.intentanim.CustomIntent;

public class Event_detailsActivity extends AppCompatActivity {

    public TextView mtitle;
    public TextView mdate;
    public TextView mmonth;
    public TextView myear;
    public TextView msubtitle;
    public TextView mdescription;
    public ImageView eventImage1, eventImage2, eventImage3,
            eventImage4, eventImage5, eventImage6, eventImage7, eventImage8, eventImage9, eventImage10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_details);

        // Keys here must match those written by EventListAdapter; the extras come only from that
        // adapter's click handler.
        Bundle b =getIntent().getExtras();
        String title = b.getString("mmtitle");
        String date = b.getString("mmdate");
        String month = b.getString("mmmonth");
        String year = b.getString("mmyear");
        String subtitle = b.getString("mmsubtitle");
        String description = b.getString("mmdiscription");
        String imageUrl1 = b.getString("mmimageUrl1");
        String imageUrl2 = b.getString("mmimageUrl2");
        String imageUrl3 = b.getString("mmimageUrl3");
        String imageUrl4 = b.getString("mmimageUrl4");
        String imageUrl5 = b.getString("mmimageUrl5");
        String imageUrl6 = b.getString("mmimageUrl6");
        String imageUrl7 = b.getString("mmimageUrl7");
        String imageUrl8 = b.getString("mmimageUrl8");
        String imageUrl9 = b.getString("mmimageUrl9");
        String imageUrl10 = b.getString("mmimageUrl10");


        mtitle = findViewById(R.id.title);
        mdate = findViewById(R.id.date);
        mmonth = findViewById(R.id.month);
        myear = findViewById(R.id.year);
        msubtitle = findViewById(R.id.subtitle);
        mdescription = findViewById(R.id.description);
        eventImage1 = findViewById(R.id.event_image1);
        eventImage2 = findViewById(R.id.event_image2);
        eventImage3 = findViewById(R.id.event_image3);
        eventImage4 = findViewById(R.id.event_image4);
        eventImage5 = findViewById(R.id.event_image5);
        eventImage6 = findViewById(R.id.event_image6);
        eventImage7 = findViewById(R.id.event_image7);
        eventImage8 = findViewById(R.id.event_image8);
        eventImage9 = findViewById(R.id.event_image9);
        eventImage10 = findViewById(R.id.event_image10);

        // Text is set before any image check, so the early returns below never leave the text
        // views empty.
        mtitle.setText(title);
        mdate.setText(date);
        mmonth.setText(month);
        myear.setText(year);
        msubtitle.setText(subtitle);
        mdescription.setText(description);
        // A null or empty first URL ends onCreate, so no later image is loaded either.
        // event_image1 is not made visible here and is loaded straight into its layout state.
        if (imageUrl1 == null || imageUrl1.length() < 1){
            return;
        }else {
            Picasso.get().load(imageUrl1).into(eventImage1);
        }
        // For slots 2 to 10, null skips just that slot, while an empty string returns and stops
        // every later slot. For example, URLs "a", null, "", "b" load slot 1, skip slot 2, stop at
        // slot 3 and never load slot 4.
        if (imageUrl2 !=null){
            if (imageUrl2.length() < 1){
                return;
            }
            else
            eventImage2.setVisibility(View.VISIBLE);
            // The else covers only setVisibility, but this load is still reached only for a
            // non-empty URL because the empty case has already returned.
            Picasso.get().load(imageUrl2).into(eventImage2);

        }

        if (imageUrl3 !=null){
            if (imageUrl3.length() < 1){
                return;
            }else
            eventImage3.setVisibility(View.VISIBLE);
            Picasso.get().load(imageUrl3).into(eventImage3);
        }

        if (imageUrl4 !=null){
            if (imageUrl4.length() < 1){
                return;
            }else
            eventImage4.setVisibility(View.VISIBLE);
            Picasso.get().load(imageUrl4).into(eventImage4);
        }

        if (imageUrl5 !=null){
            if (imageUrl5.length() < 1){
                return;
            }else
            eventImage5.setVisibility(View.VISIBLE);
            Picasso.get().load(imageUrl5).into(eventImage5);
        }

        if (imageUrl6 !=null){
            if (imageUrl6.length() < 1){
                return;
            }else
            eventImage6.setVisibility(View.VISIBLE);
            Picasso.get().load(imageUrl6).into(eventImage6);
        }

        if (imageUrl7 !=null){
            if (imageUrl7.length() < 1){
                return;
            }else
            eventImage7.setVisibility(View.VISIBLE);
            Picasso.get().load(imageUrl7).into(eventImage7);
        }

        if (imageUrl8 !=null){
            if (imageUrl8.length() < 1){
                return;
            }else
            eventImage8.setVisibility(View.VISIBLE);
            Picasso.get().load(imageUrl8).into(eventImage8);
        }

        if (imageUrl9 !=null){
            if (imageUrl9.length() < 1){
                return;
            }else
            eventImage9.setVisibility(View.VISIBLE);
            Picasso.get().load(imageUrl9).into(eventImage9);
        }

        if (imageUrl10 !=null){
            if (imageUrl10.length() < 1){
                return;
            }else
            eventImage10.setVisibility(View.VISIBLE);
            Picasso.get().load(imageUrl10).into(eventImage10);
        }



    }


    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the custom animation replaces the default closing
        // transition.
        CustomIntent.customType(Event_detailsActivity.this, "right-to-left");
    }
}
