package com.dorsavex.modules.productinfo.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.dorsavex.modules.cms.GatewayDrain;
import com.dorsavex.modules.productinfo.R;
import com.milania.common.image.PreviewImageData;
import com.milania.navigator.Navigator;
import com.milania.navigator.data.DataStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The product banner's preview: videos first, then the images, opened on the tapped item. */
@RunWith(RobolectricTestRunner.class)
public class ProductBannerPreviewActivityTest {

    private static final String KEY = "PRODUCT_BANNER_PREVIEW_KEY_IMAGE_VIDEO_CONTENT";

    @After
    public void tearDown() throws Exception {
        GatewayDrain.drain();
        DataStore.getInstance().remove(KEY);
    }

    @Test
    public void opensOnTheTappedImageAndSwitchesToTheVideos() {
        Application app = RuntimeEnvironment.getApplication();
        Navigator.build("https://h5app.example/apponly_product_banner_preview.html")
                .withObject(KEY, new PreviewImageData("[\"http://127.0.0.1:9/a.jpg\",\"http://127.0.0.1:9/b.jpg\",\"http://127.0.0.1:9/c.jpg\"]",
                        "[\"http://127.0.0.1:9/a.mp4\",\"http://127.0.0.1:9/b.mp4\"]"))
                .with("position", 3)
                .navigate(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ProductBannerPreviewActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ProductBannerPreviewActivity> page = Robolectric.buildActivity(ProductBannerPreviewActivity.class, intent).setup();
        Activity activity = page.get();
        TextView count = activity.findViewById(R.id.tv_count);
        // item 3 is the second image, after two videos
        assertEquals("2/3", count.getText().toString());

        activity.findViewById(R.id.tv_video).performClick();
        assertEquals("1/2", count.getText().toString());
        activity.findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
        // The finished page is destroyed, as the app's are: its video fragment releases the player and stops the progress
        // timer, whose thread would otherwise tick into a later test's set-up.
        page.destroy();
    }

    @Test
    public void theImageTabKeepsTheShownImage() {
        Application app = RuntimeEnvironment.getApplication();
        Navigator.build("https://h5app.example/apponly_product_banner_preview.html")
                .withObject(KEY, new PreviewImageData("[\"http://127.0.0.1:9/a.jpg\",\"http://127.0.0.1:9/b.jpg\",\"http://127.0.0.1:9/c.jpg\"]",
                        "[\"http://127.0.0.1:9/a.mp4\"]"))
                .with("position", 2)
                .navigate(app);
        ActivityController<ProductBannerPreviewActivity> page = Robolectric.buildActivity(ProductBannerPreviewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        TextView count = page.get().findViewById(R.id.tv_count);
        assertEquals("2/3", count.getText().toString());
        // Already on the images: the tab leaves the pager, and so the count, on the second image.
        page.get().findViewById(R.id.tv_img).performClick();
        assertEquals("2/3", count.getText().toString());
        page.destroy();
    }
}
