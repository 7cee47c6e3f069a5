/*
 * Pairs the module's specials into rows of at most two and rebuilds each row on every bind. The
 * first special of a row becomes a CMSCrowdView and the second, when there is one, a
 * CMSNoveltyView. Both take the same special type, so a card's kind follows only its position in
 * the module's list: even indexes give crowd cards, odd indexes novelty cards.
 */
package com.dorsavex.modules.v3.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_CrowdfundingOfSpecial;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ModuleDataV2;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.v3.widget.CMSCrowdView;
import com.dorsavex.modules.v3.widget.CMSNoveltyView;
import com.milania.common.adapter.holder.RecyclerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The h5CrowdItemAndNovelty module: its specials two a row, the crowd-funding card on the left and
 * the novelty card on the right.
 */
public class CMSCrowdItemAndNoveltyAdapter extends CMSAdapter<List<Api_NodeCMS_CrowdfundingOfSpecial>> {

    public CMSCrowdItemAndNoveltyAdapter(@NonNull Api_NodeCMS_ModuleDataV2 moduleData) {
        super(moduleData);
    }

    @Override
    List<List<Api_NodeCMS_CrowdfundingOfSpecial>> createItems() {
        List<Api_NodeCMS_CrowdfundingOfSpecial> specials = entitiesOf(moduleData, Api_NodeCMS_CrowdfundingOfSpecial.class);
        List<List<Api_NodeCMS_CrowdfundingOfSpecial>> rows = new ArrayList<>();
        // Three specials give the rows [0,1] and [2]; the last row then shows only a crowd card.
        for (int i = 0; i < specials.size(); i += 2) {
            rows.add(new ArrayList<>(specials.subList(i, Math.min(specials.size(), i + 2))));
        }
        return rows;
    }

    @Override
    View createItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cms_v3_adapter_crowd_novelty, parent, false);
    }

    @Override
    void bindItemView(@NonNull RecyclerHolder holder, int dataIndex, @Nullable List<Api_NodeCMS_CrowdfundingOfSpecial> data) {
        if (data == null) {
            return;
        }
        LinearLayout row = (LinearLayout) holder.getItemView();
        // Earlier cards are removed so a rebind replaces them instead of adding to them.
        row.removeAllViews();
        CMSCrowdView crowdView = new CMSCrowdView(row.getContext());
        // Width 0 with weight 1: a single card fills the row, and two cards share it equally.
        row.addView(crowdView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        crowdView.setMPageUrl(pageUrl);
        // get(0) needs a non-empty row; every row built in createItems spans at least one special.
        crowdView.bindSpecial(data.get(0));
        // The novelty card is added only when the row has a second special.
        if (data.size() > 1) {
            CMSNoveltyView noveltyView = new CMSNoveltyView(row.getContext());
            row.addView(noveltyView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            noveltyView.setMPageUrl(pageUrl);
            noveltyView.bind(data.get(1));
        }
    }

    @Override
    int getBodyViewType() {
        // Fixed body view type for the crowd-funding and novelty rows.
        return 1011;
    }
}
