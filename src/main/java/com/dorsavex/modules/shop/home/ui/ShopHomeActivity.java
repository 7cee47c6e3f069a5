/*
 * Shows a shop page with two tabs in a pager that cannot be swiped: index 0 is ShopHomeFragment
 * and index 1 is a Flutter ShopTrendsFragment loading the shop's trends page. Tab taps and the
 * initial pageType both go through selectTab, which moves the pager and restyles both tabs. The
 * customer service button does nothing useful until the home fragment's callback supplies a
 * service URL and shop info, which also feed the analytics events. A per-shop timestamp, saved
 * whenever the trends tab is shown, decides whether the dot on that tab appears.
 */
package com.dorsavex.modules.shop.home.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOP_ShopInfo;
import com.dorsavex.modules.shop.R;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.utils.SAStat;
import com.milania.common.widgets.CustomViewPager;
import com.milania.common.widgets.viewpager.TabFragmentPagerAdapter;
import com.milania.module.flutterlib.page.FlutterRouteOptions;
import com.milania.navigator.Navigator;
import com.milania.utils.SpUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.TimeUtils;

import io.flutter.embedding.android.FlutterView;

import java.util.ArrayList;
import java.util.List;

public class ShopHomeActivity extends BaseActivity {

    /**
     * ShopHomeActivity$$AutowiredInjector writes these fields from the launch intent, so they are
     * public.
     */
    public int shopId;
    public String sortType;
    public String pageType;

    private View storeTab;
    private View storeTrendTab;

    private TextView storeText;
    private TextView storeTrendText;

    private ImageView storeIcon;
    private ImageView storeTrendIcon;

    private LinearLayout customServiceView;
    private TextView customServiceText;
    private ImageView customServiceIcon;

    private View trendDot;

    private CustomViewPager viewPager;
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * The URL stays empty until onConversationLink fires. While it is empty, taps on the service
     * button only record the click.
     */
    private String serviceUrl = "";
    private Api_NodeSHOP_ShopInfo shopInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yit_shop_home_tab_activity);

        // The layout must be set before this looks up views. Those views must exist before the
        // callbacks, selectTab and the click listeners below use them.
        isWindowTranslucent();

        ShopHomeFragment mShopHomeFragment = ShopHomeFragment.Factory.createInstance(shopId, sortType);
        mShopHomeFragment.setCurrentPageUrl(getCurrentPageUrl());
        mShopHomeFragment.setCallback(new ShopHomeFragment.ConversationCallback() {
            @Override
            public void onConversationLink(String serviceUrl, Api_NodeSHOP_ShopInfo shopInfo) {
                // Switches the service button to its active text, colour and icon, then logs an
                // exposure event that can now include the shop id.
                ShopHomeActivity.this.serviceUrl = serviceUrl;
                ShopHomeActivity.this.shopInfo = shopInfo;
                customServiceText.setText(getString(R.string.yit_shop_service));
                customServiceText.setTextColor(ContextCompat.getColor(ShopHomeActivity.this, R.color.color_666666));
                customServiceIcon.setImageResource(R.mipmap.yit_shop_icon_service_unselected);
                SAStat.exposeActivity(activityRef, "e_message_view", buildServiceEventMore(getString(R.string.yit_shop_service)));
            }
        });
        fragments.add(mShopHomeFragment);

        ShopTrendsFragment.ShopTrendsBuilder builder = new ShopTrendsFragment.ShopTrendsBuilder();
        builder.renderMode(FlutterView.RenderMode.texture);
        builder.routeOptions(new FlutterRouteOptions.Builder("https://h5app.store.example/store/store_home_new?shopId=" + shopId).build());
        ShopTrendsFragment mShopTrendsFragment = (ShopTrendsFragment) builder.build();
        mShopTrendsFragment.setCurrentPageUrl(getCurrentPageUrl());
        fragments.add(mShopTrendsFragment);
        // The order in which fragments were added fixes the pager indices selectTab uses: 0 for
        // the store and 1 for trends.
        viewPager.setCanScroll(false);
        viewPager.setAdapter(new TabFragmentPagerAdapter(activityRef.getSupportFragmentManager(), fragments));
        // An empty pageType or SHOP_HOME opens the store tab. Any other value opens trends, which
        // also stamps the visit time.
        selectTab(StringUtils.isEmpty(pageType) || "SHOP_HOME".equals(pageType));

        storeTab.setOnClickListener((v) -> {
            selectTab(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        storeTrendTab.setOnClickListener((v) -> {
            selectTab(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        customServiceView.setOnClickListener((v) -> {
            if (!TextUtils.isEmpty(serviceUrl)) {
                SAStat.clickActivity(activityRef, "e_message_click", buildServiceEventMore(getString(R.string.yit_shop_service)));
                Navigator.build(serviceUrl).navigate(v.getContext());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // This runs after selectTab. When the page opens on trends, the timestamp just written
        // makes the gap near zero, so the dot stays hidden.
        releaseFixedOrientation();
    }

    /**
     * The label is always added. The shop id is added only when shopInfo is present and its id is
     * non-zero.
     */
    private SAStat.EventMore buildServiceEventMore(String text) {
        SAStat.EventMore eventMore = SAStat.EventMore.build();
        eventMore.putKv("event_text_label", text);
        if (shopInfo == null) {
            return eventMore;
        }

        if (shopInfo.shopId != 0) {
            eventMore.putKv("event_shop_id", String.valueOf(shopInfo.shopId));
        }
        return eventMore;
    }

    // shows the dot on the trends tab if it has not been opened within the last day
    private void releaseFixedOrientation() {
        // A missing key defaults to 0, so a shop whose trends tab was never opened gets a gap far
        // above one day and shows the dot.
        long lastClick = SpUtils.getLong("SHOP_TREND_TAB_CLICK_TIME_KEY_" + shopId, 0l);
        long gap = TimeUtils.currentTimeMillis() - lastClick;
        // 1000 * 3600 * 24 is 86,400,000 ms, one day, which fits in an int.
        if (gap > 1000 * 3600 * 24) {
            trendDot.setVisibility(View.VISIBLE);
        } else {
            trendDot.setVisibility(View.GONE);
        }
    }

    /**
     * Binds every view field. onCreate calls it right after setContentView.
     */
    private void isWindowTranslucent() {
        viewPager = findViewById(R.id.view_pager);
        storeText = findViewById(R.id.tv_store);
        storeTrendText = findViewById(R.id.tv_store_trend);
        storeIcon = findViewById(R.id.iv_store);
        storeTrendIcon = findViewById(R.id.iv_store_trend);
        storeTab = findViewById(R.id.ll_store);
        storeTrendTab = findViewById(R.id.fl_store_trend);
        trendDot = findViewById(R.id.dot_view);

        customServiceView = findViewById(R.id.ll_custom_service);
        customServiceIcon = findViewById(R.id.iv_custom_service);
        customServiceText = findViewById(R.id.tv_cutstom_service);
    }

    /**
     * The body is empty, so this activity's reportPageUrl does nothing.
     */
    @Override
    protected void reportPageUrl() {}

    public void selectTab(boolean store) {
        storeIcon.setImageResource(0);
        storeTrendIcon.setImageResource(0);

        // The chosen tab gets colour 0xFFC13B38 and its selected icon, and the other tab gets
        // 0xFF666666. The pager jumps to the page without animation.
        if (store) {
            viewPager.setCurrentItem(0, false);
            storeIcon.setImageResource(R.mipmap.yit_shop_icon_store_selected);
            storeTrendIcon.setImageResource(R.mipmap.yit_shop_icon_trends);
            storeText.setTextColor(0xFFC13B38);
            storeTrendText.setTextColor(0xFF666666);
        } else {
            viewPager.setCurrentItem(1, false);
            storeIcon.setImageResource(R.mipmap.yit_shop_icon_store);
            storeTrendIcon.setImageResource(R.mipmap.yit_shop_icon_trends_selected);
            storeText.setTextColor(0xFF666666);
            storeTrendText.setTextColor(0xFFC13B38);
            // Showing trends stores the time for this shop and hides the dot, so the dot returns
            // only after more than a day without a visit.
            SpUtils.putLong("SHOP_TREND_TAB_CLICK_TIME_KEY_" + shopId, TimeUtils.currentTimeMillis());
            trendDot.setVisibility(View.GONE);
        }
    }
}
