/*
 * Stand-in for the banner library's slide view under its shrunk member names: it shows the current
 * slide's image, through the loader, and its title; once started it moves on every delay while
 * autoplay is on; a tap reports the shown slide's position counted from 1.
 */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ImageView image;
    private final TextView title;
    private com.youth.banner.a.a_2 listener;
    private com.youth.banner.c.a_2 loader;
    private List<?> images = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private boolean autoPlay;
    private int delay = 2000;
    private int current;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show(current + 1);
            postDelayed(this, delay);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title = new TextView(context);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setOnClickListener(view -> {
            if (listener != null && !images.isEmpty()) {
                listener.a(current + 1);
            }
        });
    }

    public void a(com.youth.banner.a.a_2 listener) {
        this.listener = listener;
    }

    public void a(com.youth.banner.c.a_2 loader) {
        this.loader = loader;
    }

    public void b(List<?> images) {
        this.images = images;
    }

    public void a(List<String> titles) {
        this.titles = titles;
    }

    public void a(e_2 effect) {
    }

    public void a(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void c(int delay) {
        this.delay = delay;
    }

    public void d(int indicatorGravity) {
    }

    public void f(int style) {
    }

    /** Starts the banner at its first slide. */
    public void a() {
        removeCallbacks(next);
        show(0);
        if (autoPlay) {
            postDelayed(next, delay);
        }
    }

    private void show(int position) {
        if (images.isEmpty()) {
            return;
        }
        current = position % images.size();
        loader.a(getContext(), images.get(current), image);
        title.setText(current < titles.size() ? titles.get(current) : "");
    }
}
