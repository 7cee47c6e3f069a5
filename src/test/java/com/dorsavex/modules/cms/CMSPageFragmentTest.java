package com.dorsavex.modules.cms;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.modules.home.HomeCMSFragment;
import com.dorsavex.v1.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's native CMS page: the stand-in page's floors, in order, and a tap on one. */
@RunWith(RobolectricTestRunner.class)
public class CMSPageFragmentTest {

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void homeTabShowsTheStandInPagesFloorsAndATapOpensItsLink() throws Exception {
        StubServer.startForApp();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = null;
        for (int i = 0; i < 300 && (list == null || list.getChildCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            HomeCMSFragment tab = (HomeCMSFragment) home.getSupportFragmentManager().findFragmentByTag(HomeCMSFragment.class.getName());
            View page = tab == null || tab.getViewPager() == null ? null : tab.getViewPager().getChildAt(0);
            list = page == null ? null : page.findViewById(R.id.recommendOutRecyclerview);
            Thread.sleep(10);
        }
        assertNotNull(list);
        List<String> shown = new ArrayList<>();
        // The three-column floor loads its prices after it shows.
        for (int i = 0; i < 300 && !shown.contains("¥39"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            shown.clear();
            texts(list, shown);
            Thread.sleep(10);
        }
        // The banner (its corner label), "本周上新" with two images, "今日推荐" with three images in two
        // rows and its footer (text and icon), four-column, rounded, ruled, VIP, gif banner, framed
        // two-column, album and multi-image floors, products one a row (the page's price, the shop
        // coupon) and three a row (prices loaded), a new-user coupon, daily new articles, a category,
        // the check-in (signed out) and an inset banner; a type no binder knows shows nothing; then "没有更多".
        assertEquals("[春茶季, 本周上新, 今日推荐, 更多 >, 茶器精选, 杯盏, 好茶, 查看全部, >, 分类精选, 茶具, 杯盏, 花器, 香道, 艺术, "
                + "新人礼, 活动规则, 茶席, 紫砂壶, 品茗杯, 茶盘, 匠人故事, 好物单品, 青瓷茶杯, 龙泉青瓷，手工拉坯, 满200减20, ¥118, "
                + "青瓷茶壶, 一壶一器, ¥368, 茶桌三件, 胡桃木茶盘, ¥599, 竹制茶杯垫, ¥39, 青瓷茶杯, ¥118, 每日上新, 春茶到, 手作陶杯, "
                + "香事入门, 换一批, 茶器, 更多, >, 茶杯, 茶壶, 茶盘, 公道杯, 杯垫, 每日签到, 签到奖励+5, 艺术展讯, 没有更多]", shown.toString());
        assertEquals(53, list.getAdapter().getItemCount());

        list.getChildAt(3).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertNotNull(opened);
        assertTrue(opened.toUri(0), opened.toUri(0).contains("101"));

        // "换一批" turns the daily new articles to the next three (round to the first).
        ((View) list.findViewById(R.id.ll_day_update_next)).performClick();
        List<String> next = new ArrayList<>();
        texts(list.findViewById(R.id.ll_day_update_next).getParent() instanceof View ? (View) list.findViewById(R.id.ll_day_update_next).getParent() : list, next);
        assertEquals("[竹编之美, 春茶到, 手作陶杯, 换一批]", next.toString());

        // The ruled floor's rule text opens the rule's detail.
        list.findViewById(R.id.tv_image_single_rule_rule).performClick();
        List<String> rule = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), rule);
        assertEquals("每位用户限领一次，领取后7天内有效。", rule.get(0).trim());
        assertEquals("知道了", rule.get(1));
    }
}
