/*
 * Renders group-buy entries as a vlayout section, with setData storing the list and getItemCount
 * deriving the row count. Each row's holder fills the cover, the title, and a subtitle built from
 * the price label and original price. It wraps the plain string tags into PlayMethodTag objects
 * and shows the grouped count and the group price. Both the button and the whole row track the
 * click, then open the r/groupon route with the activity ids and the product id. An item with no
 * product binds nothing.
 */
package com.dorsavex.lib.modules.mine.checkin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.i;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.checkin.data.bean.GroupItem;
import com.dorsavex.lib.modules.mine.util.ClickTracker;
import com.dorsavex.m.app.client.api.resp.PlayMethodTag;
import com.milania.bi.BiHelper;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitTextView;
import com.milania.navigator.Navigator;
import com.milania.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupAdapter extends DelegateAdapter.Adapter<GroupAdapter.GroupViewHolder> {
    /**
     * Null means zero rows; the list is stored by reference, and setData does not notify the
     * adapter.
     */
    private List<GroupItem> groups;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        i layoutHelper = new i();
        layoutHelper.setBgColor(0xFFFFFFFF);
        int margin = ScreenUtils.dpToPx(15.0F);
        layoutHelper.b(margin, 0, margin, 0);
        int padding = ScreenUtils.dpToPx(10.0F);
        layoutHelper.a(padding, 0, padding, 0);
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row of this section uses the constant view type 3.
        return 3;
    }

    public void setData(List<GroupItem> groups) {
        this.groups = groups;
    }

    @Override
    public @NonNull
    GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_checkin_adapter_group_item, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        holder.bind(groups.get(position));
    }

    static class GroupViewHolder extends RecyclerView.ViewHolder {
        ScaleImageView coverImage;
        YitTextView titleText;
        YitTextView subtitleText;
        TagView tagView;
        YitTextView amountText;
        YitTextView priceText;
        YitTextView buyNowButton;

        GroupViewHolder(@NonNull View itemView) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.group_product_img);
            titleText = itemView.findViewById(R.id.tv_group_product_title);
            subtitleText = itemView.findViewById(R.id.tv_group_product_subtitle);
            tagView = itemView.findViewById(R.id.group_product_tag);
            amountText = itemView.findViewById(R.id.grouped_amount);
            priceText = itemView.findViewById(R.id.tv_group_price);
            buyNowButton = itemView.findViewById(R.id.group_tv_buy_right_now);
        }

        void bind(final GroupItem item) {

            // Everything below reads item.product, so an item without one returns early and binds
            // nothing at all, including the click listeners.
            if (item.product == null) {
                return;
            }

            BiHelper.bindSpm(itemView, item.spm);
            coverImage.loadImage(item.product.imageUrl);
            titleText.setText(item.product.title);
            // The original price is divided by 100 before being joined as text after the price
            // label.
            subtitleText.setText(item.product.priceLabel + "" + item.product.originalPrice / 100 + "");

            // Tags arrive as plain strings. Each one is wrapped in a new PlayMethodTag with only
            // text set, so it can go through toBriefTags. A null or empty list passes null to the
            // TagView instead.
            if (CollectionUtils.isNotEmpty(item.product.tags)) {
                List<PlayMethodTag> tags = new ArrayList<>();
                for (String text : item.product.tags) {
                    PlayMethodTag tag = new PlayMethodTag();
                    tag.text = text;
                    tags.add(tag);
                }
                tagView.setTags(PlayMethodTag.toBriefTags(tags), true);
            } else {
                tagView.setTags(null, true);
            }
            // item.activity must be non-null here. A count of zero or less hides the label with
            // INVISIBLE, which keeps its space so the row layout does not shift.
            if (item.activity.groupedCount <= 0) {
                amountText.setVisibility(View.INVISIBLE);
            } else {
                amountText.setVisibility(View.VISIBLE);
                amountText.setText("" + item.activity.groupedCount + "");
            }
            // The group price is likewise divided by 100 before display.
            priceText.setText(item.product.groupPrice / 100 + "");

            // Both handlers send the same tracking and navigation. The product id is what reaches
            // openGroupon as groupId.
            buyNowButton.setOnClickListener(v -> {
                ClickTracker.trackClick(v, item.spm, item.product.id, "");
                openGroupon(v.getContext(), item.activity.activityId, item.activity.amActivityId, item.product.id);
            });

            itemView.setOnClickListener(v -> {
                ClickTracker.trackClick(v, item.spm, item.product.id, "");
                openGroupon(v.getContext(), item.activity.activityId, item.activity.amActivityId, item.product.id);
            });
        }


        /**
         * Each int id is turned into a string parameter on the r/groupon route.
         */
        void openGroupon(Context context, int activityId, int amActivityId, int groupId) {
            Navigator.build("r/groupon")
                    .withParam("activityId", String.valueOf(activityId))
                    .withParam("amActivityId", String.valueOf(amActivityId))
                    .withParam("", String.valueOf(groupId))
                    .navigate(context);
        }
    }
}
