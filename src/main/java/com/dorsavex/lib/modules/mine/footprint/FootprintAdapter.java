/*
 * Shows a browsing-history list in a staggered grid. Each row is a full-width date title or a card
 * for a product, auction or collection entry. The row's item type picks both the layout and the
 * bind method. An edit mode lets the user tap cards to select them, reporting through
 * ActionListener whether every non-title row is selected. Outside edit mode, a long press on a
 * card shows a delete overlay, and its delete button passes the product id to the listener.
 * Optional tracking hooks report when a card is shown and when it is clicked.
 */
package com.dorsavex.lib.modules.mine.footprint;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.model.CollectionItem;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SpuSimpleInfo;
import com.dorsavex.m.app.client.api.resp.Api_Node_UserFootPrintsProductIPInfoList;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.constants.ColorConstants;
import com.milania.common.image.TextHighlighter;
import com.milania.common.utils.ImageCropUtils;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPriceView;
import com.milania.navigator.Navigator;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class FootprintAdapter extends RecyclerView.Adapter<RecyclerHolder> {

    /**
     * Backing rows, never null after construction; the caller's list is held as given, not copied.
     * Selection and delete-overlay state live on each CollectionItem, so they survive rebinding.
     */
    private List<CollectionItem<FootprintData>> items;
    /**
     * May be null; the product bind path checks it before each use, while the auction and
     * collection binders receive it as is.
     */
    private TrackingCallback trackingCallback;

    public FootprintAdapter(Context context, List<CollectionItem<FootprintData>> items, ActionListener actionListener, TrackingCallback trackingCallback) {
        this.context = context;
        // A null list is swapped for an empty one, so getItemCount and the loops over getItemData
        // can iterate without null checks.
        this.items = items == null ? new ArrayList<CollectionItem<FootprintData>>() : items;
        this.inflater = LayoutInflater.from(context);
        this.actionListener = actionListener;
        this.trackingCallback = trackingCallback;
    }

    /**
     * Title rows show the entry's view time; the divider line is hidden on the very first row so
     * the list does not start with a separator.
     */
    private void bindTitleItem(@NonNull RecyclerHolder holder, int position) {

        holder.setText(R.id.tv_title, getItemData().get(position).getItem().getViewTime());
        holder.setVisibility(R.id.v_line, position == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<CollectionItem<FootprintData>> getItemData() {
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the end fall back to type 0, which createItemView inflates as the product
        // layout and onBindViewHolder leaves unbound.
        return getItemData() == null || position >= getItemData().size() ?
                0 : getItemData().get(position).getItem_type();
    }

    /**
     * Host callbacks: selection changes report true only when every non-title row is selected;
     * deletions hand over product ids, and the adapter does not remove the rows itself.
     */
    public interface ActionListener {
        void onSelectionChanged(boolean selected);

        void onItemsDeleted(int[] productIds);
    }

    /**
     * Called without a null check by the selection and delete handlers, so it must be supplied
     * whenever edit mode or delete overlays are used.
     */
    private ActionListener actionListener;

    private void bindAuctionItem(@NonNull RecyclerHolder holder, final int position) {
        final FootprintData footprintData = getItemData().get(position).getItem();

        // A new ItemBinder is created per bind, and it receives the adapter and position. The
        // callbacks mirror the product card: toggle selection in edit mode or open the link
        // otherwise, show the delete overlay on long press, hide it on tap, and report a single-id
        // delete.
        new ItemBinder().bind(footprintData, holder, editMode, this, position, new ItemBinder.ItemClickCallback() {
            @Override
            public void onItemClick(String uri) {
                if (editMode) {
                    getItemData().get(position).setSelect(!getItemData().get(position).isSelect());
                    notifyItemChanged(position);
                    updateSelectAllState();
                } else {
                    Navigator.open(context, uri);
                }
            }
        }, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (editMode) {
                    // Returning false leaves the long press unconsumed, so no delete overlay
                    // appears while selecting.
                    return false;
                }

                getItemData().get(position).setDeleteMode(true);
                notifyItemChanged(position);

                return true;
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getItemData().get(position).setDeleteMode(false);
                notifyItemChanged(position);
            }
        }, new ItemBinder.DeleteCallback() {
            @Override
            public void onDelete(int productId) {
                actionListener.onItemsDeleted(new int[] { productId });
            }
        }, trackingCallback);
    }

    /**
     * Binds a plain product card from the footprint's spu info and stock data. It also wires
     * selection, navigation, similar-item search, exposure and click tracking, and the long-press
     * delete overlay.
     */
    private void bindProductItem(RecyclerHolder holder, final int position) {
        final FootprintData footprintData = getItemData().get(position).getItem();

        final int productId = footprintData.getItemProductId();
        Api_Node_UserFootPrintsProductIPInfoList collectionInfo = footprintData.getData();
        final Api_NodePRODUCT_SpuSimpleInfo info = footprintData.getData().spuInfo;
        // An id of 0 marks an entry with no usable product: the content is made INVISIBLE rather
        // than GONE so the cell keeps its size, and the row click is cleared.
        if (productId == 0) {
            holder.setVisibility(R.id.llHideVisible, View.INVISIBLE);
            holder.getItemView().setOnClickListener(null);
            return;
        } else {
            holder.setVisibility(R.id.llHideVisible, View.VISIBLE);
        }

        int type;
        String state;
        // Type 1 means unavailable. For example, onSale true with stock 0 gives sold out. onSale
        // false with visibility NOT_VISIBLE gives removed from shelves. onSale false with any
        // other visibility also gives sold out. Only onSale true with positive stock gives type 0.
        if (!info.onSale || collectionInfo.stock <= 0) { //是否售罄
            if ("NOT_VISIBLE".equals(info.visibility) && !info.onSale) { //是否已下架
                state = "已下架";
            } else {
                state = "已售罄";
            }
            type = 1;
        } else {
            state = "在售中";
            type = 0;

        }

        holder.setImage(R.id.iv_suite_product_double_item_thumb, ImageCropUtils.getSizedUrl(info.thumbnailUrl, 0.5f));

        // A non-empty video URL is passed as the highlighter flag to whichever text view gets the
        // highlighted text: the brand when present, otherwise the title.
        boolean isTopView = !TextUtils.isEmpty(info.videoUrl);
        if (TextUtils.isEmpty(info.brandName)) {
            holder.setVisibility(R.id.tv_suite_product_double_item_brand, View.GONE);
            TextHighlighter.setText((TextView) holder.getView(R.id.tv_suite_product_double_item_title), collectionInfo.originalName, isTopView);
        } else {
            TextHighlighter.setText((TextView) holder.getView(R.id.tv_suite_product_double_item_brand), info.brandName, isTopView);
            holder.setVisibility(R.id.tv_suite_product_double_item_brand, View.VISIBLE);
            TextView view = (TextView) holder.getView(R.id.tv_suite_product_double_item_title);
            view.setText(collectionInfo.originalName);
        }
        ((TextView) holder.getView(R.id.tv_suite_product_double_item_title)).getPaint().setFakeBoldText(true);

        // In edit mode each card shows a select indicator whose glyph and colour follow the row's
        // isSelect flag; outside edit mode the indicator is removed.
        if (editMode) {
            holder.setVisibility(R.id.tv_select_all, View.VISIBLE);
            if (getItemData().get(position).isSelect()) {
                holder.setText(R.id.tv_select_all, "\ue918");
                holder.setTextColor(R.id.tv_select_all, "#AD0E11");
            } else {
                holder.setText(R.id.tv_select_all, "\ue92b");
                holder.setTextColor(R.id.tv_select_all, "#CCCCCC");
            }
        } else {
            holder.setVisibility(R.id.tv_select_all, View.GONE);
        }

        if (type == 0) {
            holder.setVisibility(R.id.tv_sold_out, View.GONE);
            // Available products show at most the first tag from the list; unavailable ones hide
            // the tag view and show the state label instead.
            List catalogList = new ArrayList<>();
            if (!StringUtils.isEmpty(info.tagList)) {
                catalogList.add(info.tagList.get(0));
            }
            ((TagView) holder.getView(R.id.tagView)).setNodeTags(catalogList, true);
        } else {
            holder.setVisibility(R.id.tv_sold_out, View.VISIBLE);
            holder.setText(R.id.tv_sold_out, state);

            holder.getView(R.id.tagView).setVisibility(View.GONE);
        }

        YitPriceView yitPriceView = (YitPriceView) holder.getView(R.id.v_price);
        if (type != 0) {
            // INVISIBLE keeps the price slot's space, so unavailable cards keep the same height as
            // available ones.
            yitPriceView.setVisibility(View.INVISIBLE);
        } else {
            yitPriceView.setVisibility(View.VISIBLE);
            yitPriceView.bind(info);
        }

        TextView tvSimilar = (TextView) holder.getView(R.id.tv_similar);
        // The similar-items entry is clickable only when hasSimilar is set; otherwise its listener
        // is cleared, so a recycled view cannot keep a stale handler.
        if (collectionInfo.hasSimilar) {
            tvSimilar.setText("看相似");
            tvSimilar.setEnabled(true);
            tvSimilar.setTextColor(ColorConstants.TEXT_ENABLED);

            holder.getView(R.id.ll_similar).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Request code 0 is not -1, so openSimilarPage takes the navigateForResult
                    // path.
                    openSimilarPage(context, productId, 0);
                }
            });
        } else {
            tvSimilar.setTextColor(ColorConstants.TEXT_DISABLED);
            tvSimilar.setText("暂无相似");
            tvSimilar.setEnabled(false);
            holder.getView(R.id.ll_similar).setOnClickListener(null);
        }

        if (trackingCallback != null) {
            // Exposure is reported on every bind of this card, including rebinds caused by
            // notifyItemChanged.
            trackingCallback.onItemExposed(position, info.trackingEventMore);
        }

        holder.getItemView().findViewById(R.id.llHideVisible).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is tracked before acting, in both edit mode and normal mode.
                if (trackingCallback != null) {
                    trackingCallback.onItemClicked(position, info.trackingEventMore);
                }

                if (editMode) {
                    getItemData().get(position).setSelect(!getItemData().get(position).isSelect());
                    notifyItemChanged(position);
                    updateSelectAllState();
                } else {
                    Navigator.open(context, info.linkUrl);
                }
            }
        });

        holder.getItemView().findViewById(R.id.llHideVisible).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (editMode) {
                    return false;
                }
                getItemData().get(position).setDeleteMode(true);
                notifyItemChanged(position);
                return true;
            }
        });
        // The delete overlay follows the row's stored deleteMode, so it reappears or stays hidden
        // correctly when the view is recycled.
        holder.setVisibility(R.id.rl_delete_layout, getItemData().get(position).isDeleteMode() ? View.VISIBLE : View.GONE);
        holder.getItemView().findViewById(R.id.rl_delete_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getItemData().get(position).setDeleteMode(false);
                notifyItemChanged(position);
            }
        });
        holder.getItemView().findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionListener.onItemsDeleted(new int[] { productId });
            }
        });
    }

    /**
     * Opens the similar-items page with product_id as a parameter. Any request code other than -1
     * navigates for a result; -1 navigates without one.
     */
    public static void openSimilarPage(Context context, int productId, int requestCode) {
        if (requestCode != -1) {
            Navigator.build("https://h5app.example/find_similarity.html", new String[0])
                    .putParam("product_id", productId + "")
                    .navigateForResult(context, requestCode);
        } else {
            Navigator.build("https://h5app.example/find_similarity.html", new String[0])
                    .putParam("product_id", productId + "")
                    .navigate(context);
        }
    }

    /**
     * Read by every bind method and click handler to choose between selection toggling and
     * navigation.
     */
    private boolean editMode;

    /**
     * 设置或取消编辑模式，editMode
     */
    public void setEditMode(boolean editMode) {
        // Entering edit mode first drops any open delete overlays, then a full refresh redraws
        // every card with or without its select indicator.
        this.editMode = editMode;

        if (editMode) {
            clearDeleteModes();
        }

        notifyDataSetChanged();
    }

    /**
     * Walks all rows, skipping type-1 titles, and reports false at the first unselected row. If
     * none is found it reports true, which also happens when the list holds only titles or is
     * empty.
     */
    private void updateSelectAllState() {
        for (CollectionItem<FootprintData> data : getItemData()) {
            if (data.getItem_type() != 1) {
                if (!data.isSelect()) {
                    actionListener.onSelectionChanged(false);
                    return;
                }
            }
        }

        actionListener.onSelectionChanged(true);
    }

    /**
     * Sets the same selection flag on every non-title row and redraws the whole list. It does not
     * call onSelectionChanged.
     */
    public void selectAll(boolean select) {
        for (CollectionItem<FootprintData> data : getItemData()) {
            if (data.getItem_type() == 1) {
                continue;
            }

            data.setSelect(select);
        }

        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, viewType));
    }

    public static interface TrackingCallback {
        void onItemExposed(int position, String trackingEvent);
        void onItemClicked(int position, String trackingEvent);
    }

    /**
     * Only resets the flags; the caller must trigger a refresh, as setEditMode does.
     */
    public void clearDeleteModes() {
        for (CollectionItem<FootprintData> data : getItemData()) {
            data.setDeleteMode(false);
        }
    }

    /**
     * Same callback wiring as bindAuctionItem, but it goes through the static FootprintBinder.bind
     * instead of a new ItemBinder instance.
     */
    private void bindCollectionItem(@NonNull RecyclerHolder holder, final int position) {
        FootprintData footprintData = getItemData().get(position).getItem();
        FootprintBinder.bind(footprintData, holder, editMode, this, position, new ItemBinder.ItemClickCallback() {
            @Override
            public void onItemClick(String uri) {
                if (editMode) {
                    getItemData().get(position).setSelect(!getItemData().get(position).isSelect());
                    notifyItemChanged(position);
                    updateSelectAllState();
                } else {
                    Navigator.open(context, uri);
                }
            }
        }, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (editMode) {
                    return false;
                }

                getItemData().get(position).setDeleteMode(true);
                notifyItemChanged(position);

                return true;
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getItemData().get(position).setDeleteMode(false);
                notifyItemChanged(position);
            }
        }, new ItemBinder.DeleteCallback() {
            @Override
            public void onDelete(int productId) {
                actionListener.onItemsDeleted(new int[] { productId });
            }
        }, trackingCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        // A freshly inflated view may have no layout params yet, so a match-parent by wrap-content
        // set is created before the span is chosen.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        if (params == null) {
            params = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int type = getItemViewType(position);

        // 1: title, 2: product, 3: auction, 4: collection
        switch (type) {
            case 1:
                // Titles span every column of the staggered grid; cards take a single column.
                params.setFullSpan(true);
                bindTitleItem(holder, position);
                break;
            case 3:
                params.setFullSpan(false);
                bindAuctionItem(holder, position);
                break;
            case 2:
                params.setFullSpan(false);
                bindProductItem(holder, position);
                break;
            case 4:
                params.setFullSpan(false);
                bindCollectionItem(holder, position);
                break;
            // Unknown types get no binding, but the layout params are still applied below.
            default:
                break;
        }

        // Assigning the params back is needed for a newly created set, and for a span change to
        // take effect.
        holder.itemView.setLayoutParams(params);
    }

    protected LayoutInflater inflater;
    protected Context context;

    /**
     * Type 2, and any type not listed, such as the 0 from getItemViewType's out-of-range fallback,
     * uses the product card layout.
     */
    private View createItemView(ViewGroup parent, int type) {
        View view;

        switch (type) {
            case 1:
                view = inflater.inflate(R.layout.item_stick_title, parent, false);
                break;
            case 3:
                view = inflater.inflate(R.layout.yit_mine_layout_footprinter_auction_item, parent, false);
                break;
            case 4:
                view = inflater.inflate(R.layout.yit_mine_artwork_product_item_collection_footprint, parent, false);
                break;
            case 2:
            default:
                view = inflater.inflate(R.layout.item_collection_footprint, parent, false);
                break;
        }

        return view;
    }
}
