/*
 * Binds shopping-cart rows, where each CartItem is either an activity header or a product line. A
 * non-empty activity rule description makes the row a header that shows the rule and an optional
 * buy-more link and hides the product block. Otherwise the row shows the product's specs and
 * price, with either a quantity stepper or, when the sku is invalid, a remove icon. Quantity
 * changes reload the menu and the cart view found on the hosting FoodActivity, and both click
 * listeners reach that view through the adapter.
 */
package com.dorsavex.module.food.modules.cart.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavex.module.food.FoodActivity;
import com.dorsavex.module.food.R;
import com.dorsavex.module.food.modules.cart.entity.CartItem;
import com.dorsavex.module.food.modules.cart.entity.CartItem2;
import com.dorsavex.module.food.modules.cart.widgets.ShoppingCarView;
import com.dorsavex.module.food.widgets.CartChangeNumView;
import com.dorsavex.module.food.widgets.FoodPriceView;
import com.milania.bi.utils.BizParameter;
import com.milania.common.adapter.RefreshRecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.utils.PriceUtils;
import com.milania.common.widgets.YitTextView;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class FoodCartProAdapter extends RefreshRecyclerAdapter<CartItem> {

    private FoodActivity activity;
    ShoppingCarView shoppingCarView;

    public FoodCartProAdapter(Context context, List<CartItem> items) {
        super(context, items);
        this.activity = (FoodActivity) context;
        // Looked up once from the activity's layout, so the cart view must already be inflated
        // when the adapter is built. BuyMoreClickListener and RemoveItemClickListener reach it
        // through this package-private field.
        shoppingCarView = activity.findViewById(R.id.wgt_food_cart_view);
    }


    @Override
    public int getAdapterItemViewType(int position) {
        return 0;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return layoutInflater.inflate(R.layout.item_cart_pro, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, final int position, boolean isItem) {

        YitTextView tvFdCartActText = (YitTextView) holder.getView(R.id.tv_fd_cart_activityRuleDesc);
        YitTextView buyMoreText = (YitTextView) holder.getView(R.id.tv_fd_cart_buyMoreText);
        LinearLayout actinfo = (LinearLayout) holder.getView(R.id.ll_fd_cart_actinfo);
        View cartPadding = holder.getView(R.id.fd_cart_padding);

        YitTextView tvFdCartName = (YitTextView) holder.getView(R.id.tv_fd_cart_name);
        TextView tvFdCartAttribute = (YitTextView) holder.getView(R.id.tv_fd_cart_attribute);
        FoodPriceView tvFdCartActualPrice = (FoodPriceView) holder.getView(R.id.tv_fd_cart_actualPrice);
        TextView tvFdCartOriginPrice = (YitTextView) holder.getView(R.id.tv_fd_cart_originPrice);
        tvFdCartOriginPrice.getPaint().setFlags(tvFdCartOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        TextView tvFdCartInvalid = (YitTextView) holder.getView(R.id.tv_fd_cart_invalid);
        ImageView ivCartProClose = (ImageView) holder.getView(R.id.iv_cart_pro_close);
        LinearLayout productInfo = (LinearLayout) holder.getView(R.id.ll_fd_sc_pro);

        CartChangeNumView cartChangeNumView = (CartChangeNumView) holder.getView(R.id.wgt_change_num);
        // Holders are recycled between header and product rows, so each branch below sets the
        // visibility of the blocks it relies on.
        CartItem cartItem = itemData.get(position);
        if (!StringUtils.isEmpty(cartItem.getActivityRuleDesc())) {
            tvFdCartActText.setText(cartItem.getActivityRuleDesc());
            // Only rows with buy-more get a click listener. On other rows the text is GONE, so a
            // listener left on a recycled holder cannot be tapped.
            if (cartItem.hasBuyMore()) {
                buyMoreText.setVisibility(View.VISIBLE);
                buyMoreText.setText(cartItem.getBuyMoreText());
                buyMoreText.getBiview().setSpm("2.s807.s816.s817");
                buyMoreText.getBiview().setBizParam(BizParameter.build("activity_id", cartItem.getActivityId() + ""));
                buyMoreText.setOnClickListener(new BuyMoreClickListener(this, buyMoreText, cartItem));
            } else {
                buyMoreText.setVisibility(View.GONE);
            }
            actinfo.setVisibility(View.VISIBLE);
            productInfo.setVisibility(View.GONE);
            // Padding separates each header from the row above it, except at the first row. For
            // example, headers at positions 0 and 3 show padding only at 3.
            if (position != 0) {
                cartPadding.setVisibility(View.VISIBLE);
            } else {
                cartPadding.setVisibility(View.GONE);
            }
            return;
        } else {
            // Products inside an activity group, meaning activity id above 0, sit flush under
            // their header. Products with id 0 or less get the padding.
            if (cartItem.getActivityId() > 0) {
                cartPadding.setVisibility(View.GONE);
            } else {
                cartPadding.setVisibility(View.VISIBLE);
            }
        }
        //非活动商品
        //   <editor-fold desc="无效商品">
        if (!cartItem.getApi_cart_cartSkuResponse().valid) {
            productInfo.setBackgroundColor(Color.parseColor("#f5f5f5"));
            tvFdCartActualPrice.setVisibility(View.GONE);
            tvFdCartOriginPrice.setVisibility(View.GONE);
            tvFdCartInvalid.setVisibility(View.VISIBLE);
            ivCartProClose.setVisibility(View.VISIBLE);
            cartChangeNumView.setVisibility(View.GONE);

        } else {
            productInfo.setBackgroundColor(Color.parseColor("#ffffff"));
            tvFdCartInvalid.setVisibility(View.GONE);
            ivCartProClose.setVisibility(View.GONE);
            tvFdCartActualPrice.setVisibility(View.VISIBLE);
            tvFdCartOriginPrice.setVisibility(View.VISIBLE);
            cartChangeNumView.setVisibility(View.VISIBLE);
            // The original price shows only when it differs from the selling price. INVISIBLE,
            // rather than GONE, keeps its space in the layout.
            if (cartItem.getApi_cart_cartSkuResponse().price != cartItem.getApi_cart_cartSkuResponse().originPrice) {
                tvFdCartOriginPrice.setVisibility(View.VISIBLE);
                tvFdCartOriginPrice.setText("¥" + PriceUtils.format(cartItem.getApi_cart_cartSkuResponse().originPrice));
            } else {
                tvFdCartOriginPrice.setVisibility(View.INVISIBLE);
            }

        }
        //    </editor-fold>
        productInfo.setVisibility(View.VISIBLE);
        actinfo.setVisibility(View.GONE);
        //填充商品信息
        tvFdCartName.setText(cartItem.getApi_cart_cartSkuResponse().name + "");
        String skuTitle = "";
        // Joins spec values with a pipe and leaves none at the end. For example, specs [Large,
        // Hot] give "Large|Hot", and an empty list gives an empty title.
        for (int i = 0; i < cartItem.getApi_cart_cartSkuResponse().specs.size(); i++) {
            skuTitle += cartItem.getApi_cart_cartSkuResponse().specs.get(i);
            if (i < cartItem.getApi_cart_cartSkuResponse().specs.size() - 1) {
                skuTitle += "|";
            }
        }
        tvFdCartAttribute.setText(skuTitle);
        tvFdCartActualPrice.showPrice("¥" + PriceUtils.format(cartItem.getApi_cart_cartSkuResponse().price));

        // The stepper gets a one-element list holding only this row's sku and its current
        // quantity, unlike activity rows, which pass the item's whole sku list.
        CartItem2 cartSku = new CartItem2(cartItem.getApi_cart_cartSkuResponse().productId, cartItem.getApi_cart_cartSkuResponse().skuId, cartItem.getApi_cart_cartSkuResponse().quantity, cartItem.getApi_cart_cartSkuResponse().spuId);
        List<CartItem2> cartSkus = new ArrayList<>();
        cartSkus.add(cartSku);
        cartChangeNumView.setData(cartItem.getApi_cart_cartSkuResponse().productId, cartItem.getApi_cart_cartSkuResponse().skuId, true, cartItem.getApi_cart_cartSkuResponse().spuId, "", cartSkus, position);
        cartChangeNumView.setSpmAdd("2.s807.s816.s42");
        cartChangeNumView.setSpmCut("2.s807.s816.s43");
        cartChangeNumView.setOnChangeNumListenner(new CartChangeNumView.OnChangeNumListener() {
            @Override
            public void onSuccess() {
                activity.refreshMenu();
                // loadCart(true) reloads this cart view after refreshMenu has reloaded the menu
                // categories.
                shoppingCarView.loadCart(true);
            }
        });
        // Set on every product row, but the icon is visible only for invalid skus.
        ivCartProClose.setOnClickListener(new RemoveItemClickListener(this, cartItem));
    }


}
