/*
 * Shows a horizontally scrolling row of flash-sale products inside a horizontal layout whose only
 * child is a RecyclerView. The constructor reads the product and "more" layout resource ids from
 * XML attributes, builds the list with a spacing decoration, and creates a ProductAdapter that
 * reads those ids and itemWidth back from this view when inflating rows. setProductEntityList
 * attaches data and the adapter, and refreshProducts rebinds later data in place. The adapter's
 * click listeners call back into trackProductClick for product rows.
 */
package com.dorsavex.modules.cms.view.flashsale;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ItemFlashSaleOldProductEntity;
import com.milania.bi.BiManager;
import com.milania.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.adapter.RecyclerSingleAdapter;
import com.milania.common.widgets.YitLinearLayout;
import com.milania.common.utils.CollectionUtils;
import com.milania.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 旧版限时购的item组件
 */
public class FlashSaleOldItem extends YitLinearLayout {
    /**
     * Created in the constructor from its own layout and added as this view's only child.
     */
    private RecyclerView recyclerView;
    // 适配器
    private RecyclerSingleAdapter<ItemFlashSaleOldProductEntity> adapter;
    // 商品item的布局
    int productLayoutRes;
    // 「更多」的item的布局
    int moreLayoutRes;
    // 商品item的宽度
    int itemWidth;
    // 商品间距
    private int itemSpacing;

    public FlashSaleOldItem(Context context) {
        this(context, null);
    }

    public FlashSaleOldItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FlashSaleOldItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 横向排列
        setOrientation(LinearLayout.HORIZONTAL);

        // 读取属性（自定义布局）
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlashSaleOldItem);
            // getResourceId returns -1 when an attribute is missing, so an absent attribute ends
            // up the same as the no-attrs branch below.
            productLayoutRes = typedArray.getResourceId(R.styleable.FlashSaleOldItem_flash_sale_old_item_product_layout, -1);
            moreLayoutRes = typedArray.getResourceId(R.styleable.FlashSaleOldItem_flash_sale_old_item_more_layout, -1);
            // The TypedArray has to be recycled once its values are read.
            typedArray.recycle();
        } else {
            productLayoutRes = -1;
            moreLayoutRes = -1;
        }

        // 初始化recyclerView
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with this as parent but not attached, so it gets layout params from this
        // layout; addView below attaches it.
        recyclerView = (RecyclerView) inflater.inflate(R.layout.yit_cms_suite_flash_sale_old_item, this, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The offset reads itemSpacing only when the RecyclerView lays out items, so assigning
        // itemSpacing further down in the constructor still takes effect.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int adapterPosition = parent.getChildAdapterPosition(view);
                // Only the first position gets no left offset, so itemSpacing appears between
                // neighbours and never before the first item.
                if (adapterPosition != 0) {
                    // 非首个item左侧留出商品间距
                    outRect.left = itemSpacing;
                }
            }
        });
        // Disabled so the horizontal list does not pass scroll deltas on to a nested-scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        addView(recyclerView);

        // 初始化部分属性
        itemWidth = DensityUtils.getScreenSize(context).x / 5 * 2;  // 一个item约占五分之二屏宽
        itemSpacing = DensityUtils.dpToPx(7.0F);

        // Created here but only set on recyclerView in setProductEntityList, so refreshProducts
        // before that updates an adapter the list is not yet showing.
        adapter = new ProductAdapter(this, context);
    }

    public void setProductEntityList(List<ItemFlashSaleOldProductEntity> productEntityList) {
        // A null or empty list leaves the current data and adapter untouched and reports nothing.
        if (CollectionUtils.isEmpty(productEntityList)) {
            return;
        }
        adapter.setItemData(productEntityList);
        // Set after setItemData so the list binds with the new data.
        recyclerView.setAdapter(adapter);
        List<String> spms = new ArrayList<>();
        for (ItemFlashSaleOldProductEntity i : productEntityList) {
            spms.add(i.getSpm());
        }
        reportExposure(spms);
    }

    /**
     * 刷新商品
     *
     * @param productEntityList 商品列表
     */
    public void refreshProducts(List<ItemFlashSaleOldProductEntity> productEntityList) {
        if (!CollectionUtils.isEmpty(productEntityList)) {
            adapter.setItemData(productEntityList);
        }
        int itemCount = adapter.getItemCount();
        // Rebinds every current row in place without swapping the adapter; when the incoming list
        // was null or empty, the previous data is rebound.
        if (itemCount > 0) {
            adapter.notifyItemRangeChanged( 0,itemCount);
        }
        // productEntityList may be null here; the loop is skipped for null, even when the
        // data update above was skipped. An empty list reports no spms.
        List<String> spms = new ArrayList<>();
        if (productEntityList != null) {
            for (ItemFlashSaleOldProductEntity i : productEntityList) {
                spms.add(i.getSpm());
            }
        }
        reportExposure(spms);
    }

    /**
     * 跟踪点击事件（商品）
     *
     * @param v      被点击的view
     * @param entity 商品
     */
    final void trackProductClick(View v, ItemFlashSaleOldProductEntity entity) {
        // Nothing is reported for a null entity.
        if (entity == null) {
            return;
        }
        // The event carries product id, tab title and tab date as business keys, and the entity's
        // spm as its tracking id.
        BizParameter biz = BizParameter.build().putKv("product_id", String.valueOf(entity.getId())).putKv("tab_name", entity.getTabTitle())
                .putKv("action_type", entity.getTabDate());
        BiManager.get().report(BiTracker.createEvent(v, entity.getSpm(), biz));
    }

    private void reportExposure(List<String> spms) {
    }
}
