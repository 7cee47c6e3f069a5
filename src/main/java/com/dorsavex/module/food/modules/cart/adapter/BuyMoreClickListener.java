/*
 * Handles a tap on a cart row's buy-more text. onClick wraps the tap as an AspectJ join point and
 * hands it, with the listener and view, to ClickAspect's around advice. trackAndOpenActivity logs
 * the text view's analytics view, then asks the adapter's shopping cart view to show the row's
 * activity. Each instance holds the adapter, text view and cart item of the row it was bound to,
 * while the pointcut is shared and built once at class load.
 */
package com.dorsavex.module.food.modules.cart.adapter;

import android.view.View;

import org.aspectj.runtime.reflect.Factory;
import com.dorsavex.module.food.modules.cart.entity.CartItem;
import com.dorsavex.module.weex.aspect.ClickAspect;
import com.milania.bi.BiTracker;
import com.milania.common.widgets.YitTextView;

import org.aspectj.lang.JoinPoint;

class BuyMoreClickListener implements View.OnClickListener {
    /**
     * FoodCartProAdapter creates a new listener each time it binds a buy-more row, so these fields
     * refer to the item bound at that time.
     */
    private final FoodCartProAdapter adapter;
    private final YitTextView buyMoreView;
    private final CartItem cartItem;

    BuyMoreClickListener(FoodCartProAdapter adapter, YitTextView buyMoreText, CartItem cartItem) {
        this.adapter = adapter;
        this.buyMoreView = buyMoreText;
        this.cartItem = cartItem;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, v);
        ClickAspect aspect = ClickAspect.aspectOf();
        Object[] state = {this, v, joinPoint};
        // the click body runs through the aspect's around advice
        aspect.aroundOnClick(new BuyMoreClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Receives the same three values that onClick packs into its state array.
     */
    static final void trackAndOpenActivity(BuyMoreClickListener buyMoreClickListener, View v, JoinPoint joinPoint) {
        // Tracks the biview whose spm and activity_id parameter FoodCartProAdapter set during
        // binding.
        BiTracker.get().track(buyMoreClickListener.buyMoreView.getBiview());
        // Goes through the adapter's shoppingCarView field, which the adapter looked up on the
        // activity in its constructor.
        buyMoreClickListener.adapter.shoppingCarView.showActivity(buyMoreClickListener.cartItem.getActivityId());
    }

    /**
     * Shared by all instances and assigned once in the static initializer, before any onClick
     * builds a join point from it.
     */
    private static JoinPoint.StaticPart pointcut;

    static {
        initPointcut();
    }

    private static void initPointcut() {
        Factory factory = new Factory("FoodCartProAdapter.java", BuyMoreClickListener.class);
        pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.module.food.modules.cart.adapter.FoodCartProAdapter$1", "android.view.View", "v", "", "void"), 76);
    }
}
