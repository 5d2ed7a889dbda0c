package com.example.sdtz.smapull.View.LittleVideo;

import android.app.Activity;

/**
 * The little-video grid. Its content belongs to parts of the app that this code does not hold.
 */
public class LittleVideoGradActivity extends Activity {
}
