/*
 * Turns each activity-products entry into one item and binds it by filling a horizontal container
 * with one group view per product. The group views share the row's width equally. Each group view
 * gets the page URL, the product, the entry's style and the product's index in the list.
 */
package com.dorsavex.modules.v3.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ActivityProductsInfoEntry;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ModuleDataV2;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Product;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.v3.widget.CMSSuperGroupView;
import com.milania.common.adapter.holder.RecyclerHolder;

import java.util.List;

/**
 * The h5ActivityProductsInfoEntry module: a row per activity entry, its products side by side in
 * the entry's style.
 */
public class CMSProductsInfoEntryAdapter extends CMSAdapter<Api_NodeCMS_ActivityProductsInfoEntry> {

    public CMSProductsInfoEntryAdapter(@NonNull Api_NodeCMS_ModuleDataV2 moduleData) {
        super(moduleData);
    }

    @Override
    List<Api_NodeCMS_ActivityProductsInfoEntry> createItems() {
        // One item per entry, in entity order.
        return entitiesOf(moduleData, Api_NodeCMS_ActivityProductsInfoEntry.class);
    }

    @Override
    View createItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cms_v3_adapter_super_group, parent, false);
    }

    @Override
    void bindItemView(@NonNull RecyclerHolder holder, int dataIndex, @Nullable Api_NodeCMS_ActivityProductsInfoEntry data) {
        if (data == null) {
            return;
        }
        LinearLayout content = holder.findView(R.id.ll_super_group_content);
        // Clearing happens before the null check, so an entry with no product list shows an empty
        // row and not the products of an earlier bind.
        content.removeAllViews();
        if (data.productList == null) {
            return;
        }
        for (int i = 0; i < data.productList.size(); i++) {
            Api_NodeCMS_Product product = data.productList.get(i);
            // Null products are skipped but still counted by i, so the index passed on is the
            // position in productList, not among the views shown.
            if (product == null) {
                continue;
            }
            CMSSuperGroupView groupView = new CMSSuperGroupView(content.getContext());
            // Zero width with weight 1 splits the row equally: three products each get a third.
            content.addView(groupView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            groupView.setMPageUrl(pageUrl);
            groupView.bind(product, data.style, i);
        }
    }

    @Override
    int getBodyViewType() {
        return 1010;
    }
}
