/*
 * Renders one combo card. The constructor inflates the card layout into this LinearLayout and
 * caches its child views. setData then copies a ComboEntity's price text, saving text and image
 * list into them. CombinationView finds these cards inside its item layout, fills them and wires
 * their clicks.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.entity.ComboEntity;

public class CombinationSaleView extends LinearLayout {
    private CombineImageView imageView;
    private TextView tagView;
    private AppCompatTextView priceView;
    private AppCompatTextView vipPriceView;
    private LinearLayout vipPriceLl;
    private AppCompatTextView cutMoneyView;
    public CombinationSaleView(Context context) {
        this(context,null);
    }

    /**
     * These lookups must run after the inflate in the two-argument constructor, because the ids
     * belong to the inflated layout.
     */
    private void initViews() {
        imageView = findViewById(R.id.iv_comboImgs);
        tagView = findViewById(R.id.tv_tag);
        priceView = findViewById(R.id.tv_price);
        vipPriceView = findViewById(R.id.tv_vipPrice);
        vipPriceLl = findViewById(R.id.ll_vipPrice);
        cutMoneyView = findViewById(R.id.tv_cutMoney);
    }

    public CombinationSaleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.wgt_product_meal,this,true);
        initViews();
    }

    /**
     * A null entity leaves the card unchanged. Otherwise the tag gets a fixed label, and the image
     * strip is rebuilt from imgLists.
     */
    public void setData(ComboEntity comboEntity){
        if(comboEntity!=null) {
            tagView.setText("自选优惠组合");
            priceView.setText(comboEntity.comboPriceStr);
            cutMoneyView.setText(comboEntity.reducedAmountStr);
            imageView.setImages(comboEntity.imgLists);
        }
    }
}
