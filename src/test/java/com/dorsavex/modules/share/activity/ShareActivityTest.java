/*
 * Drives the share flow end to end against the StubServer. The first test fetches share info for a
 * product URL with ShareUtils.getShareInfo, passes it to ShareUtils.share, captures the activity
 * intent that share starts, and builds ShareActivity from it by hand. It then checks the channel
 * rows, clicks the first row, and checks the clipboard and the listener's recorded results. The
 * second test puts a page config into the DataStore singleton and checks that the activity
 * finishes by itself. reset() clears the static state both tests can leave behind.
 */
package com.dorsavex.modules.share.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.modules.share.R;
import com.milania.common.feature.share.ShareResultDispatcher;
import com.milania.common.modules.share.ShareUtils;
import com.milania.common.share.platform.ShareHelper;
import com.milania.navigator.data.DataStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A page's share settings open the share sheet; its channels are the entries, and copying the link reports success. */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    @After
    public void reset() {
        // The DataStore singleton outlives each test, so the config stored by
        // shareInfoWithoutChannelsClosesTheSheet is removed here rather than left for the next
        // test.
        DataStore.getInstance().remove("sharePageConfig");
        // ShareHelper keeps listeners by key, so any listener left under "SHARE_ACTIVITY" is
        // dropped and cannot receive results in a later test.
        ShareHelper.removeListener("SHARE_ACTIVITY");
    }

    @Test
    public void sheetListsChannelsAndCopiesTheLink() throws Exception {
        StubServer.startForApp();
        String url = "https://h5app.store.example/r/product?id=1001";
        // A one-slot array lets the lambda hand back the result; the loop below polls it until it
        // is no longer null.
        final String[] info = new String[1];
        ShareUtils.getShareInfo(url, result -> info[0] = result);
        // Polls up to 200 times, idling the main looper so a callback posted there runs and
        // sleeping 20 ms so the server reply can arrive, which allows about 4 seconds.
        for (int i = 0; i < 200 && info[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(info[0]);

        final List<String> results = new ArrayList<>();
        Context app = RuntimeEnvironment.getApplication();
        ShareUtils.share(app, info[0], new ShareResultDispatcher.ShareListener() {
            public void onResult(String type) { }
            public void onSuccess(String type) { results.add("success " + type); }
            public void onError(String type) { results.add("error " + type); }
            public void onCancel(String type) { results.add("cancel " + type); }
        });
        // The activity is not launched here: Robolectric only records the intent that share()
        // started, and the test builds ShareActivity from that intent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // No WeChat, Weibo or QQ on this device: the link and the report entries stay.
        RecyclerView items = activity.findViewById(R.id.rv_share_items);
        // Until it is measured and laid out the RecyclerView has no child views, and getChildAt(0)
        // below would return null.
        items.measure(0, 0);
        items.layout(0, 0, 1080, 600);
        assertEquals(2, items.getAdapter().getItemCount());
        TextView first = items.getChildAt(0).findViewById(R.id.tv_item_share_title);
        assertEquals("复制链接", first.getText().toString());

        // Clicking the first row, the copy-link entry, should put the URL on the clipboard and
        // report one success of type LINK to the listener.
        items.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("[success LINK]", results.toString());
    }

    @Test
    public void shareInfoWithoutChannelsClosesTheSheet() {
        // A share config whose shareInfo has a status and no channel list, which leaves the sheet
        // nothing to show.
        DataStore.getInstance().put("sharePageConfig", "{\"pageId\":1,\"shareInfo\":{\"status\":1}}");
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        // idleFor moves the main looper's clock forward 300 ms, so work posted with a delay inside
        // that window runs before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(activity.isFinishing());
    }
}
