/*
 * Renders a section header with a title, a subtitle and an optional "more" area, in one of three
 * layouts picked by the header type from the server data. The type is fixed in the constructor and
 * falls back to "CENTER" when the header data or its type is null. createItemView turns the type
 * into a layout, and bindHeader then fills the views. bindHeader also sets padding, background,
 * more-text styling, and a row click that reports the link and then navigates to it.
 */
package com.dorsavex.modules.cms.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.i;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_HeaderData;
import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.HeaderItemData;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.navigator.Navigator;
import com.milania.common.utils.CollectionUtils;

/**
 * 标题
 */
public class HeaderAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * Layout selector read by createItemView: "CENTER", "LEFT" and "LEFT_DOUBLE" are recognised,
     * and any other value gets the centered layout.
     */
    private String headerType = "CENTER";

    public HeaderAdapter(HeaderItemData itemData, Api_NodeCMS_HeaderData headerData) {
        // A null item leaves the list empty, so the adapter binds no header row at all.
        if (itemData != null) {
            itemDataList.add(itemData);
        }

        if (headerData != null) {
            // Replacing a null type with "CENTER" keeps the equals calls in createItemView from
            // ever running on null.
            headerType = headerData.headerType != null ? headerData.headerType : "CENTER";
        } else {
            headerType = "CENTER";
        }
    }

    @Override
    public LayoutHelper getLayoutHelper() {
        return (i) super.getLayoutHelper();
    }

    public static HeaderAdapter create(HeaderItemData itemData, Api_NodeCMS_HeaderData headerData) {
        return new HeaderAdapter(itemData, headerData);
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        // Only view type 0 inflates a layout. For example, "LEFT" gives suite_header3,
        // "LEFT_DOUBLE" gives suite_header2, and an unrecognised value such as "RIGHT" gets the
        // same layout as "CENTER".
        switch (viewType) {
            case 0:
                if (headerType.equals("CENTER")) {
                    return inflater.inflate(R.layout.yit_cms_suite_header, parent, false);
                } else if (headerType.equals("LEFT")) {
                    return inflater.inflate(R.layout.yit_cms_suite_header3, parent, false);
                } else if (headerType.equals("LEFT_DOUBLE")) {
                    return inflater.inflate(R.layout.yit_cms_suite_header2, parent, false);
                } else {
                    return inflater.inflate(R.layout.yit_cms_suite_header, parent, false);
                }
        }
        // Any view type other than 0 yields null here, which is then handed to
        // RecyclerHolder.create.
        return null;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return RecyclerHolder.create(createItemView(viewGroup, LayoutInflater.from(viewGroup.getContext()), i));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        CmsItem item = itemDataList.get(position);
        if (item instanceof HeaderItemData) {
            bindHeader(viewHolder, (HeaderItemData) item);
        }
    }

    private void bindHeader(RecyclerHolder h, HeaderItemData item) {
        View itemView = h.getItemView();

        LinearLayout layoutTitle = itemView.findViewById(R.id.cms_common_header_title_layout);
        TextView tvTitle = (TextView) h.getView(R.id.tv_header_title);
        TextView tvSubtitle = (TextView) h.getView(R.id.tv_header_subtitle);
        LinearLayout llMore = (LinearLayout) h.getView(R.id.ll_header_more);
        TextView tvMore = (TextView) h.getView(R.id.tv_more);

        // Padding is reapplied from the shared dimensions on every bind, so a recycled view always
        // ends up with the same spacing.
        itemView.setPadding(CmsDimens.headerHorizontalPadding, CmsDimens.headerTopPadding, CmsDimens.headerHorizontalPadding, CmsDimens.headerBottomPadding);


        // The background is touched only when both the style and its background are present; white
        // is passed as the fallback colour for parseColorOr.
        if (item.getStyle() != null && item.getStyle().background != null) {
            itemView.setBackgroundColor(parseColorOr(item.getStyle().background.color, Color.WHITE));
        }

        // 标题、副标题为空时隐藏
        String title = item.getTitle();
        // The "empty" check from CollectionUtils is applied to the strings here, and an empty
        // title collapses with GONE so it takes no space.
        if (CollectionUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        String subtitle = item.getSubtitle();
        if (CollectionUtils.isEmpty(subtitle)) {
            tvSubtitle.setVisibility(View.GONE);
        } else {
            tvSubtitle.setVisibility(View.VISIBLE);
            tvSubtitle.setText(subtitle);
        }

        final String moreLink = item.getMoreLink();
        final String spm = item.getSpm();
        if (CollectionUtils.isEmpty(moreLink)) {
            // INVISIBLE keeps the more area's space in the layout. Clearing the row listener stops
            // a recycled view from keeping an earlier header's link.
            llMore.setVisibility(View.INVISIBLE);
            itemView.setOnClickListener(null);
        } else {
            llMore.setVisibility(View.VISIBLE);

            // The server's text size is used as given, in TextView's default sp unit; without a
            // moreText style the size is 14 and the colour comes from CmsDimens.
            if (item.getStyle() != null && item.getStyle().moreText != null) {
                tvMore.setTextSize(item.getStyle().moreText.textSize);
                tvMore.setTextColor(parseColorOr(item.getStyle().moreText.color, CmsDimens.moreTextColor));
            } else {
                tvMore.setTextSize(14);
                tvMore.setTextColor(CmsDimens.moreTextColor);
            }

            // The whole header row takes the click, not just the more area.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // The exposure is reported with index 0 and the link before navigating, and
                    // the analytics click is recorded last.
                    CMSAdapter.reportExposure(view, spm, 0, moreLink);
                    Navigator.navigate(view.getContext(), moreLink);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
}
