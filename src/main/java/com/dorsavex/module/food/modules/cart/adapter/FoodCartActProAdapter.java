/*
 * Binds a list of activity products to rows that show the name, the calculated price, a
 * struck-through daily price and a quantity stepper. The context must be a FoodActivity, because
 * the stepper's success callback reloads that activity's cart and menu. Every row uses the same
 * view type and layout.
 */
package com.dorsavex.module.food.modules.cart.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import com.dorsavex.m.app.client.api.resp.ActivityProduct;
import com.dorsavex.module.food.FoodActivity;
import com.dorsavex.module.food.R;
import com.dorsavex.module.food.modules.cart.entity.ActProItem;
import com.dorsavex.module.food.widgets.CartChangeNumView;
import com.dorsavex.module.food.widgets.FoodDailyPriceView;
import com.dorsavex.module.food.widgets.FoodPriceView;
import com.milania.common.adapter.RefreshRecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.product.price.PriceCalculator;
import com.milania.common.model.price.ProductPriceInfo;
import com.milania.common.widgets.YitTextView;

import java.util.List;

public class FoodCartActProAdapter extends RefreshRecyclerAdapter<ActProItem> {


    FoodActivity activity;

    public FoodCartActProAdapter(Context context, List<ActProItem> items) {
        super(context, items);
        // Any Context other than a FoodActivity throws a ClassCastException here.
        this.activity = (FoodActivity) context;
    }


    @Override
    public int getAdapterItemViewType(int position) {
        return 0;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return layoutInflater.inflate(R.layout.item_cart_act_pro, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, final int position, boolean isItem) {

        YitTextView proName = (YitTextView) holder.getView(R.id.tv_fd_act_name);
        FoodPriceView actualPrice = (FoodPriceView) holder.getView(R.id.tv_fd_act_actualPrice);
        FoodDailyPriceView originPrice = (FoodDailyPriceView) holder.getView(R.id.tv_fd_actoriginPrice);
        // OR-ing in the strike-through flag keeps the paint's other flags, so setting it again on
        // a recycled row changes nothing else.
        originPrice.getPaint().setFlags(originPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        CartChangeNumView cartChangeNumView = (CartChangeNumView) holder.getView(R.id.wgt_cart_act_changenum);
        ActivityProduct product = itemData.get(position).getApi_orderactivity_activityProduct();
        proName.setText(product.name);
        // One PriceCalculator result feeds both views: its price text goes to the actual price,
        // and the whole result goes to the daily-price view.
        ProductPriceInfo priceState = PriceCalculator.getInstance().calculate(product.price);
        actualPrice.showPrice(priceState.price.text);
        originPrice.setText(priceState);
        // Passes skuId 0 with false, unlike FoodCartProAdapter, which passes the real skuId with
        // true. Here the item's whole cart sku list and the row position go along.
        cartChangeNumView.setData(product.id, 0, false, product.spuId, product.name, itemData.get(position).getCart_skus(), position);
        cartChangeNumView.setOnChangeNumListenner(new CartChangeNumView.OnChangeNumListener() {
            @Override
            public void onSuccess() {
                // refreshCart clears the menu fragment's cart, then refreshMenu reloads the menu
                // categories.
                activity.refreshCart();
                activity.refreshMenu();
            }
        });
    }

}
