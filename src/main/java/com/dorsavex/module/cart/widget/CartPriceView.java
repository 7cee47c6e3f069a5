/*
 * Renders a price in one of two styles. With a trade promotion the text gets one color and a label
 * icon on its left, 10 px away; otherwise it gets another color and the icon and padding are
 * cleared. updatePrice sets the style and the text in a single call.
 */
package com.dorsavex.module.cart.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorsavex.module.cart.R;

public class CartPriceView extends AppCompatTextView {
    public CartPriceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void updatePrice(boolean hasTradePromotion, String priceText) {
        if (hasTradePromotion) {
            setTextColor(Color.parseColor("#ac8849"));
            Drawable tradePromotionDrawable = this.getResources().getDrawable(R.mipmap.ic_price_label);
            // setCompoundDrawables draws a drawable only within its bounds, so the icon is given
            // its minimum width and height here before it is attached.
            tradePromotionDrawable.setBounds(0, 0, tradePromotionDrawable.getMinimumWidth(), tradePromotionDrawable.getMinimumHeight());
            this.setCompoundDrawables(tradePromotionDrawable, null, null, null);
            setCompoundDrawablePadding(10);
        } else {
            setTextColor(Color.parseColor("#ad0e11"));
            setCompoundDrawables(null, null, null, null);
            setCompoundDrawablePadding(0);
        }
        setText(priceText);
    }
}
