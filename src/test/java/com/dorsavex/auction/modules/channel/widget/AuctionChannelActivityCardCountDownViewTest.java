/*
 * Drives AuctionChannelActivityCardCountDownView under Robolectric with schedules whose times are
 * offsets from the current clock. It then flattens every TextView under the view into one
 * "|"-joined string and compares that with the expected labels and digits. The first test checks
 * which countdown form each set of offsets selects. The second lets the main looper run past a
 * start one second away and checks that the label has moved on.
 */
package com.dorsavex.auction.modules.channel.widget;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_AuctionActivityInfoCardV3;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_AuctionActivityInfo_ScheduleBriefInfoNodeV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A schedule's countdown on a channel card: to the start (whole days only from 48 hours on), to the end, or delayed. */
@RunWith(RobolectricTestRunner.class)
public class AuctionChannelActivityCardCountDownViewTest {
    /**
     * One hour in milliseconds; every offset below is built from it.
     */
    private static final long HOUR = 3600000L;

    /**
     * Depth-first walk that appends each TextView's text in child order, so the joined string
     * follows the layout order; views that are neither TextView nor ViewGroup add nothing.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Binds a fresh view to a schedule whose start, end and expected end lie the given
     * milliseconds from now, and returns its texts joined with "|"; a negative offset puts that
     * time in the past.
     */
    private static String shown(long startIn, long endIn, long expectedEndIn) {
        AuctionChannelActivityCardCountDownView view = new AuctionChannelActivityCardCountDownView(RuntimeEnvironment.getApplication());
        // The clock is read once so all three dates share one base.
        long now = System.currentTimeMillis();
        Api_NodeAUCTIONCLIENT_AuctionActivityInfo_ScheduleBriefInfoNodeV2 schedule = new Api_NodeAUCTIONCLIENT_AuctionActivityInfo_ScheduleBriefInfoNodeV2();
        schedule.scheduleName = "专场";
        schedule.scheduleStartTime = new Date(now + startIn);
        schedule.scheduleEndTime = new Date(now + endIn);
        schedule.expectScheduleEndTime = new Date(now + expectedEndIn);
        // The card is empty, so only the schedule fields set above feed the countdown.
        view.bind(false, false, new Api_NodeAUCTIONCLIENT_AuctionActivityInfoCardV3(), schedule);
        List<String> out = new ArrayList<>();
        texts(view, out);
        return String.join("|", out);
    }

    @Test
    public void countsToTheStartTheEndOrShowsTheDelay() {
        // The trailing "|dd" seconds field is stripped because it drifts with run time. 72 h 30
        // min 30 s ahead is past 48 hours, so days appear: 3 days, 00 hours, 30 minutes, with the
        // extra 30 s keeping the minutes at 30.
        assertEquals("专场|距开始 |3|天|00|30", shown(72 * HOUR + HOUR / 2 + 30000, 96 * HOUR, 96 * HOUR).replaceAll("\\|\\d\\d$", ""));
        // 30 h ahead is under 48 hours, so there is no day field and the hours run past 24 as
        // "30".
        assertEquals("专场|距开始 |30|00", shown(30 * HOUR + 30000, 40 * HOUR, 40 * HOUR).replaceAll("\\|\\d\\d$", ""));
        // Started an hour ago and ending in 2 h 30 s, so the end countdown shows 02 hours, 00
        // minutes.
        assertEquals("专场|距结束 |02|00", shown(-HOUR, 2 * HOUR + 30000, 2 * HOUR + 30000).replaceAll("\\|\\d\\d$", ""));
        // The end has passed but the expected end lies ahead, so only the delay label shows, with
        // no digits to strip.
        assertEquals("专场|竞价延迟中 ", shown(-2 * HOUR, -HOUR, HOUR));
    }

    @Test
    public void turnsToTheEndWhenTheStartComes() throws Exception {
        AuctionChannelActivityCardCountDownView view = new AuctionChannelActivityCardCountDownView(RuntimeEnvironment.getApplication());
        long now = System.currentTimeMillis();
        Api_NodeAUCTIONCLIENT_AuctionActivityInfo_ScheduleBriefInfoNodeV2 schedule = new Api_NodeAUCTIONCLIENT_AuctionActivityInfo_ScheduleBriefInfoNodeV2();
        schedule.scheduleStartTime = new Date(now + 1000);
        schedule.scheduleEndTime = schedule.expectScheduleEndTime = new Date(now + HOUR);
        view.bind(false, false, new Api_NodeAUCTIONCLIENT_AuctionActivityInfoCardV3(), schedule);
        // The first idle runs whatever bind queued before any time passes.
        shadowOf(Looper.getMainLooper()).idle();
        // The real sleep takes the wall clock past the start, which was set from that clock 1000
        // ms ahead. idleFor then advances the looper's own clock so that delayed ticks run.
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        List<String> out = new ArrayList<>();
        texts(view, out);
        // Index 1 is the text after the first TextView, which is the countdown label.
        assertEquals("距结束 ", out.get(1));
    }
}
