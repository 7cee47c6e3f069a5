package com.dorsavex.lib.modules.mine.fragment;

import com.dorsavex.lib.modules.mine.model.ShopFollowItem;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.utils.ToastUtils;

import java.util.List;

/**
 * The answer to a confirmed unfollow: the follow count goes down by one and the row is removed;
 * when no followed shop is left, the head row becomes the empty view.
 */
class ShopUnfollowCallback extends ApiCallback2<Boolean> {
    private final MineShopFollowFragment fragment;
    private final int position;

    ShopUnfollowCallback(MineShopFollowFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onStart() {
        fragment.showMessage("请稍等");
    }

    @Override
    public void onSuccess(Boolean data) {
        ToastUtils.show("操作成功");
        if (fragment.followCountListener != null) {
            fragment.followCountListener.onCountChanged(true, -1);
        }
        List<ShopFollowItem> items = fragment.adapter.getItemData();
        items.remove(position);
        fragment.adapter.notifyItemRemoved(position);
        if (items.size() == 1 || items.get(1).getViewType() != 1) {
            items.set(0, new ShopFollowItem(0));
            fragment.adapter.notifyItemChanged(0);
        }
    }

    @Override
    public void onFailure(SimpleMsg simpleMsg) {
        ToastUtils.show(simpleMsg.getContent());
    }

    @Override
    public void onComplete() {
        fragment.hideLoading();
    }
}
