/*
 * Acts as the app's main screen: a toolbar with a navigation drawer over a single fragment
 * container showing Home, AboutUs or ClubsMenu. Drawer items and button handlers either swap that
 * fragment or start EventListActivity with a "collection" extra naming the Firestore collection to
 * list. The rate and update items open the store page for this package. Back closes the drawer
 * first, then takes two presses within two seconds to exit.
 */
package com.zentevia.notifymgmbeta;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import maes.tech.intentanim.CustomIntent;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private DrawerLayout drawer;
    /**
     * Set by the first back press and cleared by a delayed runnable; while true, a second back
     * press exits.
     */
    boolean doubleBackToExitPressedOnce = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        Toolbar toolbar = findViewById(R.id.toolbar);
        drawer = findViewById(R.id.draw_layout);
        setSupportActionBar(toolbar);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // The toggle draws the toolbar's drawer button and keeps its state in step with the
        // drawer; syncState must run after the listener is added.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
        this,drawer,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        // After recreation the fragment manager restores the previous fragment itself, so Home is
        // added only on first creation.
        if(savedInstanceState == null){
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new Home()).commit();
            navigationView.setCheckedItem(R.id.nav_home);
        }

    }

    @Override
    public void onBackPressed() {

        // An open drawer takes the back press first, so closing it never counts toward exiting.
        if(drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
        else {
            if (doubleBackToExitPressedOnce) {
                // finishAffinity closes every activity in this task below MainActivity as well,
                // such as the welcome screen.
                finishAffinity();
                return;
            }
            doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "click BACK again to exit", Toast.LENGTH_SHORT).show();

            // The first press also returns the container to Home, whichever fragment was shown.
            getSupportFragmentManager().beginTransaction()
                     .replace(R.id.fragment_container, new Home()).commit();

            // After 2000 ms the flag resets, so two presses 3 seconds apart need a third press to
            // exit.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce=false;
                }
            }, 2000);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        // Shared by the cases that start EventListActivity; only the chosen case writes its
        // collection into it.
        Bundle b = new Bundle();
        switch (item.getItemId()) {
            case R.id.nav_achievements:
                Intent achievementsIntent = new Intent(this, EventListActivity.class);
                // "ACHIEVEMENTS" is used by EventListActivity as the Firestore collection name.
                b.putString("collection","ACHIEVEMENTS");
                achievementsIntent.putExtras(b);
                startActivity(achievementsIntent);
                CustomIntent.customType(MainActivity.this, "left-to-right");
                break;
            case R.id.nav_rate_us:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
            case R.id.nav_update:
                try {
                    // Same store lookup and fallback as the rate-us item.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
            case R.id.nav_person_incharge:
                Intent personInchargeIntent = new Intent(this, EventListActivity.class);
                b.putString("collection","PERSON_INCHARGE");
                personInchargeIntent.putExtras(b);
                startActivity(personInchargeIntent);
                CustomIntent.customType(MainActivity.this, "left-to-right");
                break;
            case R.id.nav_about_us:
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new AboutUs()).commit();
                break;
                case R.id.nav_home:
                getSupportFragmentManager().beginTransaction()
                      .replace(R.id.fragment_container, new Home()).commit();
                break;

        }
        // Runs for every item, including ones that start another activity, so the drawer is closed
        // on return.
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the item as the selected one in the drawer.
        return true;
    }

    /**
     * Takes a View parameter, the signature Android's android:onClick layout attribute calls.
     */
    public void openClubsMenu(View view) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new ClubsMenu()).commit();
    }



    /**
     * Each handler below follows the same steps: put a collection name in the extras, start
     * EventListActivity, then apply the slide-in animation after startActivity. The string must
     * exactly match a Firestore collection name.
     */
    public void swcEvents(View view) { //swc events
        Intent intent = new Intent(this, EventListActivity.class);
        Bundle b = new Bundle();
        b.putString("collection","SWC_EVENTS");
        intent.putExtras(b);
        startActivity(intent);
        CustomIntent.customType(MainActivity.this, "left-to-right");
    }

    public void collegeNotice(View view) { //college notice
        Intent intent = new Intent(this, EventListActivity.class);
        Bundle b = new Bundle();
        b.putString("collection","COLLEGE_NOTICE");
        intent.putExtras(b);
        startActivity(intent);
        CustomIntent.customType(MainActivity.this, "left-to-right");
    }

    public void itclubevents(View view) { //itclub

        Intent intent = new Intent(this, EventListActivity.class);
        Bundle b = new Bundle();
        b.putString("collection","IT_CLUB");
        intent.putExtras(b);
        startActivity(intent);
        CustomIntent.customType(MainActivity.this, "left-to-right");
    }

    public void artsclubevents(View view) { //artsclub

        Intent intent = new Intent(this, EventListActivity.class);
        Bundle b = new Bundle();
        b.putString("collection","ARTS_CLUB");
        intent.putExtras(b);
        startActivity(intent);
        CustomIntent.customType(MainActivity.this, "left-to-right");
    }

    public void nccclubevents(View view) { // ncc club

        Intent intent = new Intent(this, EventListActivity.class);
        Bundle b = new Bundle();
        b.putString("collection","NCC");
        intent.putExtras(b);
        startActivity(intent);
        CustomIntent.customType(MainActivity.this, "left-to-right");
    }

    public void nssevents(View view) { //nss club

        Intent intent = new Intent(this, EventListActivity.class);
        Bundle b = new Bundle();
        b.putString("collection","NSS");
        intent.putExtras(b);
        startActivity(intent);
        CustomIntent.customType(MainActivity.this, "left-to-right");
    }

    public void photography(View view) { //photography club

        Intent intent = new Intent(this, EventListActivity.class);
        Bundle b = new Bundle();
        b.putString("collection","PHOTOGRAPHY_CLUB");
        intent.putExtras(b);
        startActivity(intent);
        CustomIntent.customType(MainActivity.this, "left-to-right");

    }

    public void comerceevents(View view) { // comerce club

        Intent intent = new Intent(this, EventListActivity.class);
        Bundle b = new Bundle();
        // The collection name is spelled "COMMERCE_CLUB" even though the method name is
        // comerceevents.
        b.putString("collection","COMMERCE_CLUB");
        intent.putExtras(b);
        startActivity(intent);
        CustomIntent.customType(MainActivity.this, "left-to-right");
    }

    public void scienceevens(View view) { // science club

        Intent intent = new Intent(this, EventListActivity.class);
        Bundle b = new Bundle();
        b.putString("collection","SCIENCE_CLUB");
        intent.putExtras(b);
        startActivity(intent);
        CustomIntent.customType(MainActivity.this, "left-to-right");
    }

    public void spoartsevents(View view) { // sports club

        Intent intent = new Intent(this, EventListActivity.class);
        Bundle b = new Bundle();
        // The collection name is "SPORTS_CLUB" even though the method name is spoartsevents.
        b.putString("collection","SPORTS_CLUB");
        intent.putExtras(b);
        startActivity(intent);
        CustomIntent.customType(MainActivity.this, "left-to-right");
    }

    public void ecoevents(View view) { // eco club

        Intent intent = new Intent(this, EventListActivity.class);
        Bundle b = new Bundle();
        b.putString("collection","ECO_CLUB");
        intent.putExtras(b);
        startActivity(intent);
        CustomIntent.customType(MainActivity.this, "left-to-right");
    }

    public void placementcell(View view) { // placement cell

        Intent intent = new Intent(this, EventListActivity.class);
        Bundle b = new Bundle();
        b.putString("collection","PLACEMENT_CELL");
        intent.putExtras(b);
        startActivity(intent);
        CustomIntent.customType(MainActivity.this, "left-to-right");
    }

    public void redcross(View view) { //red cross

        Intent intent = new Intent(this, EventListActivity.class);
        Bundle b = new Bundle();
        b.putString("collection","RED_CROSS");
        intent.putExtras(b);
        startActivity(intent);
        CustomIntent.customType(MainActivity.this, "left-to-right");
    }

    public void literary(View view) { // literary club

        Intent intent = new Intent(this, EventListActivity.class);
        Bundle b = new Bundle();
        b.putString("collection","LITERARY_CLUB");
        intent.putExtras(b);
        startActivity(intent);
        CustomIntent.customType(MainActivity.this, "left-to-right");
    }
}
