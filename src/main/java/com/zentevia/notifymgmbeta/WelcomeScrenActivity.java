/*
 * Shows a splash layout, then starts MainActivity after a fixed delay through a Handler. Leaving
 * early cancels the pending start.
 */
package com.zentevia.notifymgmbeta;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class WelcomeScrenActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds, so the splash shows for 3 seconds.
     */
    private static int SPLASH_TIME_OUT = 3000;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_scren);


        handler.postDelayed(new Runnable() {

            @Override
            public void run() {


                Intent intent = new Intent(WelcomeScrenActivity.this, MainActivity.class);
                startActivity(intent);
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending runnable, so MainActivity is not started after this
        // screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
