package com.example.sdtz.smapull.View.MainContentActivi;

import android.app.Activity;

/**
 * The article screen; its content lies outside this code.
 */
public class MainContentActivity extends Activity {
}
