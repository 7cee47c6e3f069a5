/*
 * DelegateAdapter section that lists recommended showroom posts, one ArtArticleRecommendView each.
 * The list is captured once from artDetail.showroomList in the constructor, so a later change of
 * detail needs a new adapter.
 */
package com.dorsavex.modules.social.art.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtPostDetail;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtShowroomDetailsResponse;
import com.dorsavex.modules.social.art.widget.ArtArticleRecommendView;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;

import java.util.List;

public class ArtArticleRecommendAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {

    /**
     * The single view type returned for every position of this section.
     */
    private static final int ITEM_TYPE_RECOMMEND_VIEW = 1010;

    private List<Api_NodeSOCIAL_ArtPostDetail> recommendList;

    public ArtArticleRecommendAdapter(Api_NodeSOCIAL_GetArtShowroomDetailsResponse artDetail) {
        // Keeps the detail's list reference; a null showroomList gives zero items.
        this.recommendList = artDetail.showroomList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Unlike the guest and live sections, the helper is built with Dimens.pageMargin rather
        // than itemSpacing, and padded by the page margin on both sides.
        MarginLayoutHelper layoutHelper = new j(Dimens.pageMargin);
        layoutHelper.setPaddingLeft(Dimens.pageMargin);
        layoutHelper.setPaddingRight(Dimens.pageMargin);
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return recommendList == null ? 0 : recommendList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE_RECOMMEND_VIEW;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ArtArticleRecommendView tempView = new ArtArticleRecommendView(parent.getContext());
        return RecyclerHolder.create(tempView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        View itemView = holder.getItemView();
        // The type check skips binding for any item view that is not an ArtArticleRecommendView.
        if (itemView instanceof ArtArticleRecommendView) {
            ((ArtArticleRecommendView) itemView).bindPostDetail(recommendList.get(position));
        }
    }

}
