/*
 * Draws a floor footer with an optional title and icon and a link to more content. bindFooter
 * styles the root LinearLayout from the FooterData and the adapter-wide color, then sets or clears
 * the click listener depending on whether a more-link is present. An optional FooterHook is called
 * twice per bind: once before any default styling and once after the text views are set, so its
 * second call can change what the default binding set.
 */
package com.dorsavex.modules.cms.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.FooterData;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.YitIconTextView;
import com.milania.navigator.Navigator;
import com.milania.common.utils.CollectionUtils;

/**
 * 楼层尾部
 */
public class FooterAdapter extends CMSAdapter<RecyclerHolder> {
    /**
     * Optional callbacks set through setHook; null means no hook is called.
     */
    private FooterHook hook;
    /**
     * Color string applied to both title and icon when it is not empty; otherwise the layout's own
     * colors remain.
     */
    private String color;

    private FooterAdapter(FooterData itemData) {
        if (itemData != null) {
            itemDataList.add(itemData);
        }
    }

    public static FooterAdapter create(FooterData itemData) {
        return new FooterAdapter(itemData);
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setHook(FooterHook hook) {
        this.hook = hook;
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        // Only view type 1 inflates the footer layout; other types return null.
        if (viewType == 1) {
            return inflater.inflate(R.layout.yit_cms_suite_footer, parent, false);
        }
        return null;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final CmsItem itemData = itemDataList.get(position);
        if (itemData instanceof FooterData) {
            bindFooter(holder, (FooterData) itemData);
        }
    }

    private void bindFooter(RecyclerHolder holder, FooterData footerData) {
        // 首先给外部机会处理
        FooterHook hook = this.hook;
        if (hook != null) {
            hook.onFooterBind(holder, footerData);
        }

        LinearLayout linearLayout = (LinearLayout) holder.getItemView();
        TextView tvTitle = (TextView) holder.findView(R.id.tv_footer_title);
        YitIconTextView tvIcon = (YitIconTextView) holder.findView(R.id.tv_footer_icon);

        if (!TextUtils.isEmpty(color)) {
            // parseColorOr is given color_333 as the alternative color for both views.
            tvTitle.setTextColor(parseColorOr(color, activity.getResources().getColor(R.color.color_333)));
            tvIcon.setTextColor(parseColorOr(color, activity.getResources().getColor(R.color.color_333)));
        }

        // Top padding of sidePadding is added only when the data asks for it; the sides always get
        // sidePadding and the bottom always gets 0.
        if (footerData.hasTopPadding()) {
            linearLayout.setPadding(CmsDimens.sidePadding, CmsDimens.sidePadding, CmsDimens.sidePadding, 0);
        } else {
            linearLayout.setPadding(CmsDimens.sidePadding, 0, CmsDimens.sidePadding, 0);
        }
        // Background comes from the item's color, with white as the alternative.
        linearLayout.setBackgroundColor(parseColorOr(footerData.getItemBgColor(), Color.WHITE));

        final String btnTitle = footerData.getTitle();
        if (CollectionUtils.isEmpty(btnTitle)) {
            // INVISIBLE rather than GONE keeps the title's space when there is no text.
            tvTitle.setVisibility(View.INVISIBLE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(btnTitle);
        }

        final String groupLink = footerData.getMoreLink();
        final String spm = footerData.getSpm();
        if (CollectionUtils.isEmpty(groupLink)) {
            // Clearing the listener matters because holders are reused; without it, a footer with
            // no link would keep an earlier footer's click.
            linearLayout.setOnClickListener(null);
        } else {
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CMSAdapter.reportExposure(v, spm, 0, groupLink);
                    Navigator.navigate(v.getContext(), groupLink);
                }
            });
        }

        // 给外部机会绑定更多的数据
        FooterHook footerHook = this.hook;
        if (footerHook != null) {
            // Called last so the hook sees, and can change, the final state of both text views.
            footerHook.onTextViewsBound(tvTitle, tvIcon);
        }
    }


    /**
     * Lets a caller take part in footer binding: onFooterBind runs before the default binding and
     * onTextViewsBound runs after it.
     */
    public interface FooterHook {

        void onFooterBind(RecyclerHolder holder, FooterData data);

        void onTextViewsBound(TextView tvTitle, YitIconTextView tvIcon);
    }

}
