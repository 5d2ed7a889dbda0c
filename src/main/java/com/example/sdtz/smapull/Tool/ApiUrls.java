package com.example.sdtz.smapull.Tool;

/**
 * The news server's addresses, all on one base address: the system property "news.server",
 * by default the stand-in server on this machine.
 */
public class ApiUrls {
    public static final String baseUrl = System.getProperty("news.server", "http://127.0.0.1:8386/");
    public static final String addressUrl = baseUrl + "ad";
    public static final String imageBaseUrl = baseUrl + "images/";
    public static final String homeUrl = baseUrl + "home";
    public static final String keywordUrl = baseUrl + "keyword";
    public static final String outlinkListUrl = baseUrl + "outlinks";
    public static final String gongjiaoUrl = baseUrl + "bus";
}
