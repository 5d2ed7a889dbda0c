/*
 * Each home request becomes one GET of ApiUrls.homeUrl. A load-more with a keyword first makes a
 * keyword GET, whose parsed items are passed on to the home GET. The home callback parses the page
 * into the news list, the video row, the banner lists and the ad, then calls the HomeView method
 * chosen by the kind the request carried. Every failure goes through Callback to the view's
 * showToast.
 */
package com.example.sdtz.smapull.h;

import android.net.Uri;
import android.text.TextUtils;

import com.example.sdtz.smapull.Enty.News;
import com.example.sdtz.smapull.Tool.ApiUrls;
import com.example.sdtz.smapull.Tool.HttpRequest;
import com.example.sdtz.smapull.View.d.HomeView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the home page (banner, little videos, news list, ad) and hands it to the home view; any
 * failed request reaches the view's showToast.
 */
public class NewsPresenter {
    /**
     * The kind travels with the request into its callback and picks the HomeView method that
     * receives the page.
     */
    private static final int LOAD = 0, REFRESH = 1, LOAD_MORE = 2;
    private final HomeView view;

    public NewsPresenter(HomeView view) {
        this.view = view;
    }

    /**
     * offset is returned to the view unchanged; the fixed page size is 20.
     */
    public void load(String channel, int offset, int keywordOffset) {
        home(channel, offset, 20, new ArrayList<>(), LOAD);
    }

    public void refreshHome(String channel, int offset, int keywordOffset) {
        home(channel, offset, 20, new ArrayList<>(), REFRESH);
    }

    /** 20 items at offset; with a key, 10 at offset and 10 items for the key at keywordOffset. */
    public void loadMoreByKeyword(String key, String keywordUrl, String channel, int offset, int keywordOffset) {
        // isEmpty is true for both null and "", so either one falls back to a plain page of 20.
        if (TextUtils.isEmpty(key)) {
            home(channel, offset, 20, new ArrayList<>(), LOAD_MORE);
            return;
        }
        // The key is URL-encoded because it may hold Chinese text or reserved characters. Keyword
        // results page through keywordOffset, apart from offset.
        new HttpRequest().request(keywordUrl + "?channel=" + channel + "&key=" + Uri.encode(key) + "&offset=" + keywordOffset + "&num=10", new Callback() {
            @Override
            public void onSuccess(String response) throws JSONException {
                // The home GET starts only after the keyword answer has been parsed. If the
                // keyword request fails, onError shows it and no home request is made.
                home(channel, offset, 10, items(new JSONArray(response)), LOAD_MORE);
            }
        });
    }

    private void home(String channel, int offset, int num, List<News> keywordNews, int kind) {
        new HttpRequest().request(ApiUrls.homeUrl + "?channel=" + channel + "&offset=" + offset + "&num=" + num, new Callback() {
            @Override
            public void onSuccess(String response) throws JSONException {
                JSONObject page = new JSONObject(response);
                // Page items come first and keyword items after them, so a load-more with a key
                // yields up to 10 + 10.
                List<News> newsList = items(page.getJSONArray("list"));
                newsList.addAll(keywordNews);
                // A new News whose only set field is videos; all its text fields stay empty.
                News videoRow = new News();
                videoRow.setVideos(items(page.getJSONArray("video")));
                List<News> slides = items(page.getJSONArray("slide"));
                List<String> bannerImage = new ArrayList<>();
                List<String> bannerTitle = new ArrayList<>();
                // bannerImage and bannerTitle run parallel to slides, with the same order and
                // length.
                for (News slide : slides) {
                    bannerImage.add(slide.getClassImg());
                    bannerTitle.add(slide.getTitle());
                }
                // optJSONObject gives null when "ad" is missing or is not an object; topAd is then
                // an empty News.
                JSONObject ad = page.optJSONObject("ad");
                News topAd = ad == null ? new News() : item(ad);
                if (kind == LOAD) {
                    // Needs at least two items. With fewer, get throws, and HttpRequest reports
                    // that to onError instead of the view being called.
                    view.onHomeDataLoaded(newsList, videoRow, newsList.get(0), newsList.get(1), offset, bannerImage, bannerTitle, slides, topAd);
                } else if (kind == REFRESH) {
                    view.onHomeRefreshed(newsList, videoRow, offset, bannerImage, bannerTitle, slides, topAd);
                } else {
                    view.onHomeLoadMore(newsList, videoRow, offset, bannerImage, bannerTitle, slides, topAd);
                }
            }
        });
    }

    /**
     * Keeps the array's order.
     */
    private static List<News> items(JSONArray array) throws JSONException {
        List<News> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(item(array.getJSONObject(i)));
        }
        return list;
    }

    /**
     * getString throws when id, title, image or http_url is missing, which fails the whole page;
     * is_have_video is optional.
     */
    private static News item(JSONObject json) throws JSONException {
        News news = new News();
        news.setId(json.getString("id"));
        news.setTitle(json.getString("title"));
        news.setClassImg(ApiUrls.imageBaseUrl + json.getString("image"));
        news.setOutlink(json.getString("http_url"));
        news.setIs_have_video(json.optString("is_have_video"));
        return news;
    }

    /**
     * An inner class, so it reaches the presenter's view and sends every failed request to
     * showToast.
     */
    private abstract class Callback extends HttpRequest.HttpCallback {
        @Override
        public void onError(String err) {
            view.showToast(err);
        }
    }
}
