package com.dorsavex.modules.share.activity;

import android.Manifest;
import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.modules.share.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The share sheet's share-code channel opens the poster page: it shows the stand-in's share card, and its download entry saves it. */
@RunWith(RobolectricTestRunner.class)
public class ShareCodeActivityTest {

    private ActivityController<ShareCodeActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void thePosterShowsTheShareCardAndDownloadSavesIt() throws Exception {
        StubServer.startForApp();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShareActivity.launchShareCodePage(app, "{\"productId\":1001,\"shareType\":\"PRODUCT\",\"channelList\":[{\"name\":\"download\","
                + "\"h5Url\":\"https://h5app.store.example/r/product?product_id=1001\"}]}", "", null, false);
        controller = Robolectric.buildActivity(ShareCodeActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ShareCodeActivity activity = controller.get();
        final ImageView poster = activity.findViewById(R.id.iv_share_code_image);
        waitFor(() -> poster.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cv_share_code_image).getVisibility());
        RecyclerView channels = activity.findViewById(R.id.rv_share_code_channel);
        assertEquals(1, channels.getAdapter().getItemCount());

        channels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        channels.layout(0, 0, 1080, 400);
        channels.getChildAt(0).findViewById(R.id.iv_item_share_thumb).performClick();
        waitFor(activity::isFinishing);
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
    }
}
