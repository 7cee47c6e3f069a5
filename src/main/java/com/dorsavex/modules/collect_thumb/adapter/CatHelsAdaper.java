/*
 * Binds a recycler list of friends, where each row shows a friend's avatar, nickname, optional tag
 * and the amount that friend saved. createItemView inflates the friend row for view type 0, and
 * onBindViewHolder fills it from the item's FriendInfo.
 */
package com.dorsavex.modules.collect_thumb.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dorsavex.m.app.client.api.resp.FriendInfo;
import com.dorsavex.modules.collect_thumb.R;
import com.dorsavex.modules.collect_thumb.model.FriendItem;
import com.milania.common.adapter.BaseRecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.utils.PriceUtils;
import com.milania.common.widgets.RoundImageView;
import com.milania.utils.StringUtils;

import java.util.List;

/**
 * 好友列表，展示每位好友省掉的金额
 */
public class CatHelsAdaper extends BaseRecyclerAdapter<FriendItem> {

    public CatHelsAdaper(Context context, List<FriendItem> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {

        FriendItem item = getItemData().get(position);
        // Only items of view type 0 are bound. Any other item keeps whatever its holder last
        // showed.
        if (item.getViewType() == 0) {

            FriendInfo info = item.info;
            // The default user image shows until the avatar loads. The target view must be a
            // RoundImageView, or the cast fails.
            Glide.with(getContext())
                    .load(info.avatarUrl)
                    .placeholder(R.mipmap.img_userdef)
                    .into((RoundImageView) holder.getView(R.id.iv_item_friend_url));
            holder.setText(R.id.tv_item_friend_nickname, info.nickname);

            // Holders are recycled, so the tag view is set VISIBLE or GONE on every bind. An empty
            // tag takes no space.
            if (!StringUtils.isEmpty(info.tag)) {
                holder.setVisibility(R.id.tv_item_friend_tag, View.VISIBLE);
                holder.setText(R.id.tv_item_friend_tag, info.tag);
            } else {
                holder.setVisibility(R.id.tv_item_friend_tag, View.GONE);
            }
            // Only the formatted discount sits inside the font tag, so Html.fromHtml colours the
            // amount and leaves the words around it plain.
            holder.setSpannedText(R.id.tv_item_friend_discount, Html.fromHtml("省掉 <font color='#ac8849'>" + PriceUtils.formatPrice(info.discount) + "</font> 元"));
        }
    }


    @Override
    public View createItemView(ViewGroup parent, int viewType) {

        LayoutInflater mInflater = LayoutInflater.from(getContext());

        View view = null;
        // Only view type 0 has a layout here.
        switch (viewType) {
            case 0:
                view = mInflater.inflate(R.layout.item_collect_thumb_friend, parent, false);
                break;
            default:
                break;
        }
        return view;
    }
}
