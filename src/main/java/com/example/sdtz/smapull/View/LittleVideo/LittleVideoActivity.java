package com.example.sdtz.smapull.View.LittleVideo;

import android.app.Activity;

/**
 * The little-video player; its content lies outside this code.
 */
public class LittleVideoActivity extends Activity {
}
