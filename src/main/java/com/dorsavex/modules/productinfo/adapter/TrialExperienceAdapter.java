/*
 * Binds trial reviews of a product into list rows: avatar, name with a VIP badge, time, a
 * three-column image grid, and review text that can be expanded or collapsed. createItem hands
 * every view type a ReviewHolder, whose bindViews looks up the child views once and whose bindData
 * fills them for each item. The expanded state lives on the entity's isOpen flag, which both the
 * toggle click and the ExpandTextView callbacks update, so it stays with the review across
 * rebinding.
 */
package com.dorsavex.modules.productinfo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_TRIAL_TrialSpuReviewInfo;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.entity.SpuReviewInfoEntity;
import com.dorsavex.modules.productinfo.utils.DateUtils;
import com.dorsavex.modules.productinfo.widget.ExpandTextView;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.common.adapter.CommonRcvAdapter;
import com.milania.common.widgets.CustomRecyclerView;
import com.milania.common.widgets.RoundImageView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.StringUtils;

import java.util.List;

/**
 * 试用心得列表
 */
public class TrialExperienceAdapter extends CommonRcvAdapter<SpuReviewInfoEntity> {

    @NonNull
    @Override
    public AdapterItemImpl<SpuReviewInfoEntity> createItem(Object type) {
        return new ReviewHolder();
    }

    /**
     * Holds one row's views; the fields are assigned in bindViews and reused by every later
     * bindData call.
     */
    class ReviewHolder extends AdapterItemImpl<SpuReviewInfoEntity> {
        private ImgsAdapter imgsAdapter;
        RoundImageView photoView;
        TextView nameView;
        ImageView vipLevelView;
        TextView timeView;
        CustomRecyclerView imagesView;
        ExpandTextView contentView;
        View dividerView;
        YitIconTextView arrowIcon;
        TextView arrowTextView;
        LinearLayout seeMoreLayout;

        @Override
        public int getLayoutResId() {
            return R.layout.item_trial_experience;
        }

        @Override
        public void bindViews(View itemView) {
            super.bindViews(itemView);
            photoView = itemView.findViewById(R.id.iv_photo);
            nameView = itemView.findViewById(R.id.tv_name);
            vipLevelView = itemView.findViewById(R.id.iv_vipLevel);
            timeView = itemView.findViewById(R.id.tv_time);
            imagesView = itemView.findViewById(R.id.recyclerView);
            contentView = itemView.findViewById(R.id.tv_decs);
            LinearLayout contentLayout = itemView.findViewById(R.id.ll_content);
            dividerView = itemView.findViewById(R.id.v_devider);
            arrowIcon = itemView.findViewById(R.id.icon_arrow);
            arrowTextView = itemView.findViewById(R.id.tv_arrowDecs);
            seeMoreLayout = itemView.findViewById(R.id.ll_seeMore);

        }

        @Override
        public void bindData(final SpuReviewInfoEntity entity, int position) {
            // If the entity, its reviewInfo, trialUser or trialReview is missing, the row returns
            // early without touching its views, which keep whatever they last showed.
            if (entity == null) {
                return;
            }
            Api_TRIAL_TrialSpuReviewInfo data = entity.reviewInfo;
            if (data == null) {
                return;
            }
            if (data.trialUser == null) {
                return;
            }
            if (data.trialReview == null) {
                return;
            }
            // The click flips isOpen on the entity rather than on the holder, so the choice stays
            // with the review when this row is reused for another item.
            seeMoreLayout.setOnClickListener(view -> {
                entity.isOpen = !entity.isOpen;
                setExpanded(entity.isOpen);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            setImages(entity.reviewInfo.trialReview.urls, position);
            timeView.setText(DateUtils.formatTime(entity.reviewInfo.trialReview.createTime));
            // onNotExpandable means the text needs no toggle, so "see more" is hidden. onExpanded and
            // onCollapsed keep entity.isOpen and the arrow label in step with the text.
            contentView.setContent(entity.reviewInfo.trialReview.content, entity.isOpen, new ExpandTextView.ExpandCallback() {
                @Override
                public void onExpanded() {
                    seeMoreLayout.setVisibility(View.VISIBLE);
                    entity.isOpen = true;
                    setExpanded(true);
                }

                @Override
                public void onCollapsed() {
                    entity.isOpen = false;
                    setExpanded(false);
                    seeMoreLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onNotExpandable() {
                    seeMoreLayout.setVisibility(View.GONE);
                }

            });
            contentView.setChanged(entity.isOpen);
            nameView.setText(entity.reviewInfo.trialUser.name);
            setVipLevel(entity.reviewInfo.trialUser.vipLevel);
            Glide.with(getContext()).load(entity.reviewInfo.trialUser.avatar).placeholder(R.mipmap.img_userdef).into(photoView);
            // Only the last row of the adapter's data hides its divider; both branches are set on
            // each bind because rows are recycled.
            if (position == TrialExperienceAdapter.this.getData().size() - 1) {
                dividerView.setVisibility(View.GONE);
            } else {
                dividerView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Skips the first character of vipLevel and parses the rest; levels 1 to 5 pick badge
         * drawables v1 to v5. For example, a remainder of "3" gives level 3, which shows the v3
         * badge and the color_ac8849 name color. Any other level, or an empty value, leaves resId
         * at 0, hides the badge and resets the name to color_333333.
         */
        private void setVipLevel(String vipLevel) {
            int resId = 0;
            if (!StringUtils.isEmpty(vipLevel)) {
                int level = StringUtils.parseInt(vipLevel.substring(1));
                if (level > 0) {
                    if (level == 1) {
                        resId = R.drawable.v1;
                    } else if (level == 2) {
                        resId = R.drawable.v2;
                    } else if (level == 3) {
                        resId = R.drawable.v3;
                    } else if (level == 4) {
                        resId = R.drawable.v4;
                    } else if (level == 5) {
                        resId = R.drawable.v5;
                    }
                }
            }
            if (resId > 0) {
                vipLevelView.setImageResource(resId);
                vipLevelView.setVisibility(View.VISIBLE);
                nameView.setTextColor(ContextCompat.getColor(nameView.getContext(), R.color.color_ac8849));
            } else {
                vipLevelView.setVisibility(View.GONE);
                nameView.setTextColor(ContextCompat.getColor(nameView.getContext(), R.color.color_333333));
            }
        }

        /**
         * Builds a new three-column grid manager and a new ImgsAdapter, given this row's position,
         * on every bind, then hands it the URLs.
         */
        private void setImages(List<String> urls, int position) {
            GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
            imgsAdapter = new ImgsAdapter(position);
            imagesView.setHasFixedSize(true);
            imagesView.setLayoutManager(manager);
            imagesView.setAdapter(imgsAdapter);
            imgsAdapter.setItems(urls);
        }

        /**
         * Open shows the collapse label with one arrow glyph, closed shows the expand label with
         * the other; either way the text view is told the new state.
         */
        private void setExpanded(boolean open) {
            if (open) {
                arrowTextView.setText("收起");
                arrowIcon.setText("\ue66b");
            } else {
                arrowTextView.setText("展开");
                arrowIcon.setText("\ue669");
            }
            contentView.setChanged(open);
        }
    }
}
