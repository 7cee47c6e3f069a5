/*
 * Exercises the ImageSaver service from BridgeInitializer with two inputs: a data URI built from a
 * fixed base64 string, and an empty string. The save helper records each callback as a short tag
 * in arrival order, and the test compares those records.
 */
package com.milania.common.service;

import android.app.Activity;
import android.os.Looper;
import android.util.Base64;

import com.milania.common.base.app.AppContext;
import com.milania.yitbridge.BridgeInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The started app offers an ImageSaver: base64 image data goes into the album; nothing to save answers 保存失败. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class AlbumImageSaverTest {

    /**
     * Returns the callbacks in the order received, each as a tag plus its argument. It gives up
     * after at most 1000 polls of 10 ms, about ten seconds, and returns whatever arrived by then.
     */
    private static List<String> save(Activity activity, String image) throws InterruptedException {
        List<String> told = new ArrayList<>();
        BridgeInitializer.getService(ImageSaver.class).saveImage(activity, image, new ImageSaver.Callback() {
            public void onStart() { told.add("start"); }
            public void onError(String message) { told.add("error " + message); }
            public void onFinish() { told.add("finish"); }
            public void onSuccess(String data) { told.add("saved " + data); }
        });
        // the data is decoded and written off the main thread: wait for its last report, onFinish
        for (int i = 0; i < 1000 && !told.contains("finish"); i++) {
            Thread.sleep(10);
            // Idling the main looper runs anything posted to it, so reports delivered on the main
            // thread reach the list while this thread waits.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return told;
    }

    @Test
    public void savesBase64ImageAndFailsOnNothing() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The string is decoded and re-encoded with NO_WRAP, so the data URI carries it on one
        // line with no line breaks.
        byte[] png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", Base64.DEFAULT);
        List<String> told = save(activity, "data:image/png;base64," + Base64.encodeToString(png, Base64.NO_WRAP));
        // Three reports are expected in order: start, then the saved content URI, then finish.
        assertEquals(3, told.size());
        assertTrue(told.get(1), told.get(1).startsWith("saved content://media/"));
        assertEquals("finish", told.get(2));

        // An empty string yields an error report between start and finish. onFinish still arrives,
        // which is what ends the polling loop.
        assertEquals("[start, error 保存失败, finish]", save(activity, "").toString());
    }
}
