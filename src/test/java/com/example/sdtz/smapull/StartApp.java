/*
 * Prints a text dump of the home screen for a manual run. It starts no server, so it reads
 * whatever answers at the configured base address. It waits until the list has an adapter or a
 * toast has shown. It then prints every text in the header, whether the top ad image is visible,
 * the latest toast, and one line per row.
 */
package com.example.sdtz.smapull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.example.sdtz.smapull.Enty.News;
import com.example.sdtz.smapull.Main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, run by the README's command alone: opens the launcher under Robolectric against the
 * running news server and prints what the home screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws InterruptedException {
        ListView list = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.list);
        // Either outcome ends the wait; if neither comes within about five seconds, waitFor's
        // assert fails.
        HomeTest.waitFor(() -> list.getAdapter() != null || ShadowToast.getLatestToast() != null);
        StringBuilder out = new StringBuilder("header:");
        // Uses the banner's parent as the header and collects all of its texts.
        texts((View) list.getRootView().findViewById(R.id.banner).getParent(), out);
        out.append("\ntop ad image shown: ").append(list.getRootView().findViewById(R.id.topAddress).getVisibility() == View.VISIBLE);
        out.append("\ntoast: ").append(ShadowToast.getTextOfLatestToast()).append("\nlist:");
        for (News news : HomeTest.rows(list)) {
            // A plain row prints its title and outlink; the video row prints how many videos it
            // holds.
            out.append("\n  ").append(news.getVideos() == null ? news.getTitle() + " " + news.getOutlink() : "little videos: " + news.getVideos().size());
        }
        System.out.println(out);
    }

    /**
     * Depth first: a view's own text, then its children's, in child order.
     */
    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(' ').append(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
