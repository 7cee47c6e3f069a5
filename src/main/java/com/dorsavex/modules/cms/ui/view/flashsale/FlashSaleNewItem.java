/*
 * Shows one tab's products as a horizontally scrolling RecyclerView in which each cell is a third
 * of the screen wide, with a 12dp gap before every cell except the first. There are two kinds of
 * cell, product and "more", and their layouts come from attributes and are inflated by the nested
 * ProductAdapter. Binding fills product cells from the entity's price state. For every cell it
 * also registers an exposure tracker with the current page and attaches a ProductClickListener
 * that holds that same tracker and entity. setProductEntityList attaches the adapter, while
 * refreshProductEntityList only updates data on the adapter that is already attached.
 */
package com.dorsavex.modules.cms.ui.view.flashsale;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ItemFlashSaleNewProductEntity;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.bi.ExposureTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.adapter.RecyclerSingleAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.helper.TextFormatter;
import com.milania.common.model.price.PriceState;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitLinearLayout;
import com.milania.common.widgets.YitPriceView;
import com.milania.navigator.Navigator;
import com.milania.utils.ScreenUtils;
import com.milania.utils.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

/**
 * 渲染专题商品列表
 */
public class FlashSaleNewItem extends YitLinearLayout {
    /**
     * These layout resources are read by ProductAdapter.createItemView. Each is -1 when its
     * attribute or the whole attribute set is missing.
     */
    int productLayoutRes;
    int moreLayoutRes;

    private RecyclerView recyclerView;
    private RecyclerSingleAdapter<ItemFlashSaleNewProductEntity> adapter;

    private int itemSpacing;
    /**
     * Fixed cell width in pixels, set once in the constructor and read by the adapter for every
     * cell it creates.
     */
    int itemWidth;

    public FlashSaleNewItem(Context context) {
        this(context, null);
    }

    public FlashSaleNewItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FlashSaleNewItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlashSaleNewItem);

            productLayoutRes = typedArray.getResourceId(R.styleable.FlashSaleNewItem_flash_sale_new_item_product_layout, -1);
            moreLayoutRes = typedArray.getResourceId(R.styleable.FlashSaleNewItem_flash_sale_new_item_more_layout, -1);

            typedArray.recycle();
        } else {
            productLayoutRes = -1;
            moreLayoutRes = -1;
        }

        recyclerView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.yit_cms_suite_flash_sale_new_item, this, false);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Adds itemSpacing to the left of every cell except adapter position 0, so there is no
        // leading gap. The value is read at layout time, which is why it can be assigned after
        // this decoration is added.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position != 0) {
                    outRect.left = itemSpacing;
                }
            }
        });
        // Scrolling stays within this row and is not shared with a nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        addView(recyclerView);

        // Integer division of the screen width: 1080 px gives 360, and 1081 px also gives 360.
        itemWidth = ScreenUtils.getScreenSize(context).x / 3;

        itemSpacing = ScreenUtils.dp2px(context, 12.0F);

        // The adapter gets this view so it can read productLayoutRes, moreLayoutRes and itemWidth
        // when it creates cells.
        adapter = new ProductAdapter(this, context);
    }

    /**
     * Null or empty input is ignored and the previous items stay. Otherwise the data is set and
     * the adapter is attached again, which makes the RecyclerView rebind its cells.
     */
    public void setProductEntityList(List<ItemFlashSaleNewProductEntity> data) {
        if (StringUtils.isEmpty(data)) {
            return;
        }

        adapter.setItemData(data);
        recyclerView.setAdapter(adapter);

        // 收集 Spm 列表（暂未使用）
        List<String> spmList = new ArrayList<>();
        for (ItemFlashSaleNewProductEntity entity : data) {
            String spm = entity.getSpm();
            spmList.add(spm);
        }
    }

    /**
     * Keeps the old items when the data is null or empty, but still marks every current item as
     * changed so bound cells are redrawn. It never attaches the adapter, so nothing shows until
     * setProductEntityList has run once.
     */
    public void refreshProductEntityList(List<ItemFlashSaleNewProductEntity> data) {
        if (!StringUtils.isEmpty(data)) {
            adapter.setItemData(data);
        }

        int itemCount = adapter.getItemCount();
        if (itemCount > 0) {
            adapter.notifyItemRangeChanged(0, itemCount);
        }

        // 收集 Spm 列表（暂未使用）
        List<String> spmList = new ArrayList<>();
        if (data != null) {
            for (ItemFlashSaleNewProductEntity entity : data) {
                String spm = entity.getSpm();
                spmList.add(spm);
            }
        }
    }

    static class ProductAdapter extends RecyclerSingleAdapter<ItemFlashSaleNewProductEntity> {
        final FlashSaleNewItem item;

        ProductAdapter(FlashSaleNewItem item, Context context) {
            super(context);

            this.item = item;

        }

        /**
         * PRODUCT maps to type 0 and MORE to type 1. Any other type, or missing data, gives -1,
         * and createItemView answers that with an empty plain View.
         */
        @Override
        public int getItemViewType(int position) {
            if (itemData == null) {
                return -1;
            }

            ItemFlashSaleNewProductEntity data = itemData.get(position);
            ItemFlashSaleNewProductEntity.Type type = data.getType();
            if (type == ItemFlashSaleNewProductEntity.Type.PRODUCT) {
                return 0;
            } else if (type == ItemFlashSaleNewProductEntity.Type.MORE) {
                return 1;
            }

            return -1;
        }

        @Override
        public View createItemView(ViewGroup parent, int viewType) {
            if (viewType == 0) {
                LinearLayout productView = (LinearLayout) inflater.inflate(item.productLayoutRes, parent, false);
                // This overrides the width declared in the layout, so every product or more cell
                // is exactly itemWidth wide.
                productView.getLayoutParams().width = item.itemWidth;
                return productView;
            } else if (viewType == 1) {
                LinearLayout moreView = (LinearLayout) inflater.inflate(item.moreLayoutRes, parent, false);
                moreView.getLayoutParams().width = item.itemWidth;
                return moreView;
            }

            return new View(context);
        }

        @Override
        public void onBindViewHolder(RecyclerHolder holder, int position) {
            if (itemData == null) {
                return;
            }

            // For a non-product cell the filling block below is skipped, but the tracker and the
            // click listener are still set up.
            ItemFlashSaleNewProductEntity data = itemData.get(position);

            ItemFlashSaleNewProductEntity.Type type = data.getType();
            if (type == ItemFlashSaleNewProductEntity.Type.PRODUCT) {
                PriceState price = data.getPriceEntity();

                LinearLayout productView = (LinearLayout) holder.getItemView();
                LoadImageView thumb = (ScaleImageView) productView.findViewById(R.id.iv_flash_sale_new_item_product_thumb);
                TextView label = productView.findViewById(R.id.tv_flash_sale_new_item_product_thumb);
                TextView title = productView.findViewById(R.id.tv_flash_sale_new_item_product_title);
                YitPriceView priceTv = productView.findViewById(R.id.price_flash_sale_new_item_product_price);

                TagView tagIv = productView.findViewById(R.id.tag_flash_sale_new_item_product_tag);

                // The image is requested at half scale through ImageUrlUtils.
                thumb.loadUrl(ImageUrlUtils.getScaledUrl(data.getImageUrl(), 0.5f));
                TextFormatter.setTitleAndPrice(title, data.getTitle(), price);
                priceTv.setPriceState(price);
                // The label shows only when the price state flags the original price, and the tag
                // below receives the opposite flag.
                if (!price.showOriginalPrice) {
                    label.setVisibility(View.GONE);
                } else {
                    label.setVisibility(View.VISIBLE);
                }

                tagIv.setTagData(price.tag, !price.showOriginalPrice);
            }

            // Tracker parameters are the product id, the tab title, and the tab date under the
            // "action_type" key.
            BizParameter bizParameter = BizParameter.build("product_id", String.valueOf(data.getId()))
                    .putKv("tab_name", data.getTabTitle())
                    .putKv("action_type", data.getTabDate());
            ExposureTracker exposureTracker = BiHelper.createTracker(holder.itemView, data.getSpm(), bizParameter);
            // This runs on every bind, including rebinds caused by notifyItemRangeChanged.
            BiTracker.get().getCurrentPageActivity().addTracker(exposureTracker);

            // The listener carries the exposure tracker, so a click is reported against the same
            // tracker used for exposure.
            holder.setItemViewOnClickListener(new ProductClickListener(this, exposureTracker, data));
        }
    }

    static class ProductClickListener implements OnClickListener {
        final ProductAdapter adapter;
        final ExposureTracker tracker;
        final ItemFlashSaleNewProductEntity data;

        ProductClickListener(ProductAdapter adapter, ExposureTracker tracker, ItemFlashSaleNewProductEntity data) {
            this.adapter = adapter;
            this.tracker = tracker;
            this.data = data;
        }

        @Override
        public void onClick(View v) {
            // Builds a JoinPoint from the static part, this listener and the clicked view, then
            // hands all three to AspectDispatcher wrapped in a BannerItem.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            AspectDispatcher.getInstance().dispatch(new BannerItem(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        /**
         * Filled once by the static initializer below, before any onClick call.
         */
        private static JoinPoint.StaticPart staticPart = null;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory joinPointFactory = new Factory("FlashSaleNewItem.java", ProductClickListener.class);

            staticPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.view.flashsale.FlashSaleNewItem$2$1", "android.view.View", "v", "", "void"), 168);
        }

        /**
         * Reports the click on the cell's tracker, then opens the entity's detail link with the
         * adapter's context.
         */
        static final void handleClick(ProductClickListener _this, View v, JoinPoint joinPoint) {
            BiTracker.get().reportClick(_this.tracker);

            Navigator.open(_this.adapter.context, _this.data.getDetailLink());
        }
    }
}
