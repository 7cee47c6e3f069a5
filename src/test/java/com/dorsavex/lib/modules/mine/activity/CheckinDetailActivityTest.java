/*
 * Builds CheckinDetailActivity with no intent extras and checks that its title text is in the view
 * tree right after setup.
 */
package com.dorsavex.lib.modules.mine.activity;

import com.milania.common.base.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.dorsavex.auction.modules.channel.AuctionChannelActivityTest.findText;
import static org.junit.Assert.assertNotNull;

/** The check-in detail page opens by class name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class CheckinDetailActivityTest {

    @Test
    public void opens() {
        CheckinDetailActivity activity = Robolectric.buildActivity(CheckinDetailActivity.class).setup().get();
        // findText does not wait and returns null when the text is missing, so the assertion fails
        // if the title is not there right after setup.
        assertNotNull(findText(activity.getWindow().getDecorView(), "签到详情"));
    }
}
