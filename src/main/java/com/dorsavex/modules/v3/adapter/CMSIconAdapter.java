/*
 * Builds one item holding all of the module's icon entities and binds it by filling a horizontal
 * container with one label view per icon. createItems wraps the whole icon list as a single inner
 * list, so the adapter yields at most one item. bindItemView rebuilds the container's children
 * from that list on every bind and gives each view the page URL and the icon's index.
 */
package com.dorsavex.modules.v3.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_IconConfigInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ModuleDataV2;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.v3.widget.CMSIconLabelView;
import com.milania.common.adapter.holder.RecyclerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The h5Icon module: its icons side by side in one row that slides sideways, each with its name
 * and label, opening its link.
 */
public class CMSIconAdapter extends CMSAdapter<List<Api_NodeCMS_IconConfigInfo>> {

    public CMSIconAdapter(@NonNull Api_NodeCMS_ModuleDataV2 moduleData) {
        super(moduleData);
    }

    @Override
    List<List<Api_NodeCMS_IconConfigInfo>> createItems() {
        List<Api_NodeCMS_IconConfigInfo> icons = entitiesOf(moduleData, Api_NodeCMS_IconConfigInfo.class);
        List<List<Api_NodeCMS_IconConfigInfo>> items = new ArrayList<>();
        // An empty icon list yields no item, so no empty row is laid out.
        if (!icons.isEmpty()) {
            items.add(icons);
        }
        return items;
    }

    @Override
    View createItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cms_v3_adapter_icon_slider, parent, false);
    }

    @Override
    void bindItemView(@NonNull RecyclerHolder holder, int dataIndex, @Nullable List<Api_NodeCMS_IconConfigInfo> data) {
        if (data == null) {
            return;
        }
        LinearLayout content = holder.findView(R.id.ll_icon_slider_content);
        // Drops the views of any earlier bind, or a recycled holder would add a second set of
        // icons after the first.
        content.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            CMSIconLabelView labelView = new CMSIconLabelView(content.getContext());
            content.addView(labelView);
            labelView.setMPageUrl(pageUrl);
            // The index i is the icon's position in the module's icon list.
            labelView.bind(data.get(i), i);
        }
    }

    @Override
    int getBodyViewType() {
        return 1004;
    }
}
