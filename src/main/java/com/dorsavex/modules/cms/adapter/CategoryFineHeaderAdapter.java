/*
 * Renders one category-page header row with a title, a subtitle and an optional "more" control,
 * all coloured from the header data. The constructor puts the single FineHeaderData into
 * itemDataList, so the adapter starts with exactly one item. onCreateViewHolder inflates the row
 * through createItemView, and onBindViewHolder passes the data to bindItem. The whole row becomes
 * tappable only when a more link is present.
 */
package com.dorsavex.modules.cms.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.FineHeaderData;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.navigator.Navigator;
import com.milania.common.utils.CollectionUtils;

/**
 * 分类页标题
 */
public class CategoryFineHeaderAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * Adds straight to the base class's itemDataList, so position 0 always holds the given header.
     */
    private CategoryFineHeaderAdapter(FineHeaderData fineHeaderData) {
        itemDataList.add(fineHeaderData);
    }

    public static CategoryFineHeaderAdapter create(FineHeaderData fineHeaderData) {
        return new CategoryFineHeaderAdapter(fineHeaderData);
    }

    /**
     * Only view type 35 maps to a layout; other types yield null.
     */
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 35:
                return inflater.inflate(R.layout.yit_cms_suite_category_fine_header, parent, false);
        }
        return null;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CmsItem data = (CmsItem) getItemDataList().get(position);
        // Items of any other CmsItem type get only the base class binding.
        if (data instanceof FineHeaderData) {
            bindItem(holder, (FineHeaderData) data);
        }
    }

    private void bindItem(RecyclerHolder holder, FineHeaderData data) {
        View itemView = holder.getItemView();
        View contentView = holder.getView(R.id.ll_category_fine_header_content);
        TextView titleView = (TextView) holder.getView(R.id.tv_category_fine_header_title);
        TextView subTitleView = (TextView) holder.getView(R.id.tv_category_fine_header_subtitle);
        LinearLayout moreLayout = (LinearLayout) holder.getView(R.id.ll_category_fine_header_more);
        TextView moreTextView = (TextView) holder.getView(R.id.tv_category_fine_header_more);
        TextView arrowIconView = (TextView) holder.getView(R.id.tv_category_fine_header_more_arrow);

        // The outer row falls back to white and the inner content block falls back to gray when
        // parseColorOr cannot use the given colour.
        itemView.setBackgroundColor(parseColorOr(data.getItemBgColor(), Color.WHITE));
        contentView.setBackgroundColor(parseColorOr(data.getBackgroundColor(), Color.GRAY));

        // One text colour, with white as the fallback, is shared by the title, the subtitle, the
        // more text and the arrow.
        int textColor = parseColorOr(data.getTextColor(), Color.WHITE);
        String titleText = data.getTitle();
        // An empty title hides its view with GONE. The colour is applied only when the title is
        // shown.
        if (CollectionUtils.isEmpty(titleText)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleText);
            titleView.setTextColor(textColor);
        }

        String subTitle = data.getSubtitle();
        // The subtitle follows the same rule as the title: GONE when empty, otherwise text and the
        // shared colour.
        if (CollectionUtils.isEmpty(subTitle)) {
            subTitleView.setVisibility(View.GONE);
        } else {
            subTitleView.setVisibility(View.VISIBLE);
            subTitleView.setText(subTitle);
            subTitleView.setTextColor(textColor);
        }

        final String link = data.getMoreLink();
        final String spm = data.getSpm();
        // With no link, the more control is INVISIBLE rather than GONE, so it keeps its space. The
        // click listener is cleared so a recycled row does not keep an earlier row's handler.
        if (CollectionUtils.isEmpty(link)) {
            moreLayout.setVisibility(View.INVISIBLE);
            itemView.setOnClickListener(null);
        } else {
            // The more text and arrow get the shared text colour only when the control is shown.
            moreLayout.setVisibility(View.VISIBLE);
            moreTextView.setTextColor(textColor);
            arrowIconView.setTextColor(textColor);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The tap reports exposure with spm, index 0 and the more link, then
                    // navigates, then records the Sensors click.
                    CMSAdapter.reportExposure(v, spm, 0, link);
                    Navigator.navigate(itemView.getContext(), link);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
