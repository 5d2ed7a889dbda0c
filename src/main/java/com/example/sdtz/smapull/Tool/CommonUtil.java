package com.example.sdtz.smapull.Tool;

import android.content.Context;
import android.widget.Toast;

import com.example.sdtz.smapull.Enty.News;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CommonUtil {
    /**
     * A new list of first's items, then second's; an item whose id is already in it is not added
     * again.
     */
    public List<News> mergeNews(List<News> first, List<News> second) {
        List<News> merged = new ArrayList<>();
        Set<String> ids = new HashSet<>();
        for (List<News> part : List.of(first, second)) {
            for (News news : part) {
                if (ids.add(news.getId())) {
                    merged.add(news);
                }
            }
        }
        return merged;
    }

    public void showMessage(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
