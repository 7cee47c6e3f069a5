/*
 * Shows an exhibition's recommended exhibitions as a vlayout section of ArtTicketRecommendView
 * cards. Unlike the sibling adapters, it copies the recommendList reference once in the
 * constructor. Replacing the list on the detail afterwards is therefore not seen here, though
 * changes made inside the same list are.
 */
package com.dorsavex.modules.social.art.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtExhibitionInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtExhibitionsDetailResponse;
import com.dorsavex.modules.social.art.widget.ArtTicketRecommendView;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;

import java.util.List;

public class ArtTicketRecommendAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {
    private List<Api_NodeSOCIAL_ArtExhibitionInfo> recommendList;

    public ArtTicketRecommendAdapter(Api_NodeSOCIAL_GetArtExhibitionsDetailResponse exhibitionDetail) {
        // Reading the field here needs a non-null detail at construction time.
        this.recommendList = exhibitionDetail.recommendList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        j layoutHelper = new j(Dimens.ITEM_GAP);
        layoutHelper.b(Dimens.NARROW_EDGE_MARGIN,0,Dimens.NARROW_EDGE_MARGIN,0);
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type applies to every recommendation card.
        return 3015;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return RecyclerHolder.create(new ArtTicketRecommendView(viewGroup.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, final int i) {
        ArtTicketRecommendView view = (ArtTicketRecommendView) holder.getItemView();
        // The card receives the exhibition at this position, and getItemCount keeps the position
        // within the list.
        view.bindInfo(recommendList.get(i));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items.
        return recommendList==null?0:recommendList.size();
    }


}
