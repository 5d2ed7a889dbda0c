package com.example.sdtz.smapull.Main;

/**
 * The bus page and the ads: a web page screen.
 */
public class GongjiaoActivity extends WebContentActivity {
}
