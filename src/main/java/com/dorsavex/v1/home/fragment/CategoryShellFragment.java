/*
 * Hosts the category page inside a home tab. When its view is created, it obtains a fragment from
 * BridgeConfig through CategoryService and places it in a child container. Page show, hide,
 * refresh and destroy events then run this tab's own handling first and are forwarded to that
 * child. The navigator path comes from a "path" argument when one is present, and the analytics
 * spmB comes from the child when it supplies one. Clicking the title bar's search view navigates
 * through Navigator with new_task false and the same animation resource passed for both animation
 * parameters.
 */
package com.dorsavex.v1.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.dorsavex.modules.search.widgets.SearchIconTextView;
import com.milania.common.base.BaseFragment;
import com.milania.common.service.CategoryService;
import com.milania.navigator.Navigator;
import com.milania.yitbridge.BridgeConfig;
import com.milania.yitbridge.YitBridgeTrojan;

public class CategoryShellFragment extends HomeTabInfoHandleFragment {
    private SearchIconTextView searchView;
    private BaseFragment contentFragment;

    @Override
    public int getLayoutViewId() {
        return 2131427822;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // super.initView must run first because it assigns titleView, and the search view is
        // looked up inside it.
        searchView = titleView.findViewById(2131233346);
    }

    @Override
    public String getNavigatorPath() {
        // A non-empty "path" argument wins; otherwise the parent returns the tab config's web URL,
        // or BaseFragment's path when there is no config.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String navigatorPath = arguments.getString("path");
            if (!TextUtils.isEmpty(navigatorPath)) {
                return navigatorPath;
            }
        }

        return super.getNavigatorPath();
    }

    @Override
    public String getSpmB() {
        String spmB = null;
        // The child's spmB is preferred so analytics follow the embedded category content; a null
        // child or an empty child value falls back to the parent.
        if (contentFragment != null) {
            spmB = contentFragment.getSpmB();
        }
        if (!TextUtils.isEmpty(spmB)) {
            return spmB;
        }
        return super.getSpmB();
    }

    @Override
    public void onPageHide() {
        super.onPageHide();
        // 派发不可见消息
        if (contentFragment != null) {
            contentFragment.onPageHide();
        }
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        // 在销毁前把不可见消息发出去
        if (contentFragment != null) {
            contentFragment.onPageDestroy();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        attachContentFragment();

        searchView.getBiview().setSpm("");
        searchView.setOnClickListener(v -> {
            Navigator.build("").withBoolean("new_task", false).withAnimation(2130772027, 2130772027).navigate(v.getContext());
        });
    }

    @Override
    public void onPageRefresh() {
        super.onPageRefresh();

        this.applyStatusBarStyle();

        if (contentFragment != null) {// 刷新转发给子碎片
            contentFragment.onPageRefresh();
        }
    }

    void attachContentFragment() {
        // Without a host activity this returns early and leaves contentFragment as it was.
        if (getActivity() == null) {
            return;
        }
        FragmentManager manager = getChildFragmentManager();

        try {
            // A creation failure is caught, and contentFragment keeps its previous value, which is
            // null on the first call; every forwarding method skips a null child, and the toast
            // only appears in debug builds.
            contentFragment = (BaseFragment) BridgeConfig.create(CategoryService.class);
        } catch (Exception e) {
            if (BridgeConfig.isDebug()) {
                Toast.makeText(YitBridgeTrojan.getApplicationContext(), "没有引入分类模块", Toast.LENGTH_SHORT).show();
            }
        }

        if (contentFragment != null) {
            // The child receives this fragment's own argument Bundle, so it sees the same "path"
            // and "tbar" entries; commitAllowingStateLoss lets the replace go through even after
            // instance state has been saved.
            contentFragment.setArguments(getArguments());
            manager.beginTransaction().replace(2131231143, contentFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onPageShow(boolean isNotify) {
        super.onPageShow(isNotify);

        applyStatusBarStyle();

        if (contentFragment != null) {
            contentFragment.onPageShow(isNotify);
        }
    }
}
