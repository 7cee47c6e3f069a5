/*
 * Shows a product list as a single card chosen by its size: one product goes to ProductPagerOne,
 * two go to ProductPagerTwo, and three or more go to ProductPagerThree. Each setData call clears
 * the old card and hides the view when the list is empty.
 */
package com.dorsavex.modules.video.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.milania.utils.DensityUtils;
import com.milania.utils.StringUtils;
import com.dorsavex.modules.video.model.ProductItem;

import java.util.List;

public class FloorDetailsProductPagerView extends LinearLayout {

    public FloorDetailsProductPagerView(Context context) {
        super(context);
        initLayout();
    }

    public FloorDetailsProductPagerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public FloorDetailsProductPagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    private void initLayout() {
        // Defaults to full width and wrapped height.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setData(List<ProductItem> arrayList) {
        removeAllViews();

        if (StringUtils.isEmpty(arrayList)) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }

        // Side padding of 15 dp and bottom padding of 30 dp, applied only once there is data to
        // show.
        setPadding(DensityUtils.dpToPx(getContext(), 15), 0, DensityUtils.dpToPx(getContext(), 15), DensityUtils.dpToPx(getContext(), 30));

        setOrientation(LinearLayout.VERTICAL);

        // For example, 5 products fall to the else branch and the whole list goes to
        // ProductPagerThree; the one- and two-product cards bind from index 0.
        if (arrayList.size() == 1) {
            addView(new ProductPagerOne(getContext()).bind(arrayList.get(0), 0));
        } else if (arrayList.size() == 2) {
            addView(new ProductPagerTwo(getContext()).bind(arrayList, 0));
        } else {
            addView(new ProductPagerThree(getContext()).setProducts(arrayList));
        }

    }
}
