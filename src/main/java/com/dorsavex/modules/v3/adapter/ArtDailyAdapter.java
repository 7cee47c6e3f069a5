/*
 * Fills one row with up to three daily product entries, one per ArtDailyView slot in the inflated
 * group layout, while the layout helper sets the row's background and page-edge spacing. A slot
 * whose index is past the end of dailyProducts is made INVISIBLE, so it keeps its space and the
 * other slots stay in place.
 */
package com.dorsavex.modules.v3.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.v3.widget.ArtDailyView;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.ThemeColors;
import com.milania.common.theme.Dimens;

import java.util.Collections;
import java.util.List;

public class ArtDailyAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {
    /**
     * Starts as an empty list, so bind can call size() without a null check; with no entries all
     * three slots are hidden.
     */
    private List<Api_NodeSOCIAL_ArtProductInfo> dailyProducts = Collections.emptyList();

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        j layoutHelper = new j();
        // pagePadding as margin on both sides sets the colored background in from the screen
        // edges, and the same value as padding sets the content in from the background's edges.
        layoutHelper.setBgColor(ThemeColors.background);
        layoutHelper.setMarginLeft(Dimens.pagePadding);
        layoutHelper.setMarginRight(Dimens.pagePadding);
        layoutHelper.setPaddingLeft(Dimens.pagePadding);
        layoutHelper.setPaddingRight(Dimens.pagePadding);
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type for every position, distinct from the other adapters in this set.
        return 2001;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cms_v3_wgt_art_daily_group, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        // 第一个推荐
        ArtDailyView wgtArtDaily1 = (ArtDailyView) holder.findView(R.id.wgt_art_daily1);
        // A slot is shown only when the list reaches its index; for example, two products show
        // slots one and two and hide slot three. The index passed to bind is the slot's position.
        if (dailyProducts.size() > 0) {
            wgtArtDaily1.setVisibility(View.VISIBLE);
            wgtArtDaily1.bind(dailyProducts.get(0), 0);
        } else {
            wgtArtDaily1.setVisibility(View.INVISIBLE);
        }

        // 第二个推荐
        ArtDailyView wgtArtDaily2 = (ArtDailyView) holder.findView(R.id.wgt_art_daily2);
        if (dailyProducts.size() > 1) {
            wgtArtDaily2.setVisibility(View.VISIBLE);
            wgtArtDaily2.bind(dailyProducts.get(1), 1);
        } else {
            wgtArtDaily2.setVisibility(View.INVISIBLE);
        }

        // 第三个推荐
        ArtDailyView wgtArtDaily3 = (ArtDailyView) holder.findView(R.id.wgt_art_daily3);
        if (dailyProducts.size() > 2) {
            wgtArtDaily3.setVisibility(View.VISIBLE);
            wgtArtDaily3.bind(dailyProducts.get(2), 2);
        } else {
            wgtArtDaily3.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // One row holds all three slots.
        return 1;
    }
}
