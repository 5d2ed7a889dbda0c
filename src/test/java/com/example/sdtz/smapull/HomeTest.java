package com.example.sdtz.smapull;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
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

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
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
    protected Path data;
    private HttpServer server;

    @Before
    public void startServer() throws IOException {
        data = folder.getRoot().toPath();
        for (File file : new File("stubs/newsserver/data").listFiles()) {
            if (file.isFile()) {
                Files.copy(file.toPath(), data.resolve(file.getName()));
            }
        }
        server = NewsServer.start(8386, data);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    protected MainActivity start() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The list's items, below its header. */
    protected static List<News> rows(ListView list) {
        List<News> rows = new ArrayList<>();
        for (int i = list.getHeaderViewsCount(); list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            rows.add((News) list.getAdapter().getItem(i));
        }
        return rows;
    }
}
