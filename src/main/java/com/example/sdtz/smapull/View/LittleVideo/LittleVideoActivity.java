package com.example.sdtz.smapull.View.LittleVideo;

import android.app.Activity;

/**
 * The little-video player. Its content belongs to parts of the app that this code does not hold.
 */
public class LittleVideoActivity extends Activity {
}
