/*
 * Lets the user pick a province, city and district: a ViewPager holds one list page per level and
 * TabBtnsView shows the names chosen so far. loadProvinces fetches the region tree, and the
 * Handler delivers it only after the slide-in animation has run. addCityPage then drops pages and
 * selections at or below the tapped level, records the region and appends a page listing its
 * children. When ssqJson carried an earlier choice, addCityPage marks the matching entry on each
 * level and posts itself to open the next one, replaying the path down to the district.
 * confirmSelection returns the chosen ids and names as "ssqjson", and finish first plays the
 * slide-out animation and closes only when it ends.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.adapter.CityListAdapter;
import com.dorsavex.lib.modules.mine.adapter.MPagerAdapter;
import com.dorsavex.lib.modules.mine.api.AddressApi;
import com.dorsavex.lib.modules.mine.model.Region;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.app.TransparentActivity;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.CustomViewPager;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.TabBtnsView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.ListUtils;
import com.milania.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressProvinceActivity extends TransparentActivity implements View.OnClickListener {
    public String extraData;
    // UI控件====================================================
    private LinearLayout rootLayout;
    private LinearLayout blankLayout;
    private LoadingView loadingView;
    private TextView titleView;
    private TabBtnsView tabBtns;
    private YitIconTextView backButton;
    private CustomViewPager viewPager;
    /**
     * The earlier selection parsed from ssqJson; addCityPage reads it for preselection and sets it
     * to null once the district matches or a level has no stored value, which stops further
     * preselection.
     */
    public JSONObject regionJson;
    String ssqJson;

    // 动画===================================================
    Animation inAnim;
    Animation outAnim;
    /**
     * Set when inAnim starts; loadProvinces uses it to hold the region result back until the
     * slide-in has run its full duration.
     */
    long animStartTime;
    /**
     * Set on the first finish call so that repeated calls during the slide-out do not restart the
     * animation.
     */
    boolean closing;

    // 其他=================================================
    private LayoutInflater inflater;
    private MPagerAdapter pagerAdapter;
    /**
     * Index 0 holds the province, 1 the city and 2 the district, matching region types 2, 3 and 4;
     * confirmSelection relies on this order.
     */
    public List<Region> selectedRegions = new ArrayList<Region>();
    private List<View> pageViews = new ArrayList<View>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_province);

        // initViews must run first because it creates the handler targets and starts inAnim;
        // parseRegionJson must run before the load so regionJson is ready when addCityPage runs.
        initViews();
        parseRegionJson(ssqJson);
        loadProvinces();
    }

    void initViews() {
        inflater = LayoutInflater.from(context);
        rootLayout = findViewById(R.id.ll_main);
        blankLayout = findViewById(R.id.ll_blank);
        blankLayout.setOnClickListener(this);
        loadingView = findViewById(R.id.wgt_loading);
        titleView = findViewById(R.id.tv_title);
        titleView.setText("请选择所在区域");

        tabBtns = findViewById(R.id.wgt_tabbtns);
        tabBtns.setOnTabCheckedListener(new TabBtnsView.OnTabCheckedListener() {
            @Override
            public void onTabChecked(int whichBtn) {
                viewPager.setCurrentItem(whichBtn);
            }
        });
        tabBtns.setOnAnimationListener(new TabBtnsView.OnAnimationListener() {
            @Override
            public void onAnimationStart() { /* 开始动画 禁止滑动*/
                // While the tabs animate, swiping is disabled and the page listener is removed, so
                // setCurrentItem from onTabChecked does not feed back into setCheckedTab.
                viewPager.setCanScroll(false);
                viewPager.setOnPageChangeListener(null);
            }

            @Override
            public void onAnimationEnd() { /* 动画结束 可以滑动*/
                viewPager.setCanScroll(true);
                viewPager.setOnPageChangeListener(new PageChangeListener());
            }
        });

        backButton = findViewById(R.id.wgt_back);
        backButton.setOnClickListener(this);

        // ViewPager
        viewPager = findViewById(R.id.vp_main);
        loadingView.setDataView(viewPager);
        pagerAdapter = new MPagerAdapter(pageViews);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new PageChangeListener());

        // 动画
        inAnim = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in);
        outAnim = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_out);
        // Keeps the panel at its slid-out position until the real finish runs, so it does not jump
        // back for a frame.
        outAnim.setFillAfter(true);
        inAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animStartTime = System.currentTimeMillis();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Calling finish again here reaches the real super.finish, because
                // outAnim.hasEnded is now true.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });

        rootLayout.startAnimation(inAnim);
    }

    void parseRegionJson(String regionJsonStr) {
        // A blank or absent value leaves regionJson null, and so does a parse error, so no entry
        // is preselected.
        if (ListUtils.isBlank(regionJsonStr))
            return;

        try {
            regionJson = new JSONObject(regionJsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtils.error("", e);
        }
    }

    void loadProvinces() {
        AddressApi.getRegions(new ApiCallback<Region>() {
            @Override
            public void onStart() {
                loadingView.showLoading();
            }

            @Override
            public void onSuccess(final Region region) {
                // Example: for a 300 ms slide-in with 120 ms already elapsed, the message is
                // posted after 180 ms; message 1 carries the region and 0 reports a null result.
                if (inAnim.hasEnded()) {
                    if (region != null) {
                        handler.obtainMessage(1, region).sendToTarget();
                    } else {
                        handler.obtainMessage(0).sendToTarget();
                    }
                } else {
                    long duration = System.currentTimeMillis() - animStartTime;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (region != null) {
                                handler.obtainMessage(1, region).sendToTarget();
                            } else {
                                handler.obtainMessage(0).sendToTarget();
                            }
                        }
                    }, inAnim.getDuration() - duration);
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                // On failure a toast is shown and the picker closes through the animated finish.
                ToastUtils.showToast(baseActivity, msg.getMessage());
                finish();
            }
        });
    }

    // handler===============================================
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Case 0 shows the error and closes; case 1 builds the first page, and any exception
            // while building it falls back to case 0.
            switch (msg.what) {
                case 0:
                    loadingView.showError("获取城市出错", null);
                    finish();
                    break;
                case 1:
                    try {
                        loadingView.hideLoading();
                        Region region = (Region) msg.obj;
                        addCityPage(region);
                    } catch (Exception e) {
                        LogUtils.error("", e);
                        e.printStackTrace();
                        handler.obtainMessage(0).sendToTarget();
                    }
                    break;
                default:
                    break;
            }
        }

    };

    // inner class =======================================
    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int pos) {
            tabBtns.setCheckedTab(pos, true);
        }
    }

    public void addCityPage(Region region) {

        // Set in finish when the slide-out starts, so delayed results or posted preselection steps
        // add no pages while the picker closes.
        if (dialogsBlocked)
            return;

        try {

            int regionType = region.getType();
            // Example: a city has type 3, so fromPosition is 1; pages above index 1 are dropped,
            // keeping provinces and that province's cities, and selections from index 1 up are
            // dropped, keeping the province. Any type below 2 clears every page and selection.
            int fromPosition = regionType - 2;

            // 清空原来的页面
            for (int i = pageViews.size() - 1; i > fromPosition; i--) {
                // Guards against indexes that are negative or past the end when fromPosition is
                // below 0 or larger than the lists.
                if (i < 0 || i >= pageViews.size())
                    continue;
                pageViews.remove(i);
            }

            for (int i = selectedRegions.size() - 1; i >= fromPosition; i--) {
                if (i < 0 || i >= selectedRegions.size())
                    continue;
                selectedRegions.remove(i);
            }

            // Only types 2 and above are recorded, so a region below type 2 adds a page without
            // adding a tab name.
            if (regionType >= 2)
                selectedRegions.add(region);

            updateTabs();

            // 添加下一级页面
            List<Region> cityRegions = region.getCities();
            // A region without children, such as a district, adds no page and ends the chain here.
            if (ListUtils.isEmpty(cityRegions))
                return;

            // 找到已经点击过的条目并记录
            List<Region> newCityRegions = new ArrayList<Region>();
            int selectPos = 0;
            for (int i = 0; i < cityRegions.size(); i++) {
                Region cRegion = cityRegions.get(i);
                if (regionJson != null) {
                    // Read on every pass of the loop, because an earlier entry may have set
                    // regionJson to null.
                    int provinceId = ListUtils.parseInt(regionJson.optString("region_id"));
                    int cityId = ListUtils.parseInt(regionJson.optString("city_id"));
                    String districtText = regionJson.optString("district_text");

                    // Provinces match on region_id, cities on city_id and districts on
                    // district_text by name; a zero id or a blank district text clears regionJson
                    // and ends preselection.
                    if (cRegion.getType() == 2) {
                        if (provinceId == 0) {
                            regionJson = null;
                        } else if (cRegion.getId() == provinceId) {
                            cRegion.setChecked(true);
                            final Region r = cRegion;
                            // Posted instead of called directly so that this page is appended
                            // first and the next level's page lands after it.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    addCityPage(r);
                                }
                            }, 0);

                            selectPos = i;
                        }

                    } else if (cRegion.getType() == 3) {
                        if (cityId == 0) {
                            regionJson = null;
                        } else if (cityId == cRegion.getId()) {
                            cRegion.setChecked(true);
                            final Region r = cRegion;
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    addCityPage(r);
                                }
                            }, 0);

                            selectPos = i;
                        }

                    } else if (cRegion.getType() == 4) {
                        if (ListUtils.isBlank(districtText)) {
                            regionJson = null;
                        } else if (districtText.equals(cRegion.getName())) {
                            cRegion.setChecked(true);
                            // The district is the last level, so the stored selection is dropped
                            // after it matches.
                            regionJson = null;
                            final Region r = cRegion;
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    addCityPage(r);
                                }
                            }, 0);

                            selectPos = i;
                        }
                    }

                }

                // Every child is listed whether or not it matched; only the checked flag and
                // selectPos differ.
                newCityRegions.add(cRegion);
            }

            // 创建新的页面
            View pageView = inflater.inflate(R.layout.item_vpcity, null);
            ListView listView = pageView.findViewById(R.id.lv_list);
            listView.setAdapter(new CityListAdapter(context, newCityRegions));
            // Scrolls the new list to the preselected entry, or to the top when nothing matched.
            listView.setSelection(selectPos);

            pageViews.add(pageView);
            // A new adapter is set instead of notifying the old one, and the pager then jumps to
            // the newest page.
            viewPager.setAdapter(new MPagerAdapter(pageViews));
            viewPager.setCurrentItem(pageViews.size() - 1);

        } catch (Exception e) {
            // Any failure while building a page shows the error and closes through handler case 0.
            handler.obtainMessage(0).sendToTarget();
            LogUtils.error("", e);
        }

    }

    /**
     * 更新标签文字和选中项
     */
    void updateTabs() {
        // tabs
        final String[] tabNames = new String[4];
        // At most four tab names are filled; slots beyond the selection stay null.
        for (int i = 0; i < tabNames.length; i++) {
            if (i < selectedRegions.size()) {
                tabNames[i] = selectedRegions.get(i).getName();
            }
        }

        // Example: with only a province chosen the tabs are {province, "", null, null} and tab 1
        // is checked for the next level; with all three chosen tab 2, the district, stays checked.
        int page = selectedRegions.size() - 1;
        if (selectedRegions.size() < 3) {
            page = selectedRegions.size();
            tabNames[page] = "";
        }
        tabBtns.setData(tabNames);
        tabBtns.setCheckedTab(page, true);
    }

    // 完成选择
    public void confirmSelection() {
        try {
            JSONObject ssqJson = new JSONObject();
            // Missing levels are left out of the JSON.
            if (selectedRegions.size() > 0) {
                ssqJson.put("region_id", selectedRegions.get(0).getId());
                ssqJson.put("region_text", selectedRegions.get(0).getName());
            }
            if (selectedRegions.size() > 1) {
                ssqJson.put("city_id", selectedRegions.get(1).getId());
                ssqJson.put("city_text", selectedRegions.get(1).getName());
            }
            if (selectedRegions.size() > 2) {
                ssqJson.put("district_text", selectedRegions.get(2).getName());
                ssqJson.put("district_id", selectedRegions.get(2).getId());
            }
            // Uses the same "ssqjson" key the injector reads on entry, so the result has the same
            // shape as the input that drives preselection.
            setResult(RESULT_OK, new Intent().putExtra("ssqjson", ssqJson.toString()));
            finish();
        } catch (Exception e) {
            // On a JSON error nothing is returned and the picker stays open.
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        // The first call blocks page building and starts outAnim; its end listener calls finish
        // again, and only then does the activity really finish.
        if (outAnim.hasEnded()) {
            super.finish();
            if (blankLayout != null)
                blankLayout.setVisibility(View.GONE);
            // Hold transitions keep the system window animation from playing over the custom
            // slide-out.
            overridePendingTransition(R.anim.hold, R.anim.hold);
        } else if (!closing) {
            dialogsBlocked = true;
            rootLayout.startAnimation(outAnim);
            closing = true;
        }
    }

    /**
     * 处理控件点击
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.wgt_back || v.getId() == R.id.ll_blank) {
            // Both the back button and a tap on the blank area outside the panel close the picker
            // without returning a result.
            BiTracker.trackClick(findViewById(v.getId()), "");
            finish();
        }
    }

    @Override
    public String getLegacyPageName() {
        return "https://h5app.example/apponly_addressprovince.html";
    }
}
