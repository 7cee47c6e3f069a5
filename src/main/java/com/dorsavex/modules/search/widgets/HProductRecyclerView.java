/*
 * Base for horizontal product strips, with the item view, product binding, footer binding and
 * header or footer use left to subclasses. initRecycler, which HRecyclerView's constructors call,
 * creates a private ProductAdapter that keeps its own copy of the products, with a header item at
 * index 0 when header data exists. listData keeps a separate copy without that header. With width
 * scaling on, each product or trailing item is sized to the screen width divided by 3.5. bindItem
 * decides for each position whether to call bindProductView, bindFooterView or neither.
 */
package com.dorsavex.modules.search.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.modules.search.R;
import com.milania.common.adapter.RecyclerViewOnItemClickListener;
import com.milania.common.adapter.holder.SimpleViewHolder;
import com.milania.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class HProductRecyclerView<ProductView extends View, ProductViewData> extends HRecyclerView {

    protected ProductAdapter adapter;
    protected int screenWidth;
    protected List<ProductViewData> listData;

    public HProductRecyclerView(Context context) {
        super(context);
    }

    /**
     * Runs inside the superclass constructor, before this class's constructor body, so useHeader
     * and useFooter are called before subclass fields are set and must not rely on them. Fields
     * here have no initializers, so the values assigned in this method are not reset afterwards.
     */
    @Override
    protected void initRecycler(Context context) {
        super.initRecycler(context);
        screenWidth = DisplayUtils.getScreenSize(getContext()).x;

        adapter = new ProductAdapter(this.context);
        adapter.setHasHeader(useHeader());
        adapter.setHasFooter(useFooter());
        this.setAdapter(adapter);
        this.listData = new ArrayList<>();
    }

    /**
     * The adapter and listData each copy the input, and null clears both; listData never holds the
     * header item.
     */
    public void setListData(List<ProductViewData> datas) {
        if (adapter != null) {
            adapter.setProductList(datas);
        }
        this.listData.clear();
        if (datas != null) {
            this.listData.addAll(datas);
        }
    }

    @Override
    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener) {
        super.setOnItemClickListener(listener);
    }

    /**
     * Turns the 3.5-per-screen width rule on or off for items bound afterwards.
     */
    public void setUse35WidthScale(boolean widthScale){
        if(adapter != null){
            adapter.setWidthScaleEnabled(widthScale);
        }
    }

    private class ProductAdapter extends RecyclerView.Adapter {

        private List<ProductViewData> items;
        private View headerView;
        private ProductViewData headerData;

        private boolean hasHeader;
        private boolean hasFooter;

        /**
         * Defaults to true, so items are sized to a fraction of the screen unless this is turned
         * off.
         */
        private boolean widthScaleEnabled = true;

        private Context context;

        public ProductAdapter(Context context) {
            items = new ArrayList<>();
            hasHeader = false;
            hasFooter = false;
            this.context = context;
        }

        public void setHasHeader(boolean header) {
            hasHeader = header;
        }

        public boolean hasHeaderData() {
            return headerView != null && headerData != null;
        }

        public void setWidthScaleEnabled(boolean enabled) {
            widthScaleEnabled = enabled;
        }

        /**
         * Bounds-checked against the stored items, which include the header data when it is
         * present, so index 0 can return the header item.
         */
        public ProductViewData getItem(int position) {
            if (position < 0 || position >= getProductCount()) {
                return null;
            }
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Stored items plus one when hasHeader is set; the footer is not counted. For example, 5
         * products with hasHeader give 6 positions, and the last one falls past the stored items.
         */
        @Override
        public int getItemCount() {
            int count = items != null ? items.size() : 0;

            if (hasHeader) {
                count += 1;
            }

            return count;
        }

        /**
         * A position past the stored items is the trailing slot: type 0 (a product view) when a
         * footer is used, else 1 (a loading image). Position 0 with header data gets
         * Integer.MIN_VALUE, and negative positions get -1. For example, 5 items with header and
         * footer give position 5 type 0, which is then bound as the footer.
         */
        @Override
        public int getItemViewType(int position) {
            if (position < 0 || position >= getProductCount()) {
                if (position >= getProductCount()) {
                    return hasFooter ? 0 : 1;
                }
                return -1;
            }

            if (hasHeaderData() && position == 0) {
                return Integer.MIN_VALUE;
            }
            return 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem(holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                          int viewType) {
            switch (viewType) {
                case Integer.MIN_VALUE:
                    return new SimpleViewHolder(headerView);
                case 0:
                    return new SimpleViewHolder(
                            createProductView(parent, viewType));

                case 1:
                    ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setImageResource(R.drawable.ic_loading_default);
                    return new SimpleViewHolder(imageView);
                default:
                    break;
            }
            return new SimpleViewHolder(null);
        }

        /**
         * Replaces the stored list, prepends headerData when both the header view and its data
         * exist, then refreshes every row.
         */
        public void setProductList(List<ProductViewData> items) {
            this.items.clear();
            if (items != null) {
                this.items.addAll(items);
            }

            if (hasHeaderData()) {
                this.items.add(0, this.headerData);
            }

            notifyDataSetChanged();
        }

        public int getProductCount() {
            return items != null ? items.size() : 0;
        }

        public void setHasFooter(boolean footer) {
            hasFooter = footer;
        }

        @SuppressWarnings("unchecked")
        private void bindItem(RecyclerView.ViewHolder holder, int position) {
            boolean isProduct = false;
            View owner = null;
            // A stored product, except a header at index 0, is bound as a product. A trailing
            // position is resized but bound only if hasFooter is set. A header leaves owner null,
            // so it is neither resized nor rebound.
            if (position >= 0 && position < getProductCount()) {
                if (!hasHeaderData() || position != 0) {
                    owner = holder.itemView;
                    isProduct = true;
                }
            } else if (position >= getProductCount()) {
                // Trailing item: a product-style footer or the loading placeholder image
                owner = holder.itemView;
            }

            if (owner != null && widthScaleEnabled) {
                // New params on each bind; a screen width of 1080 gives round(1080 / 3.5) =
                // round(308.57) = 309 pixels wide, with height wrapping content.
                ViewGroup.MarginLayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.width = Math.round(screenWidth / 3.5f);
                owner.setLayoutParams(lp);
            }


            if (owner == null) {
                return;
            }

            if (isProduct) {
                // The cast is unchecked, so the view that createProductView returns for type 0
                // must be a ProductView.
                bindProductView((ProductView) owner, this.getItem(position), position);
            } else if (hasFooter) {
                bindFooterView((ProductView) owner, position);
            }
        }
    }

    public HProductRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HProductRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    abstract public boolean useHeader();

    abstract public boolean useFooter();

    abstract public ProductView createProductView(ViewGroup parent, int viewType);

    abstract public void bindProductView(ProductView productView, ProductViewData productData, int position);

    abstract public void bindFooterView(ProductView footerView, int position);
}
