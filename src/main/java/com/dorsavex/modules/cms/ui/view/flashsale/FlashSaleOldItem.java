/*
 * Shows a horizontal RecyclerView of flash-sale product cards and "more" cards, each two fifths of
 * the screen wide. Layout ids for both card kinds come from XML attributes, and ProductAdapter
 * reads them together with itemWidth when it creates rows. setProductEntityList loads data and
 * attaches the adapter. refreshProductEntityList swaps data on that same adapter and rebinds every
 * row. Clicks on product cards come back through reportProductClick, which sends a BI tracking
 * event.
 */
package com.dorsavex.modules.cms.ui.view.flashsale;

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
import com.dorsavex.modules.cms.data.item.entity.ItemFlashSaleOldProductEntity;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.adapter.RecyclerSingleAdapter;
import com.milania.common.widgets.YitLinearLayout;
import com.milania.utils.ScreenUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class FlashSaleOldItem extends YitLinearLayout {
    private RecyclerView recyclerView;
    /**
     * Width in pixels that ProductAdapter forces on every card. It is package-private so the
     * adapter can read it.
     */
    int itemWidth;
    /**
     * Layout resource ids for the product and more cards, or -1 when the attribute is absent.
     * ProductAdapter inflates these ids as they are, so a list that shows either card type needs
     * the matching attribute set.
     */
    int productLayoutRes;
    int moreLayoutRes;

    /**
     * Gap in pixels placed to the left of every card except the first.
     */
    private int itemSpacing;
    private RecyclerSingleAdapter<ItemFlashSaleOldProductEntity> adapter;

    public FlashSaleOldItem(Context context) {
        this(context, null);
    }

    public FlashSaleOldItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FlashSaleOldItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.setOrientation(HORIZONTAL);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlashSaleOldItem);
            productLayoutRes = typedArray.getResourceId(R.styleable.FlashSaleOldItem_flash_sale_old_item_product_layout, -1);
            moreLayoutRes = typedArray.getResourceId(R.styleable.FlashSaleOldItem_flash_sale_old_item_more_layout, -1);
            typedArray.recycle();
        } else {
            productLayoutRes = -1;
            moreLayoutRes = -1;
        }

        // attachToRoot is false so that inflate returns the RecyclerView itself rather than this
        // layout, which the cast needs. addView attaches it after setup.
        recyclerView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.yit_cms_suite_flash_sale_old_item, this, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Position 0 keeps a zero left offset so the first card sits flush with the start
                // edge. Every later card is shifted right by itemSpacing.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = itemSpacing;
                }
            }
        });
        // With nested scrolling off, this horizontal list does not pass scroll deltas to an
        // enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        addView(recyclerView);

        // Integer division happens before doubling. A 1080 px wide screen gives 1080 / 5 = 216,
        // then 432 px, and a 1084 px screen also gives 216 and 432.
        itemWidth = ScreenUtils.getScreenSize(context).x / 5 * 2;
        itemSpacing = ScreenUtils.dp2px(context, 7.0f);

        // Created last, but it reads productLayoutRes, moreLayoutRes and itemWidth only when it
        // creates rows. It stays detached from the RecyclerView until setProductEntityList.
        adapter = new ProductAdapter(this, context);
    }

    public void setProductEntityList(List<ItemFlashSaleOldProductEntity> entityList) {
        // A list that StringUtils.isEmpty rejects leaves the adapter data, the attachment and
        // exposure reporting untouched.
        if (StringUtils.isEmpty(entityList)) {
            return;
        }

        adapter.setItemData(entityList);
        // This is the only place the adapter is attached to the RecyclerView, so no rows appear
        // before a first non-empty call here.
        recyclerView.setAdapter(adapter);

        // Exposure gets one spm per entity, and that includes more entries as well as products.
        List<String> spmList = new ArrayList<>();
        for (ItemFlashSaleOldProductEntity entity : entityList) {
            spmList.add(entity.getSpm());
        }

        reportSpmExposure(spmList);
    }

    public void refreshProductEntityList(List<ItemFlashSaleOldProductEntity> entityList) {
        // An empty or null list keeps the previous data, yet the current rows are still notified
        // below.
        if (!StringUtils.isEmpty(entityList)) {
            adapter.setItemData(entityList);
        }

        int itemCount = adapter.getItemCount();
        if (itemCount > 0) {
            // Marks every current row as changed so that onBindViewHolder runs again and each row
            // gets a fresh click listener holding its current entity. With 3 items this covers
            // positions 0 to 2.
            adapter.notifyItemRangeChanged(0, itemCount);
        }

        List<String> spmList = new ArrayList<>();
        // The spm values come from the argument, not from the adapter. When the old data was kept,
        // the exposure list is therefore empty.
        if (entityList != null) {
            for (ItemFlashSaleOldProductEntity entity : entityList) {
                spmList.add(entity.getSpm());
            }
        }

        reportSpmExposure(spmList);
    }

    // Intentionally does nothing.
    private void reportSpmExposure(List<String> entityList) {
    }

    final void reportProductClick(View view, ItemFlashSaleOldProductEntity productEntity) {
        if (productEntity == null) {
            return;
        }
        // The tab date is sent under action_type, alongside the product id and the tab title.
        BizParameter bizParameter = BizParameter.build().putKv("product_id", String.valueOf(productEntity.getId())).putKv("tab_name", productEntity.getTabTitle())
                .putKv("action_type", productEntity.getTabDate());
        // The event is built from the clicked view and the product's spm.
        BiTracker.get().track(BiHelper.buildEvent(view, productEntity.getSpm(), bizParameter));
    }
}
