package com.dorsavex.modules.social.nft.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dorsavex.module.social.R;
import com.milania.common.base.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The verify page shows an NFT's certificate from the stand-in and then offers to save it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class NftCollectionVerifyActivityTest {

    @Test
    public void theCertificateLoadsAndTheSaveBarShows() throws Exception {
        StubServer.startForApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NftCollectionVerifyActivity.class).putExtra("nftId", "N7002");
        Activity activity = Robolectric.buildActivity(NftCollectionVerifyActivity.class, intent).setup().get();
        View save = activity.findViewById(R.id.ll_bottom);
        boolean done = false;
        for (int i = 0; i < 3000 && !done; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            done = save.getVisibility() == View.VISIBLE;
        }
        assertEquals(View.VISIBLE, save.getVisibility());
    }
}
