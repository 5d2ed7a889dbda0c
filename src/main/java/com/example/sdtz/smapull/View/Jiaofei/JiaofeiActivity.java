package com.example.sdtz.smapull.View.Jiaofei;

import android.app.Activity;

/**
 * The bill payment (缴费) screen; its content lies outside this code.
 */
public class JiaofeiActivity extends Activity {
}
