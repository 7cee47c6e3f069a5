/*
 * Shows one tab's products as a single horizontal RecyclerView row whose cards are each a third of
 * the screen wide, separated by a fixed gap. The product and "more" card layouts come from XML
 * attributes, and the adapter reads them and the card width through package-private fields.
 * setProductEntityList replaces the data and attaches the adapter, while refreshProducts only
 * replaces data and notifies an adapter that is already attached.
 */
package com.dorsavex.modules.cms.view.flashsale;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ItemFlashSaleNewProductEntity;
import com.milania.common.adapter.RecyclerSingleAdapter;
import com.milania.common.widgets.YitLinearLayout;
import com.milania.common.utils.CollectionUtils;
import com.milania.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class FlashSaleNewItem extends YitLinearLayout {

    private RecyclerView recyclerView;
    private RecyclerSingleAdapter<ItemFlashSaleNewProductEntity> adapter;

    /** 商品布局 **/
    int productLayoutId;
    /** "更多" 布局 **/
    int moreLayoutId;

    /** Item 宽度 **/
    int itemWidth;
    /** Item 左边距 **/
    private int itemSpacing;

    public FlashSaleNewItem(Context context) {
        this(context, null);
    }

    public FlashSaleNewItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FlashSaleNewItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);

        // Without attributes both layout ids are -1; the adapter inflates whichever id matches the
        // card type.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlashSaleNewItem);
            this.productLayoutId = a.getResourceId(R.styleable.FlashSaleNewItem_flash_sale_new_item_product_layout, -1);
            this.moreLayoutId = a.getResourceId(R.styleable.FlashSaleNewItem_flash_sale_new_item_more_layout, -1);
            a.recycle();
        } else {
            this.productLayoutId = -1;
            this.moreLayoutId = -1;
        }

        recyclerView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.yit_cms_suite_flash_sale_new_item, this, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every card except the first gets itemSpacing on its left, so three cards get
                // offsets of 0, spacing and spacing. itemSpacing is read at layout time, so
                // assigning it after this decoration is registered still takes effect.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = itemSpacing;
                }
            }
        });
        // The row does not dispatch nested scrolling to its parents.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);

        addView(recyclerView);

        // Item 宽度为屏幕宽度的三分之一
        itemWidth = DensityUtils.getScreenSize(context).x / 3;
        // The card width above is a third of the screen: on a 1080-pixel screen cards are 360
        // pixels, so three cards plus two gaps overflow the width and the row scrolls.
        itemSpacing = DensityUtils.dpToPx(12.0F);
        adapter = new FlashSaleNewItemAdapter(this, context);
    }

    public void setProductEntityList(List<ItemFlashSaleNewProductEntity> entityList) {
        // An empty or null list is ignored, leaving the current products and adapter as they were.
        if (CollectionUtils.isEmpty(entityList)) return;
        adapter.setItemData(entityList);
        // The adapter is attached to the RecyclerView only here.
        recyclerView.setAdapter(adapter);

        List<String> spmList = new ArrayList<>();
        for (ItemFlashSaleNewProductEntity productEntity : entityList) {
            spmList.add(productEntity.getSpm());
        }
    }


    /**
     * 刷新当前商品列表
     */
    public void refreshProducts(List<ItemFlashSaleNewProductEntity> entityList) {
        // An empty or null list keeps the previous items, which are still re-notified below.
        if (!CollectionUtils.isEmpty(entityList)) {
            adapter.setItemData(entityList);
        }
        int itemCount = adapter.getItemCount();
        if (itemCount > 0) {
            adapter.notifyItemRangeChanged(0, itemCount);
        }

        List<String> spmList = new ArrayList<>();
        if (entityList != null) {
            for (ItemFlashSaleNewProductEntity productEntity : entityList) {
                spmList.add(productEntity.getSpm());
            }
        }
    }
}
