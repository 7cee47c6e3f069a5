/*
 * Unlike the row-based adapters, each article is its own item. The layout helper places these
 * items in a four-column grid, and each cell's CMSIconView is bound with its article and index.
 */
package com.dorsavex.modules.v3.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Article;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ModuleDataV2;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.v3.widget.CMSIconView;
import com.milania.common.adapter.holder.RecyclerHolder;

import java.util.List;

/**
 * The h5FourPicLine module: its articles as picture tiles with a title, four a row.
 */
public class CMSFourPicLineAdapter extends CMSAdapter<Api_NodeCMS_Article> {

    public CMSFourPicLineAdapter(@NonNull Api_NodeCMS_ModuleDataV2 moduleData) {
        super(moduleData);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The grid is sized with the item count at this moment, so six articles fill two rows:
        // four, then two.
        GridLayoutHelper layoutHelper = new GridLayoutHelper(4, getItemCount());
        applyStyle(layoutHelper);
        // Set after applyStyle, so these paddings take the adapter's topPadding and bottomPadding
        // over any padding the style set.
        layoutHelper.setPaddingTop(topPadding);
        layoutHelper.setPaddingBottom(bottomPadding);
        // With auto-expand off, the cells of a short last row keep the width of one column instead
        // of stretching across the row.
        layoutHelper.setAutoExpand(false);
        return layoutHelper;
    }

    @Override
    List<Api_NodeCMS_Article> createItems() {
        return entitiesOf(moduleData, Api_NodeCMS_Article.class);
    }

    @Override
    View createItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cms_v3_adapter_image_four, parent, false);
    }

    @Override
    void bindItemView(@NonNull RecyclerHolder holder, int dataIndex, @Nullable Api_NodeCMS_Article data) {
        if (data == null) {
            return;
        }
        CMSIconView iconView = (CMSIconView) holder.getItemView();
        iconView.setMPageUrl(pageUrl);
        // dataIndex is passed to the tile as its position.
        iconView.bind(data, dataIndex);
    }

    @Override
    int getBodyViewType() {
        // Fixed body view type for the four-picture tiles.
        return 1003;
    }
}
