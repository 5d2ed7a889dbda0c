package com.example.sdtz.smapull.View.Jiaofei;

import android.app.Activity;

/**
 * The bill payment (缴费) screen. Its content belongs to parts of the app that this code does not hold.
 */
public class JiaofeiActivity extends Activity {
}
