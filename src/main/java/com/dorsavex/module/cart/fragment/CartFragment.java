/*
 * Shopping cart screen: it loads the cart and a recommendation list from CartApi and shows both in
 * one RecyclerView driven by a DelegateAdapter. That adapter combines a loading/empty/error
 * adapter, the cart adapter and, once recommendations arrive, a header and a recommendation
 * adapter. The public item actions (count change, delete, select all, collect, spec change) each
 * send one request, show a loading message and reload the cart when the server answers true.
 * cartItems and cartData are shared by the adapter, the helper click listeners and submitCart, and
 * a successful load refreshes both. onActivityResult and trackFirstPageView decide when to reload,
 * and skipNextRefresh suppresses one page-view refresh after a returned result.
 */
package com.dorsavex.module.cart.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.a.i;
import com.dorsavex.lib.xrefresh.XRefreshView;
import com.dorsavex.m.app.client.api.model.CartSkuChange;
import com.dorsavex.m.app.client.api.model.CartSkuInfo;
import com.dorsavex.m.app.client.api.resp.RecommendProduct;
import com.dorsavex.m.app.client.api.model.RecommendProductList;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.module.cart.R;
import com.dorsavex.module.cart.adapter.CartProAdapter;
import com.dorsavex.module.cart.adapter.LoadingAdapter;
import com.dorsavex.module.cart.api.CartApi;
import com.dorsavex.module.cart.model.CartEntity;
import com.dorsavex.module.cart.model.CartItem;
import com.dorsavex.module.cart.model.CartSkuItem;
import com.dorsavex.module.cart.widget.CitySelector;
import com.milania.common.base.app.AppInfo;
import com.milania.common.base.app.SafetyBroadcastReceiver;
import com.milania.common.base.fragment.BaseFragment;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.modules.navigator.Navigator2;
import com.milania.common.modules.recommend.adapter.CommonRecommendProductAdapter;
import com.milania.common.modules.webconfig.tabbar.TabBarConfigEntity;
import com.milania.common.utils.PriceUtils;
import com.milania.common.utils.RouterUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.PullRefreshHeader;
import com.milania.common.widgets.SelectBtnView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitRecyclerView;
import com.milania.common.widgets.YitTextView;
import com.milania.common.widgets.richtext.RichView;
import com.milania.utils.ActivityLauncher;
import com.milania.utils.AppConstants;
import com.milania.utils.IntentChecks;
import com.milania.utils.ListUtils;
import com.milania.utils.LogUtils;
import com.milania.utils.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CartFragment extends BaseFragment {
    @BindView(com.dorsavex.module.cart.R.id.ll_vipDiscountTipString)
    LinearLayout ll_vipDiscountTipString;
    @BindView(2131493264)
    YitTextView tv_cart_viptip_icon;
    @BindView(2131493265)
    YitTextView tv_cart_viptip_more;
    @BindView(2131493266)
    RichView tv_vipDiscountTipString;
    @BindView(2131493270)
    TextView tv_title;
    @BindView(2131493127)
    YitIconTextView wgt_back;
    @BindView(2131493111)
    RelativeLayout rl_head;
    @BindView(2131493262)
    CitySelector wgt_city_selector;
    @BindView(com.dorsavex.module.cart.R.id.mRvContent)
    YitRecyclerView mRvContent;
    @BindView(com.dorsavex.module.cart.R.id.mXrvContent)
    XRefreshView mXrvContent;
    /**
     * Header of the recommendation block. It stays null until the first non-empty recommendation
     * result, and loadRecommend relies on that to build the recommendation section only once.
     */
    View headerView;
    @BindView(com.dorsavex.module.cart.R.id.tv_title_center)
    YitTextView tv_title_center;
    @BindView(com.dorsavex.module.cart.R.id.tv_select_all)
    SelectBtnView tv_select_all;
    @BindView(com.dorsavex.module.cart.R.id.tv_select_all_text)
    YitTextView tv_select_all_text;
    @BindView(com.dorsavex.module.cart.R.id.ll_cart_select_all)
    LinearLayout ll_cart_select_all;
    @BindView(com.dorsavex.module.cart.R.id.ll_cart_bottom)
    LinearLayout ll_cart_bottom;
    @BindView(com.dorsavex.module.cart.R.id.tv_activityDiscount)
    YitTextView tv_activityDiscount;
    @BindView(com.dorsavex.module.cart.R.id.tv_actualPayPrice)
    YitTextView tv_actualPayPrice;

    /**
     * Registered in initView and unregistered in onDestroy; it reacts to logout broadcasts.
     */
    LoginBroadcastReceiver loginReceiver;

    CommonRecommendProductAdapter recommendAdapter;
    /**
     * Backing list given to recommendAdapter; loadRecommend refills it in place, so the adapter
     * keeps the same list object.
     */
    List<RecommendProduct> recommendProducts = new ArrayList<>();
    /**
     * CartProAdapter is given this same list in initView. It is cleared and refilled in place
     * rather than replaced, so the adapter sees each change once notifyDataSetChanged runs.
     */
    List<CartItem> cartItems = new ArrayList<>();
    /**
     * Last cart returned by the server. It is null until the first successful load, and the
     * adapter observer checks for that before it updates the select-all row.
     */
    CartEntity cartData;
    CartProAdapter cartProAdapter;
    DelegateAdapter delegateAdapter;
    LoadingAdapter loadingAdapter;
    /**
     * SKU whose spec page is open. openSpecSelector sets it, onSpecResult compares against it, and
     * it is cleared when the change request ends or the match fails.
     */
    private CartSkuInfo editingItem;
    /**
     * Request code for the spec page; onActivityResult applies the result only for this code.
     */
    private final int REQUEST_SPEC_CODE = 60;
    public final int REQUEST_REFRESH_CODE = 61;
    public final int REQUEST_COUPON_CODE = 62;
    /**
     * Evaluates to 63 (61 + 2); onActivityResult treats it the same as REQUEST_REFRESH_CODE.
     */
    public final int REQUEST_ADDRESS_CODE = REQUEST_REFRESH_CODE + 2;
    /**
     * Maps a SKU id to its coupon-checked flag, taken from the last cart that carried coupon info;
     * isCouponChecked reads it.
     */
    private HashMap<Integer, Boolean> couponMap;

    @Override
    public int getLayoutViewId() {
        return com.dorsavex.module.cart.R.layout.fragment_cart;
    }

    @Override
    public String getNavigatorPath() {
        // Prefers a non-blank "path" argument, then the host activity's own path. The activity is
        // only consulted when arguments exist; otherwise the superclass path is returned.
        String path = null;
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            path = bundle.getString("path");
            if (!TextUtils.isEmpty(path)) return path;

            if (baseActivity != null && !TextUtils.isEmpty(baseActivity.getNavigatorPath())) {
                return baseActivity.getNavigatorPath();
            }
        }
        return super.getNavigatorPath();
    }

    @Override
    public void initView(View view) {
        // Binding must come first, because every view field used below is null until ButterKnife
        // fills it.
        ButterKnife.bind(this, view);
        loginReceiver = new LoginBroadcastReceiver();
        // Paired with the unregister call in onDestroy.
        ActivityLauncher.registerReceiver(context, loginReceiver);
        this.updateTitleBar();
        wgt_back.setOnClickListener(new CartFragment$1(this));

        mXrvContent.setCustomHeaderView(new PullRefreshHeader(baseActivity));
        mXrvContent.setPinnedTime(1500);
        // Only pull-to-refresh is used: load-more is switched off, and onLoadMore below does
        // nothing.
        mXrvContent.setPullLoadEnable(false);
        mXrvContent.setAutoLoadMore(false);
        mXrvContent.setXRefreshViewListener(new XRefreshView.RefreshListener() {
            @Override
            public void onRefresh(boolean pullRefresh) {
                refreshAll();
            }

            @Override
            public void onLoadMore(boolean pullRefresh) {

            }
        });
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(context);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        loadingAdapter = new LoadingAdapter(context);
        delegateAdapter.a(loadingAdapter);

        // CartProAdapter receives the cartItems list object itself, so refilling cartItems in
        // loadCart is what changes its rows.
        cartProAdapter = new CartProAdapter(new i(0), context, this, cartItems);
        delegateAdapter.a(cartProAdapter);
        mRvContent.setHasFixedSize(true);
        mRvContent.setLayoutManager(virtualLayoutManager);
        mRvContent.setAdapter(delegateAdapter);
        // Each change notification from the cart adapter re-syncs the select-all row from
        // cartData; nothing happens before the first load.
        cartProAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (null != cartData) {
                    updateSelectAllView(cartData.getSelectSkuCount(), cartData.hasValidItems(), cartData.isAllSelected());
                }
            }
        });

        wgt_city_selector.setOnCitySelectListenner(new CitySelector.OnCitySelectListener() {
            @Override
            public void onCitySelected(String province) {
                // A city selection reloads the cart scrolled to the top but leaves the
                // recommendations alone.
                loadCart(true);
            }
        });
    }

    @Override
    public void onDestroy() {
        ActivityLauncher.unregisterReceiver(context, loginReceiver);
        super.onDestroy();
    }

    /**
     * On a logout broadcast, empties the visible cart and hides the city selector and the bottom
     * bar. Other broadcasts are ignored, and so is a logout while the cart is already empty.
     */
    public class LoginBroadcastReceiver extends SafetyBroadcastReceiver {
        @Override
        public void onSafeReceive(Context context, Intent intent) {
            if (IntentChecks.isLogout(intent)) {
                if (!ListUtils.isEmpty(cartItems)) {
                    cartItems.clear();
                    cartProAdapter.notifyDataSetChanged();
                    wgt_city_selector.setVisibility(View.GONE);
                    ll_cart_bottom.setVisibility(View.GONE);
                }
            }
        }
    }

    private void updateTitleBar() {
        TabBarConfigEntity item = null;

        // A TabBarConfigEntity under "tbar" means the cart is shown as a tab. The back button and
        // left title are then hidden, and the centered title takes its colors from the config,
        // falling back to a white background and black text.
        if (null != this.getArguments() && this.getArguments().getSerializable("tbar") instanceof TabBarConfigEntity) {
            item = (TabBarConfigEntity) (this.getArguments().getSerializable("tbar"));
        }

        if (null != item) {
            this.tv_title.setVisibility(View.GONE);
            this.wgt_back.setVisibility(View.GONE);
            this.tv_title_center.setVisibility(View.VISIBLE);
            this.rl_head.setVisibility(item.isHiddenTitleBar() ? View.GONE : View.VISIBLE);
            this.rl_head.setBackgroundColor(ListUtils.parseColor(item.getTitlebarBgColor(), "#FFFFFF"));
            this.tv_title_center.setTextColor(ListUtils.parseColor(item.getTitlebarTextColor(), "#000000"));
            // The explicit title bar text wins; when it is blank, the tab's name is used.
            if (ListUtils.isBlank(item.getTitlebarTitleText())) {
                this.tv_title_center.setText(item.getName());
            } else {
                this.tv_title_center.setText(item.getTitlebarTitleText());
            }

        } else {
            this.tv_title.setVisibility(View.VISIBLE);
            this.wgt_back.setVisibility(View.VISIBLE);
            this.tv_title_center.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the cart scrolled to the top and reloads the recommendations; the two requests run
     * independently.
     */
    final void refreshAll() {
        loadCart(true);
        loadRecommend();
    }

    /**
     * Fetches the cart. scroll2Top decides whether a successful, non-empty load jumps back to the
     * first row.
     */
    final void loadCart(final boolean scroll2Top) {
        ApiCallback cartCallback = new ApiCallback<CartEntity>() {
            @Override
            public void onStart() {
                // The full loading state only appears when nothing is on screen yet, so a reload
                // keeps the current rows visible.
                if (ListUtils.isEmpty(cartItems)) {
                    loadingAdapter.showLoading();
                }
            }

            @Override
            public void onSuccess(CartEntity entity) {
                // A null entity is treated as an empty cart.
                if (entity == null) {
                    showStateView("empty");
                } else {
                    cartData = entity;
                    // bindCartData runs before cartItems is refilled, which is fine because it
                    // reads items from the entity, not from cartItems.
                    bindCartData(cartData);
                    cartItems.clear();
                    cartItems.addAll(entity.getItems());
                    // cartItems is already cleared at this point, so showStateView shows the empty
                    // view rather than a toast.
                    if (ListUtils.isEmpty(cartItems)) {
                        showStateView("empty");
                        cartProAdapter.notifyDataSetChanged();
                    } else {
                        loadingAdapter.hideLoading();
                        cartProAdapter.notifyDataSetChanged();
                        // The jump to the top is skipped when the list has no child views yet.
                        if (scroll2Top && mRvContent.getChildCount() > 0)
                            mRvContent.scrollToPosition(0);
                    }
                }
            }

            @Override
            public void onFailure(SimpleMsg _msg) {
                // If items are already shown, the message appears as a toast; otherwise it
                // replaces the list with an error view.
                showStateView(_msg.getMessage());
            }

            @Override
            public void onEnd() {
                // Stops the pull-refresh indicator however the request finished.
                mXrvContent.stopRefresh();
                mXrvContent.stopLoadMore();
            }
        };
        CartApi.getCart(cartCallback);
    }

    /**
     * Hides the city selector and the bottom bar in every case. The literal "empty" selects the
     * empty view with a shopping button (CartFragment$14); any other text is shown as an error
     * with a retry button (CartFragment$15).
     */
    private void showStateView(String msg) {
        wgt_city_selector.setVisibility(View.GONE);
        ll_cart_bottom.setVisibility(View.GONE);
        if (!ListUtils.isEmpty(cartItems)) {
            ToastUtils.show(baseActivity, msg);
            return;
        }

        if ("empty".equals(msg)) {
            loadingAdapter.showEmpty("这里有全球一万件好东西", com.dorsavex.module.cart.R.mipmap.icon_cart_empty, "去挑选", new CartFragment$14(this));
        } else {
            loadingAdapter.showError(msg, new CartFragment$15(this));
        }
    }

    /**
     * Fills the VIP tip, the coupon map and the bottom bar from a loaded cart; loadCart calls it
     * after setting cartData, which the coupon check reads.
     */
    private void bindCartData(CartEntity cartEntity) {
        if (cartEntity.hasAdviseBuyInfo()) {
            if (cartEntity.getAdviseBuyEntity() != null && !ListUtils.isBlank(cartEntity.getAdviseBuyEntity().tip)) {
                ll_vipDiscountTipString.setVisibility(View.VISIBLE);

                // The tip is rendered as HTML at size 13. It is wrapped in a paragraph tag unless
                // it already starts with one.
                if (cartEntity.getAdviseBuyEntity().tip.startsWith("<p>"))
                    tv_vipDiscountTipString.setHtmlText(cartEntity.getAdviseBuyEntity().tip, 13f);
                else
                    tv_vipDiscountTipString.setHtmlText("<p>" + cartEntity.getAdviseBuyEntity().tip + "</p>", 13f);

                // For a logged-in VIP, the label follows trialVip first, then sharedVip (each
                // matched on the value 1), and otherwise reads plain VIP. Any other user also gets
                // the plain VIP label.
                if (AppInfo.getInstance().isLogin()
                        && AppInfo.getInstance().getUserVipInfo().detail.isVip) {
                    tv_cart_viptip_icon.setVisibility(View.GONE);
                    if (AppInfo.getInstance().getUserVipInfo().detail.trialVip == 1) {
                        tv_cart_viptip_icon.setText("体验VIP");
                        tv_cart_viptip_icon.setVisibility(View.VISIBLE);
                    } else if (AppInfo.getInstance().getUserVipInfo().detail.sharedVip == 1) {
                        tv_cart_viptip_icon.setText("共享VIP");
                        tv_cart_viptip_icon.setVisibility(View.VISIBLE);
                    } else {
                        tv_cart_viptip_icon.setText("VIP");
                        tv_cart_viptip_icon.setVisibility(View.VISIBLE);
                    }


                } else {
                    tv_cart_viptip_icon.setText("VIP");
                    tv_cart_viptip_icon.setVisibility(View.VISIBLE);
                    tv_cart_viptip_more.setVisibility(View.VISIBLE);
                }
                tv_cart_viptip_more.setVisibility(View.GONE);
                // The listener is cleared first, so a tip without a link cannot keep the listener
                // from an earlier load. A non-blank link URL makes the bar clickable again.
                ll_vipDiscountTipString.setOnClickListener(null);
                if (cartEntity.getAdviseBuyEntity().link != null && !ListUtils.isBlank(cartEntity.getAdviseBuyEntity().link.url)) {

                    tv_cart_viptip_more.setVisibility(View.VISIBLE);
                    ll_vipDiscountTipString.setOnClickListener(new CartFragment$16(this, cartEntity));
                }
            } else {
                ll_vipDiscountTipString.setVisibility(View.GONE);
            }
        }
        // couponMap is replaced only when the cart carries coupon info, so a cart without it keeps
        // the previous map.
        if (cartData.hasCouponInfo()) {
            this.couponMap = cartData.getMapCoupon();
            cartProAdapter.notifyDataSetChanged();
        }
        if (!ListUtils.isEmpty(cartEntity.getItems())) {
            ll_cart_bottom.setVisibility(View.VISIBLE);
            // Prices go through PriceUtils.formatPrice with a yen sign. The total-and-discount
            // line only appears when activityDiscount is above zero.
            tv_actualPayPrice.setText("¥" + PriceUtils.formatPrice(cartEntity.getBaseData().actualPayPrice));
            if (cartEntity.getBaseData().activityDiscount > 0) {
                tv_activityDiscount.setVisibility(View.VISIBLE);
                tv_activityDiscount.setText("总额¥" + PriceUtils.formatPrice(cartEntity.getBaseData().totalPrice)
                        + " 立减¥" + PriceUtils.formatPrice(cartEntity.getBaseData().activityDiscount));
            } else {
                tv_activityDiscount.setVisibility(View.GONE);
            }

            // The server's showCitySelector flag decides whether the selector is shown.
            if (cartEntity.getBaseData().showCitySelector) {
                wgt_city_selector.show();
            } else {
                wgt_city_selector.setVisibility(View.GONE);
            }
        } else {
            ll_cart_bottom.setVisibility(View.GONE);
        }

    }

    /**
     * Returns the stored flag for skuId. It returns false when no coupon map exists yet or the SKU
     * is not in it.
     */
    public boolean isCouponChecked(int skuId) {
        if (this.couponMap != null) {
            if (this.couponMap.containsKey(skuId)) {
                return this.couponMap.get(skuId);
            }
        }
        return false;
    }

    private void loadRecommend() {
        //加载推荐数据
        ApiCallback recommendCallback = new ApiCallback<RecommendProductList>() {
            @Override
            public void onSuccess(RecommendProductList entity) {
                // An empty product list leaves the earlier recommendations on screen.
                if (!ListUtils.isEmpty(entity.products)) {

                    // Only the first non-empty result builds the header and the recommendation
                    // adapter; later results just refill recommendProducts.
                    if (headerView == null) {
                        headerView = LayoutInflater.from(context).inflate(com.dorsavex.module.cart.R.layout.item_cart_recommend_title, null);
                        delegateAdapter.a(DelegateAdapter.simpleAdapter(headerView, new i()));
                        recommendAdapter = new CommonRecommendProductAdapter(context);
                        recommendAdapter.setData(recommendProducts);
                        delegateAdapter.a(recommendAdapter);
                        delegateAdapter.notifyDataSetChanged();
                    }
                    // Refilling in place works because recommendAdapter was given this same list.
                    recommendProducts.clear();
                    recommendProducts.addAll(entity.products);
                    recommendAdapter.notifyDataSetChanged();
                }
            }
        };
        CartApi.getRecommendProducts(recommendCallback);
    }

    /**
     * Validates a quantity change before sending it. An unchanged count returns at once, a raise
     * of exactly one needs canAddSku, and a lowering needs canCutSku and a count of at least 1. A
     * blocked change shows the item's reason as a toast.
     */
    public void changeSkuCount(CartSkuItem skuEntity, int count) {
        if (skuEntity.getBaseData().count < count) {
            // Only a raise of exactly one consults canAddSku: a change from 2 to 3 is checked, a
            // change from 2 to 5 is not.
            if ((count - skuEntity.getBaseData().count != 1) || (skuEntity.canAddSku())) {

            } else {
                ToastUtils.show(baseActivity, skuEntity.getCanAddSku_NotReson());
                return;
            }
        } else if (skuEntity.getBaseData().count > count) {
            if (skuEntity.canCutSku()) {
                if (count <= 0) {
                    ToastUtils.show(baseActivity, "最小购买数量为1");
                    return;
                }
            } else {
                ToastUtils.show(baseActivity, skuEntity.getCanCutSku_NotReson());
                return;
            }
        } else {
            return;
        }

        // Counts above maxBuyCount are clamped down; with maxBuyCount 5, a requested 8 is sent as
        // 5.
        if (count > skuEntity.getBaseData().maxBuyCount) {//超出限购数量之后，显示当前限购数量的最大值。
            count = skuEntity.getBaseData().maxBuyCount;
        }
        ApiCallback callback = new ApiCallback<Boolean>() {
            @Override
            public void onStart() {
                baseActivity.showLoading("请稍等");
            }


            @Override
            public void onSuccess(Boolean entity) {
                if (entity) {
                    loadCart(false);
                } else {
                    ToastUtils.show(baseActivity, "修改失败");
                }
            }

            @Override
            public void onEnd() {
                baseActivity.hideLoading();
            }

            @Override
            public void onFailure(SimpleMsg _msg) {
                ToastUtils.show(baseActivity, _msg.getMessage());
            }
        };
        // The item id and the activity id identify the cart row. A true response reloads the cart
        // without scrolling.
        CartApi.updateSkuCount(skuEntity.getBaseData().itemId, skuEntity.getActityId(), count, callback);
    }

    /**
     * The dialog is dismissed in onStart, as soon as the request begins, not when it finishes.
     */
    public void deleteSku(final Dialog dialog, String skuItemId, int actityId) {
        ApiCallback callback = new ApiCallback<Boolean>() {
            @Override
            public void onStart() {
                dialog.dismiss();
                baseActivity.showLoading("请稍等");
            }


            @Override
            public void onSuccess(Boolean entity) {
                if (entity) {
                    loadCart(false);
                } else {
                    ToastUtils.show(baseActivity, "删除失败");
                }
            }

            @Override
            public void onEnd() {
                baseActivity.hideLoading();
            }

            @Override
            public void onFailure(SimpleMsg _msg) {
                ToastUtils.show(baseActivity, _msg.getMessage());
            }
        };
        CartApi.deleteSku(skuItemId, actityId, callback);
    }

    /**
     * Asks for confirmation before deleting invalid items. The first button runs CartFragment$4
     * and the second has no listener. An empty cart shows no dialog.
     */
    public void deleteInvalidItems() {
        //确认删除
        if (ListUtils.isEmpty(cartItems)) return;
        showDialog("确定删除全部失效商品？", "删除", new CartFragment$4(this), "暂不", null);
    }

    /**
     * Removes one item; invlaidType and bToMyLove are passed straight to CartApi.removeItem.
     */
    public void removeItem(final String itemId, final int invlaidType, final boolean bToMyLove) {
        ApiCallback callback = new ApiCallback<Boolean>() {
            @Override
            public void onStart() {
                baseActivity.showLoading("请稍等");
            }


            @Override
            public void onSuccess(Boolean entity) {
                if (entity) {
                    loadCart(false);
                } else {
                    ToastUtils.show(baseActivity, "删除失败");
                }
            }

            @Override
            public void onEnd() {
                baseActivity.hideLoading();
            }

            @Override
            public void onFailure(SimpleMsg _msg) {
                ToastUtils.show(baseActivity, _msg.getMessage());
            }
        };
        CartApi.removeItem(itemId, invlaidType, bToMyLove, callback);
    }

    /**
     * Asks the server to select or clear all items. The checkbox only changes through the cart
     * reload that follows a true response.
     */
    public void selectAll(final boolean bSelectAll) {

        ApiCallback callback = new ApiCallback<Boolean>() {
            @Override
            public void onStart() {
                baseActivity.showLoading("请稍等");
            }


            @Override
            public void onSuccess(Boolean entity) {
                if (entity) {
                    loadCart(false);
                } else {
                    ToastUtils.show(baseActivity, "删除失败");
                }
            }

            @Override
            public void onEnd() {
                baseActivity.hideLoading();
            }

            @Override
            public void onFailure(SimpleMsg _msg) {
                ToastUtils.show(baseActivity, _msg.getMessage());
            }
        };

        CartApi.selectAll(bSelectAll, callback);
    }

    /**
     * Same pattern as the other item actions: a loading message, a reload on true, and a toast
     * otherwise.
     */
    public void collectItem(final int Spuid, final String Sizeid) {
        ApiCallback callback = new ApiCallback<Boolean>() {
            @Override
            public void onStart() {
                baseActivity.showLoading("请稍等");
            }


            @Override
            public void onSuccess(Boolean entity) {
                if (entity) {
                    loadCart(false);
                } else {
                    ToastUtils.show(baseActivity, "收藏失败");
                }
            }

            @Override
            public void onEnd() {
                baseActivity.hideLoading();
            }

            @Override
            public void onFailure(SimpleMsg _msg) {
                ToastUtils.show(baseActivity, _msg.getMessage());
            }
        };
        CartApi.collectItem(Spuid, Sizeid, callback);
    }

    /**
     * Remembers the SKU being edited and opens the spec page for a result under REQUEST_SPEC_CODE
     * (60). It passes the spu, sku, count and customize flag (1 or 0). A null item does nothing.
     */
    public void openSpecSelector(CartSkuInfo item) {
        if (item == null) return;

        editingItem = item;
        Navigator2
                .build("https://h5app.shop.example/apponly_selectspec_details.html")
                .withAnim(com.milania.common.R.anim.hold, com.milania.common.R.anim.hold)
                .withParam("spuId", editingItem.spuId)
                .withParam("shopcar_skuId", editingItem.skuId)
                .withParam("shopcar_count", editingItem.count)
                .withParam("isCustomize", item.customize ? 1 : 0)
                .startForResult(context, REQUEST_SPEC_CODE);
    }

    public void onSpecResult(Intent data) {
        // Any missing extra defaults to 0.
        int spuId = data.getIntExtra("spuId", 0);
        int skuId = data.getIntExtra("skuId", 0);
        int skuCount = data.getIntExtra("count", 0);
        int isCustomize = data.getIntExtra("customize", 0);

        // A result with no item being edited, or one for a different spuId, is rejected and clears
        // editingItem.
        if (editingItem == null || editingItem.spuId != spuId) {
            ToastUtils.show(baseActivity, "更换失败,商品匹配失败");
            editingItem = null;
            return;
        }

        // Nothing is sent when the sku, count and customize flag all match the edited item.
        if (spuId == editingItem.spuId
                && skuId == editingItem.skuId
                && skuCount == editingItem.count
                && isCustomize == (editingItem.customize ? 1 : 0)) {
            //没有改变数据则不处理
            return;
        }

        // Only a NUMBER limit clamps the count; with limitCount 3 and 5 picked, 3 is sent.
        if (editingItem.limitInfo != null && "NUMBER".equals(editingItem.limitInfo.limitType) && editingItem.limitInfo.limitCount < skuCount) {
            //超过限量时，直接调成最大限制的数量
            skuCount = editingItem.limitInfo.limitCount;
        }

        CartSkuChange shoppingCart = new CartSkuChange();
        shoppingCart.skuId = skuId;
        shoppingCart.spuId = spuId;
        shoppingCart.count = skuCount;
        shoppingCart.customize = isCustomize;
        shoppingCart.extraInfo = "";
        ApiCallback callback = new ApiCallback<Boolean>() {
            @Override
            public void onStart() {
                baseActivity.showLoading("请稍等");
            }


            @Override
            public void onSuccess(Boolean entity) {
                if (entity) {
                    loadCart(true);
                } else {
                    ToastUtils.show(baseActivity, "更换失败");
                }
            }

            @Override
            public void onEnd() {
                baseActivity.hideLoading();
                // editingItem is cleared here, after changeSku below has read its itemId while the
                // request was being built.
                editingItem = null;
            }

            @Override
            public void onFailure(SimpleMsg _msg) {
                ToastUtils.show(baseActivity, _msg.getMessage());
            }
        };
        CartApi.changeSku(editingItem.itemId, shoppingCart, callback);
    }

    @OnClick({com.dorsavex.module.cart.R.id.tv_select_all, com.dorsavex.module.cart.R.id.ll_cart_select_all})
    void onSelectAll() {
        // A disabled control ignores taps; otherwise the request asks for the opposite of the
        // current checked state.
        if (tv_select_all.isEnabled()) {
            BiTracker.trackClick(tv_select_all, "2.s13.s46.s0");
            selectAll(!tv_select_all.isChecked());
        }
    }

    /**
     * Called from the cart adapter observer. With valid items the checkbox mirrors bSelectAll;
     * without them it is disabled. A selectCount of 3 puts (3) in the label, while 0 shows the
     * select-all text.
     */
    void updateSelectAllView(int selectCount, boolean hasItems, boolean bSelectAll) {

        if (hasItems) {
            tv_select_all.setChecked(bSelectAll);
        } else {
            tv_select_all.setEnabled(false);
        }
        if (selectCount > 0) {
            tv_select_all_text.setText("已选（" + selectCount + "）");
        } else {
            tv_select_all_text.setText("全选");
        }
    }

    @OnClick({com.dorsavex.module.cart.R.id.tv_submitCart})
    void submitCart() {
        try {
            BiTracker.trackClick(tv_select_all, "2.s13.s1130.s818");
            if (ListUtils.isEmpty(cartItems)) {
                ToastUtils.show(baseActivity, "没有可以提交的商品");
                return;
            }
            String items_id = "", product_id = "";
            for (CartItem item : cartItems) {
                if (item.getType() == 2) {
                    CartSkuItem sku = item.getSkuInfo();
                    // Only rows that are both available and selected count; unselected rows are
                    // not checked for stock or limits.
                    if (sku.getBaseData().available && sku.getBaseData().selected) {
                        items_id += sku.getBaseData().itemId + "-";
                        product_id += sku.getBaseData().spuId + "_";
                        // A single selected row whose count is above its stock aborts with a toast
                        // and a reload.
                        if (sku.getBaseData().count > sku.getBaseData().stock) {
                            ToastUtils.show(baseActivity, "有商品库存不足，请修改数量");
                            loadCart(false);
                            return;
                        }
                        // A row over a NUMBER purchase limit aborts with a notice whose button
                        // runs CartFragment$9.
                        if (sku.getBaseData().limitInfo != null && "NUMBER".equals(sku.getBaseData().limitInfo.limitType) && sku.getBaseData().limitInfo.overLimit) {
                            showDialog("选中商品含有限购商品，请修改数量后去结算", "知道了", new CartFragment$9(this), "", null);
                            return;
                        }
                    }
                }
            }

            // items_id stays empty when no row was selected.
            if (ListUtils.isBlank(items_id)) {
                ToastUtils.show(baseActivity, "请至少选择一个产品");
                return;
            }

            // Trims the trailing separator: items 11 and 12 with spus 7 and 8 give "11-12" and
            // "7_8".
            items_id = items_id.substring(0, items_id.length() - 1);
            product_id = product_id.substring(0, product_id.length() - 1);

            String url = AppConstants.H5_HOST + "/checkout.html?item_ids=" + items_id + "&product_id=" + product_id + "&needLimit=false";
            RouterUtils.openUrl(context, url);
        } catch (Exception e) {
            LogUtils.logError("submitCart", e, true);
            ToastUtils.show(baseActivity, "未知错误");
        }


    }


    /**
     * Wraps content in a centered, dark-gray TextView and hands it to the activity's custom dialog
     * together with both button texts and listeners; a null listener is passed as is.
     */
    private void showDialog(final String content,
                            final String leftBtnStr, final View.OnClickListener leftBtnClick,
                            final String rightBtnStr, final View.OnClickListener rightBtnClick) {
        TextView view = new TextView(context);
        view.setText(content);
        view.setTextColor(Color.parseColor("#333333"));
        view.setGravity(Gravity.CENTER);
        view.setLineSpacing(1, 1.2f);

        this.baseActivity.showCustomDialog(view, leftBtnStr, leftBtnClick
                , rightBtnStr, rightBtnClick
                , false);
    }

    /**
     * Besides tracking, sets the status bar and decides how much to reload. A pending
     * skipNextRefresh is consumed without loading. A new BI view or an empty recommendation list
     * reloads everything; otherwise only the cart reloads, scrolled to the top.
     */
    @Override
    public void trackFirstPageView(boolean isNewBI) {
        super.trackFirstPageView(isNewBI);
        StatusBarUtils.setColor((Activity) this.getContext(), this.getResources().getColor(R.color.statubar_normal));
        StatusBarUtils.setLightMode((Activity) this.getContext());
        if (this.skipNextRefresh) {
            this.skipNextRefresh = false;
        } else if (isNewBI == true) {
            refreshAll();
        } else if (ListUtils.isEmpty(this.recommendProducts)) {
            refreshAll();
        } else {
            loadCart(true);
        }

    }

    @Override
    public void trackPageView() {
        // Always goes through trackFirstPageView with isNewBI false, so it reloads unless
        // skipNextRefresh is set.
        updatePageModel((Bundle) null);
        StatusBarUtils.setColor((Activity) this.getContext(), this.getResources().getColor(R.color.statubar_normal));
        StatusBarUtils.setLightMode((Activity) this.getContext());
        this.trackFirstPageView(false);
    }

    /**
     * Set by onActivityResult so that the next trackFirstPageView skips its reload; the
     * request-code branches there reload the cart themselves.
     */
    boolean skipNextRefresh = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns before touching any view when the views are not bound yet; the flag is not set
        // in that case.
        if (this.wgt_city_selector == null) {
            return;
        }
        skipNextRefresh = true;
        // The city selector only receives results while it is visible.
        if ((this.wgt_city_selector != null) && (this.wgt_city_selector.getVisibility() == View.VISIBLE)) {
            this.wgt_city_selector.handleActivityResult(requestCode, resultCode, data);
        }

        // The spec result is applied only with RESULT_OK. The refresh, address (63), coupon, 150
        // and 151 codes reload the cart whatever the result code.
        if (requestCode == REQUEST_SPEC_CODE && resultCode == Activity.RESULT_OK) {
            onSpecResult(data);
        } else if (requestCode == REQUEST_REFRESH_CODE
                || requestCode == REQUEST_ADDRESS_CODE) {
            loadCart(false);
        } else if (requestCode == 150 || requestCode == 151) {
            loadCart(false);
        } else if (requestCode == REQUEST_COUPON_CODE) {
            loadCart(false);
        }
    }
}
