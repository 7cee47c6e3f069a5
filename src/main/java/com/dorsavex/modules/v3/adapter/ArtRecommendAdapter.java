/*
 * Shows a mixed feed of products, advertisements, artist cards and daily product cards as a
 * two-column grid section of a vlayout DelegateAdapter, with one load-more row after the last
 * entity. getItemViewType picks the view type from each entity's typeName, and onCreateViewHolder
 * builds the view for that type. onBindViewHolder then checks both the view class and the
 * payload's runtime class before casting, so a payload that does not match its typeName leaves the
 * view unbound rather than throwing. Binding the load-more row hands hasMore to the
 * LoadMoreListener. The entity list is kept by reference and changed in place, and no method here
 * notifies the adapter of changes.
 */
package com.dorsavex.modules.v3.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dorsavex.m.app.client.api.resp.Api_DynamicEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_DailyRecommendArtProductCardInfoList;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOIACLRECOMMEND_Advertisement;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOIACLRECOMMEND_UserAdvertisement;
import com.dorsavex.modules.v3.widget.ArtRecommendAdvertisementView;
import com.dorsavex.modules.v3.widget.ArtRecommendArtistView;
import com.dorsavex.modules.v3.widget.ArtRecommendDailyView;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;
import com.milania.common.utils.SAStat;
import com.milania.common.widgets.ArtProductDislikeView;
import com.milania.common.widgets.ArtProductView;
import com.milania.common.widgets.smartrefresh.BaseLoadMoreView;
import com.milania.utils.StringUtils;

import java.util.List;

public class ArtRecommendAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {
    /**
     * Supplied by the constructor and possibly null, in which case only the load-more row is
     * counted.
     */
    private List<Api_DynamicEntity> entities;
    private boolean hasMore = true;

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    private LoadMoreListener loadMoreListener;

    public void setOnArtRecommendLoadMore(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public ArtRecommendAdapter(List<Api_DynamicEntity> entities) {
        this.entities = entities;
    }

    public void appendEntities(List<Api_DynamicEntity> products) {
        if (StringUtils.isEmpty(products)) {
            return;
        }
        // A first batch becomes the stored list itself; later batches are added into it, so it
        // must be mutable.
        if (this.entities == null) {
            this.entities = products;
        } else {
            this.entities.addAll(products);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Using recommendGap for the column gap, row gap and both side paddings gives equal
        // spacing between and beside the two columns.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setHGap(Dimens.recommendGap);
        gridLayoutHelper.setVGap(Dimens.recommendGap);
        gridLayoutHelper.setPaddingLeft(Dimens.recommendGap);
        gridLayoutHelper.setPaddingRight(Dimens.recommendGap);
        return gridLayoutHelper;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Each case matches a value from getItemViewType; 2009, used for an unrecognised typeName,
        // falls to the default and gets a plain empty View.
        switch (viewType) {
            case 2005:
                view = new ArtProductDislikeView(parent.getContext());
                break;
            case 2006:
                view = new ArtRecommendAdvertisementView(parent.getContext());
                break;
            case 2007:
                view = new ArtRecommendArtistView(parent.getContext());
                break;
            case 2008:
                view = new ArtRecommendDailyView(parent.getContext());
                break;
            case 20010:
                view = new BaseLoadMoreView(parent.getContext());
                break;
            default:
                view = new View(parent.getContext());
                break;
        }

        return RecyclerHolder.create(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        View itemView = holder.getItemView();
        if (itemView instanceof BaseLoadMoreView) {
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(hasMore);
            }
        } else {
            // Position is the entity index, since entities fill positions 0 to size minus one
            // ahead of the load-more row.
            Api_DynamicEntity entity = entities.get(position);
            // Both tests are needed: the view class follows typeName, while the cast depends on
            // the payload's actual class.
            if (itemView instanceof ArtProductDislikeView && entity.entity instanceof Api_NodeSOCIAL_ArtProductInfo) {
                Api_NodeSOCIAL_ArtProductInfo product = (Api_NodeSOCIAL_ArtProductInfo) entity.entity;
                ArtProductDislikeView productDislikeView = (ArtProductDislikeView) itemView;
                ArtProductView productView = productDislikeView.getProductView();
                productDislikeView.bind(product, position);
                // Listeners are replaced on every bind so a recycled view reports the product and
                // position now bound to it; each sends a click event built from them.
                productDislikeView.setShowDislikeListener((view, info1, pos) -> SAStat.clickView(view, "e_68202106281750", ArtProductDislikeView.buildEventMore(info1, pos)));
                productDislikeView.setSubmitDislikeListener((view, info1, pos) -> SAStat.clickView(view, "e_68202106281751", ArtProductDislikeView.buildEventMore(info1, pos)));
                productView.setDetailClickListener((view, info1, pos) -> SAStat.clickView(view, "e_68202102221101", ArtProductDislikeView.buildEventMore(info1, pos)));
                productView.setRankClickListener((view, info1, pos) -> SAStat.clickView(view, "e_68202108041221", ArtProductDislikeView.buildEventMore(info1, pos)));
                // Sharing builds its own payload of product id, product name and position instead
                // of using buildEventMore.
                productView.setShareClickListener((view, info1, pos) -> SAStat.clickView(view, "e_68202109021623", SAStat.EventMore.build()
                        .putKv("community_spu_id", String.valueOf(info1.id))
                        .putKv("community_spu_name", info1.productName)
                        .putKv("position", String.valueOf(pos))
                ));

                // 上报点位
                SAStat.exposeView(productDislikeView, "e_68202102221100", ArtProductDislikeView.buildEventMore(product, position));
            } else if (itemView instanceof ArtRecommendAdvertisementView && entity.entity instanceof Api_NodeSOIACLRECOMMEND_Advertisement) {
                Api_NodeSOIACLRECOMMEND_Advertisement advertisement = (Api_NodeSOIACLRECOMMEND_Advertisement) entity.entity;
                ArtRecommendAdvertisementView advertisementView = (ArtRecommendAdvertisementView) itemView;
                advertisementView.bind(advertisement, position);
            } else if (itemView instanceof ArtRecommendArtistView && entity.entity instanceof Api_NodeSOIACLRECOMMEND_UserAdvertisement) {
                Api_NodeSOIACLRECOMMEND_UserAdvertisement userAdvertisement = (Api_NodeSOIACLRECOMMEND_UserAdvertisement) entity.entity;
                ((ArtRecommendArtistView) itemView).bindAdvertisement(userAdvertisement, position);
            } else if (itemView instanceof ArtRecommendDailyView && entity.entity instanceof Api_NodeSOCIAL_DailyRecommendArtProductCardInfoList) {
                // Only the card list inside the payload is handed to the view, without the
                // position.
                Api_NodeSOCIAL_DailyRecommendArtProductCardInfoList cardList = (Api_NodeSOCIAL_DailyRecommendArtProductCardInfoList) entity.entity;
                ((ArtRecommendDailyView) itemView).setCards(cardList.list);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // without a list only the load-more row is shown
        if (entities == null || position == entities.size()) {
            // For example, with four entities the count is five and position 4 gets 20010, while
            // positions 0 to 3 are typed from their entity.
            return 20010;
        }
        Api_DynamicEntity entity = entities.get(position);
        // Comparing from the literal side means a null typeName falls through to 2009 rather than
        // throwing.
        if ("ArtProductInfo".equals(entity.typeName)) {
            return 2005;
        } else if ("Advertisement".equals(entity.typeName)) {
            return 2006;
        } else if ("UserAdvertisement".equals(entity.typeName)) {
            return 2007;
        } else if ("DailyRecommendArtProductCardInfoList".equals(entity.typeName)) {
            return 2008;
        }
        return 2009;
    }

    @Override
    public int getItemCount() {
        if (entities != null) {
            // The extra one is the load-more row.
            return entities.size() + 1;
        }
        return 1;
    }

    public void removeEntity(int index) {
        // Indices outside the current list are ignored.
        if (index >= 0 && index < entities.size()) {
            entities.remove(index);
        }
    }

    /**
     * Called from onBindViewHolder each time the load-more row is bound, with the current hasMore.
     */
    public interface LoadMoreListener {
        void onLoadMore(boolean hasMore);
    }

}
