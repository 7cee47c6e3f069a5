/*
 * Shows two sections of product cards in a two-column grid for the NFT exchange screen, each
 * section under a full-width label row. The first section holds products the current code can
 * redeem, and the user can check one of them at a time; the second holds other products.
 * setProducts loads both lists, gives both cards in a row one shared "has feature info" flag so
 * they are laid out alike, and pads an odd list with a null card. Checking a card stores its spu
 * id, redraws the list and passes the id to the activity. findProductById maps an id back to a
 * redeemable product and its index.
 */
package com.dorsavex.modules.social.nft.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo;
import com.dorsavex.modules.social.nft.ui.NftExchangeActivity;
import com.dorsavex.modules.social.nft.widget.NftExchangeLabelView;
import com.dorsavex.modules.social.nft.widget.NftProjectDetailCardView;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;
import com.milania.common.bean.Pair2;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 关联商品适配器
 */
public class NftExchangeProductAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {

    /**
     * Called by a card view with the spu id of the card the user checked.
     */
    public interface OnItemCheckedListener {
        void onChecked(int spuId);
    }

    private List<Api_NodeSOCIAL_ArtProductInfo> artProducts = new ArrayList<>();
    /**
     * Parallel to artProducts: entry i is the shared row flag for the card at index i. After
     * setProducts both lists have the same even length.
     */
    private List<Boolean> productFeatureFlags = new ArrayList<>();
    private List<Api_NodeSOCIAL_ArtProductInfo> otherProducts = new ArrayList<>();
    private List<Boolean> otherFeatureFlags = new ArrayList<>();
    /**
     * Starts at -1 until a card is checked, and is passed to every redeemable card so the card can
     * show whether it is the checked one.
     */
    private int checkedId = -1;
    private String exchangeCode;

    /**
     * 商品选中事件
     */
    private OnItemCheckedListener checkedListener = id -> {
        checkedId = id;
        notifyDataSetChanged();
        // activity is read when the listener runs, so the constructor's assignment is in place by
        // then even though this field is initialized first.
        this.activity.setCheckId(checkedId);
    };
    private NftExchangeActivity activity;

    public NftExchangeProductAdapter(NftExchangeActivity activity) {
        this.activity = activity;
    }

    // 两个一行，同一行的两张卡片共用一个“是否有特征信息”的标记
    private void buildFeatureFlags() {
        // Continues from the flags already built. setProducts clears the flags first, so when
        // called from there flagCount starts at 0 and the odd-count branch is skipped.
        int artCount = artProducts.size();
        int flagCount = productFeatureFlags.size();
        if (flagCount % 2 == 1) {
            boolean hasLast = hasFeature(artProducts.get(flagCount - 1));
            boolean hasCurrent = hasFeature(artProducts.get(flagCount));
            productFeatureFlags.add(hasLast || hasCurrent);
            flagCount += 1;
        }
        // Trace for hasFeature values t, f, f, f, t: pair (0,1) adds t, t; pair (2,3) adds f, f;
        // index 4 alone adds t, giving t, t, f, f, t. setProducts then pads with a null card and a
        // false flag.
        while (flagCount < artCount) {
            boolean hasCurrent = hasFeature(artProducts.get(flagCount));
            boolean isLast = flagCount + 1 >= artCount;
            boolean hasNext = !isLast && hasFeature(artProducts.get(flagCount + 1));
            productFeatureFlags.add(hasCurrent || hasNext);
            if (!isLast) {
                productFeatureFlags.add(hasCurrent || hasNext);
                flagCount += 2;
            } else {
                flagCount += 1;
            }
        }
    }

    /**
     * Uses the same pairing as buildFeatureFlags, applied to otherProducts and otherFeatureFlags.
     */
    private void buildOtherFeatureFlags() {
        int otherCount = otherProducts.size();
        int flagCount = otherFeatureFlags.size();
        if (flagCount % 2 == 1) {
            boolean hasLast = hasFeature(otherProducts.get(flagCount - 1));
            boolean hasCurrent = hasFeature(otherProducts.get(flagCount));
            otherFeatureFlags.add(hasLast || hasCurrent);
            flagCount += 1;
        }
        while (flagCount < otherCount) {
            boolean hasCurrent = hasFeature(otherProducts.get(flagCount));
            boolean isLast = flagCount + 1 >= otherCount;
            boolean hasNext = !isLast && hasFeature(otherProducts.get(flagCount + 1));
            otherFeatureFlags.add(hasCurrent || hasNext);
            if (!isLast) {
                otherFeatureFlags.add(hasCurrent || hasNext);
                flagCount += 2;
            } else {
                flagCount += 1;
            }
        }
    }

    /**
     * Padding nulls, products without extension data and products with an empty featureInfoList
     * all count as having no feature info.
     */
    private boolean hasFeature(Api_NodeSOCIAL_ArtProductInfo product) {
        return product != null
                && product.digitalCollectionExtValue != null
                && !StringUtils.isEmpty(product.digitalCollectionExtValue.featureInfoList);
    }

    @Override
    public int getItemCount() {
        // Each non-empty section adds one label row. For example, 4 redeemable cards and 2 other
        // cards give 4 + 1 + 2 + 1 = 8 rows; two empty lists give 0.
        int artCount = artProducts.size();
        int otherCount = otherProducts.size();
        if (artCount > 0 && otherCount > 0) {
            return artCount + 1 + otherCount + 1;
        }
        if (artCount > 0) {
            return artCount + 1;
        }
        if (otherCount > 0) {
            return otherCount + 1;
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Label rows are at position 0 and, when redeemable products exist, at position artCount +
        // 1; every other position is a card. With no redeemable products the only label is at
        // position 0, above the other products.
        if (position == 0) {
            return 6003;
        }

        int artCount = artProducts.size();
        if (artCount > 0 && position == artCount + 1) {
            return 6003;
        } else {
            return 6004;
        }

    }

    /**
     * Must be set before binding, otherwise the first label reads 当前使用码 null.
     */
    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper helper = new GridLayoutHelper(2);
        helper.setHGap(Dimens.gridGap);
        helper.setVGap(Dimens.gridGap);
        helper.setMargin(Dimens.pageMargin, 0, Dimens.pageMargin, Dimens.itemGap);
        helper.setSpanSizeLookup(new GridLayoutHelper.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup receives positions across the whole DelegateAdapter, so the start
                // offset is removed to match the local positions used by getItemViewType. Label
                // rows span both columns.
                int position1 = position - getStartPosition();
                final int artCount = artProducts.size();
                if (position1 == 0) {
                    return 2;
                }
                if (artCount > 0) {
                    if (position1 == artCount + 1) {
                        return 2;
                    }
                }
                return 1;
            }
        });
        return helper;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == 6003) {
            itemView = new NftExchangeLabelView(parent.getContext());
            // Label rows get section top and bottom padding; card rows get no padding here.
            itemView.setPadding(0, Dimens.sectionTopPadding, 0, Dimens.sectionBottomPadding);
        } else {
            itemView = new NftProjectDetailCardView(parent.getContext());
        }
        return RecyclerHolder.create(itemView);
    }

    public void setProducts(List<Api_NodeSOCIAL_ArtProductInfo> productInfos, List<Api_NodeSOCIAL_ArtProductInfo> others) {
        // Nothing on screen is refreshed here, so the owner must notify the adapter after calling
        // this.
        artProducts.clear();
        productFeatureFlags.clear();
        if (!StringUtils.isEmpty(productInfos)) {
            artProducts.addAll(productInfos);
            buildFeatureFlags();
            // Padding to an even count keeps the second label on its own full-width row. For
            // example, 3 products become 4, so the label lands at position 5 after two full rows.
            if (artProducts.size() % 2 == 1) {
                artProducts.add(null);
                productFeatureFlags.add(false);
            }
        }
        otherProducts.clear();
        otherFeatureFlags.clear();
        if (!StringUtils.isEmpty(others)) {
            otherProducts.addAll(others);
            buildOtherFeatureFlags();
            if (otherProducts.size() % 2 == 1) {
                otherProducts.add(null);
                otherFeatureFlags.add(false);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        View itemView = holder.getItemView();
        final int artCount = artProducts.size();
        if (itemView instanceof NftExchangeLabelView) {
            NftExchangeLabelView labelView = (NftExchangeLabelView) itemView;
            // Position 0 shows the redemption text only when redeemable products exist. Every
            // other label, including position 0 when there are none, shows 无库存.
            if (position == 0 && artCount > 0) {
                labelView.bindTexts("可兑换 1 件以下任意藏品", null, "当前使用码 " + exchangeCode);
            } else {
                labelView.setTitle("无库存");
            }
        } else if (itemView instanceof NftProjectDetailCardView) {
            final NftProjectDetailCardView cardView = (NftProjectDetailCardView) itemView;
            if (artCount > 0) {
                // Redeemable cards sit at positions 1 to artCount, so position - 1 indexes
                // artProducts, while bind receives the raw position.
                if (position < artCount + 1) {
                    cardView.enableCheck(true, checkedId, checkedListener);
                    final Api_NodeSOCIAL_ArtProductInfo product = artProducts.get(position - 1);
                    final boolean hasFeature = productFeatureFlags.get(position - 1);
                    cardView.bind(product, hasFeature, false, position);
                } else {
                    cardView.setCheck(false);
                    // Other cards start after the second label, at artCount + 2; with artCount 4,
                    // position 6 maps to index 0. These cards get setCheck(false) instead of
                    // enableCheck.
                    final Api_NodeSOCIAL_ArtProductInfo product = otherProducts.get(position - artCount - 2);
                    final boolean hasFeature = otherFeatureFlags.get(position - artCount - 2);
                    cardView.bind(product, hasFeature, false, position - artCount - 2);
                }
            } else {
                cardView.setCheck(false);
                // Without redeemable products the only label is at position 0, so the other cards
                // start at index position - 1.
                final Api_NodeSOCIAL_ArtProductInfo product = otherProducts.get(position - 1);
                final boolean hasFeature = otherFeatureFlags.get(position - 1);
                cardView.bind(product, hasFeature, false, position - 1);
            }
        }
    }

    /**
     * Searches only artProducts and skips null padding. Returns the first match with its list
     * index, which equals its adapter position minus 1, or null when nothing matches.
     */
    public Pair2<Api_NodeSOCIAL_ArtProductInfo, Integer> findProductById(int spuId) {
        if (!StringUtils.isEmpty(artProducts)) {
            final int artCount = artProducts.size();
            for (int i = 0; i < artCount; i++) {
                Api_NodeSOCIAL_ArtProductInfo product = artProducts.get(i);
                if (product == null) {
                    continue;
                }
                if (product.id == spuId) {
                    return new Pair2<>(product, i);
                }
            }
        }
        return null;
    }
}
