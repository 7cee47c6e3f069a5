/*
 * A bottom cart bar for the food store screen: it loads the logged-in user's cart for the
 * activity's store, shows total price, discount, item badge and an optional advice message, and
 * expands a two-page product panel. loadCart fetches the cart, keeps it in cartResponse and hands
 * its parts to updateCart, which redraws the bar and tells the product fragment to refresh.
 * changeSkuNum and clearCart change the cart remotely and then call refresh to reload it. checkout
 * reads the kept cartResponse to collect selected SKUs before navigating. The hosting context must
 * be a FoodActivity, whose storeId, storeInfo and loading and dialog methods are used throughout.
 */
package com.dorsavex.module.food.modules.cart.widgets;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.model.AdviseBuyLink;
import com.dorsavex.m.app.client.api.model.AdviseBuyResponse;
import com.dorsavex.m.app.client.api.model.CartResponse;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.module.food.FoodActivity;
import com.dorsavex.module.food.R;
import com.dorsavex.module.food.TabFragmentPagerAdapter;
import com.dorsavex.module.food.data.local.checkout.CheckoutSkuStore;
import com.dorsavex.module.food.data.cart.helper.CartSkuHelper;
import com.dorsavex.module.food.modules.cart.entity.CUS_Api_CART_CartResponse;
import com.dorsavex.module.food.modules.cart.entity.CartItem;
import com.dorsavex.module.food.modules.cart.fragment.CartActProFragment;
import com.dorsavex.module.food.modules.cart.fragment.CartProFragment;
import com.dorsavex.module.food.widgets.CartChangeNumView;
import com.dorsavex.module.food.widgets.CustomViewPager;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.common.base.app.AppSession;
import com.milania.common.utils.PriceUtils;
import com.milania.common.utils.SpanUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.Badge;
import com.milania.common.widgets.TransparentPanel;
import com.milania.common.widgets.YitLinearLayout;
import com.milania.common.widgets.YitTextView;
import com.milania.common.widgets.richtext.RichView;
import com.milania.navigator.Navigator;
import com.milania.utils.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCarView extends LinearLayout implements View.OnClickListener {
    /**
     * Shown and hidden together with ll_products by setProductsVisibility; a tap on it collapses
     * the product panel through handleClick.
     */
    private TransparentPanel tlp;
    private LinearLayout ll_products, ll_cartinfo;
    /**
     * Package-private so MessageClickListener can read its BI view when the advice row is tapped.
     */
    YitLinearLayout ll_message;
    /**
     * Cast from the constructor's context; MessageClickListener also navigates from it.
     */
    FoodActivity activity;

    private YitTextView tv_submit, tv_price, tvMessage, tvMessageMore;
    private RichView richMessage;
    private Badge wgt_badge;

    /**
     * Last cart loaded by loadCart; null until the first successful load, and read by changeSkuNum
     * and checkout.
     */
    private CUS_Api_CART_CartResponse cartResponse;
    private CartProFragment cartProFrg;
    private CartActProFragment actProFrg;
    private CustomViewPager viewPager;

    public ShoppingCarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.wgt_fd_shoppingcar_view, null);
        addView(view);
        // Throws ClassCastException unless the view is created with a FoodActivity context.
        activity = (FoodActivity) context;
        bindViews();
    }

    /**
     * Looks up the child views, routes clicks on the overlay, cart info bar and submit button to
     * this view's onClick, and installs the two cart fragments in the pager; must run before any
     * other method touches these fields.
     */
    void bindViews() {
        tlp = findViewById(R.id.ll_fd_sc_transparent);
        ll_products = findViewById(R.id.ll_fd_sc_pro);
        ll_cartinfo = findViewById(R.id.ll_fd_sc_cartinfo);
        tvMessage = findViewById(R.id.tv_fd_sc_message);
        tvMessageMore = findViewById(R.id.tv_fd_sc_message_more);
        richMessage = findViewById(R.id.rich_fd_sc_message);
        ll_message = findViewById(R.id.ll_fd_sc_message);
        tv_submit = findViewById(R.id.tv_fd_sc_submit);
        wgt_badge = findViewById(R.id.wgt_fd_badge);
        tv_price = findViewById(R.id.tv_fd_sc_price);
        RecyclerView proRv = findViewById(R.id.recy_cart_pro);
        viewPager = findViewById(R.id.wgt_cart_viewpager);
        viewPager.setScanScroll(false);

        tlp.setOnClickListener(this);
        // Android marks a view clickable even when the listener is null, so taps on the product
        // list are consumed by it and nothing runs.
        ll_products.setOnClickListener(null);
        ll_cartinfo.setOnClickListener(this);
        tv_submit.setOnClickListener(this);

        // Page order matters: index 0 is the cart product list and index 1 the activity products,
        // as showProductsTab and showActivity assume.
        List<Fragment> fragments = new ArrayList<>();
        cartProFrg = new CartProFragment();
        actProFrg = new CartActProFragment();
        fragments.add(cartProFrg);
        fragments.add(actProFrg);
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(activity.getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
    }

    public void showProductsTab(){
        viewPager.setCurrentItem(0);
    }

    /**
     * Switches to the second pager page, then asks that fragment to load products for the given
     * flash activity id.
     */
    public void showActivity(int flashActId) {
        viewPager.setCurrentItem(1);
        if (actProFrg != null)
            actProFrg.loadActPro(flashActId);
    }

    public CUS_Api_CART_CartResponse getCartEntity() {
        return cartResponse;
    }

    /**
     * Reloads without forcing a list rebuild: false is passed on to CartProFragment.refreshList.
     */
    public void refresh() {
        loadCart(false);
    }

    public void clearCart() {
        // A true result shows a success toast, reloads the cart and refreshes the activity's menu;
        // a false result or a failure only shows a toast.
        CartSkuHelper.clearCart(new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean b) {
                if (b) {
                    ToastUtils.show(activity, "清除成功");
                    refresh();
                    activity.refreshMenu();
                } else {
                    ToastUtils.show(activity, "购物车清除失败");
                }
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                ToastUtils.show(activity, simpleMsg.getMessage());
            }
        });
    }

    public void setProductsVisibility(int visibility) {
        tlp.setVisibility(visibility);
        ll_products.setVisibility(visibility);
    }

    /**
     * changeNum is a delta. It becomes the absolute quantity sent to the server by adding the
     * quantity of every loaded cart line with the same skuId and productId; for example, a line at
     * quantity 3 with changeNum -1 sends 2. If no cart is loaded or its list is empty, the delta
     * is sent as is.
     */
    public void changeSkuNum(final int skuId, final int productId, int changeNum, final CartChangeNumView cartChangeNumView) {
        if (cartResponse != null && !StringUtils.isEmpty(cartResponse.getList())) {
            for (CartItem item : cartResponse.getList()) {
                // Lines without a SKU response are skipped.
                if (item.getApi_cart_cartSkuResponse() == null) continue;
                if (skuId == item.getApi_cart_cartSkuResponse().skuId && productId == item.getApi_cart_cartSkuResponse().productId) {
                    changeNum += item.getApi_cart_cartSkuResponse().quantity;
                }
            }
        }

        // The loading indicator spans the request through onStart and onComplete; a true result
        // reloads the cart, a false one shows an error toast.
        CartSkuHelper.updateSkuNum(StringUtils.parseNumber(activity.storeId), productId, skuId, changeNum, new ApiCallback<Boolean>() {
            @Override
            public void onStart() {
                activity.showLoading("");
            }

            @Override
            public void onComplete() {
                activity.hideLoading();
            }

            @Override
            public void onSuccess(Boolean b) {
                if (b) {
                    refresh();
                } else {
                    ToastUtils.show(activity, "出错啦");
                }
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                ToastUtils.show(activity, simpleMsg.getMessage());
            }
        });
    }

    /**
     * Does nothing when no user is logged in, so no callback fires and cartResponse keeps its old
     * value. On success the entity is stored before updateCart runs, so changeSkuNum and checkout
     * see the same cart as the screen; refreshList is forwarded to CartProFragment.refreshList.
     */
    public void loadCart(final boolean refreshList) {
        if (!AppSession.getInstance().isLogin()) return;
        CartSkuHelper.getCart(StringUtils.parseNumber(activity.storeId), new ApiCallback<CUS_Api_CART_CartResponse>() {
            @Override
            public void onSuccess(CUS_Api_CART_CartResponse entity) {
                if (entity != null) {
                    cartResponse = entity;
                    updateCart(entity.getApi_cart_cartResponse(), entity.getApi_cart_adviseBuyResponse(), refreshList);
                } else {
                    ToastUtils.show(activity, "未知错误");
                }
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                ToastUtils.show(activity, simpleMsg.getMessage());
            }
        });
    }

    /**
     * 更新购物车布局内容
     */
    public void updateCart(CartResponse cartResponse, AdviseBuyResponse advise, boolean refreshList) {
        // A positive totalCount shows the info bar; otherwise the bar, product panel and overlay
        // are all hidden and the advice row is left as it was.
        if (cartResponse.totalCount > 0) {
            ll_cartinfo.setVisibility(VISIBLE);
            // The total goes on the first line; a positive discount adds a second, grey line at
            // 0.8 of the text size.
            tv_price.setText("¥" + PriceUtils.format(cartResponse.totalPrice));
            if (cartResponse.discountAmount > 0) {
                tv_price.append("\n");
                SpannableString ss = SpanUtils.color("本单已优惠¥" + PriceUtils.format(cartResponse.discountAmount) + "元", "#999999");
                SpanUtils.relativeSize(ss, (float) 0.8);
                tv_price.append(ss);
            }
            wgt_badge.setCountWithLimit(cartResponse.totalCount, 1000);

            // The advice row is hidden when there is no advice or its message is blank.
            if (advise == null || StringUtils.isBlank(advise.message)) {
                ll_message.setVisibility(GONE);
            } else {
                ll_message.setVisibility(VISIBLE);
                // A message not already starting with <p> is wrapped, so "Save 5" becomes "<p>Save
                // 5</p>" before RichView renders it at size 13.
                if (advise.message.startsWith("<p>")) {
                    richMessage.loadData(advise.message, 13f);
                } else {
                    richMessage.loadData("<p>" + advise.message + "</p>", 13f);
                }
                // For a logged-in VIP the label follows the VIP type: experience status 1 wins
                // over share status 1, and any other VIP gets the plain VIP label. Non-VIP users
                // also get the plain label, so tvMessage ends up visible on every path.
                if (AppSession.getInstance().isLogin() && AppSession.getInstance().getUserVipInfo().vipInfo.isVip) {
                    tvMessage.setVisibility(GONE);
                    tvMessageMore.setVisibility(GONE);
                    //体验vip
                    if (AppSession.getInstance().getUserVipInfo().vipInfo.vipExperienceStatus == 1) {
                        tvMessage.setText("体验VIP");
                        tvMessage.setVisibility(VISIBLE);
                    }
                    //共享vip
                    else if (AppSession.getInstance().getUserVipInfo().vipInfo.vipShareStatus == 1) {
                        tvMessage.setText("共享VIP");
                        tvMessage.setVisibility(VISIBLE);
                    } else {
                        tvMessage.setText("VIP");
                        tvMessage.setVisibility(VISIBLE);
                    }
                } else {
                    tvMessage.setText("VIP");
                    tvMessage.setVisibility(VISIBLE);
                }
                // The more marker and the row's click listener are reset before the link is
                // checked, so advice without a link does not keep a listener from an earlier
                // update.
                tvMessageMore.setVisibility(GONE);
                ll_message.setOnClickListener(null);
                AdviseBuyLink info = advise.link;
                // Only a link with a non-blank URL makes the row tappable; the spm is set on the
                // row's BI view before the listener is attached.
                if (info != null && !StringUtils.isBlank(info.url)) {
//                vip更多内容
                    tvMessageMore.setVisibility(VISIBLE);
                    ll_message.getBiview().setSpm(advise.spm);
                    ll_message.setOnClickListener(new MessageClickListener(this, advise));
                }
            }
        } else {
            ll_cartinfo.setVisibility(GONE);
            ll_products.setVisibility(GONE);
            tlp.setVisibility(GONE);
        }
        // Runs in both branches, so the product fragment refreshes even when the cart is empty.
        cartProFrg.refreshList(refreshList);
    }

    /**
     * selectedSkuIds is shared static state; it is cleared first so IDs from an earlier checkout
     * do not carry over, then filled with every selected SKU. Expects cartResponse to have been
     * loaded.
     */
    private void checkout() {
        CheckoutSkuStore.selectedSkuIds.clear();
        boolean containsSelectedSku = false;
        if (!StringUtils.isEmpty(cartResponse.getList())) {
            for (CartItem item : cartResponse.getList()) {
                if (item.getApi_cart_cartSkuResponse() == null) continue;
                if (item.getApi_cart_cartSkuResponse().selected) {
                    containsSelectedSku = true;
                    CheckoutSkuStore.selectedSkuIds.add(item.getApi_cart_cartSkuResponse().skuId);
                }
            }
        }
        // With nothing selected, the user gets a toast and the list stays empty.
        if (!containsSelectedSku) {
            ToastUtils.show(activity, "当前没有可结算的商品");
            return;
        }

        // A closed store shows the activity's closed dialog instead of navigating; a null
        // storeInfo is treated as open.
        if (activity.storeInfo != null && !activity.storeInfo.isOpen) {
            activity.showClosedDialog(activity.storeInfo);
            return;
        }

        // The checkout page URL is built from the configured base URL and the activity's storeId.
        String checkOutUrl = UrlConfig.baseUrl + "/r/checkout?storeId=" + activity.storeId;
        Navigator.navigate(activity, checkOutUrl, 203);
    }

    @Override
    protected void onFinishInflate() {
        // Loads the cart once the view has been inflated from XML.
        super.onFinishInflate();
        refresh();
    }

    private static JoinPoint.StaticPart onClickPointcut;

    static {
        initPointcuts();
    }

    // AspectJ join point used to route onClick through the click aspect
    private static void initPointcuts() {
        Factory b = new Factory("ShoppingCarView.java", ShoppingCarView.class);
        onClickPointcut = b.makeSJP("method-execution", b.makeMethodSig("1", "onClick", "com.dorsavex.module.food.modules.cart.widgets.ShoppingCarView", "android.view.View", "v", "", "void"), 333);
    }

    @Override
    public void onClick(View v) {
        // The click is wrapped with this view, the tapped view and a join point in a
        // ViewClickClosure and passed to the dispatcher's aroundViewClick.
        AspectDispatcher.aspectOf().aroundViewClick(new ViewClickClosure(new Object[]{this, v, Factory.makeJP(onClickPointcut, this, this, v)}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Dispatches on the tapped view's id: the overlay hides the product panel, submit logs a BI
     * click and runs checkout, and the cart info bar logs a BI click and toggles the panel.
     * Static, so the view arrives as a parameter.
     */
    static final void handleClick(ShoppingCarView shoppingCarView, View v, JoinPoint joinPoint) {
        if (v.getId() == R.id.ll_fd_sc_transparent) {
            shoppingCarView.setProductsVisibility(GONE);
        } else if (v.getId() == R.id.tv_fd_sc_submit) {
            BiTracker.get().track(BiHelper.createClickEvent(shoppingCarView.tv_submit, "2.s807.s816.s818"));
            shoppingCarView.checkout();
        } else if (v.getId() == R.id.ll_fd_sc_cartinfo) {
            BiTracker.get().track(BiHelper.createClickEvent(v, "2.s807.s815.s33"));

            // The toggle reads ll_products alone; setProductsVisibility then sets the overlay to
            // the same state.
            if (shoppingCarView.ll_products.getVisibility() == GONE) {
                shoppingCarView.setProductsVisibility(VISIBLE);
            } else {
                shoppingCarView.setProductsVisibility(GONE);
            }
        }
    }
}
