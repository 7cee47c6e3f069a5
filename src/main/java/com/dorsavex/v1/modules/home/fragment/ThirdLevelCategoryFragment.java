/*
 * Tabbed pager for third-level categories, opened from a ThirdLevelCategoryActivity.
 * loadCategories reads the category id and the selected third-level id from the activity's
 * navigator path and asks for the tabs. The callback adds the tabs and fills categoryIds, which
 * onTabChanged uses with categoryUrl to set the activity title.
 */
package com.dorsavex.v1.modules.home.fragment;

import android.net.Uri;
import android.view.View;

import com.dorsavex.v1.R;
import com.dorsavex.v1.modules.home.activity.ThirdLevelCategoryActivity;
import com.dorsavex.v1.modules.home.abtest.HomeAbTestManager;
import com.milania.common.fragment.SlideTabPagerFragment;
import com.milania.common.widgets.LoadingView;
import com.milania.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ThirdLevelCategoryFragment extends SlideTabPagerFragment {
    int categoryId;
    int thirdCategoryId;
    String categoryUrl;
    LoadingView loadingView;

    List<Integer> categoryIds = new ArrayList<>();

    @Override
    public void initView(View parent) {
        super.initView(parent);
        loadingView = parent.findViewById(R.id.wgt_loading);

        // loadingView must be found first because the request callback's onStart uses it.
        loadCategories();
    }

    public void loadCategories() {
        final String navigatorPath = ((ThirdLevelCategoryActivity) getActivity()).getNavigatorPath();
        final Uri categoryUri = Uri.parse(navigatorPath);
        // For a path ending in 4021.html?tcate=88, thirdCategoryId becomes 88 and categoryId 4021.
        thirdCategoryId = ListUtils.parseInt(categoryUri.getQueryParameter("tcate"));
        // the category id is the number in front of ".html" in the page path
        Pattern p = Pattern.compile("\\d*.html");
        Matcher m = p.matcher(navigatorPath);
        // Without a match, categoryId keeps its previous value, which is 0 before any load.
        if (m.find()) categoryId = ListUtils.parseInt(m.group().replace(".html", ""));

        HomeAbTestManager.requestThirdLevelTabs(categoryId, new ThirdLevelCategoryFragment$1(this));
    }

    @Override
    public void onTabChanged(String tabId) {
        super.onTabChanged(tabId);
        if (getActivity() instanceof ThirdLevelCategoryActivity) {
            ((ThirdLevelCategoryActivity) getActivity()).setTitle(categoryUrl, tabId, categoryIds.get(tabHost.getCurrentTab()));
        }
    }
}
