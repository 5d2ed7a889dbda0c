/* Stand-in for the banner library's image loader type under its shrunk name. */
package com.youth.banner.c;

import android.content.Context;
import android.widget.ImageView;

public abstract class a_2 {
    /** Puts the image at path into the slide's view. */
    public abstract void a(Context context, Object path, ImageView imageView);
}
