/*
 * Handles the buy button for two lists, and which constructor built the listener decides what a
 * click does. A listener built for the mine list reports its exposure tracker and asks the owning
 * fragment to open the item's detail. A listener built for the home list wraps the click in an
 * AspectJ join point and hands it to AspectDispatcher inside a BuyClosure. handleClick takes the
 * same three values packed into that closure: the listener, the view and the join point.
 */
package com.dorsavex.modules.collect_thumb.adapter;

import android.view.View;
import com.dorsavex.m.app.client.api.resp.MineThumbItem;
import com.dorsavex.m.app.client.api.response.ProductInfo;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.bi.BiTracker;
import com.milania.bi.ExposureTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.navigator.Navigator;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The buy button of two lists. On the mine list it opens the same detail as a click on the row;
 * only the tracker reported before navigating differs. On the activity page it is the button of
 * sold-out, ended or other non-active product rows: it tracks the row's state, then opens the
 * product url.
 */
class BuyClickListener implements View.OnClickListener {

    /**
     * Describes the execution of onClick. ajc$preClinit fills it once in the static initializer,
     * so it is set before any onClick builds a join point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * The soldOut, product and adapter fields are used only on the home path. The mine constructor
     * leaves them false or null.
     */
    final boolean soldOut;
    final ProductInfo product;
    final CollectThumbHomeAdapter adapter;
    private MineThumbItem item;
    private ExposureTracker tracker;
    /**
     * A non-null mineAdapter is what makes onClick take the mine path.
     */
    private CollectThumbMineAdapter mineAdapter;

    BuyClickListener(CollectThumbHomeAdapter adapter, boolean isSoldOut, ProductInfo product) {
        this.adapter = adapter;
        this.soldOut = isSoldOut;
        this.product = product;
    }

    BuyClickListener(CollectThumbMineAdapter adapter, ExposureTracker tracker, MineThumbItem item) {
        // Chains with null and false, so a mine listener never carries a product or a home
        // adapter.
        this(null, false, null);
        this.mineAdapter = adapter;
        this.tracker = tracker;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (mineAdapter != null) {
            BiTracker.get().report(tracker);
            mineAdapter.fragment
                    .openDetail(item.userCollectThumbId, item.detailParam);
            return;
        }
        // 点击事件经切面分发
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        AspectDispatcher.aspectOf().dispatch(new BuyClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));

    }

    static final void handleClick(BuyClickListener buyClickListener, View v, JoinPoint joinPoint) {
        // Status codes are 0 for sold out, 1 for ended and 2 for anything else, and soldOut wins
        // over the status text. For example, soldOut false with status "END" lowercases to "end"
        // and gives 1. product must be non-null. Its status must be non-null whenever soldOut is
        // false.
        int productStatus = 0;
        if (buyClickListener.soldOut){
            productStatus = 0;
        } else if ("end".equals(buyClickListener.product.status.toLowerCase())) {
            productStatus = 1;
        } else {
            productStatus = 2;
        }
        BizParameter bizParameter = BizParameter.build()
                .putKv("spu_id", Integer.toString(buyClickListener.product.id))
                .putKv("product_status", String.valueOf(productStatus));
        BiTracker.get().track(v, "2.s723.s707.s1010", bizParameter);
        // Needs a non-null adapter, so only listeners from the home constructor can get this far.
        Navigator.open(buyClickListener.adapter.getContext(), buyClickListener.product.url);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CollectThumbHomeAdapter.java", BuyClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.collect_thumb.adapter.CollectThumbHomeAdapter$15", "android.view.View", "v", "", "void"), 698);
    }

    static {
        ajc$preClinit();
    }
}
