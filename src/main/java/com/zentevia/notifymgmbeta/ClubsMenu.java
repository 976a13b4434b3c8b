/*
 * Holds a fragment that inflates the clubs menu layout, which MainActivity swaps into its fragment
 * container. It declares text and image view fields and a Firestore handle, but its only shown
 * work is inflating the layout.
 */
package com.zentevia.notifymgmbeta;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.firestore.FirebaseFirestore;

public class ClubsMenu extends Fragment {

    public TextView mtitle;
    public TextView mdate;
    public TextView mmonth;
    public TextView myear;
    public TextView msubtitle;
    public TextView mdescription;
    public ImageView eventImage;
    

    /**
     * Fetched when the fragment object is constructed, before any view exists.
     */
    FirebaseFirestore db = FirebaseFirestore.getInstance();

    /**
     * The framework re-creates fragments through this no-argument constructor when restoring
     * state, so arguments cannot be passed here.
     */
    public ClubsMenu() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_clubs_menu, container, false);
    }
}
