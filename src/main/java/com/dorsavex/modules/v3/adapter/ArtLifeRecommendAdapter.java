/*
 * Shows a list of art products as a two-column grid section of a vlayout DelegateAdapter, always
 * followed by one load-more row. getItemCount reports the list size plus one, and getItemViewType
 * marks the last position as 4004 and the rest as 4006. onCreateViewHolder builds the view for
 * each type. onBindViewHolder either binds a product and wires its analytics listeners or, for the
 * load-more row, hands hasMore to the LoadMoreListener. The list is kept by reference and changed
 * in place, and no method here notifies the adapter, so the caller must refresh it.
 */
package com.dorsavex.modules.v3.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.ThemeColors;
import com.milania.common.theme.Dimens;
import com.milania.common.utils.SAStat;
import com.milania.common.widgets.ArtProductClickListener;
import com.milania.common.widgets.ArtProductDislikeView;
import com.milania.common.widgets.ArtProductView;
import com.milania.common.widgets.smartrefresh.BaseLoadMoreView;
import com.milania.utils.StringUtils;

import java.util.List;

public class ArtLifeRecommendAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {
    /**
     * Null until setRecommendList or appendProducts supplies a list; while null the adapter holds
     * only the load-more row.
     */
    private List<Api_NodeSOCIAL_ArtProductInfo> products;
    /**
     * Starts true and is read only when the load-more row binds, where it is passed to the
     * listener.
     */
    private boolean hasMore = true;

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    private LoadMoreListener loadMoreListener;

    public void setOnArtRecommendLoadMore(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Stores the caller's list itself, so later appends and removals change that same list object.
     */
    public void setRecommendList(List<Api_NodeSOCIAL_ArtProductInfo> recommendList) {
        this.products = recommendList;
    }

    public void appendProducts(List<Api_NodeSOCIAL_ArtProductInfo> products) {
        if (StringUtils.isEmpty(products)) {
            return;
        }
        // With no list yet, the incoming batch itself becomes the stored list; otherwise the
        // stored list must be mutable, since addAll writes into it.
        if (this.products == null) {
            setRecommendList(products);
        } else {
            this.products.addAll(products);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two spans per row, with every item of this adapter, the load-more row included, placed
        // by this one helper; gaps and side margins come from Dimens, and the top and bottom
        // margins are zero.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setBgColor(ThemeColors.cardBackground);
        gridLayoutHelper.setHGap(Dimens.gridGap);
        gridLayoutHelper.setVGap(Dimens.gridGap);
        gridLayoutHelper.setMargin(Dimens.horizontalMargin, 0, Dimens.horizontalMargin, 0);

        return gridLayoutHelper;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 4006:
                view = new ArtProductDislikeView(parent.getContext());
                break;
            case 4004:
                view = new BaseLoadMoreView(parent.getContext());
                break;
            default:
                view = new View(parent.getContext());
        }
        return RecyclerHolder.create(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        View view = holder.getItemView();
        if (view instanceof BaseLoadMoreView) {
            if (loadMoreListener != null) {
                // Runs on every bind of the load-more row, so the listener can be called again
                // each time that row is rebound and must decide from hasMore whether to fetch.
                loadMoreListener.onLoadMore(hasMore);
            }
        } else if (view instanceof ArtProductDislikeView) {
            // The position indexes products directly because product rows occupy positions 0 to
            // size minus one, as getItemViewType assigns them.
            Api_NodeSOCIAL_ArtProductInfo info = products.get(position);
            ArtProductDislikeView productDislikeView = (ArtProductDislikeView) view;
            ArtProductView productView = productDislikeView.getProductView();
            productDislikeView.bind(info, position);
            // Listeners are set anew on every bind so a recycled view reports the product and
            // position now bound to it.
            productDislikeView.setShowDislikeListener(new ArtProductClickListener() {
                @Override
                public void onClick(@NonNull View view1, @NonNull Api_NodeSOCIAL_ArtProductInfo info1, int pos) {
                    SAStat.clickView(view1, "e_68202112131759", ArtProductDislikeView.buildEventMore(info1, pos));
                }
            });
            productDislikeView.setSubmitDislikeListener(new ArtProductClickListener() {
                @Override
                public void onClick(@NonNull View view12, @NonNull Api_NodeSOCIAL_ArtProductInfo info1, int pos) {
                    SAStat.clickView(view12, "e_68202106281751", ArtProductDislikeView.buildEventMore(info1, pos));
                }
            });
            productView.setDetailClickListener(new ArtProductClickListener() {
                @Override
                public void onClick(@NonNull View view13, @NonNull Api_NodeSOCIAL_ArtProductInfo info1, int pos) {
                    SAStat.clickView(view13, "e_68202111241623", ArtProductDislikeView.buildEventMore(info1, pos));
                }
            });
            productView.setRankClickListener(new ArtProductClickListener() {
                @Override
                public void onClick(@NonNull View view14, @NonNull Api_NodeSOCIAL_ArtProductInfo info1, int pos) {
                    SAStat.clickView(view14, "e_68202112131758", ArtProductDislikeView.buildEventMore(info1, pos));
                }
            });
            // Sharing sends its own payload of product id, product name and position instead of
            // buildEventMore.
            productView.setShareClickListener(new ArtProductClickListener() {
                @Override
                public void onClick(@NonNull View view15, @NonNull Api_NodeSOCIAL_ArtProductInfo info1, int pos) {
                    SAStat.clickView(view15, "e_68202109021623", SAStat.EventMore.build()
                            .putKv("community_spu_id", String.valueOf(info1.id))
                            .putKv("community_spu_name", info1.productName)
                            .putKv("position", String.valueOf(pos)));
                }
            });

            // 上报点位
            SAStat.exposeView(productDislikeView, "e_68202111241622", ArtProductDislikeView.buildEventMore(info, position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // without a list only the load-more row is shown
        if (products == null || position == products.size()) {
            // For example, with three products the count is four: positions 0 to 2 get 4006 and
            // position 3 gets 4004.
            return 4004;
        }
        return 4006;
    }

    @Override
    public int getItemCount() {
        if (products != null) {
            // The extra one is the load-more row after the last product.
            return products.size() + 1;
        }
        return 1;
    }

    public void removeProduct(int position) {
        // Out-of-range positions are ignored, so a stale index removes nothing.
        if (position >= 0 && position < products.size()) {
            products.remove(position);
        }
    }

    public interface LoadMoreListener {
        void onLoadMore(boolean hasMore);
    }

}
