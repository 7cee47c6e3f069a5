/*
 * Shows a spacer whose height comes from the configured DividerData. bindLine sets the holder's
 * layout height from the data, scaling non-negative values through scaleHeight and using
 * CmsDimens.sidePadding for negative ones.
 */
package com.dorsavex.modules.cms.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.DividerData;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.utils.DensityUtils;

/**
 * 间隔
 */
public class DividerAdapter extends CMSAdapter<RecyclerHolder> {
    public static DividerAdapter create(DividerData itemData) {
        return new DividerAdapter(itemData);
    }

    /**
     * A null DividerData leaves the item list empty.
     */
    public DividerAdapter(DividerData data) {
        if (data != null) {
            itemDataList.add(data);
        }
    }

    /**
     * 将配置的高度按 2.15 缩放后换算成像素
     */
    private int scaleHeight(int height) {
        // Zero and negative heights are returned unchanged. For example, 43 becomes 43 / 2.15 = 20
        // dp, which is then converted to pixels.
        if (height <= 0) {
            return height;
        }
        return DensityUtils.dpToPx(height / 2.15f);
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        // Only view type 2 gets the divider layout; other types return null.
        if (viewType == 2) {
            return inflater.inflate(R.layout.yit_cms_suite_divider, parent, false);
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
        if (itemData instanceof DividerData) {
            bindLine(holder, (DividerData) itemData);

        }
    }

    /**
     * 设置分割线高度
     */
    private void bindLine(RecyclerHolder holder, DividerData lineData) {
        int lineHeight = lineData.getLineHeight();
        ViewGroup.LayoutParams layoutParams = holder.getItemView().getLayoutParams();
        // A height of 0 becomes 0 pixels, while any negative value means the default spacing of
        // sidePadding.
        if (lineHeight >= 0) {
            layoutParams.height = scaleHeight(lineHeight);
        } else {
            layoutParams.height = CmsDimens.sidePadding;
        }
    }
}
