/*
 * Shows a time bar with a logo, a row of date labels and an optional link that opens a popup;
 * create adds its single TimeBarItem. On bind the logo appears only when its URL is non-empty. The
 * label row is rebuilt from scratch, with selected or unselected colors picked by each label's
 * status. The link appears only when it has a title, and a tap reports a click event with the
 * link's spm, then opens a TimeBarPopup built from the popup title and detail entities. Colors
 * come from the entities' strings through parseColorOr, with fixed fallback colors.
 */
package com.dorsavex.modules.cms.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.LabelEntity;
import com.dorsavex.modules.cms.data.item.entity.LinkEntity;
import com.dorsavex.modules.cms.data.item.entity.LogoEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.TimeBarItem;
import com.dorsavex.modules.cms.view.popup.TimeBarPopup;
import com.milania.bi.BIReporter;
import com.milania.bi.BiTracker;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.utils.CollectionUtils;

import java.util.List;

/**
 * 时间栏
 */
public class TimeBarAdapter extends CMSAdapter<RecyclerHolder> {
    /**
     * Private, so create is the only way to build the adapter, and it always starts with one item.
     */
    private TimeBarAdapter(TimeBarItem item) {
        itemDataList.add(item);
    }

    public static TimeBarAdapter create(TimeBarItem item) {
        return new TimeBarAdapter(item);
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            // Only view type 26 inflates a layout; any other type returns null.
            case 26:
                return inflater.inflate(R.layout.yit_cms_suite_time_bar, parent, false);
            default:
                return null;
        }
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // For a view type createItemView does not handle, null is passed to RecyclerHolder.create.
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        // The base bind runs before the time bar parts are filled.
        super.onBindViewHolder(holder, position);
        CmsItem cmsItem = itemDataList.get(position);
        if (cmsItem instanceof TimeBarItem) {
            TimeBarItem item = (TimeBarItem) cmsItem;
            // The logo, label list and link entities are dereferenced without null checks, so the
            // item must supply all of them.
            bindLogo(holder, item.getLogoEntity());
            bindLabels(holder, item.getLabelEntityList());
            bindLink(holder, item.getLinkEntity(), item.getPopupTitleEntity(), item.getPopupDetailEntity());
        }
    }

    // 绑定Logo
    private void bindLogo(RecyclerHolder holder, LogoEntity entity) {
        LoadImageView iv_time_bar_logo = (LoadImageView) holder.getView(R.id.iv_time_bar_logo);
        final String imageUrl = entity.getImageUrl();
        // An empty logo URL hides the view with GONE, so it takes no space.
        if (CollectionUtils.isEmptyText(imageUrl)) {
            iv_time_bar_logo.setVisibility(View.GONE);
        } else {
            iv_time_bar_logo.setVisibility(View.VISIBLE);
            iv_time_bar_logo.loadImage(imageUrl);
            entity.getSpm();
        }
    }

    // 绑定Label
    private void bindLabels(RecyclerHolder holder, List<LabelEntity> entityList) {
        LinearLayout ll_time_bar_label = (LinearLayout) holder.getView(R.id.ll_time_bar_label);
        // Required because holders are reused; without it each bind would append another full set
        // of labels.
        ll_time_bar_label.removeAllViews();
        for (LabelEntity entity : entityList) {
            // Inflated with attachToRoot false, so the layout params come from the row while the
            // label is added explicitly below.
            LinearLayout item = (LinearLayout) LayoutInflater.from(ll_time_bar_label.getContext()).inflate(R.layout.yit_cms_suite_time_bar_item, ll_time_bar_label, false);
            TextView tv_time_bar_item_date = item.findViewById(R.id.tv_time_bar_item_date);
            TextView tv_time_bar_item_desc = item.findViewById(R.id.tv_time_bar_item_desc);
            tv_time_bar_item_date.setText(entity.getLabelDate());
            tv_time_bar_item_desc.setText(entity.getLabelDesc());
            // 判断选中与否
            if (entity.getLabelStatus() == 0) {
                // 已选中
                item.setBackgroundColor(parseColorOr(entity.getItemBgSelectColor(), Color.parseColor("#FFAD0E11")));
                // Status 0 is the selected state: both texts use the select color, falling back to
                // opaque white, and any other status takes the unselected colors in the else
                // branch.
                tv_time_bar_item_date.setTextColor(parseColorOr(entity.getLabelSelectColor(), 0xffffffff));
                tv_time_bar_item_desc.setTextColor(parseColorOr(entity.getLabelSelectColor(), 0xffffffff));
            } else {
                // 未选中
                item.setBackgroundColor(parseColorOr(entity.getItemBgColor(), Color.parseColor("#FF333333")));
                tv_time_bar_item_date.setTextColor(parseColorOr(entity.getLabelColor(), 0xffffffff));
                tv_time_bar_item_desc.setTextColor(parseColorOr(entity.getLabelColor(), 0xffffffff));
            }
            // Labels are added in list order, so the first entity appears first in the row.
            ll_time_bar_label.addView(item);
        }
    }

    // 绑定Link
    private void bindLink(RecyclerHolder holder, final LinkEntity link, final LinkEntity popupTitle, final List<LabelEntity> popupDetails) {
        TextView tv_time_bar_link = (TextView) holder.getView(R.id.tv_time_bar_link);
        // An empty link title hides the link with GONE and sets no listener.
        if (CollectionUtils.isEmptyText(link.getLinkTitle())) {
            tv_time_bar_link.setVisibility(View.GONE);
        } else {
            tv_time_bar_link.setVisibility(View.VISIBLE);
            // Link
            tv_time_bar_link.setText(link.getLinkTitle());
            // 文字颜色
            tv_time_bar_link.setTextColor(parseColorOr(link.getLinkColor(), 0xffffffff));
            // 文字背景
            tv_time_bar_link.setBackgroundColor(parseColorOr(link.getLinkBgColor(), Color.parseColor("#FFAD0E11")));
            // 弹窗
            tv_time_bar_link.setOnClickListener(new View.OnClickListener() {
                // Captures link and the popup entities from this bind; activity comes from the
                // base adapter.
                @Override
                public void onClick(View v) {
                    // The click is reported with the link's spm before the popup opens.
                    BIReporter.get().reportClick(BiTracker.createEvent(v, link.getSpm()));
                    // A new popup is built on every tap, from the title and details captured at
                    // bind time.
                    new TimeBarPopup.Builder(activity)
                            .setTitle(popupTitle)
                            .setDetails(popupDetails)
                            .build()
                            .show();
                }
            });
        }
    }
}
