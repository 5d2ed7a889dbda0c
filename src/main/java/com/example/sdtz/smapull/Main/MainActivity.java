/*
 * Starts the app by adding HomeFragment, with its "id" argument, as the whole content of the
 * screen.
 */
package com.example.sdtz.smapull.Main;

import android.app.Activity;
import android.os.Bundle;

import com.example.sdtz.smapull.View.d.HomeFragment;

/**
 * The launcher: shows the home screen for channel 286.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after a restore the fragment manager brings the fragment back
        // itself, and adding it again would stack a second home.
        if (savedInstanceState == null) {
            HomeFragment home = new HomeFragment();
            Bundle arguments = new Bundle();
            arguments.putString("id", "286");
            home.setArguments(arguments);
            getFragmentManager().beginTransaction().add(android.R.id.content, home).commit();
        }
    }
}
