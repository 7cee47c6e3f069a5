/*
 * Supplies the related posts of an exhibition detail as a vlayout section of ArtTicketPostView
 * cards. The item count and each bind read relatedPosts from the stored detail each time they run.
 */
package com.dorsavex.modules.social.art.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtExhibitionsDetailResponse;
import com.dorsavex.modules.social.art.widget.ArtTicketPostView;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;

public class ArtTicketPostAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {
    private Api_NodeSOCIAL_GetArtExhibitionsDetailResponse exhibitionDetail;

    public ArtTicketPostAdapter(Api_NodeSOCIAL_GetArtExhibitionsDetailResponse exhibitionDetail) {
        this.exhibitionDetail = exhibitionDetail;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        j layoutHelper = new j(Dimens.ITEM_MARGIN);
        layoutHelper.setPaddingLeft(Dimens.ITEM_MARGIN);
        layoutHelper.setPaddingRight(Dimens.ITEM_MARGIN);
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type is shared by all related-post cards, and it differs from the live
        // section's type.
        return 3003;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The card is created without explicit padding, unlike the live section's cards.
        return RecyclerHolder.create(new ArtTicketPostView(viewGroup.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, final int i) {
        ArtTicketPostView view = (ArtTicketPostView) holder.getItemView();
        // The position indexes relatedPosts directly, and getItemCount keeps it within the list's
        // size.
        view.bind(exhibitionDetail.relatedPosts.get(i));
    }

    @Override
    public int getItemCount() {
        // Null relatedPosts counts as zero items.
        return exhibitionDetail.relatedPosts==null?0:exhibitionDetail.relatedPosts.size();
    }


}
