/*
 * Starts CorpMediaActivity with the VIDEO media type and one MediaFile.
 * ShadowMediaMetadataRetriever supplies the video's duration, size and one frame. The first test
 * draws the crop overlay, presses the check button, and reads what the handler registered under
 * CORP_PUBLISH in ActionRegistry receives. The second test checks that the frame view's layout
 * size keeps a landscape ratio. Each test swaps RxJava's io scheduler for trampoline so loading
 * and saving finish synchronously. tearDown destroys the activity, clears the registry and resets
 * RxJava.
 */
package com.dorsavex.module.picker.media;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;

import com.dorsavex.module.picker.R;
import com.dorsavex.module.picker.api.ActionRegistry;
import com.dorsavex.module.picker.bean.MediaFile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The video crop page: it shows the video's first frame under the crop frame, and its check button
 * saves the framed part as the video's cover and hands the video to the waiting publisher.
 */
@RunWith(RobolectricTestRunner.class)
public class CorpMediaActivityTest {

    private ActivityController<CorpMediaActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
        ActionRegistry.getInstance().reset();
        RxJavaPlugins.reset();
    }

    @Test
    public void savesTheFramedCoverAndHandsTheVideoOn() {
        // Each test sets the trampoline hook itself, since tearDown resets RxJava after every
        // test.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        String path = "/sdcard/DCIM/clip.mp4";
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        // Sized 72 by 128, a tenth of the 720 by 1280 metadata, so the frame has the video's
        // portrait shape; -1 is the time position Android uses when no time is given.
        ShadowMediaMetadataRetriever.addFrame(path, -1, Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888));
        List<String> published = new ArrayList<>();
        // Each call adds three values, the type, path and cover of the first file, so a size of
        // exactly 3 below proves one call.
        ActionRegistry.getInstance().register("CORP_PUBLISH", (type, files) -> {
            published.add(type);
            published.add(files.get(0).getPath());
            published.add(files.get(0).getCover());
        });

        MediaFile video = new MediaFile();
        video.setPath(path);
        ArrayList<MediaFile> files = new ArrayList<>();
        files.add(video);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CorpMediaActivity.class)
                .putExtra("mediaType", "VIDEO").putParcelableArrayListExtra("mediaFiles", files);
        controller = Robolectric.buildActivity(CorpMediaActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        CorpMediaActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.photo_view).getVisibility());
        // the crop frame takes its place when the overlay is drawn
        View overlay = activity.findViewById(R.id.crop_overlay);
        // Drawing onto an offscreen bitmap of the overlay's own size runs its draw pass without a
        // screen. The size comes from the layout done during setup, and a zero width or height
        // would make createBitmap throw.
        overlay.draw(new Canvas(Bitmap.createBitmap(overlay.getWidth(), overlay.getHeight(), Bitmap.Config.ARGB_8888)));

        activity.findViewById(R.id.iv_checked).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, published.size());
        assertEquals("VIDEO", published.get(0));
        assertEquals(path, published.get(1));
        // The cover path must name a file that exists on disk, so the cover was written before the
        // handler ran.
        assertTrue(new File(published.get(2)).isFile());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWideVideosFrameKeepsItsShape() {
        // Same setup as above, but with a landscape video: 1280 by 720 with a 128 by 72 frame.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        String path = "/sdcard/DCIM/wide.mp4";
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        ShadowMediaMetadataRetriever.addFrame(path, -1, Bitmap.createBitmap(128, 72, Bitmap.Config.ARGB_8888));
        MediaFile video = new MediaFile();
        video.setPath(path);
        ArrayList<MediaFile> files = new ArrayList<>();
        files.add(video);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CorpMediaActivity.class)
                .putExtra("mediaType", "VIDEO").putParcelableArrayListExtra("mediaFiles", files);
        controller = Robolectric.buildActivity(CorpMediaActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // the frame is laid out 16:9, as wide as the page allows
        View frame = controller.get().findViewById(R.id.photo_view);
        // Integer division truncates: a width of 1080 gives 1080 * 720 / 1280 = 607, not 608, so
        // the layout must truncate the height the same way.
        assertEquals(frame.getLayoutParams().width * 720 / 1280, frame.getLayoutParams().height);
    }
}
