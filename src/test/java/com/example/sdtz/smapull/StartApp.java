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
 * The start, run by the README's command: opens the launcher activity under Robolectric against
 * the running news server and prints what the home screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws InterruptedException {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView list = activity.findViewById(R.id.list);
        HomeTest.waitFor(() -> list.getAdapter() != null || ShadowToast.getLatestToast() != null);
        StringBuilder out = new StringBuilder("== ").append(activity.getTitle()).append(" ==\nheader:");
        texts((View) activity.findViewById(R.id.banner).getParent(), out);
        out.append("\ntop ad image: ").append(activity.findViewById(R.id.topAddress).getVisibility() == View.VISIBLE ? "shown" : "none");
        if (ShadowToast.getLatestToast() != null) {
            out.append("\ntoast: ").append(ShadowToast.getTextOfLatestToast());
        }
        out.append("\nlist:");
        int row = 0;
        for (News news : HomeTest.rows(list)) {
            out.append("\n ").append(row++).append(". ");
            if (news.getVideos() == null) {
                out.append(news.getTitle()).append(news.getOutlink().isEmpty() ? "" : "  -> " + news.getOutlink());
            } else {
                out.append("little videos:");
                news.getVideos().forEach(video -> out.append(' ').append(video.getTitle()));
            }
        }
        System.out.println(out);
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(' ').append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
