/*
 * Builds a tab strip and a horizontal product row from one inflated layout, and keeps both in step
 * with a FlashSaleNewData model. The layout comes from the flash_sale_new_layout attribute or a
 * later setLayout call, and it must contain the tab and item views under the ids looked up in
 * setLayout. setFlashSaleData sends the tabs and the selected tab's products to the two views. A
 * tab listener writes each new selection back into the model and loads that tab's products into
 * the row.
 */
package com.dorsavex.modules.cms.ui.view.flashsale;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.model.bean.FlashSaleNewData;
import com.milania.common.widgets.YitRelativeLayout;

public class FlashSaleNew extends YitRelativeLayout {
    private FlashSaleNewTab tab;
    private FlashSaleNewItem item;

    /**
     * This model is shared with the tab listener and stays null until setFlashSaleData runs, so
     * tab selections before then are ignored.
     */
    private FlashSaleNewData data;

    public FlashSaleNew(Context context) {
        this(context, null);
    }

    public FlashSaleNew(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FlashSaleNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // -1 means no layout. setLayout skips it, which leaves tab and item null until setLayout
        // is called with a real resource.
        int layout = -1;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlashSaleNew);
            layout = typedArray.getResourceId(R.styleable.FlashSaleNew_flash_sale_new_layout, -1);
            typedArray.recycle();
        }

        setLayout(layout);
    }

    public void setFlashSaleData(FlashSaleNewData data) {
        if (data == null) {
            return;
        }

        // The model is stored before setTabs because setTabs can fire the tab listener, which
        // reads this field.
        this.data = data;

        int selectTabIndex = data.getSelectTabIndex();

        tab.setTabs(data.getTabEntityList(), selectTabIndex);
        // This refresh runs even when setTabs raised no callback (same tabs, same index), so every
        // data push refreshes the products.
        item.refreshProductEntityList(data.getProductEntityList(selectTabIndex));
    }

    public void setLayout(int layout) {
        if (layout <= 0) {
            return;
        }

        View view = LayoutInflater.from(getContext()).inflate(layout, this, false);

        tab = view.findViewById(R.id.flash_flash_sale_new_tab);
        item = view.findViewById(R.id.flash_flash_sale_new_item);

        tab.setOnTabSelectListener(new FlashSaleNewTab.OnTabSelectListener() {
            @Override
            public void onTabSelected(int index) {
                if (data == null) {
                    return;
                }

                data.setSelectTabIndex(index);
                item.setProductEntityList(data.getProductEntityList(index));
            }
        });

        addView(view);
    }
}
