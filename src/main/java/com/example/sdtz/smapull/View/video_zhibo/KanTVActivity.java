package com.example.sdtz.smapull.View.video_zhibo;

import android.app.Activity;

/**
 * The on-demand (点播) screen. Its content belongs to parts of the app that this code does not hold.
 */
public class KanTVActivity extends Activity {
}
