/*
 * Applies the result of the collection-list request to the activity, writing its fields directly.
 * On success it stores the full list, then applies an intent-supplied filter type, resets filters
 * for an empty list, or rebuilds the display list; each branch ends by leaving edit mode and
 * clearing the select-all icon. Failures show an error with retry on a visible loading view,
 * otherwise a toast.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.CollProductInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.lib.modules.mine.model.SelectableItem;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.StringUtils;

import java.util.List;

class LoadDataCallback extends ApiCallback<List<SelectableItem<CollProductInfo>>> {
    final MyCollectionActivity activity;
    final boolean reload;

    LoadDataCallback(MyCollectionActivity activity, boolean reload) {
        this.activity = activity;
        this.reload = reload;
    }

    @Override
    public void onStart() {
        if (reload) {
            activity.loadingView.showLoading();
        }
    }

    @Override
    public void onSuccess(List<SelectableItem<CollProductInfo>> selectableItems) {
        activity.loadingView.hide();
        activity.collectionItems = selectableItems;
        // The intent value is parsed as a sortItems type and then cleared, so later reloads keep
        // the user's own filter.
        if (!StringUtils.isEmpty(activity.targetId)) {
            activity.sortItems(Integer.parseInt(activity.targetId));
            activity.targetId = "";
        } else if (StringUtils.isEmpty(activity.collectionItems)) {
            activity.sortItems(-1);
        } else {
            activity.refreshDisplayList();
            // Setting editMode to true makes onMenuClick toggle it to false, which leaves edit
            // mode.
            activity.editMode = true;
            activity.onMenuClick();
        }
        activity.onSelectAllChanged(false);
    }

    @Override
    public void onFailure(SimpleMsg msg) {
        if (activity.loadingView.getVisibility() == View.VISIBLE){
            activity.loadingView.showError(msg.getMessage(), new RetryLoadListener(this));
        } else {
            ToastUtils.show(activity.mContext, msg.getMessage());
        }
    }

    @Override
    public void onEnd() {
        activity.mXrvContent.stopRefresh();
    }
}
