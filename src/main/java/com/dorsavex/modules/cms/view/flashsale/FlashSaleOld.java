/*
 * Hosts the older flash-sale section: a layout resource named in XML supplies a tab strip and a
 * product row, and a tab listener swaps the row's products. setFlashSaleData stores the data and
 * passes on the tabs and the products of its selected index. A tab selection writes the new index
 * back into that data. The tab and item views exist only after setLayout has inflated a layout
 * with a positive id.
 */
package com.dorsavex.modules.cms.view.flashsale;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.model.item.OldFlashSaleData;
import com.milania.common.widgets.YitRelativeLayout;

public class FlashSaleOld extends YitRelativeLayout {

    /** 标签 **/
    private FlashSaleOldTab tabView;
    /** 商品卡片 **/
    private FlashSaleOldItem itemView;

    /** 闪购专场数据 **/
    private OldFlashSaleData data;

    public FlashSaleOld(Context context) {
        this(context, null);
    }

    public FlashSaleOld(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FlashSaleOld(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int layoutId = -1;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlashSaleOld);
            layoutId = a.getResourceId(R.styleable.FlashSaleOld_flash_sale_old_layout, -1);
            a.recycle();
        }

        // layoutId stays -1 without attributes or without the layout attribute, and setLayout then
        // adds nothing.
        setLayout(layoutId);
    }

    /**
     * 传递旧版专场数据
     */
    public void setFlashSaleData(OldFlashSaleData data) {
        if (data == null) return;
        this.data = data;

        int selectTabIndex = data.getSelectTabIndex();
        tabView.setTabs(data.getTabEntityList(), selectTabIndex);
        itemView.refreshProducts(data.getProductList(selectTabIndex));
    }

    public void setLayout(int layoutId) {
        // Zero and negative ids, including the -1 default, inflate nothing and leave tabView and
        // itemView null.
        if (layoutId <= 0) return;

        View rootView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        tabView = rootView.findViewById(R.id.flash_flash_sale_old_tab);
        itemView = rootView.findViewById(R.id.flash_flash_sale_old_item);

        tabView.setOnTabSelectListener(new FlashSaleOldTab.OnTabSelectListener() {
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
