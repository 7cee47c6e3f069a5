/*
 * Opens ShareSingleActivity directly with an intent whose "mJsonShareInfo" extra holds one
 * copy_link channel. The test registers a ShareHelper listener under "SHARE_SINGLE_ACTIVITY"
 * beforehand, and reset() removes it afterwards. After one main-looper idle it checks the
 * clipboard, the recorded callbacks and that the activity is finishing.
 */
package com.dorsavex.modules.share.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.milania.common.share.platform.ShareHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A direct share to one channel: the copy-link channel copies the page's link, reports success and closes. */
@RunWith(RobolectricTestRunner.class)
public class ShareSingleActivityTest {

    @After
    public void reset() {
        // The listener is kept statically by key, so it is removed to keep it from catching a
        // later test's results.
        ShareHelper.removeListener("SHARE_SINGLE_ACTIVITY");
    }

    @Test
    public void copyLinkChannelCopiesTheLinkAndReportsSuccess() {
        final List<String> results = new ArrayList<>();
        // Each callback appends its kind and message, so the assertion checks both which callbacks
        // ran and in what order.
        ShareHelper.putListener("SHARE_SINGLE_ACTIVITY", new ShareHelper.ShareListener() {
            public void onStart(String message) { results.add("start " + message); }
            public void onSuccess(String message) { results.add("success " + message); }
            public void onFail(String message) { results.add("fail " + message); }
            public void onCancel(String message) { results.add("cancel " + message); }
        });
        Context app = RuntimeEnvironment.getApplication();
        String url = "https://h5app.store.example/r/product?id=1001";
        // The single channel's h5Url is the text expected on the clipboard; its title "t" is not
        // checked.
        Intent intent = new Intent(app, ShareSingleActivity.class)
                .putExtra("mJsonShareInfo", "{\"channelList\":[{\"name\":\"copy_link\",\"title\":\"t\",\"h5Url\":\"" + url + "\"}]}");
        ShareSingleActivity activity = Robolectric.buildActivity(ShareSingleActivity.class, intent).setup().get();
        // Idling runs the work the activity posted to the main looper before the assertions read
        // its effects.
        shadowOf(Looper.getMainLooper()).idle();

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Exactly one entry: the listener received no start, fail or cancel call, only success
        // with message LINK.
        assertEquals("[success LINK]", results.toString());
        assertTrue(activity.isFinishing());
    }
}
