package com.example.sdtz.smapull.View.Login;

import android.app.Activity;

/**
 * The login screen. Its content belongs to parts of the app that this code does not hold.
 */
public class LoginActivity extends Activity {
}
