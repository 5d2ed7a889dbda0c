package com.example.sdtz.smapull.View.LittleVideo;

import android.app.Activity;

/**
 * The little-video grid; its content lies outside this code.
 */
public class LittleVideoGradActivity extends Activity {
}
