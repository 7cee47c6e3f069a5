/*
 * Binds one time bar, made of a logo, a row of dated labels and a link button, all taken from a
 * single TimeBarItem. onBindViewHolder hands the item's parts to three bind methods, and each one
 * shows or hides its view and registers a BI view event for any element with a non-empty spm.
 * Those events go to the fragment when one is attached, and otherwise to the current page activity
 * from BiTracker. Tapping the link button opens a popup through TimeBarLinkClickListener.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.TimeBarLabelEntity;
import com.dorsavex.modules.cms.data.item.entity.TimeBarLinkEntity;
import com.dorsavex.modules.cms.data.item.entity.TimeBarLogoEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.TimeBarItem;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.LoadImageView;
import com.milania.utils.StringUtils;

import java.util.List;

public class TimeBarAdapter extends CMSAdapter<RecyclerHolder> {
    /**
     * The adapter starts with exactly one item; instances come from newInstance.
     */
    private TimeBarAdapter(TimeBarItem timeBarItem) {
        itemDataList.add(timeBarItem);
    }

    public static TimeBarAdapter newInstance(TimeBarItem timeBarItem) {
        return new TimeBarAdapter(timeBarItem);
    }

    /**
     * Only view type 26 inflates the time-bar layout; any other type returns null.
     */
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 26:
                return inflater.inflate(R.layout.yit_cms_suite_time_bar, parent, false);
        }
        return null;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = createItemView(parent, inflater, viewType);
        return RecyclerHolder.create(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        CmsItem cmsItem = itemDataList.get(position);
        // The bind methods call getters on each part without null checks, so a TimeBarItem must
        // supply a logo entity, a label list and a link entity.
        if (cmsItem instanceof TimeBarItem) {
            TimeBarItem timeBarItem = (TimeBarItem) cmsItem;
            bindLogo(holder, timeBarItem.getLogoEntity());
            bindLabels(holder, timeBarItem.getLabelEntityList());
            bindLink(holder, timeBarItem.getLinkEntity(), timeBarItem.getPopupTitleEntity(), timeBarItem.getPopupDetailEntity());
        }
    }

    private void bindLogo(RecyclerHolder holder, TimeBarLogoEntity logoEntity) {

        LoadImageView ivLogo = holder.getView(R.id.iv_time_bar_logo);

        String imageUrl = logoEntity.getImageUrl();
        // An empty logo URL hides the logo and skips its BI event. A non-empty one makes the logo
        // visible again, which recycled holders need.
        if (StringUtils.isEmpty(imageUrl)) {
            ivLogo.setVisibility(View.GONE);
        } else {
            ivLogo.setVisibility(View.VISIBLE);
            ivLogo.loadImage(imageUrl);
            String spm = logoEntity.getSpm();
            if (!TextUtils.isEmpty(spm)) {
                // The view event goes to the fragment if one is attached, and otherwise to the
                // page activity that BiTracker reports as current.
                if (fragment != null) {
                    fragment.addBiEvent(BiHelper.createViewEvent(ivLogo, spm));
                } else {
                    BiTracker.get().getCurrentPageActivity().addPageBiEvent(BiHelper.createViewEvent(ivLogo, spm));
                }
            }
        }
    }

    private void bindLabels(RecyclerHolder holder, List<TimeBarLabelEntity> labelEntityList) {
        LinearLayout llLabel = holder.getView(R.id.ll_time_bar_label);
        // Labels are rebuilt on every bind. Clearing them first keeps a rebind from appending a
        // second set of rows.
        llLabel.removeAllViews();

        for (TimeBarLabelEntity labelEntity : labelEntityList) {
            LinearLayout llItem = (LinearLayout) LayoutInflater.from(llLabel.getContext())
                    .inflate(R.layout.yit_cms_suite_time_bar_item, llLabel, false);
            TextView tvDate = llItem.findViewById(R.id.tv_time_bar_item_date);
            TextView tvDesc = llItem.findViewById(R.id.tv_time_bar_item_desc);
            tvDate.setText(labelEntity.getLabelDate());
            tvDesc.setText(labelEntity.getLabelDesc());

            // Status 0 uses the selected colors and any other status uses the normal ones. Each
            // has its own fallback background, and in both cases the text falls back to white.
            if (labelEntity.getLabelStatus() == 0) {
                llItem.setBackgroundColor(parseColorOr(labelEntity.getItemBgSelectColor(), Color.parseColor("#FFAD0E11")));
                tvDate.setTextColor(parseColorOr(labelEntity.getLabelSelectColor(), Color.WHITE));
                tvDesc.setTextColor(parseColorOr(labelEntity.getLabelSelectColor(), Color.WHITE));
            } else {
                llItem.setBackgroundColor(parseColorOr(labelEntity.getItemBgColor(), Color.parseColor("#FF333333")));
                tvDate.setTextColor(parseColorOr(labelEntity.getLabelColor(), Color.WHITE));
                tvDesc.setTextColor(parseColorOr(labelEntity.getLabelColor(), Color.WHITE));
            }

            String spm = labelEntity.getSpm();
            if (!TextUtils.isEmpty(spm)) {
                if (fragment != null) {
                    fragment.addBiEvent(BiHelper.createViewEvent(llItem, spm));
                } else {
                    BiTracker.get().getCurrentPageActivity().addPageBiEvent(BiHelper.createViewEvent(llItem, spm));
                }
            }

            llLabel.addView(llItem);
        }
    }

    private void bindLink(RecyclerHolder holder, final TimeBarLinkEntity linkEntity, final TimeBarLinkEntity popupTitleEntity,
                          final List<TimeBarLabelEntity> popupDetailEntity) {
        TextView tvLink = holder.getView(R.id.tv_time_bar_link);

        String title = linkEntity.getLinkTitle();
        // Without a link title the button is hidden and gets neither a click listener nor a BI
        // event.
        if (StringUtils.isEmpty(title)) {
            tvLink.setVisibility(View.GONE);
        } else {
            tvLink.setVisibility(View.VISIBLE);
            tvLink.setText(title);
            tvLink.setTextColor(parseColorOr(linkEntity.getLinkColor(), Color.WHITE));
            tvLink.setBackgroundColor(parseColorOr(linkEntity.getLinkBgColor(), Color.parseColor("#FFAD0E11")));

            // The listener keeps the link, the popup title and the popup detail list, so the tap
            // can build the popup from them.
            tvLink.setOnClickListener(new TimeBarLinkClickListener(this, linkEntity, popupTitleEntity, popupDetailEntity));

            String spm = linkEntity.getSpm();
            if (!TextUtils.isEmpty(spm)) {
                if (fragment != null) {
                    fragment.addBiEvent(BiHelper.createViewEvent(tvLink, spm));
                } else {
                    BiTracker.get().getCurrentPageActivity().addPageBiEvent(BiHelper.createViewEvent(tvLink, spm));
                }
            }
        }
    }
}
