/*
 * Drives CouponUtils over a bare FrameLayout in a BaseActivity for two backend messages. The first
 * arrives as raw push JSON through BackendMessageHandler; the second is written straight into
 * BackEndConfig under its key. Each test registers the keys the page shows with init, calls
 * refresh(true), then polls the main looper until the expected views appear. The first test also
 * closes the pop-up and checks that its stored copy was cleared, so a later read finds nothing.
 */
package com.milania.common.widgets.backmessage;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milania.common.R;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.app.AppContext;
import com.milania.common.facade.BackEndConfig;
import com.milania.common.image.CouponUtils;
import com.milania.common.utils.BackendMessageHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A backend message that arrived by push pops up over the page that shows its kind, once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class YitCouponTest {

    /** Polls for the pop-up: the kept messages are read on a background thread after half a second. */
    private static View waitForPopup(FrameLayout root, boolean shown) throws InterruptedException {
        // The last view found is returned even if the wanted visibility never came, so callers
        // assert on the view rather than on a timeout.
        View content = null;
        for (int i = 0; i < 1000; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            content = root.findViewById(R.id.rl_coupon_image_alert_content);
            // Stops once the content view exists and its visibility matches shown. Passing false
            // would instead wait for it to be hidden.
            if (content != null && (content.getVisibility() == View.VISIBLE) == shown) {
                break;
            }
        }
        return content;
    }

    @Test
    public void newCustomerMessagePopsUpOnceAndCloses() throws Exception {
        StubServer.startForApp();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        // endTime is set one day, 86400000 ms, past the current time, so it lies in the future.
        String content = "{\"popupImage\":\"https://img.shop.example/new.jpg\",\"type\":\"NEW_REGISTER_USER\",\"endTime\":"
                + (System.currentTimeMillis() + 86400000L) + "}";
        // The content is a JSON string inside the outer message, so JSONObject.quote escapes it.
        // Its service DISCOVERY and type new_customer_activity match the key
        // DISCOVERY-new_customer_activity that the page is told to show.
        BackendMessageHandler.showRawMessage("{\"service\":\"DISCOVERY\",\"type\":\"new_customer_activity\",\"key\":\"k1\",\"content\":"
                + org.json.JSONObject.quote(content) + "}");

        CouponUtils couponUtils = new CouponUtils();
        // init is given the message keys this page shows.
        couponUtils.init(root, Collections.singletonList("DISCOVERY-new_customer_activity"));
        couponUtils.refresh(true);
        View popup = waitForPopup(root, true);
        assertNotNull(popup);
        assertEquals(View.VISIBLE, popup.getVisibility());

        // Closing the pop-up must clear the stored message. This is checked right away without
        // idling the looper, so the clearing has to happen within the click itself.
        root.findViewById(R.id.iv_coupon_popup_alert_close).performClick();
        assertEquals("", BackEndConfig.load("DISCOVERY-new_customer_activity"));
        // A second of looper time lets anything the close posted run before the messages are read
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // the next refresh's read finds nothing to show (read here directly: no read is left in flight)
        assertTrue(couponUtils.getYitCoupon().fetchMessages(
                Collections.singletonList("DISCOVERY-new_customer_activity")).isEmpty());
    }

    @Test
    public void vipAwardProductMessageShowsItsIcon() throws Exception {
        StubServer.startForApp();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        // The message is stored under its key directly, without going through push handling. Its
        // title 0元好礼 is what the icon's title view must show.
        BackEndConfig.put("_BACKENDMSG_ACTIVITY_VIP_UPGRADE_ACTIVITY",
                "{\"type\":\"COUPON_AWARD_DELIVER\",\"title\":\"0元好礼\",\"isFirstReturn\":false}");

        CouponUtils couponUtils = new CouponUtils();
        couponUtils.init(root, Collections.singletonList("_BACKENDMSG_ACTIVITY_VIP_UPGRADE_ACTIVITY"));
        couponUtils.refresh(true);
        TextView title = null;
        // Polls up to 1000 rounds until the title view exists; its text is then checked against
        // the stored title.
        for (int i = 0; i < 1000 && title == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            title = root.findViewById(R.id.tv_coupon_image_title);
        }
        assertNotNull(title);
        assertEquals("0元好礼", title.getText().toString());
    }
}
