/*
 * Handles the nav tab response for CMSNavFragment, switching between the loading view, an error
 * view with retry, and the content area. On success with tabs, it stores them in the fragment's
 * tabItems and calls initTabs. An empty response or a failure shows the error view only if no tabs
 * were loaded before; otherwise the current tabs stay and a toast appears.
 */
package com.dorsavex.modules.cms.ui.fragment;

import android.view.View;

import com.dorsavex.m.app.client.api.model.NavTabList;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.ListUtils;

class PageDataCallback extends ApiCallback<NavTabList> {
    final CMSNavFragment fragment;

    PageDataCallback(CMSNavFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(NavTabList response) {
        if (response == null || ListUtils.isEmpty(response.tabs)) {
            if (ListUtils.isEmpty(fragment.tabItems)) {
                if (fragment.contentLayout != null) {
                    fragment.contentLayout.setVisibility(View.INVISIBLE);
                }
                fragment.showLoadingError("数据加载失败", new RetryClickListener(this));
            } else {
                fragment.hideLoading();
                if (fragment.contentLayout != null) {
                    fragment.contentLayout.setVisibility(View.VISIBLE);
                }
                ToastUtils.show(fragment.baseActivity, "数据加载失败");
            }
        } else {
            fragment.hideLoading();
            if (fragment.contentLayout != null) {
                fragment.contentLayout.setVisibility(View.VISIBLE);
            }
            // tabItems must be set before initTabs, which reads it. If tabs were already built,
            // initTabs returns without rebuilding them.
            fragment.tabItems = response.tabs;
            fragment.initTabs();
        }
    }

    @Override
    public void onFailure(SimpleMsg simpleMsg) {
        if (ListUtils.isEmpty(fragment.tabItems)) {
            if (fragment.contentLayout != null) {
                fragment.contentLayout.setVisibility(View.INVISIBLE);
            }
            // The error view shows the failure's own message, unlike the fixed text used for an
            // empty response.
            fragment.showLoadingError(simpleMsg.getMessage(), new ErrorRetryClickListener(this));
        } else {
            fragment.hideLoading();
            if (fragment.contentLayout != null) {
                fragment.contentLayout.setVisibility(View.VISIBLE);
            }
            ToastUtils.show(fragment.baseActivity, "数据加载失败");
        }
    }

    @Override
    public void onStage(int stage) {
        // Only stage 7 with no tabs loaded switches to the loading view. Once tabs exist, a reload
        // keeps them on screen.
        if (stage == 7
                && ListUtils.isEmpty(fragment.tabItems)) {
            fragment.showLoading();
            if (fragment.contentLayout != null) {
                fragment.contentLayout.setVisibility(View.INVISIBLE);
            }
        }
    }
}
