/*
 * Shows a single spacer row whose height comes from a TextLineStyle. A null style leaves the item
 * list empty, so no row is shown. Binding reads the line height: zero or above goes through
 * toPixels, and a negative value falls back to the default CMS spacing.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.TextLineStyle;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.utils.ScreenUtils;
import com.milania.yitbridge.YitBridgeTrojan;

public class DividerAdapter extends CMSAdapter<RecyclerHolder> {
    public DividerAdapter(TextLineStyle entity) {
        if (entity != null) {
            itemDataList.add(entity);
        }
    }

    public static DividerAdapter create(TextLineStyle entity) {
        return new DividerAdapter(entity);
    }

    /**
     * Zero or less is returned unchanged. A positive value is divided by 2.15 and converted from
     * dp. Example: 43 becomes 20 dp, which dpToPx then scales by the application context's
     * density.
     */
    private int toPixels(int px) {
        if (px <= 0) {
            return px;
        }
        return ScreenUtils.dpToPx(YitBridgeTrojan.getApplicationContext(), px / 2.15f);
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 2: {
                return inflater.inflate(R.layout.yit_cms_suite_divider, parent, false);
            }
            default:
                return null;
        }
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = createItemView(parent, LayoutInflater.from(parent.getContext()), viewType);
        return RecyclerHolder.create(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CmsItem mItem = itemDataList.get(position);
        if (mItem instanceof TextLineStyle) {
            bindDivider(holder, (TextLineStyle) mItem);
        }
    }

    private void bindDivider(RecyclerHolder holder, TextLineStyle textLineStyle) {

        int lineHeight = textLineStyle.getLineHeight();
        View itemView = holder.getItemView();
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // Example: 0 passes through toPixels and gives a zero-height row, while -1 takes
        // CmsDimens.defaultSpacing.
        if (lineHeight >= 0) {
            params.height = toPixels(lineHeight);
        } else {
            params.height = CmsDimens.defaultSpacing;
        }
    }
}
