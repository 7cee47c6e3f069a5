/*
 * Builds the same tab-and-product arrangement as FlashSaleNew, but over a FlashSaleItem model and
 * the FlashSaleOldTab and FlashSaleOldItem views found under the old-layout ids. The layout comes
 * from the flash_sale_old_layout attribute or setLayout. setFlashSaleData sends the tabs and the
 * selected tab's products to the two views. The tab listener writes the chosen index back into the
 * model before loading that tab's products.
 */
package com.dorsavex.modules.cms.ui.view.flashsale;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.model.bean.FlashSaleItem;
import com.milania.common.widgets.YitRelativeLayout;

public class FlashSaleOld extends YitRelativeLayout {
    private FlashSaleOldTab tab;
    private FlashSaleOldItem item;

    /**
     * Null until setFlashSaleData runs, and the tab listener ignores selections while it is null.
     */
    private FlashSaleItem data;

    public FlashSaleOld(Context context) {
        this(context, null);
    }

    public FlashSaleOld(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FlashSaleOld(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int layout = -1;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlashSaleOld);
            layout = typedArray.getResourceId(R.styleable.FlashSaleOld_flash_sale_old_layout, -1);
            typedArray.recycle();
        }

        setLayout(layout);
    }

    public void setFlashSaleData(FlashSaleItem data) {
        if (data == null) {
            return;
        }

        // Stored before setTabs because the tab listener installed in setLayout reads it.
        this.data = data;

        int selectTabIndex = data.getSelectTabIndex();

        tab.setTabs(data.getTabEntityList(), selectTabIndex);
        item.refreshProductEntityList(data.getProductEntityList(selectTabIndex));
    }

    public void setLayout(int layout) {
        // Zero or a negative value, including the -1 default, inflates nothing and leaves tab and
        // item null, and setFlashSaleData relies on both.
        if (layout <= 0) {
            return;
        }

        View view = LayoutInflater.from(getContext()).inflate(layout, this, false);

        tab = view.findViewById(R.id.flash_flash_sale_old_tab);
        item = view.findViewById(R.id.flash_flash_sale_old_item);

        // The listener keeps the model's selected index in step with the strip, so the same tab is
        // selected on the next data push.
        tab.setOnTabSelectListener(new FlashSaleOldTab.OnTabSelectListener() {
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
