/*
 * The presenter calls these methods on the main thread once a home page has been parsed. Which one
 * it calls depends on whether the request was a first load, a refresh or a load-more.
 */
package com.example.sdtz.smapull.View.d;

import com.example.sdtz.smapull.Enty.News;

import java.util.List;

/**
 * What the presenter hands the home screen.
 */
public interface HomeView {
    /**
     * firstNews and secondNews are items 0 and 1 of newsList. insertNews is the little-video row.
     * topAd is an empty News when the server sent no ad.
     */
    void onHomeDataLoaded(List<News> newsList, News insertNews, News firstNews, News secondNews, int offset, List<String> bannerImage, List<String> bannerTitle, List<News> bannerNewsList, News topAd);

    void onHomeRefreshed(List<News> newsList, News insertNews, int offset, List<String> bannerImage, List<String> bannerTitle, List<News> bannerNewsList, News topAd);

    void onHomeLoadMore(List<News> newsList, News insertNews, int offset, List<String> bannerImage, List<String> bannerTitle, List<News> bannerNewsList, News topAd);

    void showToast(String message);
}
