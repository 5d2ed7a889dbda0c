package com.example.sdtz.smapull.View.MainContentActivi;

import android.app.Activity;

/**
 * The article screen. Its content belongs to parts of the app that this code does not hold.
 */
public class MainContentActivity extends Activity {
}
