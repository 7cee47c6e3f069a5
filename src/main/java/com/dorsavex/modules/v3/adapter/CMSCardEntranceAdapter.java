/*
 * Splits the module's card entrances into rows of at most two. Each row is laid out as a
 * horizontal LinearLayout of equally weighted CMSCardEntranceView cards. The module's setting is
 * read on the first bind and then cached in the adapter for later rows. A default setting is used
 * when the module has none.
 */
package com.dorsavex.modules.v3.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_CardEntrance;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_CardEntranceSetting;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ModuleDataV2;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.v3.widget.CMSCardEntranceView;
import com.milania.common.adapter.holder.RecyclerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The h5CardEntrance module: its card entrances two a row, the left and the right one styled by
 * the module's setting.
 */
public class CMSCardEntranceAdapter extends CMSAdapter<List<Api_NodeCMS_CardEntrance>> {
    /**
     * Null until the first bindItemView, which fills it; it is kept for every later bind.
     */
    private Api_NodeCMS_CardEntranceSetting setting;

    public CMSCardEntranceAdapter(@NonNull Api_NodeCMS_ModuleDataV2 moduleData) {
        super(moduleData);
    }

    @Override
    List<List<Api_NodeCMS_CardEntrance>> createItems() {
        List<Api_NodeCMS_CardEntrance> entrances = entitiesOf(moduleData, Api_NodeCMS_CardEntrance.class);
        List<List<Api_NodeCMS_CardEntrance>> rows = new ArrayList<>();
        // Steps by two: five entrances give the rows [0,1], [2,3] and [4]. Each row is copied out
        // of subList, so it does not stay a view onto the source list.
        for (int i = 0; i < entrances.size(); i += 2) {
            rows.add(new ArrayList<>(entrances.subList(i, Math.min(entrances.size(), i + 2))));
        }
        return rows;
    }

    @Override
    View createItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cms_v3_adapter_card_entrance, parent, false);
    }

    @Override
    void bindItemView(@NonNull RecyclerHolder holder, int dataIndex, @Nullable List<Api_NodeCMS_CardEntrance> data) {
        if (data == null) {
            return;
        }
        if (setting == null) {
            setting = settingOf(moduleData, Api_NodeCMS_CardEntranceSetting.class);
            // With no setting in the module, a default-constructed one is used, so the code below
            // never reads from null.
            if (setting == null) {
                setting = new Api_NodeCMS_CardEntranceSetting();
            }
        }
        LinearLayout row = (LinearLayout) holder.getItemView();
        // Cards from an earlier bind of this row view are removed first, so a rebind does not
        // stack new cards next to the old ones.
        row.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            CMSCardEntranceView cardView = new CMSCardEntranceView(row.getContext());
            // Width 0 with weight 1 splits the row evenly; a lone card takes the whole width.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            if (i > 0) {
                // Only the right card gets a left margin: the setting's itemPadding converted to
                // pixels, forming the gap between the two cards.
                layoutParams.leftMargin = com.dorsavex.cms.style.utils.StyleUtils.toPx(setting.itemPadding);
            }
            row.addView(cardView, layoutParams);
            cardView.setMPageUrl(pageUrl);
            // The last argument is true only for the left card.
            cardView.bind(data.get(i), setting, 1f, i == 0);
        }
    }

    @Override
    int getBodyViewType() {
        // Fixed body view type for the card entrance rows.
        return 1009;
    }
}
