/*
 * Checks under Robolectric that the index constants in GifAttributes.StyleableIds point at the
 * attributes they name. It builds one attribute set holding a gif source, an opacity flag and a
 * freeze flag. It resolves that set against the GifTextureView and GifView id arrays and reads
 * each value back at its named index.
 */
package pl.droidsonroids.gif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.example.sdtz.smapull.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.droidsonroids.gif.GifAttributes.StyleableIds;

@RunWith(RobolectricTestRunner.class)
public class GifAttributesTest {
    @Test
    public void attributesAreReadAtTheIndicesTheClassNames() {
        // Each value differs from the default that its read below falls back to. A read at a wrong
        // index returns that default and fails the assertion.
        AttributeSet attributes = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.gifSource, "@string/app_name")
                .addAttribute(R.attr.isOpaque, "true")
                .addAttribute(R.attr.freezesAnimation, "false")
                .build();
        TypedArray texture = RuntimeEnvironment.getApplication().obtainStyledAttributes(attributes, StyleableIds.GifTextureView);
        assertEquals(R.string.app_name, texture.getResourceId(StyleableIds.GifTextureView_gifSource, 0));
        assertTrue(texture.getBoolean(StyleableIds.GifTextureView_isOpaque, false));
        // The same attribute set is resolved again against the GifView array, where the freeze
        // flag has its own index.
        TypedArray view = RuntimeEnvironment.getApplication().obtainStyledAttributes(attributes, StyleableIds.GifView);
        assertTrue(view.hasValue(StyleableIds.GifView_freezesAnimation));
        assertFalse(view.getBoolean(StyleableIds.GifView_freezesAnimation, true));
    }
}
