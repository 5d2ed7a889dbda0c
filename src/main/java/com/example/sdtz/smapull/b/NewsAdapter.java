/*
 * Fills the home ListView from the list it is given. It keeps that list itself, so changes made by
 * the caller show on the next getView. Each getView builds a new row: a plain row when the item
 * has no videos, otherwise one image per video followed by "更多". Video taps go to the
 * VideoClickCallback.
 */
package com.example.sdtz.smapull.b;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.sdtz.smapull.Enty.News;
import com.example.sdtz.smapull.Main.VideoClickCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The home list: a news row shows the item's image and title; the little-video row shows each
 * video's image, then "more".
 */
public class NewsAdapter extends BaseAdapter {
    private final List<News> list;
    private final Context context;
    /**
     * The click lambdas read this field when a tap happens, not when the row is built, so it can
     * be set after rows are already shown.
     */
    private VideoClickCallback videoClickCallback;

    public NewsAdapter(List<News> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setVideoClickCallback(VideoClickCallback videoClickCallback) {
        this.videoClickCallback = videoClickCallback;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the order of the list, not the News ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        News news = list.get(position);
        LinearLayout row = new LinearLayout(context);
        row.setPadding(16, 16, 16, 16);
        // Only a null list picks the plain row; an empty list still gives a video row holding just
        // "更多".
        if (news.getVideos() == null) {
            ImageView image = new ImageView(context);
            com.a.a.l.c(context).a(news.getClassImg()).a(image);
            row.addView(image, new LinearLayout.LayoutParams(160, 120));
            TextView title = new TextView(context);
            title.setText(news.getTitle());
            row.addView(title);
            return row;
        }
        // Built once per row and shared by all of its handlers, so every tap passes the whole row.
        // For example, tapping the second of videos 701–705 sends all five ids, with id 702.
        List<String> ids = new ArrayList<>();
        List<String> images = new ArrayList<>();
        for (News video : news.getVideos()) {
            ids.add(video.getId());
            images.add(video.getClassImg());
        }
        for (News video : news.getVideos()) {
            ImageView image = new ImageView(context);
            com.a.a.l.c(context).a(video.getClassImg()).a(image);
            image.setOnClickListener(view -> videoClickCallback.openLittleVideo(ids, images, video.getId(), video.getOutlink()));
            // Images are added in list order, so with five videos they are children 0–4 and "更多"
            // is child 5.
            row.addView(image, new LinearLayout.LayoutParams(120, 160));
        }
        TextView more = new TextView(context);
        more.setText("更多");
        more.setOnClickListener(view -> videoClickCallback.openLittleVideoGrad());
        row.addView(more);
        return row;
    }
}
