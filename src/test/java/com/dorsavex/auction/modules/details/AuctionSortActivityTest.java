/*
 * Drives the lot page of venue 101's lot through to its category page under Robolectric, against
 * the stub server started inside the test. The test opens the lot page and waits for the category
 * row's label. It clicks that row's cl_category view, then builds the next activity from the
 * intent the click recorded and waits for two lot titles on it. The lot page's controller is kept
 * in a field so that the @After step can destroy it once pending gateway answers are drained.
 */
package com.dorsavex.auction.modules.details;

import android.content.Intent;
import android.view.View;

import com.dorsavex.auction.R;
import com.dorsavex.modules.cms.GatewayDrain;
import com.milania.common.base.app.AppContext;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StubServer;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A lot page's category row opens the category's page, which lists the stand-in's lots of that category from every venue. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class, qualifiers = "w360dp-h3000dp")
public class AuctionSortActivityTest {

    /**
     * Shared between the test and drain(); it stays null when the test fails before setup, and
     * drain() checks for that.
     */
    private ActivityController<AuctionDetailsActivity> lotPage;

    @After
    public void drain() throws Exception {
        GatewayDrain.drain();
        // Destroyed, the lot page leaves the default EventBus: a later test's sign-in no longer reloads it.
        if (lotPage != null) {
            lotPage.destroy();
        }
    }

    @Test
    public void theLotsCategoryRowListsTheCategorysLots() throws Exception {
        StubServer.startForApp();
        Intent lot = new Intent(RuntimeEnvironment.getApplication(), AuctionDetailsActivity.class)
                .putExtra("activityId", "101").putExtra("spuId", "5002").putExtra("skuId", "6002");
        lotPage = Robolectric.buildActivity(AuctionDetailsActivity.class, lot).setup();
        View page = lotPage.get().getWindow().getDecorView();
        // The label is found as text; the clickable cl_category view is looked up from the label's
        // parent, so both must stay in the same row layout.
        View category = awaitText(page, "书画");
        assertNotNull(category);
        ((View) category.getParent()).findViewById(R.id.cl_category).performClick();
        // Under Robolectric the click launches nothing: the application shadow only records the
        // intent, and it is consumed here.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AuctionSortActivity.class.getName(), intent.getComponent().getClassName());
        // The category page is built from the recorded intent, so it receives exactly the extras
        // that the lot page put on it.
        View root = Robolectric.buildActivity(AuctionSortActivity.class, intent).setup().get().getWindow().getDecorView();
        assertNotNull(awaitText(root, "山水立轴（纸本设色）"));
        assertNotNull(awaitText(root, "行书七言联"));
    }
}
