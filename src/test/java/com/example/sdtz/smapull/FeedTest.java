/*
 * Checks the home screen the launcher builds from the server's data. The tests cover the header
 * tiles and the banner, a first page with the little-video row at index 3, where an ad is placed,
 * what pulling up and pulling down add, a load-more driven by keywords, and the toast for an
 * unreachable server.
 */
package com.example.sdtz.smapull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.example.sdtz.smapull.Enty.News;
import com.example.sdtz.smapull.Main.MainActivity;
import com.example.sdtz.smapull.View.d.HomeFragment;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.List;

public class FeedTest extends HomeTest {
    /**
     * Joins the ids of rows from up to but not including to, separated by spaces, for example
     * "1001 1002 1003".
     */
    private static String ids(List<News> rows, int from, int to) {
        StringBuilder ids = new StringBuilder();
        rows.subList(from, to).forEach(news -> ids.append(news.getId()).append(' '));
        return ids.toString().trim();
    }

    @Test
    public void launcherShowsHeaderTilesAndFirstPageWithVideoRowAtThree() throws Exception {
        ListView list = home();
        assertTrue(((Activity) list.getContext()).getFragmentManager().findFragmentById(android.R.id.content) instanceof HomeFragment);
        String tiles = "";
        for (int tile : new int[] {R.id.zhiboview, R.id.dianbo, R.id.baoliao, R.id.minsheng, R.id.gongjiao, R.id.jiaofei}) {
            // Each tile's first child is expected to be its label, and the labels are joined in
            // the order of the array.
            tiles += ((TextView) ((ViewGroup) list.getRootView().findViewById(tile)).getChildAt(0)).getText();
        }
        assertEquals("直播点播爆料民生公交缴费", tiles);
        Banner banner = list.getRootView().findViewById(R.id.banner);
        // The banner's child 1 is expected to show the first slide's title.
        assertEquals("轮播501", ((TextView) banner.getChildAt(1)).getText().toString());
        List<News> rows = rows(list);
        // Twenty news items plus the little-video row.
        assertEquals(21, rows.size());
        assertEquals("1001 1002 1003", ids(rows, 0, 3));
        assertEquals(5, rows.get(3).getVideos().size());
    }

    @Test
    public void adShowsOnTopAtItsIndexOrNotAtAll() throws Exception {
        View top = home().getRootView().findViewById(R.id.topAddress);
        assertEquals(View.VISIBLE, top.getVisibility());
        // A location of 2 is expected to put the ad inside the list at index 2, pushing 1003 to
        // index 3 and hiding the top image.
        ad("901\tad\tr.png\thttp://ad.example/\t2\t0\t1\n");
        ListView list = home();
        assertEquals("1001 1002 901 1003", ids(rows(list), 0, 4));
        assertEquals(View.GONE, list.getRootView().findViewById(R.id.topAddress).getVisibility());
        // Only the header line remains, so there is no ad and the list starts plainly.
        ad("");
        assertEquals("1001 1002 1003", ids(rows(home()), 0, 3));
    }

    @Test
    public void pullUpAppendsAndPullDownPutsTheNextPageInFrontOfThePinnedTwo() throws Exception {
        ListView list = home();
        // A negative dy drags from the list's end; the pull-up is expected to append 20 rows,
        // taking 21 to 41, with 1020 and 1021 at indices 20–21.
        drag(list, -300);
        assertEquals(41, rows(list).size());
        assertEquals("1020 1021", ids(rows(list), 20, 22));
        // A positive dy drags from the top; afterwards 1041 is expected right after the kept 1001
        // and 1002.
        drag(list, 300);
        assertEquals(51, rows(list).size());
        assertEquals("1001 1002 1041", ids(rows(list), 0, 3));
    }

    @Test
    public void pullUpWithKeywordsAppendsItemsOfTheMostFrequentOne() throws Exception {
        ListView list = home();
        // 交通 appears twice in the stored keywords, so the ten rows this pull-up adds (21 → 31) are
        // all expected to have titles starting with it.
        list.getContext().getSharedPreferences("user", 0).edit().putString("keywords", "天气,交通,交通").commit();
        drag(list, -300);
        List<News> rows = rows(list);
        assertEquals(31, rows.size());
        for (News news : rows.subList(21, 31)) {
            assertTrue(news.getTitle(), news.getTitle().startsWith("交通"));
        }
    }

    @Test
    public void unreachableServerShowsTheFailureAsToast() throws Exception {
        // The server is stopped before launch so the connection fails; waitFor runs the main
        // looper until the posted toast appears.
        stopServer();
        Robolectric.setupActivity(MainActivity.class);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("ConnectException"));
    }
}
