/*
 * Renders an optional section header row with a title, a subtitle and a "more" link, each styled
 * from the item's optional style object or from CmsTheme defaults. The public constructor adds the
 * item only when it is non-null, so a null item gives zero rows; create just wraps that
 * constructor. View type 0 inflates the header layout. onBindViewHolder runs the base bind and
 * then passes a HeaderItem to bindHeader, which sets alignment, padding, colours, texts and the
 * click handler on the recycled view.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dorsavex.modules.cms.CmsTheme;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.HeaderItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

public class HeaderAdapter extends CMSAdapter<RecyclerHolder> {

    public HeaderAdapter(HeaderItem headerItem) {
        if (headerItem == null) {
            return;
        }

        itemDataList.add(headerItem);
    }

    public static HeaderAdapter create(HeaderItem headerItem) {
        return new HeaderAdapter(headerItem);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 0:
                return inflater.inflate(R.layout.yit_cms_suite_header, parent, false);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        CmsItem itemVO = itemDataList.get(position);
        if (itemVO instanceof HeaderItem) {
            HeaderItem item = (HeaderItem) itemVO;
            bindHeader(holder, item);
        }
    }

    private void bindHeader(RecyclerHolder holder, final HeaderItem item) {
        View convertView = holder.getItemView();
        LinearLayout headerLayout = convertView.findViewById(R.id.cms_common_header_title_layout);
        TextView tvHeaderTitle = holder.getView(R.id.tv_header_title);
        TextView tvHeaderSubtitle = holder.getView(R.id.tv_header_subtitle);

        LinearLayout llMore = holder.getView(R.id.ll_header_more);
        TextView tvMore = holder.getView(R.id.tv_more);

        // Only the exact string LEFT aligns the title block to the start; any other value,
        // including null, centres it. Calling equals on the literal keeps a null header type from
        // throwing.
        if ("LEFT".equals(item.getHeaderType())) {
            headerLayout.setGravity(Gravity.START | Gravity.CENTER);
        } else {
            headerLayout.setGravity(Gravity.CENTER);
        }

        convertView.setPadding(CmsTheme.HEADER_PADDING_HORIZONTAL, CmsTheme.HEADER_PADDING_TOP, CmsTheme.HEADER_PADDING_HORIZONTAL, CmsTheme.HEADER_PADDING_BOTTOM);

        // The background is changed only when a background style exists, with opaque white passed
        // to parseColorOr as the alternative value.
        if (item.getStyle() != null && item.getStyle().backgroundStyle != null) {
            convertView.setBackgroundColor(parseColorOr(item.getStyle().backgroundStyle.color, 0xFFFFFFFF));
        }

        String title = item.getTitle();
        if (StringUtils.isEmpty(title)) {
            tvHeaderTitle.setVisibility(View.GONE);
        } else {
            tvHeaderTitle.setVisibility(View.VISIBLE);
            tvHeaderTitle.setText(title);
            if (item.getStyle() != null && item.getStyle().titleStyle != null) {
                // The style's text size goes straight to setTextSize, which Android reads as sp;
                // with no style the title uses 16 sp and CmsTheme.TITLE_COLOR.
                tvHeaderTitle.setTextColor(parseColorOr(item.getStyle().titleStyle.color, CmsTheme.TITLE_COLOR));
                tvHeaderTitle.setTextSize(item.getStyle().titleStyle.textSize);
            } else {
                tvHeaderTitle.setTextColor(CmsTheme.TITLE_COLOR);
                tvHeaderTitle.setTextSize(16);
            }
        }

        String subtitle = item.getSubtitle();
        if (StringUtils.isEmpty(subtitle)) {
            tvHeaderSubtitle.setVisibility(View.GONE);
        } else {
            tvHeaderSubtitle.setVisibility(View.VISIBLE);
            tvHeaderSubtitle.setText(subtitle);
            // The tag keyed by the subtitle's id records the layout's own top padding the first
            // time a subtitle is shown, before any style overrides it, so the unstyled branch
            // below can restore it on a recycled view.
            if (tvHeaderSubtitle.getTag(R.id.tv_header_subtitle) == null) {
                tvHeaderSubtitle.setTag(R.id.tv_header_subtitle, tvHeaderSubtitle.getPaddingTop());
            }
            if (item.getStyle() != null && item.getStyle().subtitleStyle != null) {
                tvHeaderSubtitle.setTextColor(parseColorOr(item.getStyle().subtitleStyle.color, CmsTheme.SUBTITLE_COLOR));
                tvHeaderSubtitle.setTextSize(item.getStyle().subtitleStyle.textSize);
                // subtitleMarginTop is given in dp and becomes the subtitle's top padding; the
                // left, right and bottom padding are kept.
                tvHeaderSubtitle.setPadding(tvHeaderSubtitle.getPaddingLeft(), DisplayUtils.dpToPx(item.getStyle().subtitleMarginTop), tvHeaderSubtitle.getPaddingRight(), tvHeaderSubtitle.getPaddingBottom());
            } else {
                tvHeaderSubtitle.setTextColor(CmsTheme.SUBTITLE_COLOR);
                tvHeaderSubtitle.setTextSize(16);
                // The tag is never null here, because this branch runs only after the check above
                // has stored it.
                tvHeaderSubtitle.setPadding(tvHeaderSubtitle.getPaddingLeft(), (Integer) tvHeaderSubtitle.getTag(R.id.tv_header_subtitle), tvHeaderSubtitle.getPaddingRight(), tvHeaderSubtitle.getPaddingBottom());
            }
        }

        String moreLink = item.getMoreLink();
        final String spm = item.getSpm();
        if (StringUtils.isEmpty(moreLink)) {
            // INVISIBLE keeps the space of the "more" area, and removing the row listener stops a
            // recycled header from opening an earlier item's link.
            llMore.setVisibility(View.INVISIBLE);
            convertView.setOnClickListener(null);
        } else {
            llMore.setVisibility(View.VISIBLE);
            if (item.getStyle() != null && item.getStyle().moreStyle != null) {
                tvMore.setTextSize(item.getStyle().moreStyle.textSize);
                tvMore.setTextColor(parseColorOr(item.getStyle().moreStyle.color, CmsTheme.TITLE_COLOR));
            } else {
                tvMore.setTextSize(14);
                tvMore.setTextColor(CmsTheme.TITLE_COLOR);
            }

            // The whole header row takes the click, not just the "more" label.
            convertView.setOnClickListener(new HeaderClickListener(this, spm, moreLink));
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return (com.alibaba.android.vlayout.i.i) super.onCreateLayoutHelper();
    }

}
