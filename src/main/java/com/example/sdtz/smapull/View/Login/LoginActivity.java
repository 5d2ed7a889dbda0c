package com.example.sdtz.smapull.View.Login;

import android.app.Activity;

/**
 * The login screen; its content lies outside this code.
 */
public class LoginActivity extends Activity {
}
