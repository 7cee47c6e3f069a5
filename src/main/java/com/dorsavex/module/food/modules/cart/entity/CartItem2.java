package com.dorsavex.module.food.modules.cart.entity;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.Serializable;
import java.util.List;

/**
 * One sku line of the food cart: the quantity steppers count these, and the cart panel lists them
 * with their name, specs, prices and whether they are selected and still valid.
 */
public class CartItem2 implements Serializable {
    public int productId;
    public int skuId;
    public int quantity;
    public int spuId;
    public String name;
    public List<String> specs;
    public double price;
    public double originPrice;
    public boolean selected;
    public boolean valid = true;

    public CartItem2() {
    }

    public CartItem2(int productId, int skuId, int quantity, int spuId) {
        this.productId = productId;
        this.skuId = skuId;
        this.quantity = quantity;
        this.spuId = spuId;
    }

    /**
     * Shows a short text in a small pop-up under a view, closed again after two seconds.
     */
    public static class Tipper {
        private final Activity activity;

        public Tipper(Activity activity) {
            this.activity = activity;
        }

        public void showTip(final View anchor, String text) {
            if (activity.isFinishing()) {
                return;
            }
            TextView tipView = new TextView(activity);
            tipView.setText(text);
            tipView.setTextColor(Color.WHITE);
            tipView.setBackgroundColor(Color.parseColor("#cc333333"));
            int padding = (int) (8 * activity.getResources().getDisplayMetrics().density);
            tipView.setPadding(padding, padding / 2, padding, padding / 2);
            final PopupWindow popup = new PopupWindow(tipView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setOutsideTouchable(true);
            popup.showAsDropDown(anchor);
            anchor.postDelayed(new Runnable() {
                @Override
                public void run() {
                    popup.dismiss();
                }
            }, 2000);
        }
    }
}
