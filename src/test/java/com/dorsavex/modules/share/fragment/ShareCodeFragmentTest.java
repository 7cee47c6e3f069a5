/*
 * Tests the share-code dialog on a bare BaseActivity, switching its form through the
 * "share_dialog_type_is_fragment" config. setDialogType writes the value to a file named after the
 * key in the app cache directory and then calls YitConfig.getFresh for it. The first test sets
 * "true", opens a code through ScreenShotDialogFragment with a download channel, waits for the
 * card image and checks the one channel. The second calls ShareCodeService directly with only a
 * WeChat channel and checks that the dialog still opens with no options. tearDown writes "false"
 * back after each test.
 */
package com.dorsavex.modules.share.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.modules.share.R;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.ScreenShotDialogFragment;
import com.milania.common.service.ShareCodeService;
import com.milania.config.YitConfig;
import com.milania.config.app.AppHolder;
import com.milania.yitbridge.DebugFlags;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileWriter;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * With the share dialog set to a fragment (config "share_dialog_type_is_fragment"), a page's share
 * code opens over the screen as ShareCodeFragment, showing the stand-in's share card.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareCodeFragmentTest {

    /**
     * Used both as the config key and as the file name in the cache directory.
     */
    private static final String DIALOG_TYPE = "share_dialog_type_is_fragment";

    private ActivityController<BaseActivity> controller;

    /**
     * try-with-resources closes the file before YitConfig.getFresh asks for the key's TEXT value,
     * so the whole value has been written by then.
     */
    private static void setDialogType(String value) throws Exception {
        try (FileWriter out = new FileWriter(new File(AppHolder.getCacheDir(), DIALOG_TYPE))) {
            out.write(value);
        }
        YitConfig.getFresh(YitConfig.Type.TEXT, DIALOG_TYPE);
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Putting back "false" keeps a "true" written by one test from carrying over into the next
        // test through the cache file.
        setDialogType("false");
    }

    @Test
    public void shareCodeOpensAsDialogWithTheShareCard() throws Exception {
        StubServer.startForApp();
        setDialogType("true");
        controller = Robolectric.buildActivity(BaseActivity.class).setup();
        // The JSON names product 1001, share type PRODUCT and one download channel with its h5Url;
        // the last argument is an empty string.
        ScreenShotDialogFragment.showShareCode(controller.get(), "{\"productId\":1001,\"shareType\":\"PRODUCT\",\"channelList\":[{\"name\":\"download\","
                + "\"h5Url\":\"https://h5app.store.example/r/product?product_id=1001\"}]}", "");
        shadowOf(Looper.getMainLooper()).idle();
        ShareCodeFragment dialog = (ShareCodeFragment) controller.get().getSupportFragmentManager().findFragmentByTag("share_code");
        assertNotNull(dialog);

        final ImageView card = dialog.getView().findViewById(R.id.iv_share_code_image);
        // Polls up to 3000 times with a 10 ms sleep and an idle, about 30 seconds, until the image
        // view holds a BitmapDrawable, which means the card bitmap has been set.
        for (int i = 0; i < 3000 && !(card.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(card.getDrawable() instanceof BitmapDrawable);
        RecyclerView channels = dialog.getView().findViewById(R.id.rv_share_code_channel);
        // Only the download channel is listed, and the card container is visible.
        assertEquals(1, channels.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, dialog.getView().findViewById(R.id.cv_share_code_image).getVisibility());
    }

    @Test
    public void shareCodeWithOnlyUninstalledAppChannelsOpens() throws Exception {
        StubServer.startForApp();
        controller = Robolectric.buildActivity(BaseActivity.class).setup();
        // No WeChat on this device, so the code's only channel gives the dialog no option.
        DebugFlags.getService(ShareCodeService.class).showShareCode(controller.get(), "{\"productId\":1001,\"shareType\":\"PRODUCT\",\"channelList\":[{\"name\":\"wx_friend\","
                + "\"h5Url\":\"https://h5app.store.example/r/product?product_id=1001\"}]}", "", true);
        shadowOf(Looper.getMainLooper()).idle();
        ShareCodeFragment dialog = (ShareCodeFragment) controller.get().getSupportFragmentManager().findFragmentByTag("share_code");
        assertNotNull(dialog);
        RecyclerView channels = dialog.getView().findViewById(R.id.rv_share_code_channel);
        // The adapter exists but has no items, because wx_friend was the only channel.
        assertEquals(0, channels.getAdapter().getItemCount());
    }
}
