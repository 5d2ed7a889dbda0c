package com.example.sdtz.smapull.View.Baoliao;

import android.app.Activity;

/**
 * The tip-off (爆料) screen. Its content belongs to parts of the app that this code does not hold.
 */
public class BaoliaoActivity extends Activity {
}
