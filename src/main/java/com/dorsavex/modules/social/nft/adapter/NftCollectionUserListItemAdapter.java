/*
 * Shows a vertical list of users who collected an item, each row with an avatar, a name and a
 * collection time, and opens the user's page on tap. The owner appends pages with addUsers or
 * empties the list with clearUsers, then refreshes the adapter itself, because neither call
 * notifies it.
 */
package com.dorsavex.modules.social.nft.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.module.social.R;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.image.ImageLoader;
import com.milania.common.widgets.RoundImageView;
import com.milania.navigator.Navigator;

import app.social.nft.collection.user.model.CollectionUserInfo;

import java.util.ArrayList;
import java.util.List;

public class NftCollectionUserListItemAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {

    private List<CollectionUserInfo> users = new ArrayList<>();

    public void addUsers(List<CollectionUserInfo> list) {
        // Appends in place, and list must be non-null because addAll is called on it directly.
        users.addAll(list);
    }

    public void clearUsers() {
        users.clear();
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A plain linear layout with no margins or dividers; every row uses view type 0 and the
        // same layout file.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(LayoutInflater.from(parent.getContext()).inflate(R.layout.wgt_ntf_collection_user_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        RoundImageView ivImage = (RoundImageView) holder.findView(R.id.iv_image);
        TextView tvName = (TextView) holder.findView(R.id.tv_name);
        TextView tvDate = (TextView) holder.findView(R.id.tv_date);
        CollectionUserInfo userInfo = users.get(position);
        ImageLoader.loadImage(ivImage, userInfo.getHeadImgUrl());
        // setOnClickListener replaces the recycled row's earlier listener. The tap navigates to
        // the row's pageLink first, then reports the click to the Sensors auto-track helper.
        holder.getItemView().setOnClickListener(v -> {
            Navigator.build(userInfo.getPageLink()).navigate(v.getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvName.setText(userInfo.getUserName());
        tvDate.setText(userInfo.getCollectTime());
    }
}
