/*
 * Collects the module's flash-sale entities into one item and hands the whole list to the inflated
 * view, which lays the sales out itself. No item is made when there are no entities. The view
 * receives the page URL before the list.
 */
package com.dorsavex.modules.v3.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FlashSaleInfoOfPT;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ModuleDataV2;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.v3.widget.CMSTimeLimitView;
import com.milania.common.adapter.holder.RecyclerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The h5TimeLimit module: all its time-limited sales in one row.
 */
public class CMSTimeLimitAdapter extends CMSAdapter<List<Api_NodeCMS_FlashSaleInfoOfPT>> {

    public CMSTimeLimitAdapter(@NonNull Api_NodeCMS_ModuleDataV2 moduleData) {
        super(moduleData);
    }

    @Override
    List<List<Api_NodeCMS_FlashSaleInfoOfPT>> createItems() {
        List<Api_NodeCMS_FlashSaleInfoOfPT> infoList = entitiesOf(moduleData, Api_NodeCMS_FlashSaleInfoOfPT.class);
        List<List<Api_NodeCMS_FlashSaleInfoOfPT>> items = new ArrayList<>();
        // An empty list yields no item, so the view is never bound with nothing to show.
        if (!infoList.isEmpty()) {
            items.add(infoList);
        }
        return items;
    }

    @Override
    View createItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cms_v3_adapter_time_limit, parent, false);
    }

    @Override
    void bindItemView(@NonNull RecyclerHolder holder, int dataIndex, @Nullable List<Api_NodeCMS_FlashSaleInfoOfPT> data) {
        if (data != null) {
            // The layout's root is cast to CMSTimeLimitView, so the inflated layout must have that
            // view at its root.
            CMSTimeLimitView timeLimitView = (CMSTimeLimitView) holder.getItemView();
            timeLimitView.setMPageUrl(pageUrl);
            timeLimitView.bindInfoList(data);
        }
    }

    @Override
    int getBodyViewType() {
        return 1005;
    }
}
