package com.example.sdtz.smapull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.sdtz.smapull.Main.MainActivity;
import com.example.sdtz.smapull.View.d.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import pl.droidsonroids.gif.GifAttributes.StyleableIds;

public class StartTest extends HomeTest {
    @Test
    public void launcherShowsHomeWithHeaderTilesAndList() {
        MainActivity activity = start();
        assertTrue(activity.getFragmentManager().findFragmentById(android.R.id.content) instanceof HomeFragment);
        ListView list = activity.findViewById(R.id.list);
        assertEquals(1, list.getHeaderViewsCount());
        int[] tiles = {R.id.zhiboview, R.id.dianbo, R.id.baoliao, R.id.minsheng, R.id.gongjiao, R.id.jiaofei};
        String[] words = {"直播", "点播", "爆料", "民生", "公交", "缴费"};
        for (int i = 0; i < tiles.length; i++) {
            LinearLayout tile = activity.findViewById(tiles[i]);
            assertEquals(words[i], ((TextView) tile.getChildAt(0)).getText().toString());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.topAddress).getVisibility());
    }

    @Test
    public void gifAttributesAreReadAtTheIndicesGifAttributesNames() {
        MainActivity activity = start();
        AttributeSet attributes = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.gifSource, "@string/app_name")
                .addAttribute(R.attr.isOpaque, "true")
                .addAttribute(R.attr.freezesAnimation, "false")
                .build();
        TypedArray texture = activity.obtainStyledAttributes(attributes, StyleableIds.GifTextureView);
        assertEquals(R.string.app_name, texture.getResourceId(StyleableIds.GifTextureView_gifSource, 0));
        assertTrue(texture.getBoolean(StyleableIds.GifTextureView_isOpaque, false));
        TypedArray view = activity.obtainStyledAttributes(attributes, StyleableIds.GifView);
        assertTrue(view.hasValue(StyleableIds.GifView_freezesAnimation));
        assertFalse(view.getBoolean(StyleableIds.GifView_freezesAnimation, true));
    }
}
