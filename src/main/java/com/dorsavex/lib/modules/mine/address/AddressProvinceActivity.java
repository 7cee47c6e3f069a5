/*
 * Shows a slide-up region picker in which each level of an address (region, city, district) gets
 * its own list page in a swipeable pager, with a tab strip showing the chosen names. onCreate
 * binds the views and starts the show animation, parses any earlier selection from ssqJson, then
 * loads the root region through AddressApi. Results reach the UI through uiHandler, which calls
 * addCityPage. That method trims selectedRegions and pageViews back to the region's level and
 * appends a page for its children. While selectedJson still matches, it re-posts itself for the
 * matching child, which walks the earlier selection down. confirmSelection returns the chain as
 * JSON under the same "ssqjson" key, and closing goes through the overridden finish so the hide
 * animation plays first.
 */
package com.dorsavex.lib.modules.mine.address;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.adapter.CityListAdapter;
import com.dorsavex.lib.modules.mine.adapter.MPagerAdapter;
import com.dorsavex.lib.modules.mine.api.AddressApi;
import com.dorsavex.lib.modules.mine.model.Region2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.milania.common.base.TransparentActivity;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.CustomViewPager;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.TabBtnsView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressProvinceActivity extends TransparentActivity implements View.OnClickListener {
    private LoadingView loadingView;

    private LinearLayout blankLayout;

    private LinearLayout mainLayout;

    private TextView titleView;
    private TabBtnsView tabBtns;
    private YitIconTextView backView;
    private CustomViewPager viewPager;

    /**
     * Chain of chosen regions, indexed by type minus 2: index 0 holds the type-2 region, 1 the
     * type-3 city and 2 the type-4 district. refreshTabs and confirmSelection read it by these
     * positions.
     */
    public List<Region2> selectedRegions = new ArrayList<Region2>();

    private LayoutInflater inflater;
    /**
     * One list page per level: page 0 lists the children of the loaded root, and page i lists the
     * children of selectedRegions[i-1]. The pager adapters are built over this same list.
     */
    private List<View> pageViews = new ArrayList<View>();
    private MPagerAdapter pagerAdapter;

    String ssqJson;
    /**
     * Earlier selection parsed from ssqJson. addCityPage matches it level by level and sets it to
     * null once it is used up or stops at a level, so pages built later open without a preset.
     */
    public JSONObject selectedJson;
    public String selType;

    Animation showAnim;
    Animation hideAnim;

    /**
     * Wall-clock time at which the show animation started; used to hold data back until that
     * animation is over.
     */
    long showStartTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_province);
        releaseFixedOrientation();
        // Runs before onWindowTranslucent so that selectedJson is already set when any page is
        // built from the loaded data.
        parseSelected(ssqJson);
        onWindowTranslucent();
    }

    /**
     * Binds the views, links tabs and pager in both directions, prepares the slide animations and
     * starts the show animation on the main panel.
     */
    void releaseFixedOrientation() {
        inflater = LayoutInflater.from(activityRef);
        mainLayout = findViewById(R.id.ll_main);
        blankLayout = findViewById(R.id.ll_blank);
        blankLayout.setOnClickListener(this);
        loadingView = findViewById(R.id.wgt_loading);

        titleView = findViewById(R.id.tv_title);
        titleView.setText("请选择所在区域");

        tabBtns = findViewById(R.id.wgt_tabbtns);
        tabBtns.setOnTabCheckedListener(new TabBtnsView.OnTabCheckedListener() {
            @Override
            public void onTabChecked(int idx) {
                viewPager.setCurrentItem(idx);
            }
        });
        // While the tab strip animates, swiping is turned off and the page listener is detached,
        // so a page change cannot call selectTab back into the strip mid-animation. A fresh
        // listener is attached when the animation ends.
        tabBtns.setOnAnimationListener(new TabBtnsView.AnimationListener() {
            @Override
            public void onAnimationStart2() {
                viewPager.setCanScroll(false);
                viewPager.setOnPageChangeListener(null);
            }

            @Override
            public void onAnimationEnd() {
                viewPager.setCanScroll(true);
                viewPager.setOnPageChangeListener(new ProvincePageListener());
            }
        });

        backView = findViewById(R.id.wgt_back);
        backView.setOnClickListener(this);

        viewPager = findViewById(R.id.vp_main);
        loadingView.setDataView(viewPager);

        pagerAdapter = new MPagerAdapter(pageViews);
        viewPager.setAdapter(pagerAdapter);

        viewPager.setOnPageChangeListener(new ProvincePageListener());

        showAnim = AnimationUtils.loadAnimation(activityRef, R.anim.slide_bottom_in);
        hideAnim = AnimationUtils.loadAnimation(activityRef, R.anim.slide_bottom_out);
        // Keeps the panel at its slid-out position after the hide animation, so it does not jump
        // back into view before the activity has closed.
        hideAnim.setFillAfter(true);
        showAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                showStartTime = System.currentTimeMillis();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        hideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // This second finish() call sees hideAnim ended and really closes the activity.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mainLayout.startAnimation(showAnim);
    }

    void onWindowTranslucent() {
        AddressApi.loadRegions(new ApiCallback<Region2>() {
            @Override
            public void callback(final Region2 region) {
                // Data that arrives while the panel is still sliding in is held back for the rest
                // of the show animation. For example, a 300 ms animation that started 120 ms ago
                // delays it by 180 ms.
                if (showAnim.hasEnded()) {
                    if (region != null) {
                        // Message 1 carries the root region and message 0 reports a null result;
                        // both are handled by uiHandler rather than in this callback.
                        uiHandler.obtainMessage(1, region).sendToTarget();
                    } else {
                        uiHandler.obtainMessage(0).sendToTarget();
                    }
                } else {
                    // 等弹出动画结束后再展示数据
                    long now = System.currentTimeMillis();
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (region != null) {
                                uiHandler.obtainMessage(1, region).sendToTarget();
                            } else {
                                uiHandler.obtainMessage(0).sendToTarget();
                            }
                        }
                    }, showAnim.getDuration() - (now - showStartTime));
                }
            }

            @Override
            public void beforeCall() {
                loadingView.showLoadingDefault();
            }

            @Override
            public void onError(SimpleMsg msg) {
                // On an API error the message is shown as a toast and the picker closes through
                // the animated finish.
                ToastUtils.show(activityRef, msg.getContent());
                finish();
            }
        });

    }

    /**
     * Created together with the activity, so handleMessage runs on that thread; the API callback
     * only posts messages here and never touches views itself.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:     // 出错
                    loadingView.showErrorMessage("获取城市出错", null);
                    finish();
                    break;
                case 1:
                    try {
                        loadingView.showData();
                        Region2 region = (Region2) msg.obj;
                        addCityPage(region);
                    } catch (Exception ex) {
                        Logger.error("", ex);
                        ex.printStackTrace();
                        uiHandler.obtainMessage(0).sendToTarget();
                    }

                    break;
            }
        }
    };

    /**
     * Set once the hide animation has been started, so further finish() calls while it plays are
     * ignored.
     */
    boolean exiting;
    @Override
    public void finish() {
        // 先播放退出动画，动画结束后再真正关闭
        if (hideAnim.hasEnded()) {
            super.finish();
            if (blankLayout != null) blankLayout.setVisibility(View.GONE);
            overridePendingTransition(R.anim.hold, R.anim.hold);
        } else if (!exiting) {
            mainLayout.startAnimation(hideAnim);
            exiting = true;
        }
    }

    @Override
    public void onClick(View v) {
        // Both the back button and the blank area outside the panel close the picker without
        // returning a result.
        if (v.getId() == R.id.wgt_back
                || v.getId() == R.id.ll_blank) {
            finish();
        }
    }

    /**
     * Writes up to three levels of selectedRegions as ids and names under region_, city_ and
     * district_ keys, the same keys addCityPage reads for preselection. It then returns them as
     * the "ssqjson" result and closes. With only a region and a city chosen, the district keys are
     * left out.
     */
    public void confirmSelection() {
        try {
            JSONObject json = new JSONObject();
            if (selectedRegions.size() > 0) {
                json.put("region_id", selectedRegions.get(0).getId());
                json.put("region_text", selectedRegions.get(0).getName());
            }
            if (selectedRegions.size() > 1) {
                json.put("city_id", selectedRegions.get(1).getId());
                json.put("city_text", selectedRegions.get(1).getName());
            }
            if (selectedRegions.size() > 2) {
                json.put("district_text", selectedRegions.get(2).getName());
                json.put("district_id", selectedRegions.get(2).getId());
            }
            setResult(RESULT_OK, new Intent().putExtra("ssqjson", json.toString()));
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds four tab labels from the chosen names. While fewer than three levels are chosen, the
     * next slot gets the prompt label and becomes the selected tab; otherwise the last chosen tab
     * is selected. For example, two chosen give [region, city, prompt, null] with tab 2 selected,
     * and three chosen give [region, city, district, null] with tab 2 selected.
     */
    void refreshTabs() {
        String[] tabs = new String[4];
        for (int i = 0; i < 4; i++) {
            if (i < selectedRegions.size()) {
                tabs[i] = selectedRegions.get(i).getName();
            }
        }

        int selTab = selectedRegions.size() - 1;
        if (selectedRegions.size() < 3) {
            selTab = selectedRegions.size();
            tabs[selTab] = "请选择";
        }
        tabBtns.setData(tabs);
        tabBtns.selectTab(selTab, true);
    }

    /**
     * Makes region the selected entry of its level, then appends a page listing its children. The
     * level is type minus 2: pages after that index and selections from it on are dropped. So
     * picking a new city (type 3, level 1) keeps pages 0 and 1 and the region at index 0, then
     * stores the city at index 1. A region whose type is below 2, such as the root, gives a
     * negative level and empties both lists.
     */
    public void addCityPage(Region2 region) {
        // This method is also re-posted through uiHandler, so it can run after the activity has
        // been destroyed.
        if (isDestroyed()) return;
        try {
            int pageIdx = region.getType() - 2;
            for (int i = pageViews.size() - 1; i > pageIdx; i--) {
                if (i >= 0 && i < pageViews.size()) {
                    pageViews.remove(i);
                }
            }
            for (int i = selectedRegions.size() - 1; i >= pageIdx; i--) {
                if (i >= 0 && i < selectedRegions.size()) {
                    selectedRegions.remove(i);
                }
            }
            if (region.getType() >= 2) selectedRegions.add(region);
            refreshTabs();

            List<Region2> cities = region.getCities();
            // A region without children updates only the selection and tabs; no page is added.
            if (StringUtils.isEmpty(cities)) return;

            List<Region2> addCities = new ArrayList<Region2>();
            int selIdx = 0;
            for (int i = 0; i < cities.size(); i++) {
                final Region2 city = cities.get(i);
                // Preselection compares each child with the matching part of selectedJson:
                // region_id for type 2, city_id for type 3 and district_text by name for type 4. A
                // zero id or a blank name means the earlier selection ends at this level, so
                // selectedJson is dropped.
                if (selectedJson != null) {
                    int pid = StringUtils.parseInt(selectedJson.optString("region_id"));
                    int cid = StringUtils.parseInt(selectedJson.optString("city_id"));
                    String qx = selectedJson.optString("district_text");
                    if (city.getType() == 2) {
                        if (pid == 0) selectedJson = null;
                        else if (city.getId() == pid) {
                            city.setChecked(true);
                            selIdx = i;
                            // Posted instead of called directly, so this page is appended and
                            // shown first and the child's page is built after it.
                            uiHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    addCityPage(city);
                                }
                            },0);
                        }
                    } else if (city.getType() == 3) {
                        if (cid == 0) selectedJson = null;
                        else if (cid == city.getId()) {
                            city.setChecked(true);
                            selIdx = i;
                            uiHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    addCityPage(city);
                                }
                            },0);
                        }
                    } else if (city.getType() == 4) {
                        if (StringUtils.isBlank(qx)) selectedJson = null;
                        else if (qx.equals(city.getName())) {
                            city.setChecked(true);
                            selIdx = i;
                            // The district is the last level, so the preselection is finished once
                            // it matches.
                            selectedJson = null;
                            uiHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    addCityPage(city);
                                }
                            },0);
                        }
                    }
                }
                addCities.add(city);
            }
            View viewPage = inflater.inflate(R.layout.item_vpcity, null);
            ListView listView = viewPage.findViewById(R.id.lv_list);
            listView.setDivider(null);
            listView.setAdapter(new CityListAdapter(activityRef, addCities));
            // Scrolls the list to the preselected child, or to the top when nothing matched.
            listView.setSelection(selIdx);

            pageViews.add(viewPage);
            // A new adapter over the trimmed and extended list makes the pager rebuild its pages,
            // then the newest page is shown.
            viewPager.setAdapter(new MPagerAdapter(pageViews));
            viewPager.setCurrentItem(pageViews.size() - 1  );
        } catch (Exception ex) {
            // Errors while building a page go to message 0, which closes the picker.
            uiHandler.obtainMessage(0).sendToTarget();
            Logger.error("", ex);
        }
    }

    /**
     * A blank string leaves selectedJson null, and malformed JSON is logged and also leaves it
     * null; in both cases no preselection happens.
     */
    void parseSelected(String ssqJson) {
        if (!StringUtils.isBlank(ssqJson)) {
            try {
                selectedJson = new JSONObject(ssqJson);
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.error("", e);
            }
        }
    }

    /**
     * Keeps the selected tab in step with the page the user swipes to.
     */
    private class ProvincePageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            tabBtns.selectTab(position, true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
