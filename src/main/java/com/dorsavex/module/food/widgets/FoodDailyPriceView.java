/*
 * Text view that shows a product's original price only when the price info asks for it.
 */
package com.dorsavex.module.food.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.milania.common.model.price.ProductPriceInfo;
import com.milania.common.widgets.YitTextView;

public class FoodDailyPriceView extends YitTextView {

    public FoodDailyPriceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Turns INVISIBLE, keeping its space, for null info or when showOriginalPrice is false; in
     * those cases the previous text is left in place but hidden.
     */
    public void setText(ProductPriceInfo priceState) {
        if (priceState != null) {
            setVisibility(VISIBLE);
            if (priceState.showOriginalPrice) {
                setText(priceState.originalPrice.text);
                setVisibility(VISIBLE);
            }else{
                setVisibility(INVISIBLE);
            }
        }else{
            setVisibility(INVISIBLE);
        }
    }

}
