package com.dorsavex.modules.cms;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_HeaderData;
import com.dorsavex.modules.cms.adapter.HeaderAdapter;
import com.dorsavex.modules.cms.model.CMSPageModel;
import com.dorsavex.modules.home.HomeCMSFragment;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.dorsavex.v1.home.activity.HomeActivity;
import com.milania.common.widgets.countdown.CountDownLayout;
import com.milania.common.widgets.video.YtVideoView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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

    /**
     * The page's texts, in order: the banner (its corner label), "本周上新" with two images, "今日推荐" with three images in
     * two rows and its footer (text and icon), four-column, rounded, ruled, VIP, gif banner, framed two-column, album and
     * multi-image floors, products one a row (the page's price, the shop coupon) and three a row (prices loaded), a
     * new-user coupon, daily new articles, a category, the check-in (signed out) and an inset banner; products in a
     * carousel (page 1/2), in pages of six, recommended; the time-limit floor (its prices from the page, the group's
     * loaded), the old flash sale's date tabs and products, a special topic, the new flash sale, a video card, the time
     * bar, two-column products; image-and-text groups (vertical and horizontal), the artisan's cards, guessed products two
     * a row and as images, crowd-funding cards (full, simple, listed), the new-user area, pictures side by side and
     * sliding, the brand slider's card, the two columns; today's cards (one grouping three products) over its products,
     * today's selection (its price range, the buy button) as a row and as a banner, the card entrances' column titles, the
     * new brand slider's card, the flash-buy pictures, a playing video's title, the crowd-funding pager's tab and card, a
     * live room (live, its heat) with its products; compositions two a row (a flash sale's pictures, a video article, a
     * crowd-funding project, the non-VIP picture, a shop, a coupon center) and the coupon images (no text); a type no
     * binder knows shows nothing; then "没有更多".
     */
    private static final String EXPECTED = "[春茶季, 本周上新, 今日推荐, 更多 >, 茶器精选, 杯盏, 好茶, 查看全部, >, 分类精选, 茶具, 杯盏, 花器, 香道, 艺术, 新人礼, 活动规则, 茶席, 紫砂壶, "
                + "品茗杯, 茶盘, 匠人故事, 好物单品, 青瓷茶杯, 龙泉青瓷，手工拉坯, 满200减20, ¥118, 青瓷茶壶, 一壶一器, ¥368, 茶桌三件, 胡桃木茶盘, ¥599, 竹制茶杯垫, "
                + "¥39, 青瓷茶杯, ¥118, 每日上新, 春茶到, 手作陶杯, 香事入门, 换一批, 茶器, 更多, >, 茶杯, 茶壶, 茶盘, 公道杯, 杯垫, 每日签到, 签到奖励+5, 艺术展讯, "
                + "本周主推, 青瓷茶壶, ¥368, 胡桃木茶盘, ¥599, 青瓷茶壶, ¥368, 胡桃木茶盘, ¥599, 青瓷茶壶, ¥368, 1/2, 茶器专区, 青瓷茶杯, ¥118, 青瓷茶壶, "
                + "¥368, 胡桃木茶盘, ¥599, 竹制茶杯垫, ¥39, 编辑推荐, 竹制茶杯垫, ¥39, 限时抢购, 限时, ¥99, ¥128, ¥29, ¥39, 拼团, 两人成团, ¥368, "
                + "¥599, 限时购, 10:00, 抢购中, 20:00, 即将开始, 青瓷茶杯, 秒杀, ¥99, ¥128, 胡桃木茶盘, ¥499, ¥599, 查看更多, 专题, 一盏春茶的讲究, "
                + "龙泉窑的青, 查看全部, 品牌闪购, 今日, 疯抢中, 明日, 预告, 青瓷茶壶, ¥319, ¥368, 竹制茶杯垫, ¥32, ¥39, 视频, 03:20, 拉坯：一只茶杯的诞生, "
                + "10:00, 已开抢, 14:00, 抢购中, 20:00, 即将开始, 场次说明, 双列好物, 青瓷茶杯, ¥118, 胡桃木茶盘, ¥599, 图文组合, 青瓷茶杯, ¥118, "
                + "青瓷茶壶, ¥368, 竹制茶杯垫, ¥39, 胡桃木茶盘, ¥599, 匠人, 龙泉窑里的三十年, 一把紫砂壶的七十道工序, 猜你喜欢, 青瓷茶杯, 手作青瓷, ¥118, 胡桃木茶盘, "
                + "整木雕刻, ¥599, 竹制茶杯垫, 天然竹材, ¥39, 看了又看, 众筹, 视频, 柴烧茶盏众筹, 64%, 32, 人支持  已筹, ¥6400, ¥599, 支持, 手绘盖碗众筹, 0%, "
                + "新人专享, 新人价, 青瓷茶杯, ¥118, 竹制茶杯垫, 拼团价¥39, 器物图集, 茶空间, 众筹进行中, 锡罐复刻众筹, 120%, 80, 人支持  已筹, ¥12000, ¥39, 支持, "
                + "品牌特卖, 青瓷专场 低至七折, 龙泉青瓷馆, 预热, ¥118, ¥368, ¥39, 品牌闪购, 龙泉青瓷馆, ￥368, 众筹新品, "
                + "128人已支持, 今日好物, 3, 青瓷茶器组, ¥118 ~ 368, 竹编杯垫, ¥39, 青瓷茶杯, ¥118, 手作, 胡桃木茶盘, ¥599, 今日入选, "
                + "一席茶：青瓷茶器全套, ¥118 ~ 368, 立即购买 ▶, 入选推荐, 竹编茶席, ¥39.5, 立即购买 ▶, 新品速递, 名家手作, 品牌活动, 368, 闪购, 看视频, "
                + "柴烧：一窑火的七天, 众筹好物, 香器, 青瓷香炉众筹, 45%, 15, 人支持  已筹, ¥4500, ¥368, 支持, 直播精选, 直播中, 1280, 青瓷茶杯, ¥118, "
                + "胡桃木茶盘, ¥599, 组合推荐, 限时秒杀, 看视频, 匠人手作, 拉坯：一只茶杯的诞生, 众筹, 好物共创, 30%, 12, 人支持  已筹, ¥3600, 会员专享, "
                + "龙泉青瓷馆, 好店推荐, 青瓷茶杯, 青瓷茶壶, 领券中心, 满减好券, ¥599, 满500减50, ¥, 50, 满500可用, 去领券, >, 没有更多]";

    @After
    public void drain() throws Exception {
        GatewayDrain.drain();
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof CountDownLayout) {
            return; // the time-limit floor's countdown: its digits follow the clock
        }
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
        ActivityController<HomeActivity> homePage = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homePage.get();
        RecyclerView list = null;
        for (int i = 0; i < 3000 && (list == null || list.getChildCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            HomeCMSFragment tab = (HomeCMSFragment) home.getSupportFragmentManager().findFragmentByTag(HomeCMSFragment.class.getName());
            View page = tab == null || tab.getViewPager() == null ? null : tab.getViewPager().getChildAt(0);
            list = page == null ? null : page.findViewById(R.id.recommendOutRecyclerview);
            Thread.sleep(10);
        }
        assertNotNull(list);
        List<String> shown = new ArrayList<>();
        // The product floors load their prices after they show: let every call answer, lay the page out, and again (a
        // bounded number of rounds) until the page shows them all.
        for (int i = 0; i < 100 && !shown.toString().equals(EXPECTED); i++) {
            GatewayDrain.drain();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 30000);
            shown.clear();
            texts(list, shown);
        }
        assertEquals(EXPECTED, shown.toString());
        // The old flash sale's second date tab shows that date's products (the sold-out one marked).
        ((ViewGroup) list.findViewById(R.id.flash_flash_sale_old_tab)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 30000);
        List<String> sale = new ArrayList<>();
        texts(list.findViewById(R.id.flash_flash_sale_old_item), sale);
        // The banner (its corner label), "本周上新" with two images, "今日推荐" with three images in two
        // rows and its footer (text and icon), four-column, rounded, ruled, VIP, gif banner, framed
        // two-column, album and multi-image floors, products one a row (the page's price, the shop
        // coupon) and three a row (prices loaded), a new-user coupon, daily new articles, a category,
        // the check-in (signed out) and an inset banner; products in a carousel (page 1/2), in pages of
        // six, recommended; the time-limit floor (its prices from the page, the group's loaded), the old
        // flash sale's date tabs and products, a special topic, the new flash sale, a video card, the
        // time bar, two-column products; image-and-text groups (vertical and horizontal), the artisan's
        // cards, guessed products two a row and as images, crowd-funding cards (full, simple, listed), the
        // new-user area, pictures side by side and sliding, the brand slider's card, the two columns; a type
        // no binder knows shows nothing; then "没有更多".
        assertEquals("156 [青瓷茶壶, ¥299, ¥368, 已售罄, 竹制茶杯垫, ¥29, ¥39]", list.getAdapter().getItemCount() + " " + sale);

        list.getChildAt(3).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertNotNull(opened);
        assertTrue(opened.toUri(0), opened.toUri(0).contains("101"));
        // A composition's picture opens its article's link; every coupon image opens the page's coupon link (its first's).
        list.findViewById(R.id.item_composition_left).findViewById(R.id.tv_composition_image1).performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().toUri(0).contains("103"));
        View lastCoupon = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            lastCoupon = list.getChildAt(i).findViewById(R.id.iv_coupon_new_image) != null ? list.getChildAt(i) : lastCoupon;
        }
        lastCoupon.performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().toUri(0).contains("102"));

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

        // The time bar's link opens its pop-up: its title over the day's sale times.
        list.findViewById(R.id.tv_time_bar_link).performClick();
        List<String> times = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), times);
        assertEquals("[场次说明, 10:00  已开抢, 14:00  抢购中, 20:00  即将开始, 知道了]", times.toString());
        // The video floor's progress timer would tick into a later test's set-up. The home page never releases its
        // video, so the test does, as the app's other video pages do when they close; then the page is destroyed.
        for (int i = 0; i < list.getChildCount(); i++) {
            View video = list.getChildAt(i).findViewById(R.id.vv_yit_video_video_content);
            if (video instanceof YtVideoView) {
                ((YtVideoView) video).release();
            }
        }
        homePage.destroy();
    }

    /** A floor's header that names no layout type shows its title (in the centred layout). */
    @Test
    public void aFloorHeaderThatNamesNoTypeShowsItsTitle() {
        Api_NodeCMS_HeaderData headerData = Api_NodeCMS_HeaderData.deserialize("{\"title\":\"好物单品\"}");
        HeaderAdapter header = HeaderAdapter.create(new CMSPageModel().createHeader(headerData), headerData);
        RecyclerHolder row = header.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), header.getItemViewType(0));
        header.onBindViewHolder(row, 0);
        assertEquals("好物单品", ((TextView) row.itemView.findViewById(R.id.tv_header_title)).getText().toString());
    }
}
