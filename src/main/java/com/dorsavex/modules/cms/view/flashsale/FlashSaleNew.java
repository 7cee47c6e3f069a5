/*
 * Inflates a flash-sale layout named by an XML attribute and links its tab strip to its horizontal
 * product row. setFlashSaleData stores the data, then pushes the tabs and the products of the
 * stored tab index. A later tab tap writes the new index back into that same data object and swaps
 * the products. The tab and item views come from setLayout, so a layout with a positive id must be
 * set before any data is passed.
 */
package com.dorsavex.modules.cms.view.flashsale;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.model.item.NewFlashSaleData;
import com.milania.common.widgets.YitRelativeLayout;

public class FlashSaleNew extends YitRelativeLayout {

    /** 标签 **/
    private FlashSaleNewTab tabView;
    /** 商品卡片 **/
    private FlashSaleNewItem itemView;

    /** 闪购专场数据 **/
    private NewFlashSaleData data;

    public FlashSaleNew(Context context) {
        this(context, null);
    }

    public FlashSaleNew(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FlashSaleNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int layoutId = -1;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlashSaleNew);
            layoutId = a.getResourceId(R.styleable.FlashSaleNew_flash_sale_new_layout, -1);
            a.recycle();
        }

        // With no attributes or no layout attribute, layoutId stays -1 and setLayout adds nothing.
        setLayout(layoutId);
    }

    /**
     * 传递新版专场数据
     */
    public void setFlashSaleData(NewFlashSaleData data) {
        if (data == null) return;
        this.data = data;

        int selectTabIndex = data.getSelectTabIndex();
        // If the tabs are rebuilt or the index changes, the tab strip calls the listener below,
        // which loads products before refreshProducts runs.
        tabView.setTabData(data.getTabEntityList(), selectTabIndex);
        itemView.refreshProducts(data.getProductList(selectTabIndex));
    }

    public void setLayout(int layoutId) {
        if (layoutId <= 0) return;

        View rootView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        tabView = rootView.findViewById(R.id.flash_flash_sale_new_tab);
        itemView = rootView.findViewById(R.id.flash_flash_sale_new_item);

        tabView.setOnTabSelectListener(new FlashSaleNewTab.OnTabSelectListener() {
            @Override
            public void onTabSelected(int index) {
                // 防空指针
                if (data == null) return;
                // 刷新商品
                data.setSelectTabIndex(index);
                itemView.setProductEntityList(data.getProductList(index));
            }
        });

        addView(rootView);
    }
}
