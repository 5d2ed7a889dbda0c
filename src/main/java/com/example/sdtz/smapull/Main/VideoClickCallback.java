/*
 * NewsAdapter calls openLittleVideo and openLittleVideoGrad from the taps on the little-video row.
 */
package com.example.sdtz.smapull.Main;

import com.example.sdtz.smapull.Enty.Dianshi;

import java.util.List;

/**
 * Taps in the list's video rows.
 */
public interface VideoClickCallback {
    void openLittleVideo(List<String> dianshiList, List<String> images, String Id, String url);

    void openLittleVideoGrad();

    void openDianshi(Dianshi dianshi);
}
