/*
 * Lays out up to four art-life entries in the four ArtLifeView slots of one inflated group row.
 * The constructor fixes the list once: it is capped at four and never null. Each bind shows a slot
 * when the list reaches that slot's index and hides it with INVISIBLE otherwise, so empty slots
 * keep their space.
 */
package com.dorsavex.modules.v3.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTCONFIG_ArtLifeHomePageResp;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.v3.widget.ArtLifeView;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;

import java.util.Collections;
import java.util.List;

public class ArtLifeAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {
    /**
     * Never null after construction and never longer than four entries.
     */
    private List<Api_NodeARTCONFIG_ArtLifeHomePageResp> lifeItems;

    public ArtLifeAdapter(List<Api_NodeARTCONFIG_ArtLifeHomePageResp> lifeItems) {
        // Caps the list to the layout's four slots. A null list stands for none. subList keeps a
        // view of the caller's list rather than a copy.
        if (lifeItems != null && lifeItems.size() > 4) {
            this.lifeItems = lifeItems.subList(0, 4);
        } else {
            this.lifeItems = lifeItems != null ? lifeItems : Collections.emptyList();
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // 引入布局创建器，设置边距
        MarginLayoutHelper layoutHelper = new j();
        // contentPadding on both sides insets the four slots from the row's edges.
        layoutHelper.setPaddingLeft(Dimens.contentPadding);
        layoutHelper.setPaddingRight(Dimens.contentPadding);
        return layoutHelper;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cms_v3_wgt_art_life_group, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        // 第一个推荐
        ArtLifeView wgtArtLife1 = (ArtLifeView) holder.findView(R.id.wgt_art_life1);
        // Example: with three items, slots one to three are bound with indexes 0 to 2 and slot
        // four is hidden; with an empty list all four slots are hidden but still take their space.
        if (lifeItems.size() > 0) {
            wgtArtLife1.setVisibility(View.VISIBLE);
            wgtArtLife1.bind(lifeItems.get(0), 0);
        } else {
            wgtArtLife1.setVisibility(View.INVISIBLE);
        }

        // 第二个推荐
        ArtLifeView wgtArtLife2 = (ArtLifeView) holder.findView(R.id.wgt_art_life2);
        if (lifeItems.size() > 1) {
            wgtArtLife2.setVisibility(View.VISIBLE);
            wgtArtLife2.bind(lifeItems.get(1), 1);
        } else {
            wgtArtLife2.setVisibility(View.INVISIBLE);
        }

        // 第三个推荐
        ArtLifeView wgtArtLife3 = (ArtLifeView) holder.findView(R.id.wgt_art_life3);
        if (lifeItems.size() > 2) {
            wgtArtLife3.setVisibility(View.VISIBLE);
            wgtArtLife3.bind(lifeItems.get(2), 2);
        } else {
            wgtArtLife3.setVisibility(View.INVISIBLE);
        }

        // 第四个推荐
        ArtLifeView wgtArtLife4 = (ArtLifeView) holder.findView(R.id.wgt_art_life4);
        if (lifeItems.size() > 3) {
            wgtArtLife4.setVisibility(View.VISIBLE);
            wgtArtLife4.bind(lifeItems.get(3), 3);
        } else {
            wgtArtLife4.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // One row holds all four slots.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type for every position, distinct from the other adapters in this set.
        return 2017;
    }
}
