/*
 * Handles the life of one unfollow call for the row at a fixed position. A loading indicator runs
 * from onStart to onEnd, and a failure shows the server's message as a toast. On success the row
 * is removed from the activity's adapter.
 */
package com.dorsavex.modules.shop.follow;

import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.utils.ToastUtils;

import java.util.List;

/**
 * 确认取消关注后的回答：移除该行，已关注的店铺没有了就显示空页。
 */
class UnfollowResultCallback extends ApiCallback<Boolean> {
    private final ShopFollowActivity activity;
    private final int position;

    UnfollowResultCallback(ShopFollowActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onStart() {
        activity.showLoading("请稍等");
    }

    @Override
    public void onSuccess(Boolean data) {
        ToastUtils.show("操作成功");
        List items = activity.adapter.getItemData();
        items.remove(position);
        activity.adapter.notifyItemRemoved(position);
        // Row 0 is the header. If no followed-shop row (viewType 1) is left at index 1, row 0
        // becomes the empty page. Example: with [title, shop, recommend title], removing index 1
        // leaves type 2 at index 1, so the empty page shows.
        if (items.size() == 1 || ((ShopFollowItem) items.get(1)).getViewType() != 1) {
            items.set(0, new ShopFollowItem(0));
            activity.adapter.notifyItemChanged(0);
        }
    }

    @Override
    public void onFailure(SimpleMsg simpleMsg) {
        ToastUtils.show(simpleMsg.getMessage());
    }

    @Override
    public void onEnd() {
        activity.hideLoading();
    }
}
