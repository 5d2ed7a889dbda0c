/*
 * A base for the app tests. Before each test it copies the files in stubs/newsserver/data into a
 * new temporary folder and starts NewsServer on that folder at port 8386, the port of ApiUrls'
 * default base address; after each test it stops the server. Tests may rewrite the copies freely.
 * The helpers start the launcher, run the main looper until a condition holds, simulate drags,
 * check which screen was started and read the list's rows.
 */
package com.example.sdtz.smapull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.example.sdtz.smapull.Enty.News;
import com.example.sdtz.smapull.Main.MainActivity;
import com.sun.net.httpserver.HttpServer;

import newsserver.NewsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The app as it starts, against the stand-in server on a copy of its data that a test may change.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HomeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * The folder the server reads; ad() and the tests write files here to change its later
     * answers.
     */
    protected Path data;
    private HttpServer server;

    @Before
    public void startServer() throws IOException {
        data = folder.getRoot().toPath();
        // Only plain files are copied; subdirectories are skipped.
        for (File file : new File("stubs/newsserver/data").listFiles()) {
            if (file.isFile()) {
                Files.copy(file.toPath(), data.resolve(file.getName()));
            }
        }
        server = NewsServer.start(8386, data);
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once without waiting for exchanges still open.
        server.stop(0);
    }

    /**
     * Checks once, then up to 500 more times: each round runs the queued main-looper tasks and
     * sleeps 10 ms, about five seconds in all, and the assert fails if the condition is still
     * false. Idling is needed because HttpRequest posts results to the main looper, which
     * Robolectric runs only when told to.
     */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        boolean ok = done.getAsBoolean();
        for (int i = 0; i < 500 && !ok; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            ok = done.getAsBoolean();
        }
        assertTrue(ok);
    }

    protected void ad(String row) throws IOException {
        // The header line names the columns. An empty row leaves the header alone, so there is no
        // ad.
        Files.writeString(data.resolve("ad.tsv"), "id\ttitle\timage\thttp_url\tlocation\tis_login\tis_share\n" + row);
    }

    /** Starts the app and waits for its list. */
    protected static ListView home() throws InterruptedException {
        // setupActivity takes the launcher through to resumed; the adapter appears only once the
        // home answer has been handled.
        ListView list = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    /** A drag by dy on the refresh layout, from the list's top or end; waits for the new list. */
    protected static void drag(ListView list, float dy) throws InterruptedException {
        // Kept so that the wait below ends only when a different adapter has been set.
        ListAdapter before = list.getAdapter();
        // Selects the last row for a pull-up (dy < 0) and the first row for a pull-down.
        list.setSelection(dy < 0 ? before.getCount() - 1 : 0);
        // Runs the main-looper tasks due within 100 ms of simulated time, so the selection is
        // applied before the touch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View layout = (View) list.getParent();
        // A press at y 300 and a release at 300 + dy, with no move events in between.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 300 + dy, 0));
        waitFor(() -> list.getAdapter() != before);
    }

    /** Waits for the next started screen, checks its class and extras (name, value, …) and opens it. */
    protected static void opens(Class<? extends Activity> screen, String... extras) throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] next = new Intent[1];
        // A one-element array, because the lambda needs an effectively final holder.
        // getNextStartedActivity also removes the intent from the queue.
        waitFor(() -> (next[0] = app.getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        // Extras come as name/value pairs. Values are compared through String.valueOf, so lists
        // and ints compare by their text, for example "[701, 702, 703, 704, 705]" or "1".
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i], extras[i + 1], String.valueOf(next[0].getExtras().get(extras[i])));
        }
        // Builds and sets up the screen, so a crash during its start fails the test.
        Robolectric.buildActivity(screen, next[0]).setup();
    }

    /** The list's items, below its header. */
    protected static List<News> rows(ListView list) {
        List<News> rows = new ArrayList<>();
        // Starts after the header views so that index 0 is the first row; gives an empty list
        // while there is no adapter.
        for (int i = list.getHeaderViewsCount(); list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            rows.add((News) list.getAdapter().getItem(i));
        }
        return rows;
    }
}
