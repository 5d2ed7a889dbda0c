package com.example.sdtz.smapull.Enty;

/**
 * A TV programme, as the video callback's openDianshi takes it.
 */
public class Dianshi {
}
