package com.example.sdtz.smapull.View.WebOutlink;

import com.example.sdtz.smapull.Main.WebContentActivity;

/**
 * An article's outlink: a web page screen.
 */
public class WebOutlinkActivity extends WebContentActivity {
}
