package com.example.sdtz.smapull.View.video_zhibo;

import android.app.Activity;

/**
 * The on-demand (点播) screen; its content lies outside this code.
 */
public class KanTVActivity extends Activity {
}
