/*
 * Holds one item parsed from the server's JSON by NewsPresenter and read by NewsAdapter and the
 * tests. A News whose videos list is set stands for the little-video row; every other News is a
 * plain item or an ad.
 */
package com.example.sdtz.smapull.Enty;

import java.util.List;

/**
 * A news item, an ad, or the little-video row (which carries its videos). Text fields are empty
 * until set.
 */
public class News {
    private String id = "";
    private String title = "";
    /**
     * Holds a full image address, because NewsPresenter.item puts ApiUrls.imageBaseUrl in front of
     * the server's image name.
     */
    private String classImg = "";
    /**
     * Filled from the JSON field http_url.
     */
    private String outlink = "";
    private String ad = "";
    private String status = "";
    private String type = "";
    private String is_share = "";
    /**
     * Set through optString, so it stays empty when the server leaves the field out.
     */
    private String is_have_video = "";
    /**
     * Null on plain items; NewsAdapter.getView and StartApp treat a non-null list as the
     * little-video row, even an empty one.
     */
    private List<News> videos;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getClassImg() {
        return classImg;
    }

    public void setClassImg(String classImg) {
        this.classImg = classImg;
    }

    public String getOutlink() {
        return outlink;
    }

    public void setOutlink(String outlink) {
        this.outlink = outlink;
    }

    public String getAd() {
        return ad;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIs_share() {
        return is_share;
    }

    public void setIs_share(String is_share) {
        this.is_share = is_share;
    }

    public String getIs_have_video() {
        return is_have_video;
    }

    public void setIs_have_video(String is_have_video) {
        this.is_have_video = is_have_video;
    }

    public List<News> getVideos() {
        return videos;
    }

    public void setVideos(List<News> videos) {
        this.videos = videos;
    }
}
