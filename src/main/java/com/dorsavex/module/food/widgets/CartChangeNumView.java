/*
 * Plus/minus quantity control for one product in a food store list, backed by a shared list of
 * cart items. The host calls setData to bind the product, sku, store and cart list. Taps from
 * AddClickListener and CutClickListener reach changeNum, which records a tracking event, requires
 * login, and then either updates the cart or asks the FoodActivity to pick a spec. changeCartQty
 * sends the new absolute quantity through CartSkuHelper and, on success, applies the delta to the
 * local list and redraws the count. handleSkuResult finishes the spec path with the chosen sku and
 * count.
 */
package com.dorsavex.module.food.widgets;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.module.food.FoodActivity;
import com.dorsavex.module.food.R;
import com.dorsavex.module.food.data.cart.helper.CartSkuHelper;
import com.dorsavex.module.food.modules.cart.entity.CartItem2;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.base.app.AppSession;
import com.milania.common.utils.LoginHelper;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.LoadImageView;
import com.milania.utils.StringUtils;

import java.util.List;

public class CartChangeNumView extends LinearLayout {
    LoadImageView cutButton;
    LoadImageView addButton;
    TextView numText;


    private int storeId;
    private String source;
    private String spmCut;
    private String spmAdd;
    private int productId;
    /**
     * Zero means no sku is known yet; changeNum then opens spec selection for adds and refuses
     * cuts.
     */
    private int skuId;
    private int positionIndex;//商品在list中的位置
    /**
     * Held by reference and changed in place: changeCartQty appends new items and adjusts
     * quantities, so the caller's list sees every change.
     */
    private List<CartItem2> cartItems;
    private FoodActivity activity;

    private CartItem2.Tipper tipper;
    private CartChangeNumView.OnChangeNumListener changeNumListener;

    public void setOnChangeNumListenner(CartChangeNumView.OnChangeNumListener listener) {
        this.changeNumListener = listener;
    }

    /**
     * The context must be a FoodActivity, since it is cast here and later used for login, spec
     * selection, loading and toasts.
     */
    public CartChangeNumView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.activity = (FoodActivity) context;
        addView(LinearLayout.inflate(context, R.layout.wgt_cart_changenum, null));
        initViews();
    }
    public void setSpmAdd(String spmAdd) {
        this.spmAdd = spmAdd;
    }
    public void setSpmCut(String spmCut) {
        this.spmCut = spmCut;
    }

    /**
     * Linear search by sku; returns null when no item matches or StringUtils.isEmpty reports the
     * list empty.
     */
    private CartItem2 findCartItem(int skuId) {
        if (!StringUtils.isEmpty(cartItems)) {
            for (CartItem2 cartItem : cartItems) {
                if (cartItem.skuId == skuId) {
                    return cartItem;
                }
            }
        }
        return null;
    }

    /**
     * Sums quantities across every item in the list, not just this sku: items holding 2 and 3 show
     * 5.
     */
    private int getCartTotalQty() {
        int count = 0;
        if (!StringUtils.isEmpty(cartItems)) {
            for (CartItem2 cartItem : cartItems) {
                count += cartItem.quantity;
            }
        }
        return count;
    }

    void initViews() {
        tipper = new CartItem2.Tipper(activity);
        addButton = findViewById(R.id.iv_fd_add);
        numText = findViewById(R.id.tv_fd_num);
        cutButton = findViewById(R.id.iv_fd_cut);
        numText.setText("0");

        addButton.setOnClickListener(new AddClickListener(this));

        cutButton.setOnClickListener(new CutClickListener(this));
    }

    private void updateCountView() {
        int total = getCartTotalQty();
        // At zero the minus button and the number become INVISIBLE, which keeps their layout
        // space.
        if (total == 0) {
            cutButton.setVisibility(View.INVISIBLE);
            numText.setVisibility(View.INVISIBLE);
        } else {
            cutButton.setVisibility(View.VISIBLE);
            numText.setVisibility(View.VISIBLE);
        }

        numText.setText("" + total);
    }

    /**
     * Must run before any tap, since changeNum reads these fields. For a single-sku product with a
     * non-empty cart list, the passed skuId is replaced by the first cart item's sku.
     */
    public void setData(int productId, int skuId, boolean isSingleSku, int storeId, String source, List<CartItem2> cartItems, int positionIndex) {
        this.productId = productId;
        this.skuId = skuId;
        this.storeId = storeId;
        this.source = source;
        this.cartItems = cartItems;
        this.positionIndex = positionIndex;
        if (isSingleSku && !StringUtils.isEmpty(cartItems)) {
            this.skuId = cartItems.get(0).skuId;
        }
        updateCountView();
    }

    /**
     * 加减数量
     */
    void changeNum(int delta) {
        // A positive delta tracks spmAdd and any other delta spmCut; each event is skipped when
        // its spm is empty. Tracking happens before the login check, so taps by logged-out users
        // are still recorded.
        BizParameter parameter = BizParameter.build("product_id", productId + "");
        if (delta > 0) {
            if (!StringUtils.isEmptyText(spmAdd)) {
                BiTracker.get().track(BiHelper.buildEvent(this, spmAdd, parameter));
            }
        } else {
            if (!StringUtils.isEmptyText(spmCut)) {
                BiTracker.get().track(BiHelper.buildEvent(this, spmCut, parameter));
            }
        }

        // Logged-out users are sent to login and the tap goes no further; the cart is untouched.
        if (!AppSession.getInstance().isLoggedIn()) {
            LoginHelper.startLogin(activity);
            return;
        }

        // With a known sku the delta is applied directly; for example +1 on an item holding 2
        // requests 3.
        if (skuId != 0) {
            changeCartQty(skuId, delta);
        } else {
            // Without a sku, adding opens the activity's spec picker, while cutting only shows a
            // tip asking the user to remove multi-spec goods in the cart.
            if (delta > 0) {
                BiTracker.get().track(BiHelper.buildEvent(this, "2.s807.s812." + positionIndex, parameter));
                activity.selectSpec(this, productId, source);
            } else {
                tipper.showTip(cutButton, "多规格商品请在购物车删除");
            }
        }
    }

    /**
     * Missing extras default to 0 and false. The chosen sku is kept only for single-sku products;
     * count is applied as a delta, so a count of 2 on an item holding 1 requests 3.
     */
    public void handleSkuResult(Intent data) {
        int skuId = data.getIntExtra("skuId", 0);
        int count = data.getIntExtra("count", 0);
        boolean isSingleSku = data.getBooleanExtra("isSingleSku", false);
        if (isSingleSku) {
            this.skuId = skuId;
        }

        changeCartQty(skuId, count);
    }

    /**
     * qty is a delta, but the request carries the resulting absolute total. An unknown sku gets a
     * zero-quantity item appended to cartItems before the call, so cartItems must not be null, and
     * that item stays in the list whatever the request's outcome.
     */
    private void changeCartQty(final int skuId, final int qty) {
        int totalQty;
        CartItem2 cartItem = findCartItem(skuId);
        if (cartItem != null) {
            totalQty = cartItem.quantity + qty;
        } else {
            cartItem = new CartItem2(productId, skuId, 0, storeId);
            cartItems.add(cartItem);
            totalQty = qty;
        }

        // The store id sent is parsed from the activity's string storeId, not the storeId passed
        // to setData.
        CartSkuHelper.changeSkuQty(StringUtils.parseInt(activity.storeId), skuId, productId, totalQty, new ApiCallback<Boolean>() {
            @Override
            public void onStart() {
                activity.showLoading("");
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    // Found again by sku; changeCartQty appended it before sending if it was new.
                    // The local quantity then moves by the delta, matching the total that was
                    // sent.
                    CartItem2 cartItem2 = findCartItem(skuId);

                    cartItem2.quantity += qty;
                    updateCountView();
                    if (changeNumListener != null) {
                        changeNumListener.onSuccess();
                    }
                } else {
                    // A false result only shows a generic error toast; local quantities stay
                    // unchanged.
                    ToastUtils.show(activity, "出错啦");
                }
            }

            @Override
            public void onFailed(SimpleMsg msg) {
                ToastUtils.show(activity, msg.getMessage());
            }

            @Override
            public void onComplete() {
                // Closes the loading shown in onStart.
                activity.hideLoading();
            }
        });
    }

    public interface OnChangeNumListener {
        void onSuccess();
    }
}
