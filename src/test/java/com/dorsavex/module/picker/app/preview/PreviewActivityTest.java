/*
 * Builds three MediaFile entries that have only a path, lets ImageFileUtils.previewAt start
 * PreviewActivity from a plain opener, and rebuilds that started intent into the activity. Index 1
 * passed to previewAt lands on the second page: the text reads 2/3 while the zero-based pager
 * position is 1. Clicking the first thumbnail then moves the pager to 0 and the text to 1/3.
 */
package com.dorsavex.module.picker.app.preview;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorsavex.module.picker.R;
import com.dorsavex.module.picker.bean.MediaFile;
import com.dorsavex.module.picker.util.ImageFileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The picture preview as the publish page's picture sheet opens it (preview only, at the tapped
 * picture): the pages and the thumbnail strip follow each other, and no edit button shows.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    @Test
    public void thePreviewOpensAtTheTappedPictureAndFollowsTheStrip() {
        ArrayList<MediaFile> files = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg"}) {
            MediaFile file = new MediaFile();
            file.setPath("/sdcard/DCIM/" + name);
            files.add(file);
        }
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        ImageFileUtils.previewAt(opener, files, true, 1);
        Intent intent = shadowOf(opener).getNextStartedActivity();
        // setup runs create through resume; idling afterwards lets posted layout and pager work
        // finish before any view is read.
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView index = activity.findViewById(R.id.tv_picker_preview_index);
        ViewPager pager = activity.findViewById(R.id.vp_picker_preview);
        assertEquals("2/3", index.getText().toString());
        assertEquals(1, pager.getCurrentItem());
        // findViewById on the pager searches its page views and returns the first match; the edit
        // button must be INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, pager.findViewById(R.id.tv_editor).getVisibility());

        RecyclerView strip = activity.findViewById(R.id.rv_picker_preview_thumb);
        assertEquals(3, strip.getAdapter().getItemCount());
        // getChildAt reads the laid-out strip, so child 0 is adapter position 0 only while the
        // strip is scrolled to its start.
        strip.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
        assertEquals("1/3", index.getText().toString());
    }
}
