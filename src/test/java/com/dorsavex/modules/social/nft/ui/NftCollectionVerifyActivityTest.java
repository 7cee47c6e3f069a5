/*
 * Opens NftCollectionVerifyActivity for N7002 with no user signed in, after starting the
 * StubServer without keeping its handle. It waits for the bottom save bar to become visible,
 * clicks it, and waits for the latest dialog's first non-empty text to read "已保存到相册". Both waits
 * poll up to 3000 times, sleeping 10 ms and idling the main looper on each pass.
 */
package com.dorsavex.modules.social.nft.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dorsavex.module.social.R;
import com.milania.common.base.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The verify page shows an NFT's certificate from the stand-in and then saves its share card to the album. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class NftCollectionVerifyActivityTest {

    @Test
    public void theCertificateLoadsAndTheSaveBarShows() throws Exception {
        StubServer.startForApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NftCollectionVerifyActivity.class).putExtra("nftId", "N7002");
        // No login is set here, unlike the other tests.
        Activity activity = Robolectric.buildActivity(NftCollectionVerifyActivity.class, intent).setup().get();
        View save = activity.findViewById(R.id.ll_bottom);
        boolean done = false;
        // The save bar turning VISIBLE is the only signal that the certificate has loaded.
        for (int i = 0; i < 3000 && !done; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            done = save.getVisibility() == View.VISIBLE;
        }
        assertEquals(View.VISIBLE, save.getVisibility());

        // The share card's image data (the stand-in's base64Data) is decoded and put in the album.
        save.performClick();
        String shown = "";
        // Each pass reads the latest dialog. A missing dialog or one without non-empty text yields
        // "", so the loop keeps going.
        for (int i = 0; i < 3000 && !"已保存到相册".equals(shown); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView text = dialog == null ? null : findText(dialog.getWindow().getDecorView());
            shown = text == null ? "" : text.getText().toString();
        }
        assertEquals("已保存到相册", shown);
    }

    /**
     * Returns the first TextView with non-empty text in pre-order, or null. A dialog title placed
     * before the message would be returned instead of the message.
     */
    private static TextView findText(View view) {
        if (view instanceof TextView && ((TextView) view).length() > 0) return (TextView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TextView t = findText(((android.view.ViewGroup) view).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }
}
