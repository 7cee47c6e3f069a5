/*
 * DelegateAdapter section that shows the live posts of an art showroom detail, one
 * ArtArticleLiveView each. Both the count and the items are read from artDetail.livePosts on every
 * call, so swapping the detail through setArtDetail changes both.
 */
package com.dorsavex.modules.social.art.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALConfig_LiveVideoSimpleInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtShowroomDetailsResponse;
import com.dorsavex.modules.social.art.widget.ArtArticleLiveView;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;

import java.util.List;

public class ArtArticleLiveAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {

    private Api_NodeSOCIAL_GetArtShowroomDetailsResponse artDetail;

    /**
     * A detail must be supplied here, because getItemCount reads artDetail.livePosts without a
     * null check on artDetail.
     */
    public ArtArticleLiveAdapter(Api_NodeSOCIAL_GetArtShowroomDetailsResponse artDetail) {
        setArtDetail(artDetail);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Same helper setup as the guest section: constructed with Dimens.itemSpacing and padded
        // by Dimens.pageMargin on the left and right.
        MarginLayoutHelper layoutHelper = new j(Dimens.itemSpacing);
        layoutHelper.setPaddingLeft(Dimens.pageMargin);
        layoutHelper.setPaddingRight(Dimens.pageMargin);
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        List<Api_NodeSOCIALConfig_LiveVideoSimpleInfo> livePosts = artDetail.livePosts;
        return livePosts == null ? 0 : livePosts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every item reports the fixed view type 1002, so all holders of this section share one
        // type.
        return 1002;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ArtArticleLiveView tempView = new ArtArticleLiveView(parent.getContext());
        return RecyclerHolder.create(tempView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        ArtArticleLiveView itemView = (ArtArticleLiveView) holder.getItemView();
        // The view receives the detail before bind, so it already holds the current detail when
        // bind runs with the single live post.
        itemView.setArtDetail(artDetail);
        itemView.bind(artDetail.livePosts.get(position));
    }

    /**
     * Only swaps the reference; the item count and bound data follow from the next reads of
     * artDetail.livePosts.
     */
    public void setArtDetail(Api_NodeSOCIAL_GetArtShowroomDetailsResponse artDetail) {
        this.artDetail = artDetail;
    }
}
