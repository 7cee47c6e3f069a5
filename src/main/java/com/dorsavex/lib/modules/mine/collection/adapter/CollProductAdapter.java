/*
 * Shows a user's collected items as three kinds of card: artwork, auction and simple SPU product.
 * Each DynamicEntity's runtime class picks the view type (3, 5 or 2), and createItemView maps that
 * type to a layout. In edit mode, tapping a card toggles its selection flag and reports the
 * select-all state through SelectionListener. Outside edit mode, a tap opens the card's link and a
 * long press puts that one item into delete mode, which shows an overlay whose delete button sends
 * the item id to onDeleteItems. Selection and delete flags live on the entities themselves, so a
 * rebind reads them back. Simple SPU cards are filled by bindSimpleSpu, which computes price data
 * once and passes it to buildTagStyle for the status badge.
 */
package com.dorsavex.lib.modules.mine.collection.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.collection.model.DynamicEntity;
import com.dorsavex.lib.modules.mine.collection.model.NodeCOLLECTSPU_CollectSimpleSpuCard;
import com.dorsavex.lib.modules.mine.collection.model.NodeUSERCOLLECT_EArtCard;
import com.dorsavex.lib.modules.mine.collection.model.NodeUSERREC_AuctionProductCard;
import com.dorsavex.lib.modules.mine.footprint.FootprintAdapter;
import com.dorsavex.m.app.client.api.resp.Api_NodeCOLLECTSPU_CollectSimpleSpuCard;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ProductInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERCOLLECT_EArtCard;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_AuctionProductCard;
import com.milania.common.adapter.RefreshRecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.image.ImageLoader;
import com.milania.common.image.TextHighlighter;
import com.milania.common.modules.artwork.ArtProductStatus;
import com.milania.common.modules.auction.AuctionProductPortraitView;
import com.milania.common.product.price.PriceCalculator;
import com.milania.common.model.price.ProductPriceInfo;
import com.milania.common.theme.ThemeColors;
import com.milania.common.utils.ArtworkStatusUtils;
import com.milania.common.utils.ImageCropUtils;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPriceView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CollProductAdapter extends RefreshRecyclerAdapter<DynamicEntity> {
    /**
     * Called with no null check in updateSelectAllState and the delete handlers, so the
     * constructor needs a non-null listener.
     */
    private final SelectionListener selectionListener;
    /**
     * Every bind and click handler reads this flag. Assigning it directly skips the delete-flag
     * reset and the full rebind that setEditMode performs.
     */
    public boolean editMode;
    /**
     * Side length given to both the width and the height of the SPU card thumbnail, so the
     * thumbnail is always square.
     */
    private int thumbSize;

    public CollProductAdapter(Context context, int thumbSize, List<DynamicEntity> datas, SelectionListener selectionListener) {
        super(context, datas);
        this.selectionListener = selectionListener;
        this.thumbSize = thumbSize;
    }

    /**
     * Reports false and stops at the first unselected item; reports true only if no item is
     * unselected. An empty list therefore reports true, because the loop body never runs.
     */
    private void updateSelectAllState() {
        for (DynamicEntity item : getItemData()) {
            if (!item.isSelect()) {
                selectionListener.onSelectAllChanged(false);
                return;
            }
        }
        selectionListener.onSelectAllChanged(true);
    }

    /**
     * Sets the flag on every item and rebinds every row, but does not call the listener; the
     * caller already knows the new all-selected state.
     */
    public void setAllSelected(boolean isAllSelected) {
        for (DynamicEntity item : getItemData()) {
            item.setSelect(isAllSelected);
        }
        notifyDataSetChanged();
    }

    /**
     * Only resets the flags. No notify happens here, so the rows change only at the next rebind,
     * such as the one setEditMode triggers.
     */
    public void clearDeleteMode() {
        for (DynamicEntity item : getItemData()) {
            item.setDeleteMode(false);
        }
    }

    /**
     * Returns 0 for both a null and an empty list, so callers need no null check of their own.
     */
    public int getDataSize() {
        if (isDataEmpty()) {
            return 0;
        }
        return itemData.size();
    }

    /**
     * Entering edit mode clears delete flags first, so no row shows a delete overlay and a select
     * marker at once. Either way all rows are rebound to show or hide the markers.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (editMode) {
            clearDeleteMode();
        }
        notifyDataSetChanged();

    }

    /**
     * In this adapter onDeleteItems always receives a one-element array holding the id of the item
     * whose delete button was pressed.
     */
    public interface SelectionListener {
        void onSelectAllChanged(boolean isAllSelected);

        void onDeleteItems(int[] ids);
    }

    @Override
    public int getAdapterItemViewType(int position) {
        DynamicEntity item = getItemData().get(position);
        if (item instanceof NodeUSERCOLLECT_EArtCard) {
            return 3;
        }
        if (item instanceof NodeUSERREC_AuctionProductCard) {
            return 5;
        }
        return 2;
    }

    /**
     * Returns quietly on a null or empty list. It clears without any notify call, so the caller
     * refreshes the view.
     */
    public void clearItems() {
        if (getItemData() == null) {
            return;
        }

        if (getItemCount() <= 0) {
            return;
        }

        this.getItemData().clear();
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, final int position, boolean isSelected) {
        final DynamicEntity data = getItemData().get(position);
        holder.setVisibility(R.id.tv_select_all, editMode ? View.VISIBLE : View.GONE);
        if (editMode) {
            // The marker glyph and its color depend on the item's selection flag.
            if (data.isSelect()) {
                holder.setText3(R.id.tv_select_all, "\ue918");
                holder.setTextColor(R.id.tv_select_all, "#AD0E11");
            } else {
                holder.setText3(R.id.tv_select_all, "\ue92b");
                holder.setTextColor(R.id.tv_select_all, "#CCCCCC");
            }
        }
        // INVISIBLE instead of GONE keeps the overlay's space in the layout, so the card does not
        // shift when delete mode toggles.
        holder.setVisibility(R.id.rl_delete_layout, data.isDeleteMode() ? View.VISIBLE : View.INVISIBLE);
        // Tapping the overlay leaves delete mode for this item only and rebinds just its row.
        holder.setOnClickListener(R.id.rl_delete_layout, v -> {
            data.setDeleteMode(false);
            notifyItemChanged(position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The card kind is chosen from the runtime type of module, which matches the choice made
        // in getAdapterItemViewType.
        Object obj = data.module;
        if (obj instanceof Api_NodeUSERREC_AuctionProductCard) {
            Api_NodeUSERREC_AuctionProductCard card = (Api_NodeUSERREC_AuctionProductCard) obj;
            AuctionProductPortraitView view = (AuctionProductPortraitView) holder.findView(R.id.appv);
            // In edit mode a tap toggles selection, refreshes the select-all state and rebinds
            // only this row, then returns before navigation. Otherwise it opens the card's link.
            view.bindCard(card, v -> {
                if (editMode) {
                    data.setSelect(!data.isSelect());
                    updateSelectAllState();
                    notifyItemChanged(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Navigator.open(getContext(), card.linkUrl);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Returning false in edit mode leaves the long press unconsumed, so delete mode can
            // only start outside edit mode.
            view.setOnLongClickListener(v -> {
                if (editMode) {
                    return false;
                }
                data.setDeleteMode(true);
                notifyItemChanged(position);
                return true;
            });

            holder.setOnClickListener(R.id.tv_delete, v -> {
                selectionListener.onDeleteItems(new int[]{card.id});
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (obj instanceof Api_NodeUSERCOLLECT_EArtCard) {
            Api_NodeUSERCOLLECT_EArtCard card = (Api_NodeUSERCOLLECT_EArtCard) obj;

            boolean isArtCard = itemData.get(position).module instanceof Api_NodeUSERCOLLECT_EArtCard;
            TagStyle eartTags;
            if (isArtCard) {
                eartTags = new TagStyle();
                // A price-reduction text wins and gets the red background. Without one, a sold-out
                // or off-shelf card shows its status text in grey. Otherwise the text stays at the
                // TagStyle default "TAG".
                if (!TextUtils.isEmpty(card.reduceByPriceText)) {
                    eartTags.text = card.reduceByPriceText;
                    eartTags.backgroundColor = "#D07270";
                    eartTags.textColor = "#FFFFFF";
                } else if (ArtworkStatusUtils.isSoldOut(card) || ArtworkStatusUtils.isOffShelf(card)) {
                    eartTags.text = TextUtils.isEmpty(card.reduceByPriceText) ? ArtworkStatusUtils.getStatusText(card, getContext()) : card.reduceByPriceText;
                    eartTags.backgroundColor = "#FFEEEEEE";
                    eartTags.textColor = "#FF999999";
                }
            } else {
                eartTags = null;
            }
            ArtProductStatus artStatus = null;
            // A status badge is built only for real text. The default "TAG" means neither case
            // applied, so artStatus stays null.
            if (eartTags != null && !TextUtils.isEmpty(eartTags.text) && !TextUtils.equals("TAG", eartTags.text)) {
                artStatus = new ArtProductStatus(
                        eartTags.text,
                        StringUtils.parseColor(eartTags.textColor),
                        StringUtils.parseColor(eartTags.backgroundColor));
            }
            // Click and long-click handlers follow the same edit-mode rules as the auction branch.
            // The tracking callback's methods have empty bodies.
            ArtworkCardBinder.bind(card, holder, position, artStatus,
                    v -> {
                        if (editMode) {
                            data.setSelect(!data.isSelect());
                            updateSelectAllState();
                            notifyItemChanged(position);
                            return;
                        }
                        Navigator.open(getContext(), card.linkUrl);
                    },
                    v -> {
                        if (editMode) {
                            return false;
                        }
                        data.setDeleteMode(true);
                        notifyItemChanged(position);
                        return true;
                    },
                    new FootprintAdapter.TrackingCallback() {
                        @Override
                        public void onItemExposed(int position, String itemId) {

                        }

                        @Override
                        public void onItemClicked(int position, String itemId) {

                        }
                    });

            holder.setOnClickListener(R.id.tv_delete, v -> {
                selectionListener.onDeleteItems(new int[]{card.id});
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {

            // SPU rows size the thumbnail to thumbSize × thumbSize before any content is bound.
            ViewGroup.LayoutParams layoutParams = holder.findView(R.id.iv_suite_product_double_item_thumb).getLayoutParams();
            layoutParams.width = layoutParams.height = thumbSize;
            holder.findView(R.id.iv_suite_product_double_item_thumb).setLayoutParams(layoutParams);


            holder.setOnLongClickListener(R.id.root_layout, v -> {
                if (editMode) {
                    return false;
                }
                data.setDeleteMode(true);
                notifyItemChanged(position);
                return true;
            });
            // Only a CollectSimpleSpuCard module gets bound; any other module hides the root. The
            // cast of data assumes the entity class matches its module type.
            if (data.module instanceof Api_NodeCOLLECTSPU_CollectSimpleSpuCard) {
                holder.setVisibility(R.id.frame_layout_card_root, View.GONE);
                holder.setVisibility(R.id.tv_tag_black, View.GONE);
                holder.setVisibility(R.id.tv_similar, View.VISIBLE);
                bindSimpleSpu(holder, (NodeCOLLECTSPU_CollectSimpleSpuCard) data, position, isSelected);
            } else {
                holder.setVisibility(R.id.root_layout, View.INVISIBLE);
            }
        }
    }

    public boolean isDataEmpty() {
        return itemData == null || itemData.isEmpty();
    }

    /**
     * A null module or a spuId of 0 marks an empty slot: the root is hidden and its click listener
     * removed, so a recycled holder keeps no handler from an earlier item.
     */
    private void bindSimpleSpu(final RecyclerHolder holder, NodeCOLLECTSPU_CollectSimpleSpuCard data, final int position, final boolean isSelected) {
        final Api_NodeCOLLECTSPU_CollectSimpleSpuCard datas = (Api_NodeCOLLECTSPU_CollectSimpleSpuCard) data.module;
        if (datas == null || datas.spuId == 0) {
            holder.setVisibility(R.id.root_layout, View.INVISIBLE);
            holder.setOnClickListener(R.id.root_layout, (View.OnClickListener) null);
            return;
        }
        holder.setVisibility(R.id.root_layout, View.VISIBLE);
        // The click is tracked in both modes; in edit mode only this row is rebound.
        holder.setOnClickListener(R.id.root_layout, v -> {
            if (editMode) {
                data.setSelect(!data.isSelect());
                updateSelectAllState();
                notifyItemChanged(position);
            } else {
                Navigator.open(getContext(), datas.linkUrl);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        final TextView tv_similar = (TextView) holder.findView(R.id.tv_similar);
        // With no similar items, the button is disabled and its listener cleared, so a recycled
        // view cannot open the similar-items page.
        if (datas.hasSimilar) {
            tv_similar.setEnabled(true);
            tv_similar.setText("看相似");
            tv_similar.setTextColor(ThemeColors.TEXT_PRIMARY);
            holder.setOnClickListener(R.id.tv_similar, v -> {
                openSimilar(getContext(), datas.spuId, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            tv_similar.setEnabled(false);
            tv_similar.setText("暂无相似");
            tv_similar.setTextColor(ThemeColors.TEXT_DISABLED);
            holder.setOnClickListener(R.id.tv_similar, (View.OnClickListener) null);
        }
        holder.setOnClickListener(R.id.tv_delete, v -> {
            selectionListener.onDeleteItems(new int[]{datas.spuId});
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        final Api_NodePRODUCT_ProductInfo product = datas.product;
        // Without product data, each product view is reset to its default so a recycled holder
        // shows nothing from the item it last showed.
        if (product == null) {
            ((ImageView) holder.findView(R.id.iv_suite_product_double_item_thumb)).setImageResource(com.milania.common.R.drawable.ic_loading_default);
            holder.setVisibility(R.id.tv_desc, View.GONE);
            holder.setVisibility(R.id.tv_suite_product_double_item_brand, View.GONE);
            ((TextView) holder.findView(R.id.tv_suite_product_double_item_title)).setText("");
            holder.setVisibility(R.id.frame_layout_price_root, View.GONE);
            holder.setVisibility(R.id.tv_tag_red, View.GONE);
            return;
        }

        // The price info is computed once here and passed on, so buildTagStyle does not compute it
        // again.
        ProductPriceInfo priceInfo = PriceCalculator.getInstance().calculate(product.stockPriceInfo);
        TagStyle tags = buildTagStyle(position, priceInfo);
        // The description badge appears only when buildTagStyle returns text other than its "TAG"
        // default.
        if (tags != null && !TextUtils.isEmpty(tags.text) && !TextUtils.equals("TAG", tags.text)) {
            holder.setText3(R.id.tv_desc, tags.text);
            holder.setTextColor(R.id.tv_desc, tags.textColor);
            holder.findView(R.id.tv_desc).setBackgroundColor(Color.parseColor(tags.backgroundColor));
            holder.setVisibility(R.id.tv_desc, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.tv_desc, View.GONE);
        }
        ImageLoader.loadImage(((ImageView) holder.findView(R.id.iv_suite_product_double_item_thumb)), ImageCropUtils.getSizedUrl(product.thumbnailUrl, 1.0F), com.milania.common.R.drawable.ic_loading_default);
        // hasVideo is reset before scanning, so a reused ProductPriceInfo cannot carry over a
        // video flag.
        priceInfo.hasVideo = false;
        // The scan stops at the first indicator of type "VIDEO". indicatorList is read without a
        // null check.
        for (int i = 0; i < product.indicatorList.size(); i++) {
            if ("VIDEO".equals(product.indicatorList.get(i).type)) {
                priceInfo.hasVideo = true;
                break;
            }
        }
        // The video marker goes on the first visible text line: the title when there is no brand,
        // otherwise the brand line.
        if (TextUtils.isEmpty(product.brandName)) {
            holder.setVisibility(R.id.tv_suite_product_double_item_brand, View.GONE);
            TextHighlighter.setText(((TextView) holder.findView(R.id.tv_suite_product_double_item_title)), product.originalName, priceInfo.hasVideo);
        } else {
            TextHighlighter.setText(((TextView) holder.findView(R.id.tv_suite_product_double_item_brand)), product.brandName, priceInfo.hasVideo);
            holder.setVisibility(R.id.tv_suite_product_double_item_brand, View.VISIBLE);
            ((TextView) holder.findView(R.id.tv_suite_product_double_item_title)).setText(product.originalName);
        }

        ((TextView) holder.findView(R.id.tv_suite_product_double_item_title)).getPaint().setFakeBoldText(true);

        // A disabled price hides the whole price row, and the check below also hides the red tag.
        if (priceInfo.disabled) {
            holder.setVisibility(R.id.frame_layout_price_root, View.GONE);
        } else {
            holder.setVisibility(R.id.frame_layout_price_root, View.VISIBLE);
            ((YitPriceView) holder.findView(R.id.v_price)).setPriceInfo(priceInfo);
        }

        if (StringUtils.isListEmpty(priceInfo.tags) || priceInfo.disabled) {
            holder.setVisibility(R.id.tv_tag_red, View.GONE);
        } else {
            TagView tagView = (TagView) holder.findView(R.id.tv_tag_red);
            // Only the first price tag is passed on, so at most one tag shows.
            List tags2 = new ArrayList<>();
            tags2.add(priceInfo.tags.get(0));
            tagView.setTags(tags2, true);
            holder.setVisibility(R.id.tv_tag_red, View.VISIBLE);
        }
    }

    /**
     * A requestCode of -1 navigates without a request code; any other value, including the 0
     * passed here, is forwarded to navigate(context, requestCode). The SPU id is sent as the
     * string parameter product_id.
     */
    public static void openSimilar(Context context, int spuId, int requestCode) {
        if (requestCode != -1) {
            RouteRequest request = Navigator.build(
                    "https://h5app.mall.example/find_similarity.html", new String[]{});
            request.putParam("product_id", spuId + "");
            request.navigate(context, requestCode);

        } else {
            RouteRequest request = Navigator.build(
                    "https://h5app.mall.example/find_similarity.html",
                    new String[]{});
            request.putParam("product_id", spuId + "");
            request.navigate(context);
        }
    }

    /**
     * A null list is ignored and a missing backing list is created first. No notify call is made,
     * so the caller refreshes the view.
     */
    public void appendItems(List<DynamicEntity> items) {
        if (items == null) {
            return;
        }
        if (this.getItemData() == null) {
            this.itemData = new ArrayList<>(0);
        }
        this.getItemData().addAll(items);
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        if (viewType == 3) {
            return this.layoutInflater.inflate(R.layout.yit_mine_artwork_product_item_collection_footprint, parent, false);
        }
        if (viewType == 5) {
            return this.layoutInflater.inflate(R.layout.yit_mine_auction_product_item_collection_footprint, parent, false);
        }
        return this.layoutInflater.inflate(R.layout.item_collection_product, parent, false);
    }

    /**
     * The default text "TAG" is a placeholder that callers treat as "no tag". Colors are strings
     * for parseColor.
     */
    public static class TagStyle {
        String text = "TAG";
        String backgroundColor = "#000000";
        String textColor = "#FFFFFF";
    }

    /**
     * Returns null for a null list, an out-of-range position or an unknown module. For an SPU,
     * reduction text on red is the default, but if the product's price is disabled its status text
     * on grey replaces it. If stock is null it is computed from the product.
     */
    private TagStyle buildTagStyle(int position, ProductPriceInfo stock) {
        if (itemData == null || itemData.size() <= position || position < 0) {
            return null;
        }
        Object modules = itemData.get(position).module;
        if (modules instanceof Api_NodeCOLLECTSPU_CollectSimpleSpuCard) {
            Api_NodeCOLLECTSPU_CollectSimpleSpuCard datas = (Api_NodeCOLLECTSPU_CollectSimpleSpuCard) modules;
            TagStyle tags = new TagStyle();
            if (!TextUtils.isEmpty(datas.reduceByPriceText)) {
                tags.text = datas.reduceByPriceText;
            }
            tags.backgroundColor = "#D07270";
            tags.textColor = "#FFFFFF";
            if (datas.product != null) {
                if (stock == null) {
                    stock = PriceCalculator.getInstance().calculate(datas.product.stockPriceInfo);
                }
                if (stock != null && stock.disabled) {
                    tags.text = stock.statusText;
                    tags.backgroundColor = "#FFEEEEEE";
                    tags.textColor = "#FF999999";
                }
            }
            return tags;
        } else if (modules instanceof Api_NodeUSERREC_AuctionProductCard) {
            Api_NodeUSERREC_AuctionProductCard datas = (Api_NodeUSERREC_AuctionProductCard) modules;
            TagStyle tags = new TagStyle();
            // The auction result state is checked first, so a SOLD item shows the sold text even
            // when its auction state is also FINISHED.
            if (TextUtils.equals("SOLD", datas.auctionResultState)) {
                tags.text = "已售罄";
                tags.backgroundColor = "#FFEEEEEE";
                tags.textColor = "#FF999999";
            } else if (TextUtils.equals("FINISHED", datas.auctionState)) {
                tags.text = "已下架";
                tags.backgroundColor = "#FFEEEEEE";
                tags.textColor = "#FF999999";
            }
            return tags;
        } else {
            return null;
        }
    }
}
