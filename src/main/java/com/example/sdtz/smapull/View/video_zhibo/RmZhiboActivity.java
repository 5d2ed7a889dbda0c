package com.example.sdtz.smapull.View.video_zhibo;

import android.app.Activity;

/**
 * The live (直播) screen; its content lies outside this code.
 */
public class RmZhiboActivity extends Activity {
}
