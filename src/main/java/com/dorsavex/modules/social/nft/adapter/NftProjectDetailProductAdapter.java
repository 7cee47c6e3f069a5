/*
 * Lays out project products in a two-column grid of up to three sections: normal products, a
 * full-width sold-out label, then extra products, with a full-width load-more row always last.
 * addProducts routes each page into products or extraProducts depending on whether the sold-out
 * section has begun. A parallel Boolean list per section holds one flag per product, computed in
 * pairs so both cards on a grid row share the same value. getItemCount, getItemViewType, the span
 * lookup and onBindViewHolder all derive positions from the same section sizes and the extended
 * flag, so they must change together.
 */
package com.dorsavex.modules.social.nft.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo;
import com.dorsavex.modules.social.nft.widget.NftProjectDetailCardView;
import com.dorsavex.modules.social.nft.widget.NftProjectDetailMoreView;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;
import com.milania.common.theme.ThemeColors;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class NftProjectDetailProductAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {
    /**
     * Called each time the load-more row is bound, with the current hasMore value.
     */
    public interface OnLoadMoreListener {
        void onLoadMore(boolean has_more);
    }

    private List<Api_NodeSOCIAL_ArtProductInfo> products = new ArrayList<>();
    /**
     * Parallel to products: index i holds the row flag for products.get(i), including false for a
     * null filler entry.
     */
    private List<Boolean> featureFlags = new ArrayList<>();
    private List<Api_NodeSOCIAL_ArtProductInfo> extraProducts = new ArrayList<>();
    private List<Boolean> extraFeatureFlags = new ArrayList<>();
    /**
     * Becomes true with the first sold-out batch; from then on every page goes to extraProducts,
     * and the label row sits after products when products is non-empty.
     */
    private boolean extended = false;
    private OnLoadMoreListener loadMoreListener;
    private boolean hasMore = true;
    private String searchQuery;

    /**
     * True only when info, its ext value and a non-empty featureInfoList are all present, so a
     * null filler product counts as false.
     */
    private boolean hasFeatureInfo(Api_NodeSOCIAL_ArtProductInfo info) {
        if (info == null || info.digitalCollectionExtValue == null
                || StringUtils.isEmpty(info.digitalCollectionExtValue.featureInfoList)) {
            return false;
        }
        return true;
    }

    /**
     * Extends featureFlags to cover newly appended products, two at a time. For example, [A, B, C]
     * where only C has feature info gives [false, false, true].
     */
    private void buildFeatureFlags() {
        int start = featureFlags.size();
        int size = products.size();

        // An odd count means the last product sat alone on its row, and the first new product now
        // shares that row, so both flags are recomputed together. Flags [f, f, t] plus new D and
        // E: start 3 is odd, so C and D set index 2 and add index 3, then the loop handles E alone
        // from 4.
        if (start % 2 == 1){
            // 上次更新只添加了一个
            boolean flag = hasFeatureInfo(products.get(start - 1)) || hasFeatureInfo(products.get(start));
            featureFlags.set(start - 1, flag);
            featureFlags.add(flag);
            start++;
        }

        for (int i = start; i < size; i++) {
            // 两个一组进行判断
            boolean flag1 = hasFeatureInfo(products.get(i));
            // A trailing unpaired product depends only on itself.
            boolean flag2 = (i + 1 >= size) ? false : hasFeatureInfo(products.get(i+1));
            boolean finishFlag = flag1 || flag2;
            featureFlags.add(finishFlag);
            if (i + 1 < size) {
                featureFlags.add(finishFlag);
                i++;
            }
        }
    }

    /**
     * Same pairing as buildFeatureFlags, over extraProducts; the section starts after a full-width
     * row, so its pairs also begin at even indexes.
     */
    private void buildExtraFeatureFlags() {
        int start = extraFeatureFlags.size();
        int size = extraProducts.size();

        if (start % 2 == 1){
            // 上次更新只添加了一个
            boolean flag = hasFeatureInfo(extraProducts.get(start - 1)) || hasFeatureInfo(extraProducts.get(start));
            extraFeatureFlags.set(start - 1, flag);
            extraFeatureFlags.add(flag);
            start++;
        }

        for (int i = start; i < size; i++) {
            // 两个一组进行判断
            boolean flag1 = hasFeatureInfo(extraProducts.get(i));
            boolean flag2 = (i + 1 >= size) ? false : hasFeatureInfo(extraProducts.get(i+1));
            boolean finishFlag = flag1 || flag2;
            extraFeatureFlags.add(finishFlag);
            if (i + 1 < size) {
                extraFeatureFlags.add(finishFlag);
                i++;
            }
        }
    }

    @Override
    public int getItemCount() {
        // With 3 products plus a filler (4) and 5 extras, extended gives 4 + 5 + 2 = 11: positions
        // 0-3 products, 4 the label, 5-9 extras, 10 load-more. Without products the label is
        // dropped, giving extras + 1.
        int size = products.size();
        if (!extended) {
            return size + 1; // 末尾添加一个加载更多
        }

        int extraSize = extraProducts.size();
        if (size > 0) {
            return size + extraSize + 2; // 中间是一个已售出, 末尾添加一个加载更多
        }

        return extraSize + 1; // 末尾添加一个加载更多
    }

    @Override
    public int getItemViewType(int position) {
        // The load-more check comes first so the last position is never read as a card; the label
        // type exists only when extended with products.
        if (position == getItemCount() - 1) {
            return 5008;
        }
        if (extended) {
            int size = products.size();
            if (size > 0 && position == size) {
                return 5009;
            }
        }
        return 5007;
    }

    /**
     * Counts real products by leaving out the null filler that addProducts appends once sold-out
     * items arrive. For example, 3 normal plus a filler and 2 extra gives 3 + 2 = 5.
     */
    public int getProductCount() {
        int count = 0;
        int size = products.size();
        int extSize = extraProducts.size();
        if (extSize > 0) {
            if (size > 0 && products.get(size - 1) == null) {
                count += (size - 1);
            } else {
                count += size;
            }
            count += extSize;
        } else {
            count = size;
        }
        return count;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setOnLoadMore(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public void addProducts(List<Api_NodeSOCIAL_ArtProductInfo> normal, List<Api_NodeSOCIAL_ArtProductInfo> disable) {
        // Once extended, normal and sold-out items alike join the extra section after the label,
        // and flags are rebuilt after each block so it pairs onto the previous one.
        if (extended) { // 已经展开了, 则将这些商品添加到 extra 中
            if (!StringUtils.isEmpty(normal)) {
                extraProducts.addAll(normal);
                buildExtraFeatureFlags();
            }
            if (!StringUtils.isEmpty(disable)) {
                extraProducts.addAll(disable);
                buildExtraFeatureFlags();
            }
            return;
        }
        // Normal items are added before the sold-out ones, so the first sold-out batch in the same
        // call still finds all normal products in place.
        if (!StringUtils.isEmpty(normal)) {
            products.addAll(normal);
            buildFeatureFlags();
        }
        if (!StringUtils.isEmpty(disable)) {
            extraProducts.addAll(disable);
            buildExtraFeatureFlags();
            extended = true;

            // An odd products count gets a null product with a false flag, so extras begin at an
            // even index; with 3 products the filler makes 4.
            if (products.size() % 2 == 1) {
                // 增加一个空的 item, 以使已售出那一行单独显示在一行
                products.add(null);
                featureFlags.add(false);
            }
        }
    }

    /**
     * Resets extended as well as all four lists, so the split is recomputed from these two lists
     * alone.
     */
    public void setProducts(List<Api_NodeSOCIAL_ArtProductInfo> normal, List<Api_NodeSOCIAL_ArtProductInfo> disable) {
        extended = false;
        products.clear();
        featureFlags.clear();
        extraProducts.clear();
        extraFeatureFlags.clear();
        addProducts(normal, disable);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        final GridLayoutHelper helper = new GridLayoutHelper(2);
        helper.setHGap(Dimens.cardGap);
        helper.setVGap(Dimens.cardGap);
        helper.setMargin(Dimens.spacing, 0, Dimens.spacing, 0);
        helper.setSpanSizeLookup(new GridLayoutHelper.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup receives positions for the whole RecyclerView; subtracting the
                // helper's start gives this adapter's index, checked by the same rules as
                // getItemViewType.
                int i = position - getStartPosition();
                int size = products.size();
                if (i == NftProjectDetailProductAdapter.this.getItemCount() - 1) { // 加载更多
                    return 2;
                } else if (extended && size > 0 && i == size) { // 中间的已售出
                    return 2;
                }
                return 1;
            }
        });
        return helper;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = null;
        // These values match getItemViewType: 5008 for load-more, 5009 for the sold-out label,
        // anything else for a card.
        if (viewType == 5008) {
            view = new NftProjectDetailMoreView(context);
        } else if (viewType == 5009) {
            TextView tv = new TextView(context);
            tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tv.setText("已售出");
            tv.setTextColor(ThemeColors.soldOutColor);
            tv.setTextSize(16);
            tv.setPadding(0, Dimens.labelPaddingTop, 0, Dimens.labelPaddingBottom);
            view = tv;
        } else {
            view = new NftProjectDetailCardView(context);
        }
        return RecyclerHolder.create(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        View view = holder.getItemView();
        // Dispatches on the view's class, so the label TextView matches neither branch and gets
        // nothing bound.
        if (view instanceof NftProjectDetailMoreView) {
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(hasMore);
            }
        } else if (view instanceof NftProjectDetailCardView) {
            NftProjectDetailCardView cardView = (NftProjectDetailCardView) view;
            cardView.setSearchQuery(searchQuery);
            // Without the sold-out section, position indexes products directly, since only the
            // last row is not a card.
            if (!extended) {
                cardView.bind(products.get(position), featureFlags.get(position), false, position);
            } else {
                int size = products.size();
                if (size > 0) {
                    if (position < size) {
                        cardView.bind(products.get(position), featureFlags.get(position), false, position);
                    } else {
                        // Extras come after the products plus one label row, so position 5 with
                        // size 4 maps to extra index 0.
                        position = position - size - 1;
                        cardView.bind(extraProducts.get(position), extraFeatureFlags.get(position), false, position);
                    }
                } else {
                    // With no products there is no label, so position indexes extras directly.
                    cardView.bind(extraProducts.get(position), extraFeatureFlags.get(position), false, position);
                }
            }
        }
    }

}
