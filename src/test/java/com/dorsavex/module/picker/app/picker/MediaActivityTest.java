/*
 * Opens MediaActivity the way ImageFileUtils.openPicker starts it, then picks one picture and
 * checks that it reaches the callback. Before the picker starts, storage permissions are granted,
 * FakeMediaStore is registered under the media authority, and RxJava's io scheduler is swapped for
 * trampoline. The test checks the album title and the grid count, ticks two pictures against a
 * limit of one, and presses next. The picked file must reach the callback set on
 * PickerCallbackHolder. tearDown destroys the activity, drains the looper, clears the static
 * callback and resets the RxJava hooks, so none of these leak into later tests.
 */
package com.dorsavex.module.picker.app.picker;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.module.picker.R;
import com.dorsavex.module.picker.api.PickerCallbackHolder;
import com.dorsavex.module.picker.bean.MediaFile;
import com.dorsavex.module.picker.util.ImageFileUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The media picker as the business-card page opens it (album only, pictures, one picture): it lists
 * the device's pictures, keeps to its limit, and hands the picked one to the waiting callback.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaActivityTest {

    /** The device's media store: two pictures in two folders, no videos. */
    public static class FakeMediaStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor takes whatever projection the caller asks for and rows are filled by
            // position. Each row must give exactly one value per requested column in the same
            // order, or MatrixCursor.addRow throws. Any other uri, such as the video table, gets
            // an empty cursor.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                cursor.addRow(new Object[]{"/sdcard/DCIM/shop.jpg", "Camera", "image/jpeg", 200L, 1000L, 800, 600});
                cursor.addRow(new Object[]{"/sdcard/Pictures/sign.jpg", "Pictures", "image/jpeg", 300L, 1000L, 600, 800});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private ActivityController<MediaActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
        PickerCallbackHolder.setCallback(null);
        RxJavaPlugins.reset();
    }

    @SuppressWarnings("unchecked")
    private static View cell(RecyclerView grid, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = grid.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void picksOnePictureOfTheAlbum() {
        // Trampoline runs io work at once on the calling thread, so the media query finishes
        // during setup and idle rather than on a background thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        // Granted on the application's shadow before the activity starts, so the picker's
        // permission checks pass from its first lifecycle call.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric's content resolver routes queries by authority, so MediaStore uris under
        // media now reach FakeMediaStore.
        ShadowContentResolver.registerProviderInternal("media", Robolectric.setupContentProvider(FakeMediaStore.class));

        List<MediaFile> picked = new ArrayList<>();
        // Collects every file handed to the callback; the tag argument is ignored.
        PickerCallbackHolder.setCallback((tag, files) -> picked.addAll(files));
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // openPicker only starts an intent on the opener. That intent is taken back from the
        // opener's shadow and used to build MediaActivity, so its extras are exactly those
        // openPicker set.
        ImageFileUtils.openPicker(opener, true, true, 1);
        controller = Robolectric.buildActivity(MediaActivity.class, shadowOf(opener).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MediaActivity activity = controller.get();

        assertEquals("所有图片", ((TextView) activity.findViewById(R.id.tv_album_title)).getText().toString());
        RecyclerView grid = activity.findViewById(R.id.rv_album_file);
        // Two items means both image rows were loaded and nothing came from the empty video query.
        assertEquals(2, grid.getAdapter().getItemCount());

        // newest first: sign.jpg, then shop.jpg; the second check goes over the limit of one
        cell(grid, 1).findViewById(R.id.fl_album_file_check).performClick();
        cell(grid, 0).findViewById(R.id.fl_album_file_check).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("最多只能选择1张图片", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.tv_album_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the first click, on shop.jpg, was accepted, so exactly one file arrives, carrying
        // the width 800 from its cursor row.
        assertEquals(1, picked.size());
        assertEquals("/sdcard/DCIM/shop.jpg", picked.get(0).getPath());
        assertEquals(800, picked.get(0).getWidth());
        // Pressing next also finishes the picker.
        assertTrue(activity.isFinishing());
    }
}
