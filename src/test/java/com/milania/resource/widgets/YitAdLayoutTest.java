/*
 * Robolectric tests that drive YitAdLayout only through its public calls, then check the pager
 * index, the listener's callbacks or the child count. Each test builds and resumes a plain
 * Activity, sets a fresh layout as its content view, and hands it a resource entity built in code:
 * either a carousel of three materials or the single image material from oneAd. Time moves through
 * the main looper's shadow, so idleFor runs the posted carousel steps without real waiting. The
 * image test instead alternates idle with a real 20 ms sleep until a callback arrives.
 */
package com.milania.resource.widgets;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;

import com.dorsavex.m.app.client.api.resp.Api_URDM_DisplayStrategyEntity;
import com.dorsavex.m.app.client.api.resp.Api_URDM_ImageMaterial;
import com.dorsavex.m.app.client.api.resp.Api_URDM_MaterialContentEntity;
import com.dorsavex.m.app.client.api.resp.Api_URDM_ResourceContentEntity;
import com.milania.common.base.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * An ad slot: its carousel of several materials turns while shown and holds still while paused; shown again, it holds
 * one ad; a tap on an ad reports a click and a loaded image a load.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class YitAdLayoutTest {

    @Test
    public void resumeTurnsTheCarouselAndPauseHoldsIt() {
        // setup() takes the activity through create, start and resume, so the layout is attached
        // to a live window once setContentView runs.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Api_URDM_ResourceContentEntity resource = new Api_URDM_ResourceContentEntity();
        resource.resourceId = "home_banner";
        resource.materialEntityList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Api_URDM_MaterialContentEntity material = new Api_URDM_MaterialContentEntity();
            material.materialId = "m" + i;
            material.displayStrategyEntity = new Api_URDM_DisplayStrategyEntity();
            // Each material shows for 3, and the test expects exactly one page turn in 3 seconds
            // of looper time.
            material.displayStrategyEntity.duration = 3;
            resource.materialEntityList.add(material);
        }
        YitAdLayout layout = new YitAdLayout(activity);
        activity.setContentView(layout);
        layout.setAdCreativeInfoList(resource);
        // The test assumes the pager is the layout's first child; if it is not, the cast throws
        // ClassCastException.
        MultiAdViewPager pager = (MultiAdViewPager) layout.getChildAt(0);

        layout.resumeAds();
        // 3 seconds of looper time after resume moves the carousel from item 0 to item 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, pager.getCurrentItem());

        layout.pauseAds();
        // Had pause not stopped the carousel, another 3 seconds would move it on to item 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, pager.getCurrentItem());
    }

    /**
     * Builds a closable ("Y") slot with one image material, m0, whose image path is the argument.
     * An empty string is passed where no image should load.
     */
    private static Api_URDM_ResourceContentEntity oneAd(String imgUrl) {
        Api_URDM_ResourceContentEntity resource = new Api_URDM_ResourceContentEntity();
        resource.resourceId = "cart_banner";
        resource.closable = "Y";
        resource.materialEntityList = new ArrayList<>();
        Api_URDM_MaterialContentEntity material = new Api_URDM_MaterialContentEntity();
        material.materialId = "m0";
        // Names the field that is filled just below, imageMaterialContent.
        material.materialAttrObjectName = "imageMaterialContent";
        material.imageMaterialContent = new Api_URDM_ImageMaterial();
        material.imageMaterialContent.imgUrl = imgUrl;
        material.displayStrategyEntity = new Api_URDM_DisplayStrategyEntity();
        material.displayStrategyEntity.duration = 3;
        resource.materialEntityList.add(material);
        return resource;
    }

    /** The listener that writes down each callback it gets. */
    private static YitAdLayout.AdViewListener recorder(final List<String> events) {
        // Each callback is written as "click <id>" or "loaded <id>", so the list prints as, for
        // example, "[click m0]".
        return new YitAdLayout.AdViewListener() {
            @Override
            public void onAdItemClick(int selectedPosition, Api_URDM_MaterialContentEntity creativeInfo) {
                events.add("click " + creativeInfo.materialId);
            }

            @Override
            public void onAdLoaded(Api_URDM_MaterialContentEntity firstCreativeInfo) {
                events.add("loaded " + firstCreativeInfo.materialId);
            }
        };
    }

    @Test
    public void tappingTheAdReportsItsClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        YitAdLayout layout = new YitAdLayout(activity);
        activity.setContentView(layout);
        layout.setAdViewListener(recorder(events));
        layout.setAdCreativeInfoList(oneAd(""));
        // Drops anything reported while the list was being set, so only the tap is checked.
        events.clear();

        // A tap on the first child must come back as a click on material m0.
        layout.getChildAt(0).performClick();
        assertEquals("[click m0]", events.toString());
    }

    @Test
    public void aLoadedImageReportsALoadAndNoClick() throws Exception {
        // Writes a real 4x2 PNG to a temporary file, giving the layout a local image path to load.
        // deleteOnExit removes the file when the JVM stops.
        File png = File.createTempFile("ad_image", ".png");
        png.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        YitAdLayout layout = new YitAdLayout(activity);
        activity.setContentView(layout);
        layout.setAdViewListener(recorder(events));
        layout.setAdCreativeInfoList(oneAd(png.getAbsolutePath()));
        // Polls for up to 100 rounds of idle plus 20 ms, about 2 seconds, and stops at the first
        // callback.
        for (int i = 0; i < 100 && events.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Exactly one load and no click: a click here would add a second entry to the list.
        assertEquals("[loaded m0]", events.toString());
    }

    @Test
    public void showingTheSlotAgainKeepsOneAdAndOneCloseIcon() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        YitAdLayout layout = new YitAdLayout(activity);
        activity.setContentView(layout);
        layout.setAdCreativeInfoList(oneAd(""));
        // The child count after the first show. A second show with the same data must not add
        // another pager or close icon.
        int shown = layout.getChildCount();

        layout.setAdCreativeInfoList(oneAd(""));
        assertEquals(shown, layout.getChildCount());
    }
}
