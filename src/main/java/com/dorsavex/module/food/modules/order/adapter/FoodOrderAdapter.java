/*
 * Binds food orders into list rows. Each row shows status, amount, a pay label, nested product
 * lines built by addProducts, and four click targets. The label text and the toolbar's visibility
 * follow orderStatus, and the status colour follows cateringStatus. Each target gets a new
 * listener holding the order and its own tracker, and these listeners call back into this adapter
 * for its context and data fragment.
 */
package com.dorsavex.module.food.modules.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.resp.OrderProduct;
import com.dorsavex.m.app.client.api.resp.ProductLoopClosure;
import com.dorsavex.module.food.FoodActivity;
import com.dorsavex.module.food.R;
import com.dorsavex.module.food.modules.order.fragment.FoodOrderDataFragment;
import com.dorsavex.module.food.widgets.FoodPriceView;
import com.milania.bi.BiHelper;
import com.milania.bi.ExposureTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.adapter.RefreshRecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.utils.PriceUtils;
import com.milania.common.utils.HighlightUtils;
import com.milania.common.widgets.LoadImageView;
import com.milania.utils.StringUtils;

import java.util.List;

public class FoodOrderAdapter extends RefreshRecyclerAdapter<ProductLoopClosure> {
    /**
     * Package-visible so that CancelClickListener can call cancelOrder on it.
     */
    FoodOrderDataFragment dataFragment;
    FoodActivity activity;
    public FoodOrderAdapter(Context context, FoodOrderDataFragment dataFragment, List<ProductLoopClosure> orders) {
        super(context, orders);
        // The context is cast to FoodActivity, so any other kind of context throws
        // ClassCastException here.
        activity = (FoodActivity) context;
        this.dataFragment = dataFragment;
    }

    @Override
    public int getAdapterItemViewType(int i) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position, boolean b) {
        TextView tv_fo_scheduleNumber = (TextView) holder.getView(R.id.tv_fo_scheduleNumber);
        TextView tv_fo_cateringStatus = (TextView) holder.getView(R.id.tv_fo_cateringStatus);
        TextView tv_payTime = (TextView) holder.getView(R.id.tv_payTime);
        TextView tv_fd_or_paytext = (TextView) holder.getView(R.id.tv_fd_or_paytext);
        TextView tv_fo_payAmountAble = (TextView) holder.getView(R.id.tv_fo_payAmountAble);
        LinearLayout ll_fd_or_tools = (LinearLayout) holder.getView(R.id.ll_fd_or_tools);
        TextView tv_food_or_cancel = (TextView) holder.getView(R.id.tv_food_or_cancel);
        TextView tv_food_or_pay = (TextView) holder.getView(R.id.tv_food_or_pay);
        LinearLayout loadMoreLayout = (LinearLayout) holder.getView(R.id.ll_fo_order_link);
        LinearLayout ll_skus = (LinearLayout) holder.getView(R.id.ll_skus);
        ProductLoopClosure order = itemData.get(position);
         tv_fo_payAmountAble.setText("¥" + PriceUtils.formatPrice(order.payAmount));
         tv_fo_cateringStatus.setText(order.cateringStatusText);
         // Only the exact string RECEIVED gets the first colour. Any other value, including null,
         // gets #ad0e11, and calling equals on the literal keeps a null status from throwing.
         if ("RECEIVED".equals(order.cateringStatus)) {
             tv_fo_cateringStatus.setTextColor(Color.parseColor("#7db49d"));
         } else {
             tv_fo_cateringStatus.setTextColor(Color.parseColor("#ad0e11"));
         }
         //菜单列表
         addProducts(ll_skus, order);

         // Only new makes ll_fd_or_tools visible. Every other branch hides it, so a recycled row
         // never keeps the toolbar from an earlier new order.
         if ("new".equals(order.orderStatus)) {     //待付款 显示应付款
             tv_fd_or_paytext.setText("需付款：");
             ll_fd_or_tools.setVisibility(View.VISIBLE);
         } else if ("complete".equals(order.orderStatus) || "processing".equals(order.orderStatus)) {      //订单已完成 显示实付款
             tv_fd_or_paytext.setText("实付：");
             ll_fd_or_tools.setVisibility(View.GONE);
         } else if ("canceled".equals(order.orderStatus)) {     //订单取消 显示应付款
             tv_fd_or_paytext.setText("应付：");
             ll_fd_or_tools.setVisibility(View.GONE);
         } else {
             tv_fd_or_paytext.setText("");
             ll_fd_or_tools.setVisibility(View.GONE);
         }

         if ("new".equals(order.orderStatus)) {
             tv_fo_scheduleNumber.setText("待付款");
             tv_payTime.setText("剩余支付时间");
             // append adds the highlighted time after the prefix set on the line above, which also
             // clears any text left from a recycled row.
             tv_payTime.append(HighlightUtils.highlight(order.remainingPayTime, "#ad0e11"));
         } else {
             tv_fo_scheduleNumber.setText("排队号：" + order.scheduleNumber);
             tv_payTime.setText("支付时间：" + order.payTime);
         }
        // All four trackers use the same item view and order number but different node names, so
        // detail, link, pay and cancel clicks are counted separately.
        ExposureTracker trackerDetails = BiHelper.createTracker(holder.getItemView(), "2.s826.s828.s829", BizParameter.build("order_id", order.orderNumber));
         //订单跳转详情页
        holder.getItemView().setOnClickListener(new OrderDetailClickListener(this, trackerDetails, order));
        //订单链接跳转
        ExposureTracker trackerLoad = BiHelper.createTracker(holder.getItemView(), "2.s826.s828.s410", BizParameter.build("order_id", order.orderNumber));
        loadMoreLayout.setOnClickListener(new OrderLinkClickListener(this, trackerLoad, order));
         //去付款跳转收银台
        ExposureTracker trackerPay = BiHelper.createTracker(holder.getItemView(), "2.s826.s828.s830", BizParameter.build("order_id", order.orderNumber));
        tv_food_or_pay.setOnClickListener(new PayClickListener(this, trackerPay, order));
        //取消订单
        ExposureTracker trackerCancel = BiHelper.createTracker(holder.getItemView(), "2.s826.s828.s419", BizParameter.build("order_id", order.orderNumber));
        // Cancel goes through dataFragment.cancelOrder, while the other three targets navigate.
        tv_food_or_cancel.setOnClickListener(new CancelClickListener(this, trackerCancel, order));
    }

    @Override
    public View createItemView(ViewGroup parent, int position) {
        // Inflated with attachToRoot false, so the parent's layout params apply while RecyclerView
        // attaches the view itself.
        return layoutInflater.inflate(R.layout.item_food_order, parent, false);
    }
    /**
     * Rebuilds one order's product lines inside ll_skus. Each product gets an inflated row with
     * image, name, joined attributes, price and quantity, and a divider that shows under every row
     * except the last.
     */
    private void addProducts(LinearLayout ll_skus, ProductLoopClosure order) {
        List<OrderProduct> list = order.products;
        // Clearing is required because ll_skus comes from a recycled holder and would otherwise
        // keep the previous order's products.
        ll_skus.removeAllViews();
        // An empty products list leaves ll_skus empty, and a null list throws at size().
        for (int i = 0; i < list.size(); i++) {
            OrderProduct product = list.get(i);
            // Inflated with a null parent, so the row has no parent layout params until addView
            // places it.
            View product_item = layoutInflater.inflate(R.layout.item_food_order_pro, null);
            LoadImageView iv_fo_imageUrl = product_item.findViewById(R.id.iv_fo_imageUrl);
            TextView tv_fo_itemName = product_item.findViewById(R.id.tv_fo_itemName);
            TextView tv_fo_itemAttribute = product_item.findViewById(R.id.tv_fo_itemAttribute);
            FoodPriceView tv_fo_itemPrice = product_item.findViewById(R.id.tv_fo_itemPrice);
            TextView tv_fo_itemQty = product_item.findViewById(R.id.tv_fo_itemQty);
            View line_fo_pro = product_item.findViewById(R.id.line_fo_pro);
            iv_fo_imageUrl.loadImage(product.imageUrl);
            String name = product.itemName;
            tv_fo_itemName.setText(name + "");
            String titles = "";
            // Attributes are joined with / and entries StringUtils.isEmpty rejects are skipped.
            // For example, [Spicy, empty, Large] gives Spicy/Large, and a list with only empty
            // entries gives an empty string.
            for (int k = 0; k < product.itemAttributes.size(); k++) {
                String temp = product.itemAttributes.get(k);
                if (!StringUtils.isEmpty(temp)) {
                    if (!titles.isEmpty())
                        titles += "/";
                    titles += temp;
                }
            }
            tv_fo_itemAttribute.setText(titles);
            tv_fo_itemPrice.showPrice("¥" + PriceUtils.formatPrice(product.itemPrice));
            tv_fo_itemQty.setText("x" + product.itemQty + "");
            ll_skus.addView(product_item);
            // With three products the divider shows under the first two and is hidden under the
            // third; with one product it is hidden.
            if (i < list.size() - 1)
                line_fo_pro.setVisibility(View.VISIBLE);
            else
                line_fo_pro.setVisibility(View.GONE);
        }
    }


}
