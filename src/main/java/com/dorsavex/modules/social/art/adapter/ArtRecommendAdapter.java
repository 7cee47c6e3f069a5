/*
 * Renders a two-column grid of art product cards as a vlayout DelegateAdapter section and attaches
 * analytics reporting to each card. Which context object has been set decides which click and
 * exposure events a card reports: a showroom detail is checked first, then a product detail, then
 * a post detail. The grid spacing depends only on whether a post detail is set.
 * onCreateLayoutHelper reads postDetail and each bind reads all three, so a setter affects only
 * layout helpers created and binds done after it is called. Rank and share click listeners are
 * attached on every bind, whatever the context.
 */
package com.dorsavex.modules.social.art.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductDetail;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtShowroomDetailsResponse;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;
import com.milania.common.utils.SAStat;
import com.milania.common.widgets.ArtProductView;
import com.milania.common.widgets.ArtProductClickListener;

import java.util.List;

public class ArtRecommendAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {
    /**
     * Backing list held by reference from the constructor; a null list counts as empty.
     */
    private List<Api_NodeSOCIAL_ArtProductInfo> products;
    /**
     * When more than one context is set, a bind uses the first non-null in the order showroom,
     * product, post.
     */
    private Api_NodeSOCIAL_GetArtShowroomDetailsResponse artDetail;
    private Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2 postDetail;
    private Api_NodeSOCIAL_ArtProductDetail productDetail;

    public ArtRecommendAdapter(List<Api_NodeSOCIAL_ArtProductInfo> products) {
        this.products = products;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        // A post context uses the narrower horizontal gap and side margins; the vertical gap and
        // bottom margin are the same in both cases, and the top margin is zero either way.
        if(postDetail==null){
            gridLayoutHelper.setHGap(Dimens.ITEM_GAP);
            gridLayoutHelper.setVGap(Dimens.ITEM_GAP);
            gridLayoutHelper.setMargin(Dimens.EDGE_MARGIN,0,Dimens.EDGE_MARGIN,Dimens.EDGE_MARGIN);
        }else {
            gridLayoutHelper.setHGap(Dimens.NARROW_ITEM_GAP);
            gridLayoutHelper.setVGap(Dimens.ITEM_GAP);
            gridLayoutHelper.setMargin(Dimens.NARROW_EDGE_MARGIN,0,Dimens.NARROW_EDGE_MARGIN,Dimens.EDGE_MARGIN);
        }
        return gridLayoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Every card uses the same view type, so onCreateViewHolder ignores its type argument.
        return 2;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return RecyclerHolder.create(new ArtProductView(viewGroup.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, final int i) {
        final ArtProductView productView = (ArtProductView) holder.getItemView();
        final Api_NodeSOCIAL_ArtProductInfo info = products.get(i);
        // The card receives the item and its adapter position before the listeners below are set.
        productView.bind(info,i);
        // Showroom context: only a click event is reported, carrying the showroom id, title and
        // author; a missing userInfo sends empty strings for user id and name.
        if(artDetail!=null){
            productView.setDetailClickListener(new ArtProductClickListener() {
                @Override
                public void onClick(View v, Api_NodeSOCIAL_ArtProductInfo info, int position) {
                    // The listener's info and position parameters shadow the bound ones, so the
                    // event reports whatever the card passes into onClick.
                    SAStat.clickView(v, "e_68202102221106",
                            SAStat.EventMore.build()
                                    .putKv("community_spu_id", String.valueOf(info.id))
                                    .putKv("community_spu_name", info.productName)
                                    .putKv("content_id", String.valueOf(artDetail.id))
                                    .putKv("content_name", artDetail.title)
                                    .putKv("user_id", artDetail.userInfo==null? "":String.valueOf( artDetail.userInfo.id))
                                    .putKv("user_name", artDetail.userInfo==null? "":artDetail.userInfo.nickname)
                                    .putKv("position", String.valueOf(position)));
                }
            });
        }else if(productDetail!=null){
            // Product context: the click event adds the item's trace, experiment and recall ids,
            // and a missing authorInfo gives empty user fields.
            productView.setDetailClickListener(new ArtProductClickListener() {
                @Override
                public void onClick(View v, Api_NodeSOCIAL_ArtProductInfo info, int position) {
                    SAStat.clickView(v, "e_68202102221118",
                            SAStat.EventMore.build()
                                    .putKv("community_spu_id", String.valueOf(info.id))
                                    .putKv("community_spu_name", info.productName)
                                    .putKv("user_id", productDetail.authorInfo==null? "":String.valueOf(productDetail.authorInfo.id))
                                    .putKv("user_name", productDetail.authorInfo==null? "":productDetail.authorInfo.nickname)
                                    .putKv("position", String.valueOf(position))
                                    .putKv("trace_id", info.traceId)
                                    .putKv("exp_id", info.expId)
                                    .putKv("recallId", info.recallId));
                }
            });


            // Exposure is registered at bind time using the bound index i as the position, since
            // no click position exists here.
            SAStat.exposeView(productView, "e_68202102221117",
                    SAStat.EventMore.build()
                            .putKv("community_spu_id", String.valueOf(info.id))
                            .putKv("community_spu_name", info.productName)
                            .putKv("user_id", productDetail.authorInfo==null? "":String.valueOf(productDetail.authorInfo.id))
                            .putKv("user_name", productDetail.authorInfo==null? "":productDetail.authorInfo.nickname)
                            .putKv("position", String.valueOf(i) )
                            .putKv("trace_id", info.traceId)
                            .putKv("exp_id", info.expId)
                            .putKv("recallId", info.recallId));
        }else  if (postDetail!=null){

            // Post context: the click event also reports the post's section as the content type.
            productView.setDetailClickListener(new ArtProductClickListener() {
                @Override
                public void onClick(View v, Api_NodeSOCIAL_ArtProductInfo info, int position) {
                    SAStat.clickView(v, "e_68202103121520",
                            SAStat.EventMore.build()
                                    .putKv("community_spu_id", String.valueOf(info.id))
                                    .putKv("community_spu_name", info.productName)
                                    .putKv("content_id", String.valueOf(postDetail.id))
                                    .putKv("content_name", postDetail.title)
                                    .putKv("user_id", postDetail.userInfo==null? "":String.valueOf( postDetail.userInfo.id))
                                    .putKv("user_name", postDetail.userInfo==null? "": postDetail.userInfo.nickname)
                                    .putKv("content_type", postDetail.postSection)
                                    .putKv("position", String.valueOf(position)));
                }
            });

            // The post exposure event carries content and user fields but no position or item
            // trace ids.
            SAStat.exposeView(productView, "e_68202103121519",
                    SAStat.EventMore.build()
                            .putKv("community_spu_id", String.valueOf(info.id))
                            .putKv("community_spu_name", info.productName)
                            .putKv("content_id", String.valueOf(postDetail.id))
                            .putKv("content_name", postDetail.title)
                            .putKv("user_id", postDetail.userInfo==null? "":String.valueOf(postDetail.userInfo.id))
                            .putKv("user_name", postDetail.userInfo==null?"":postDetail.userInfo.nickname));
        }

        // Rank clicks report the artisan attached to the product itself rather than the page
        // author, with empty user fields when artisanInfo is null.
        productView.setRankClickListener(new ArtProductClickListener() {
            @Override
            public void onClick(View v, Api_NodeSOCIAL_ArtProductInfo info, int position) {
                SAStat.clickView(v, "e_68202108041222",
                        SAStat.EventMore.build()
                                .putKv("community_spu_id", String.valueOf(info.id))
                                .putKv("community_spu_name", info.productName)
                                .putKv("user_id", info.artisanInfo==null? "":String.valueOf(info.artisanInfo.id))
                                .putKv("user_name", info.artisanInfo==null? "": info.artisanInfo.nickname)
                                .putKv("position", String.valueOf(position)));
            }
        });
        // Share clicks report only the product id, name and position.
        productView.setShareClickListener(new ArtProductClickListener() {
            @Override
            public void onClick(View v, Api_NodeSOCIAL_ArtProductInfo info, int position) {
                SAStat.clickView( v, "e_68202109021625",
                        SAStat.EventMore.build()
                                .putKv("community_spu_id", String.valueOf(info.id))
                                .putKv("community_spu_name", info.productName)
                                .putKv("position", String.valueOf(position) ));
            }
        });
    }

    /**
     * Selects showroom reporting for later binds; it is checked before the other two contexts.
     */
    public void setArtDetail(Api_NodeSOCIAL_GetArtShowroomDetailsResponse artDetail) {
        this.artDetail = artDetail;
    }

    /**
     * Also switches the grid to narrow spacing, but only for a layout helper created after this
     * call.
     */
    public void setPostDetail(Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2 postDetail) {
        this.postDetail = postDetail;
    }

    public void setProductDetail(Api_NodeSOCIAL_ArtProductDetail productDetail) {
        this.productDetail = productDetail;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items, so no bind ever reads it.
        return products == null ? 0 : products.size();
    }

}
