/*
 * Checks which screen each tap starts and with which extras, covering list rows, the top ad, the
 * banner, the header tiles and the little-video row. member() writes a user into the "user"
 * preferences. Without one, the rows and ads that need a login open LoginActivity. With one, they
 * open their page with the user appended as a query.
 */
package com.example.sdtz.smapull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.example.sdtz.smapull.Main.GongjiaoActivity;
import com.example.sdtz.smapull.Main.WebContentActivity;
import com.example.sdtz.smapull.Tool.ApiUrls;
import com.example.sdtz.smapull.View.Baoliao.BaoliaoActivity;
import com.example.sdtz.smapull.View.Jiaofei.JiaofeiActivity;
import com.example.sdtz.smapull.View.LittleVideo.LittleVideoActivity;
import com.example.sdtz.smapull.View.LittleVideo.LittleVideoGradActivity;
import com.example.sdtz.smapull.View.Login.LoginActivity;
import com.example.sdtz.smapull.View.MainContentActivi.MainContentActivity;
import com.example.sdtz.smapull.View.WebOutlink.WebOutlinkActivity;
import com.example.sdtz.smapull.View.video_zhibo.KanTVActivity;
import com.example.sdtz.smapull.View.video_zhibo.RmZhiboActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.Collections;

public class TapsTest extends HomeTest {
    /**
     * The query expected after a login: the values member() stores, plus type=app.
     */
    private static final String MEMBER = "?userId=7&userName=nick&imgUrl=face.png&type=app";

    private void member(ListView list) {
        // Writes the same keys UserPrefs reads.
        list.getContext().getSharedPreferences("user", 0).edit().putString("member_id", "7").putString("nick_name", "nick").putString("userImage", "face.png").commit();
    }

    @Test
    public void rowsOpenTheArticleOrTheirOutlinkByTheServersPatterns() throws Exception {
        ListView list = home();
        // Position 0 is the header and is expected to start nothing, because opens takes the first
        // started screen; position 1 is row 1001.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 0);
        opens(MainContentActivity.class, "id", "1001", "type", "no", "state", "1", "channel", "286");
        // Position 6 needs a login: first LoginActivity, then, once there is a member, its outlink
        // with the member query and type "hb".
        list.performItemClick(null, 6, 0);
        opens(LoginActivity.class);
        member(list);
        list.performItemClick(null, 6, 0);
        opens(WebOutlinkActivity.class, "type", "hb", "url", "http://hb.example/vote/5.html" + MEMBER);
        // Position 10 opens its outlink unchanged, with type "no".
        list.performItemClick(null, 10, 0);
        opens(WebOutlinkActivity.class, "type", "no", "url", "http://news.example/9.html");
        // With outlinks.tsv gone, the same row is expected to open the plain web screen titled
        // with its title.
        Files.delete(data.resolve("outlinks.tsv"));
        list.performItemClick(null, 10, 0);
        opens(WebContentActivity.class, "title", "交通9", "url", "http://news.example/9.html");
    }

    @Test
    public void adOpensTheBusScreenWithTheMemberWhereItNeedsLogin() throws Exception {
        home().getRootView().findViewById(R.id.topAddress).performClick();
        opens(GongjiaoActivity.class, "is_share", "1", "type", "no", "url", "http://ad.example/901.html");
        // This ad has is_login set to 1, so the first tap is expected to open LoginActivity.
        ad("9\tad\tr.png\thttp://ad.example/\ttop\t1\t0\n");
        ListView list = home();
        View ad = list.getRootView().findViewById(R.id.topAddress);
        ad.performClick();
        opens(LoginActivity.class);
        member(list);
        ad.performClick();
        opens(GongjiaoActivity.class, "type", "hb", "url", "http://ad.example/" + MEMBER);
    }

    @Test
    public void bannerAndTilesOpenTheirScreens() throws Exception {
        View head = home().getRootView();
        head.findViewById(R.id.banner).performClick();
        // The banner is expected to open the first slide, 501, with channel 46.
        opens(MainContentActivity.class, "id", "501", "channel", "46");
        head.findViewById(R.id.zhiboview).performClick();
        opens(RmZhiboActivity.class, "title", "直播", "node_id", "1");
        head.findViewById(R.id.dianbo).performClick();
        opens(KanTVActivity.class, "title", "点播");
        head.findViewById(R.id.baoliao).performClick();
        opens(BaoliaoActivity.class);
        head.findViewById(R.id.minsheng).performClick();
        opens(WebContentActivity.class, "title", "民生", "url", "http://service.example/ms-app/ms.asp");
        head.findViewById(R.id.jiaofei).performClick();
        opens(JiaofeiActivity.class);
        head.findViewById(R.id.gongjiao).performClick();
        opens(GongjiaoActivity.class, "title", "公交", "is_share", "1", "url", "http://bus.example/index.html");
        // A bus entry with an empty url is expected to give this toast instead of a screen.
        Files.writeString(data.resolve("bus.tsv"), "title\turl\tis_share\n公交\t\t1\n");
        head.findViewById(R.id.gongjiao).performClick();
        waitFor(() -> "数据返回异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void littleVideoRowOpensTheTappedVideoAndTheGrid() throws Exception {
        ListView list = home();
        // Adapter position 4 is row index 3 behind the one header, which is the little-video row.
        ViewGroup row = (ViewGroup) list.getAdapter().getView(4, null, list);
        // Child 1 is the second video, 702; the extras carry the whole row's ids and images.
        row.getChildAt(1).performClick();
        opens(LittleVideoActivity.class, "dianshiList", "[701, 702, 703, 704, 705]",
                "imagesList", Collections.nCopies(5, ApiUrls.imageBaseUrl + "red.png").toString(),
                "id", "702", "url", "http://video.example/702.mp4", "state", "sy", "int", "1");
        // Child 5 follows the five images and is "更多".
        row.getChildAt(5).performClick();
        opens(LittleVideoGradActivity.class, "state", "0");
    }
}
