/*
 * Handles the action request made before opening a thumb's detail, holding the fragment and the
 * target url. A busy indicator is shown on start and hidden on finish. A successful result
 * navigates to the url. A refused result or a failed request shows a confirm dialog whose buttons
 * either return to the home view or reload the list's first page.
 */
package com.dorsavex.modules.collect_thumb.fragment;

import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.m.app.client.api.resp.CollectThumbActionResult;
import com.milania.common.base.BaseActivity;
import com.milania.navigator.Navigator;

class OpenThumbCallback extends ApiCallback<CollectThumbActionResult> {
    final CollectThumbMineFragment fragment;
    final String url;

    OpenThumbCallback(CollectThumbMineFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onStart() {
        fragment.activity.showLoadingWithText("");
    }

    @Override
    public void onSuccess(CollectThumbActionResult data) {
        if (data.success) {
            Navigator.navigate(fragment.getContext(), url);
        } else {
            // The dialog is skipped when the fragment is detached or its host is not a
            // BaseActivity.
            if (fragment.getActivity() instanceof BaseActivity) {
                ((BaseActivity) fragment.getActivity()).showConfirmDialog("",
                        data.message, "看看其他的", new BrowseOthersClickListener(this) ,
                        "知道了", new RetryRefreshClickListener(this));
            }
        }
    }

    @Override
    public void onFailure(SimpleMsg message) {
        if (fragment.getActivity() instanceof BaseActivity) {
            ((BaseActivity) fragment.getActivity())
                    .showConfirmDialog("",
                            message.getMessage(), "看看其他的", new BrowseOthersErrorClickListener(this) ,
                            "知道了", new RetryRefreshErrorClickListener(this));
        }
    }

    @Override
    public void onFinish() {
        fragment.hideLoading();
    }
}
