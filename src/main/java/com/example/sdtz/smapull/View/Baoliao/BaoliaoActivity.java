package com.example.sdtz.smapull.View.Baoliao;

import android.app.Activity;

/**
 * The tip-off (爆料) screen; its content lies outside this code.
 */
public class BaoliaoActivity extends Activity {
}
