/*
 * Stand-in for the image loader under its shrunk name: l.c(context).a(url).a(imageView) fetches the
 * image off the main thread and sets it on the view on the main thread. A failed load leaves the
 * view as it was.
 */
package com.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class l {
    private String url;

    public static l c(Context context) {
        return new l();
    }

    public l a(String url) {
        this.url = url;
        return this;
    }

    public void a(ImageView imageView) {
        Handler main = new Handler(Looper.getMainLooper());
        String source = url;
        new Thread(() -> {
            try (InputStream in = new URL(source).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    main.post(() -> imageView.setImageBitmap(bitmap));
                }
            } catch (IOException e) {
                // the view keeps what it showed
            }
        }).start();
    }
}
