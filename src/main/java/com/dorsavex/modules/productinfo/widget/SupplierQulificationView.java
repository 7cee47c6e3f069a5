/*
 * A supplier-qualification row that stays hidden until showSupplier supplies a supplier name and
 * id. The click listener set in the constructor records a tracked click with a fixed spm and
 * navigates to the brand certification route for whatever supplier id was last stored. bindStyle
 * restyles the two dividers independently of the rest.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.entity.ProductAbtestEntity;
import com.milania.bi.BiTracker;
import com.milania.common.widgets.YitLinearLayout;
import com.milania.navigator.Navigator;

/**
 * 详情页 供应商资质
 */
public class SupplierQulificationView extends YitLinearLayout {

    private DividerView topDivider;
    private DividerView bottomDivider;
    private TextView nameDecView;
    private int supplierId;
    private Context context;

    public SupplierQulificationView(Context context) {
        this(context, null);
    }

    public SupplierQulificationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflated without a parent, so the root's layout attributes are not applied, and it is
        // then added as this view's child.
        addView(LayoutInflater.from(context).inflate(R.layout.wgt_supplier_qulification, null));
        getBiview().setSpm("2.s917.s1190.s1191");
        setVisibility(GONE);
        // The id is read when the click happens, not when the listener is created, so a later
        // showSupplier changes the destination; until then the view is gone and cannot be clicked.
        setOnClickListener(view -> {
            BiTracker.get().trackClick(getBiview());
            // For a supplier id of 42, the route becomes /r/brandCertification?supplierId=42.
            Navigator.navigate(this.context, "/r/brandCertification?supplierId=" + supplierId);
        });
        // Must follow addView, because the ids are searched for in the inflated layout.
        bindViews();
    }

    public void showSupplier(String name, int supplierId) {
        setVisibility(VISIBLE);
        // The name is put into a fixed sentence by string concatenation, so a null name shows as
        // the text null.
        nameDecView.setText("当前星禾选品，由「" + name + "」提供销售及服务。");
        this.supplierId = supplierId;
    }

    private void bindViews() {
        topDivider = findViewById(R.id.topDivider);
        bottomDivider = findViewById(R.id.bottomDivider);
        nameDecView = findViewById(R.id.tv_nameDec);
    }

    public void bindStyle(ProductAbtestEntity.ProductsGroupBean.StyleBean style) {
        // A null style, or a null top or bottom part, leaves that divider unchanged.
        if (style != null) {
            if (style.getTop() != null) {
                topDivider.applyStyle(style.getTop());
            }

            if (style.getBottom() != null) {
                bottomDivider.applyStyle(style.getBottom());
            }
        }
    }

}
