/*
 * Supplies the live posts of one exhibition detail as a vlayout section, with one
 * ArtArticleLiveView per post. The detail object is held from construction, and both the item
 * count and each bind read its livePosts list directly. The list therefore must not change without
 * notifying the adapter.
 */
package com.dorsavex.modules.social.art.adapter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtExhibitionsDetailResponse;
import com.dorsavex.modules.social.art.widget.ArtArticleLiveView;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;

public class ArtTicketLiveAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {
    private Api_NodeSOCIAL_GetArtExhibitionsDetailResponse exhibitionDetail;

    public ArtTicketLiveAdapter(Api_NodeSOCIAL_GetArtExhibitionsDetailResponse exhibitionDetail) {
        this.exhibitionDetail = exhibitionDetail;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        j layoutHelper = new j(Dimens.ITEM_GAP);
        layoutHelper.setPaddingLeft(Dimens.ITEM_MARGIN);
        layoutHelper.setPaddingRight(Dimens.ITEM_MARGIN);
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // One fixed view type serves every live post, so onCreateViewHolder ignores its type
        // argument.
        return 3001;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RelativeLayout relativeLayout = new ArtArticleLiveView(viewGroup.getContext());
        // Each card also gets its own inner padding, on top of the section padding set in
        // onCreateLayoutHelper.
        relativeLayout.setPadding(Dimens.ITEM_MARGIN,Dimens.ITEM_GAP,Dimens.ITEM_MARGIN,Dimens.ITEM_GAP);
        return RecyclerHolder.create(relativeLayout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, final int i) {
        ArtArticleLiveView view = (ArtArticleLiveView) holder.getItemView();
        // The position indexes livePosts directly, and getItemCount keeps it within the list's
        // size.
        view.bind(exhibitionDetail.livePosts.get(i));
    }

    @Override
    public int getItemCount() {
        // A null livePosts yields zero items, so onBindViewHolder is never reached for it.
        return exhibitionDetail.livePosts==null?0:exhibitionDetail.livePosts.size();
    }


}
