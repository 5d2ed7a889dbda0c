package com.example.sdtz.smapull.Tool;

import android.content.Context;
import android.widget.ImageView;

/**
 * Puts a banner slide's image into its view.
 */
public class BannerImageLoader extends com.youth.banner.c.a_2 {
    @Override
    public void a(Context context, Object path, ImageView imageView) {
        com.a.a.l.c(context).a((String) path).a(imageView);
    }
}
