/*
 * Handles the remove icon on an invalid cart product. onClick passes the tap as an AspectJ join
 * point to ClickAspect's around advice. removeItem asks the adapter's shopping cart view to change
 * the sku by minus its current quantity. Each listener holds the adapter and cart item of the row
 * it was bound to, while the pointcut is shared and built once when the class loads.
 */
package com.dorsavex.module.food.modules.cart.adapter;

import android.view.View;

import org.aspectj.runtime.reflect.Factory;
import com.dorsavex.module.food.modules.cart.entity.CartItem;
import com.dorsavex.module.weex.aspect.ClickAspect;

import org.aspectj.lang.JoinPoint;

class RemoveItemClickListener implements View.OnClickListener {
    private final FoodCartProAdapter adapter;
    private final CartItem cartItem;

    RemoveItemClickListener(FoodCartProAdapter adapter, CartItem cartItem) {
        this.adapter = adapter;
        this.cartItem = cartItem;
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, view);
        ClickAspect aspect = ClickAspect.aspectOf();
        Object[] state = {this, view, joinPoint};
        // the click body runs through the aspect's around advice
        aspect.aroundOnClick(new RemoveItemClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Receives the same three values that onClick packs into its state array.
     */
    static final void removeItem(final RemoveItemClickListener onClickListener, View view, JoinPoint joinPoint) {
        // All three values come from the item captured at bind time, not from the cart's current
        // state. For example, quantity 3 sends a change of -3 for that sku and product.
        int productId = onClickListener.cartItem.getApi_cart_cartSkuResponse().productId;
        int skuId = onClickListener.cartItem.getApi_cart_cartSkuResponse().skuId;
        int quantity = onClickListener.cartItem.getApi_cart_cartSkuResponse().quantity;
        // Arguments go in the order sku id, then product id, then the quantity change.
        onClickListener.adapter.shoppingCarView.changeSkuNum(skuId, productId, -quantity, null);
    }

    /**
     * Shared by all instances and assigned in the static initializer, before any onClick builds a
     * join point from it.
     */
    private static JoinPoint.StaticPart pointcut;
    static {
        initPointcut();
    }
    private static void initPointcut() {
        Factory factory = new Factory("FoodCartProAdapter.java", RemoveItemClickListener.class);
        pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.module.food.modules.cart.adapter.FoodCartProAdapter$3", "android.view.View", "view", "", "void"), 154);
    }
}
