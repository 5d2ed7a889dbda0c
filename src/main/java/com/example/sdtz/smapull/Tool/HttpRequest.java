/*
 * Runs every GET on one shared worker thread, so requests from all instances go out strictly in
 * the order they were made. Each outcome is posted to the main looper, where the callback may
 * touch views. A failed connection and a non-200 status skip onSuccess. An exception thrown by
 * onSuccess is turned into onError.
 */
package com.example.sdtz.smapull.Tool;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * GETs a url on a background thread, one request after another, and calls back on the main
 * thread.
 */
public class HttpRequest {
    /**
     * Static, so all HttpRequest objects share this one thread, and a slow request holds back
     * every later one.
     */
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void request(String url, HttpCallback callback) {
        // Bound to the main looper, not to the calling thread, so request may be called from any
        // thread.
        Handler main = new Handler(Looper.getMainLooper());
        worker.execute(() -> {
            String body = null;
            String error = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // On an unreachable server this call itself throws, for example a
                // ConnectException, and its text becomes the error.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    error = "HTTP " + connection.getResponseCode() + " " + url;
                } else {
                    try (InputStream in = connection.getInputStream()) {
                        body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    }
                }
            } catch (IOException e) {
                error = e.toString();
            }
            // Copied into effectively final locals so that the posted lambda can capture them.
            String response = body;
            String failure = error;
            main.post(() -> {
                if (failure != null) {
                    callback.onError(failure);
                    return;
                }
                // A JSONException or a runtime error while handling the body, such as an index out
                // of range, reaches onError rather than the main thread.
                try {
                    callback.onSuccess(response);
                } catch (Exception e) {
                    callback.onError(e.toString());
                }
            });
        });
    }

    public abstract static class HttpCallback {
        public abstract void onSuccess(String response) throws JSONException, ParseException;

        /** A failed connection, an answer other than 200, or an exception out of onSuccess. */
        public void onError(String err) {
            // The default only logs; subclasses override this method to show the failure.
            Log.e("HttpRequest", err);
        }
    }
}
