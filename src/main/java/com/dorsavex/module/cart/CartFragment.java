/*
 * Shows the shopping cart and keeps it in step with the server. CartApi calls each return a fresh
 * CartData snapshot, and every success goes through applyCartData into refreshUi. refreshUi copies
 * the rows into cartItems, which CartProAdapter shares, and redraws the header, bottom bar and
 * selection bar. Selection outside editing is held on the server and changed per request. In
 * editing it is held locally in selectedCartItemIds until delete or collect sends it.
 * Recommendations load separately and are appended below the cart once. skipRefresh lets
 * onActivityResult stop the following onVisible from reloading twice.
 */
package com.dorsavex.module.cart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorsavex.m.app.client.api.resp.Api_NodeCART_SkuInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOPPINGCART_CommonTextUrl;
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOPPINGCART_ReplaceCartSkuRequest;
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOPPINGCART_VipUpgradeActivityInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_ProductCard;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_getGuessLikeListResp;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.dorsavex.module.cart.adapter.CartProAdapter;
import com.dorsavex.module.cart.adapter.LoadingAdapter;
import com.dorsavex.module.cart.adapter.ResourceAdapter;
import com.dorsavex.module.cart.adapter.V2ToV3Adapter;
import com.dorsavex.module.cart.model.CartItem;
import com.dorsavex.module.cart.model.CartData;
import com.dorsavex.module.cart.model.SkuItem;
import com.dorsavex.module.cart.api.CartApi;
import com.dorsavex.module.cart.widget.CitySelector;
import com.milania.common.adapter.divider.VDividerAdapter;
import com.milania.common.adapter.divider.ArticleDividerVM;
import com.milania.common.theme.ThemeColors;
import com.milania.common.base.BaseFragment;
import com.milania.common.event.UserStatusEvent;
import com.milania.common.feed.guesslike.model.CardSession;
import com.milania.common.feed.guesslike.api.GuessLikeApis;
import com.milania.common.feed.guesslike.helper.GuessLikeHelper;
import com.milania.common.modules.recommend.adapter.GuessLikeProductAdapter;
import com.milania.common.modules.recommend.video.VideoOnScrollListener;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.utils.PriceFormatter;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.ToastUtils;
import com.milania.common.utils.window.WindowUtils;
import com.milania.common.widgets.LoadingLayout;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.SelectBtnView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.richtext.RichView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses the inherited activity field for every dialog, toast and navigation call. Every view field
 * below is assigned in initView, so network callbacks and event handlers assume initView has
 * already run.
 */
public class CartFragment extends BaseFragment {
    private LinearLayout rootLayout;
    private YitIconTextView backButton;
    private TextView editButton;
    private LoadingLayout loadingLayout;
    private RecyclerView recyclerView;
    private TextView actualPayPriceView;
    private TextView activityDiscountView;
    private CitySelector citySelector;
    private SelectBtnView selectAllBtn;
    private TextView selectAllText;
    private LinearLayout bottomLayout;
    private LinearLayout priceInfoLayout;
    private LinearLayout submitLayout;
    private LinearLayout editingLayout;
    private RectangleTextView collectButton;
    private RectangleTextView deleteButton;
    private TextView vipDiscountView;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout vipTipLayout;
    private RichView vipTipRichView;
    private TextView vipTipMoreView;

    private DelegateAdapter delegateAdapter;
    private LoadingAdapter loadingAdapter;
    private ResourceAdapter resourceAdapter;
    private V2ToV3Adapter v2ToV3Adapter;
    private CartProAdapter cartProAdapter;

    /**
     * Shared by reference with CartProAdapter, given to it in initView. It is only ever cleared
     * and refilled in place, because assigning a new list would leave the adapter drawing the old
     * one.
     */
    private List<CartItem> cartItems = new ArrayList<>();

    /**
     * Last snapshot passed to applyCartData, and null until the first one arrives. loadCart uses
     * that null to decide whether to show the full loading layout. submitOrder, toggleEditMode and
     * selectAllItems read it without a null check.
     */
    private CartData cartData;
    /**
     * Only refreshUi assigns this, and it forces it to false whenever the snapshot has no valid
     * cart item ids.
     */
    public boolean editing = false;
    /**
     * Cart item ids ticked while editing. selectAllItems fills it and toggleEditMode clears it on
     * entry. refreshUi trims it to ids still present on type 2 rows. deleteSelected and
     * collectSelected send it to the server.
     */
    public List<String> selectedCartItemIds = new ArrayList<>();

    /**
     * Sku whose spec picker is open. openSpecSelect sets it, and replaceSku compares the picker's
     * result against it and clears it.
     */
    private Api_NodeCART_SkuInfo selectedSkuInfo;

    private GuessLikeProductAdapter guessLikeAdapter;
    /**
     * Last recommendation response, kept even when its list is empty. onVisible treats non-null as
     * "recommendations already loaded" and then reloads only the cart.
     */
    Api_NodeUSERREC_getGuessLikeListResp guessLikeResp;


    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_cart;
    }

    /**
     * Resolves the page path in this order: the "navigatorPath" argument, then the host activity's
     * path, then the superclass default. The activity is only consulted when arguments exist; with
     * no arguments the superclass value is returned directly.
     */
    @Override
    public String getNavigatorPath() {
        Bundle args = getArguments();
        if (args != null) {
            String path = args.getString("navigatorPath");
            if (!TextUtils.isEmpty(path)) return path;
            if (activity != null && !TextUtils.isEmpty(activity.getNavigatorPath())) {
                return activity.getNavigatorPath();
            }
        }
        return super.getNavigatorPath();
    }

    /**
     * Routes results from pages this fragment opened. Request code 60 is the one openSpecSelect
     * uses, and only a RESULT_OK result with it triggers replaceSku. The other listed codes each
     * reload the cart without scrolling and whatever their result code; any other code does
     * nothing beyond the city selector forwarding.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // citySelector is assigned in initView, so a null here means the view was never built and
        // all handling is skipped.
        if (citySelector == null) return;

        // Set before branching so the next onVisible returns early instead of running a second
        // full refresh. The branches below reload on their own where needed.
        skipRefresh = true;
        // The city selector only receives the result while it is on screen.
        if (citySelector.getVisibility() == View.VISIBLE) {
            citySelector.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 60 && resultCode == Activity.RESULT_OK) {
            replaceSku(data);
        } else if (requestCode == 61 || requestCode == 63) {
            loadCart(false);
        }  else if (requestCode == GuessLikeProductAdapter.Companion.getGUESS_LOVE_PRO() ||
                requestCode == GuessLikeProductAdapter.Companion.getGUESS_LOVE_SiMILAR() ) {
            loadCart(false);
        } else if (requestCode == 62) {
            loadCart(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the resolved navigator path as the current page URL as soon as the fragment is
        // created.
        setCurrentPageUrl(getNavigatorPath());
    }

    @Override
    public void onDestroy() {
        // Pairs with the guarded register call in initView. initView can run again when the view
        // is rebuilt, while this runs once per fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so views are touched directly. Only a logout with a non-empty
     * list acts: rows are cleared in place and redrawn, the city prompt is reset and the bottom
     * bar is hidden. cartData is left as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserStatusChange(UserStatusEvent event) {
        if (event.isLogout() && !StringUtils.isEmpty(cartItems)) {
            cartItems.clear();
            cartProAdapter.notifyDataSetChanged();
            citySelector.showDefaultPrompt();
            bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reapplies the status bar style, which depends on UrlConfig.appCode, before delegating. It
     * passes false so onVisible takes its not-prepared branch.
     */
    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        if ("52".equals(UrlConfig.appCode)) {
            StatusBarUtils.setTranslucent(activity, null);
            StatusBarUtils.setDarkMode(activity, true);
        }else{
            StatusBarUtils.setColor(activity, ThemeColors.statusBarColor);
            StatusBarUtils.setLightMode(activity);
        }
        onVisible(false);
    }

    /**
     * Asks for confirmation first and does nothing when the list is empty. On confirm, it collects
     * the cart item ids of every type 4 row and sends them in one deleteSkus call. A non-null
     * snapshot is applied without scrolling.
     */
    public void clearInvalidItems() {
        if (StringUtils.isEmpty(cartItems)) return;
        showDialog("确定删除全部失效商品？", "删除", new View.OnClickListener() {
            public void onClick(View v) {
                List<String> ids = new ArrayList<>();
                for (CartItem item : cartItems) {
                    // type 4: invalid sku
                    if (item.getType() == 4) {
                        ids.add(item.getInvalidSkuInfo().cartItemId);
                    }
                }
                CartApi.deleteSkus(getTopIdString(), ids, new ApiCallback2<CartData>() {
                    @Override
                    public void onStart() {
                        // The loading dialog opened here is closed in onFinish, not in onSuccess
                        // or onFailure.
                        activity.showLoadingWithText("请稍等");
                    }

                    @Override
                    public void onSuccess(CartData cartData) {
                        if (cartData != null) {
                            applyCartData(cartData, false);
                        } else {
                            ToastUtils.show(activity, "删除失败");
                        }
                    }

                    @Override
                    public void onFailure(SimpleMsg msg) {
                        ToastUtils.show(activity, msg.getContent());
                    }

                    public void onFinish() {
                        activity.dismissDialogs();
                    }
                });
            }
        }, "暂不", null);
    }

    /**
     * Status bar styling runs on every call. skipRefresh is consumed once and suppresses exactly
     * one reload. A prepared view, or a first visit with no recommendations yet, gets a full
     * refresh scrolled to the top. Later visits reload only the cart and keep the scroll position.
     */
    @Override
    public void onVisible(boolean hasPreparedView) {
        super.onVisible(hasPreparedView);
        if ("52".equals(UrlConfig.appCode)) {
            StatusBarUtils.setTranslucent(activity, null);
            StatusBarUtils.setDarkMode(activity, true);
        }else{
            StatusBarUtils.setColor(activity, ThemeColors.statusBarColor);
            StatusBarUtils.setLightMode(activity);
        }
        if (skipRefresh) {
            skipRefresh = false;
            return;
        }
        if (hasPreparedView) {
            refreshCart();
        } else {
            if (guessLikeResp == null) {
                refreshCart();
            } else {
                loadCart(false);
            }
        }
    }

    /**
     * Fires two independent requests, and either may complete first. The cart reload scrolls to
     * the top.
     */
    private void refreshCart() {
        loadCart(true);
        loadGuessLike();
    }

    private void loadGuessLike() {

        // The token is the current time in milliseconds followed by the suffix "cart", so each
        // call gets a new session.
        String sessionToken = System.currentTimeMillis() + "cart";
        final CardSession session = new CardSession(getNavigatorPath(), false, sessionToken, 1, "", null);
        GuessLikeApis.Companion.getGuessLikeList(session, new ApiCallback2<Api_NodeUSERREC_getGuessLikeListResp>() {
            @Override
            public void onSuccess(Api_NodeUSERREC_getGuessLikeListResp response) {
                guessLikeResp = response;
                // The response is stored before this check, so an empty result still counts as
                // loaded for onVisible.
                if (StringUtils.isEmpty(guessLikeResp.dynamicEntityList)) {
                    return;
                }
                // The first non-empty result appends a divider, then the recommendation adapter,
                // after the sections added in initView. Later results update that adapter in
                // place, so the divider is never added twice.
                if (guessLikeAdapter == null) {
                    delegateAdapter.addAdapter(new VDividerAdapter(new ArticleDividerVM(10.0f, R.color.color_f9f9f9,
                            0.0f, 0.0f, 0.0f, 0.0f, 0)));
                    guessLikeAdapter = GuessLikeHelper.createAdapter(activity, 3, delegateAdapter, session,
                            true, guessLikeResp, new GuessLikeProductAdapter.ProductItemListener() {

                                @Override
                                public void onProductExposed(Api_NodeUSERREC_ProductCard responseProduct) {
                                    SAStat.trackExpose(CartFragment.this, "e_69202010121444");
                                }

                                @Override
                                public void onProductClicked(Api_NodeUSERREC_ProductCard responseProduct) {
                                    SAStat.trackClick(CartFragment.this, "e_69202010121445");
                                }
                            });
                } else {
                    guessLikeAdapter.updateData(guessLikeResp, session);
                }

            }
        });
    }

    /**
     * onStart shows the full-screen loading layout only before the first snapshot exists, so later
     * reloads keep the current list on screen. A failure shows the error layout, whose retry
     * button in initView runs refreshCart. onFinish ends any pull-to-refresh with no delay,
     * whichever way the load was triggered.
     */
    public void loadCart(final boolean scrollToTop) {
        CartApi.getCart(getTopIdString(), new ApiCallback2<CartData>() {
            public void onStart() {
                if (cartData == null) {
                    loadingLayout.showLoadingLayout(R.layout.layout_cart_loading_bg);
                }
            }

            public void onSuccess(CartData cartData) {
                applyCartData(cartData, scrollToTop);
                loadingLayout.showContent();
            }

            public void onFailure(SimpleMsg msg) {
                loadingLayout.showError(msg.getContent());
            }

            public void onFinish() {
                refreshLayout.finishRefresh(0);
            }
        });
    }

    /**
     * Selection is held on the server outside editing. The server answers with a new snapshot,
     * which is applied without scrolling.
     */
    public void setAllSelected(boolean selected) {
        CartApi.selectAll(getTopIdString(), selected, new ApiCallback2<CartData>() {
            @Override
            public void onStart() {
                activity.showLoadingWithText("请稍等");
            }

            @Override
            public void onSuccess(CartData cartData) {
                if (cartData != null)
                    applyCartData(cartData, false);
                else
                    ToastUtils.show(CartFragment.this.activity, "删除失败");
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                ToastUtils.show(activity, msg.getContent());
            }

            public void onFinish() {
                activity.dismissDialogs();
            }
        });
    }

    /**
     * Local selection for editing mode only, with no request. Selecting copies every valid cart
     * item id from cartData, so cartData must be non-null. The notify call fires the observer
     * registered in initView, which redraws the selection bar.
     */
    public void selectAllItems(boolean selected) {
        if (selected) {
            selectedCartItemIds.clear();
            selectedCartItemIds.addAll(cartData.getValidCartItemIdList());
        } else {
            selectedCartItemIds.clear();
        }
        cartProAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the discover page under UrlConfig.h5BaseUrl with a fade transition. The flag passed to
     * navigate is true unless the fragment was opened with isAtHome.
     */
    private void openDiscover(Context context) {
        RouteRequest request = Navigator.build(UrlConfig.h5BaseUrl + "/social/discover?scrollToWaterfall=1", new String[0]);
        request.withTransition(com.milania.common.R.anim.common_fade_in, com.milania.common.R.anim.common_fade_out);
        request.navigate(context, !isAtHome());
    }

    /**
     * The tip bar is hidden when there is no entity, when its text is empty, or while editing.
     * Text not already starting with "<p>" is wrapped, so "Save 10" is loaded as "<p>Save 10</p>"
     * at size 13.
     */
    private void showAdviseBuy(CartData cartData) {
        final Api_NodeSHOPPINGCART_CommonTextUrl adviseBuyEntity = cartData.getAdviseBuyEntity();
        if (adviseBuyEntity == null || TextUtils.isEmpty(adviseBuyEntity.text) || editing) {
            vipTipLayout.setVisibility(View.GONE);
        } else {
            vipTipLayout.setVisibility(View.VISIBLE);

            if (adviseBuyEntity.text.startsWith("<p>")) {
                vipTipRichView.loadData(adviseBuyEntity.text, 13.0f);
            } else {
                vipTipRichView.loadData("<p>" + adviseBuyEntity.text + "</p>", 13.0f);
            }

            // The layout is reused across refreshes, so the "more" view and click listener are
            // reset first. Otherwise a link from an earlier snapshot would stay clickable.
            vipTipMoreView.setVisibility(View.GONE);
            vipTipLayout.setOnClickListener(null);
            if (!StringUtils.isEmptyText(adviseBuyEntity.url)) {
                vipTipMoreView.setVisibility(View.VISIBLE);
                // The exposure is tracked on every refresh that shows a linked tip, not only the
                // first.
                SAStat.trackExpose(CartFragment.this, "e_69202010121446");
                vipTipLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SAStat.trackClick(CartFragment.this, "e_69202010121447");
                        Navigator.open(activity, adviseBuyEntity.url);
                    }
                });
            }
        }
    }

    /**
     * Binds views, wires the listeners and builds the adapter stack. It must run before any load,
     * since every callback writes to these views.
     */
    @Override
    public void initView(View rootView) {
        // Guarded because this method can run again for a rebuilt view while the fragment stays
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        rootLayout = rootView.findViewById(R.id.ll_root);
        this.backButton = rootView.findViewById(R.id.wgt_back);
        editButton = rootView.findViewById(R.id.tv_cart_edit);
        loadingLayout = rootView.findViewById(R.id.loadingLayout);
        recyclerView = rootView.findViewById(R.id.rlv);

        actualPayPriceView = rootView.findViewById(R.id.tv_actualPayPrice);
        activityDiscountView = rootView.findViewById(R.id.tv_activityDiscount);

        citySelector = rootView.findViewById(R.id.wgt_city_selector);

        selectAllBtn = rootView.findViewById(R.id.tv_select_all);
        selectAllText = rootView.findViewById(R.id.tv_select_all_text);

        bottomLayout = rootView.findViewById(R.id.ll_cart_bottom);
        priceInfoLayout = rootView.findViewById(R.id.ll_cart_price_info);
        submitLayout = rootView.findViewById(R.id.ll_cart_submit);

        editingLayout = rootView.findViewById(R.id.ll_cart_editing_btn);
        collectButton = rootView.findViewById(R.id.tv_cart_edit_collect);
        deleteButton = rootView.findViewById(R.id.tv_cart_edit_delete);
        vipDiscountView = rootView.findViewById(R.id.tv_vip_discount);
        refreshLayout = rootView.findViewById(R.id.live_channel_srl);

        vipTipLayout = rootView.findViewById(R.id.ll_vipDiscountTipString);
        vipTipRichView = rootView.findViewById(R.id.tv_vipDiscountTipString);
        TextView vipIcon = rootView.findViewById(R.id.tv_cart_viptip_icon);
        vipTipMoreView = rootView.findViewById(R.id.tv_cart_viptip_more);

        // For this app code the status bar is made translucent in onVisible, so the root is pushed
        // down by the status bar height. That happens unless the window is in multi-window mode
        // with a height of at least 200 dp. The cast assumes the root's parent is a FrameLayout.
        if ("52".equals(UrlConfig.appCode)) {
            if (!WindowUtils.isInMultiWindow(activity) || WindowUtils.getWindowHeight(activity) < DisplayUtils.dp2px(200.0f)) {
                int statusHeight = StatusBarUtils.getStatusBarHeight(activity);
                if (statusHeight > 0) {
                    FrameLayout.LayoutParams rootLayoutParam = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
                    rootLayoutParam.setMargins(0, statusHeight, 0, 0);
                    rootLayout.setLayoutParams(rootLayoutParam);
                }
            }
        }

        // Retry shows the loading state, then does a full refresh of cart and recommendations.
        loadingLayout.setRetryListener(new View.OnClickListener() {
            public void onClick(View v) {
                loadingLayout.showLoading();
                refreshCart();
            }
        });
        collectButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                collectSelected();
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                deleteSelected();
            }
        });
        editButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                toggleEditMode();
            }
        });
        submitLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                submitOrder();
            }
        });
        rootView.findViewById(R.id.rl_cart_select_all).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                toggleSelectAll();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
        // Depends only on the isAtHome argument, so it is set once here.
        updateBackVisibility();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshCart();
            }
        });

        // The order of addAdapter calls sets the vertical order of the sections: resource banner,
        // then the v2ToV3 section, then cart rows, then the loading or empty state.
        // Recommendations are appended after these once loaded.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
        delegateAdapter = new DelegateAdapter(layoutManager);

        // The adapter gets this fragment and the shared cartItems list. Exposure and click
        // tracking send the row position and spu id as strings.
        cartProAdapter = new CartProAdapter(new com.alibaba.android.vlayout.i.j(0), activity, this, cartItems, new CartProAdapter.OnItemEventListener() {
            @Override
            public void onItemExposed(int position, int spuId) {
                SAStat.trackExpose(CartFragment.this, "e_69202104011510",
                        SAStat.EventMore.build()
                                .putKv("event_position", String.valueOf(position))
                                .putKv("event_spu_id", String.valueOf(spuId)));
            }

            @Override
            public void onItemClicked(int position, int spuId) {
                SAStat.trackClick(CartFragment.this, "e_69202104011511",
                        SAStat.EventMore.build()
                                .putKv("event_position", String.valueOf(position))
                                .putKv("event_spu_id", String.valueOf(spuId)));
            }
        });

        loadingAdapter = new LoadingAdapter(activity);
        resourceAdapter = new ResourceAdapter(activity, new ResourceAdapter.AdClickListener() {
            @Override
            public void onAdExpose(String vid) {
                SAStat.trackExpose(CartFragment.this, "e_6920211008171302", SAStat.EventMore.build().withVid(vid));
            }
            @Override
            public void onAdClick(String vid) {
                SAStat.trackClick(CartFragment.this, "e_6920211008171403", SAStat.EventMore.build().withVid(vid));
            }
        });
        v2ToV3Adapter = new V2ToV3Adapter(activity, this);
        delegateAdapter.addAdapter(resourceAdapter);
        delegateAdapter.addAdapter(v2ToV3Adapter);
        delegateAdapter.addAdapter(cartProAdapter);

        delegateAdapter.addAdapter(loadingAdapter);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegateAdapter);
        recyclerView.addOnScrollListener(new VideoOnScrollListener(delegateAdapter));

        // Only full data set changes reach onChanged, so every notifyDataSetChanged on the cart
        // rows redraws the selection bar from cartData. Item-level notifications do not reach it.
        // It is skipped until a snapshot exists.
        cartProAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (cartData != null)
                    updateSelectionUi(cartData.getSelectSkuCount(), cartData.canSelectAll(), cartData.isAllSelected());
            }
        });
        // A new city changes the delivery address, so the cart is reloaded and scrolled to the
        // top, without refetching recommendations.
        citySelector.setOnCitySelectListenner(new CitySelector.OnCitySelectListener() {
            @Override
            public void onCitySelected(String name) {
                loadCart(true);
            }
        });
    }

    /**
     * True as soon as any row has type 2 or type 4. A list holding only other types, for example
     * types 1 and 5, counts as empty, and refreshUi then shows the empty state.
     */
    private boolean hasValidItems() {
        if (CollectionUtils.isEmpty(cartItems)) {
            return false;
        }
        for (CartItem item : cartItems) {
            if (item.getType() == 2 || item.getType() == 4) {
                return true;
            }
        }
        return false;
    }

    private boolean isAtHome() {
        // Defaults to false when there are no arguments or the key is absent.
        return getArguments() != null && getArguments().getBoolean("isAtHome", false);
    }

    /**
     * Draws the select-all row in two modes. In editing, the arguments are ignored and the local
     * selection is used. Outside editing, the server's count and flags are shown as given.
     */
    void updateSelectionUi(int selectedCount, boolean enabled, boolean checked) {
        if (editing) {
            if (!StringUtils.isEmpty(selectedCartItemIds)) {
                // Counts only selected ids that match a type 2 row with sku info. An id with no
                // matching row is not shown in the count.
                int currentCount = 0;
                for (CartItem cartItem : cartItems) {
                    if (cartItem.getType() == 2 && cartItem.getSkuInfo() != null) {
                        if (selectedCartItemIds.contains(cartItem.getSkuInfo().getBaseData().cartItemId)) {
                            currentCount++;
                        }
                    }
                }
                selectAllText.setText("已选(" + currentCount + ")");
                // Delete and collect get coloured outlines when something is selected and grey
                // ones otherwise. Corner radius is 4 dp and stroke width 0.5 dp in both cases.
                deleteButton.setStyle(0, Color.parseColor("#C13B38"), DisplayUtils.dp2px(0.5f), DisplayUtils.dp2px(4.0f), DisplayUtils.dp2px(4.0f), DisplayUtils.dp2px(4.0f), DisplayUtils.dp2px(4.0f));
                deleteButton.setTextColor(Color.parseColor("#C13B38"));
                collectButton.setStyle(0, Color.parseColor("#E78548"), DisplayUtils.dp2px(0.5f), DisplayUtils.dp2px(4.0f), DisplayUtils.dp2px(4.0f), DisplayUtils.dp2px(4.0f), DisplayUtils.dp2px(4.0f));
                collectButton.setTextColor(Color.parseColor("#E78548"));
            } else {
                selectAllText.setText("全选");
                deleteButton.setStyle(0, Color.parseColor("#CCCCCC"), DisplayUtils.dp2px(0.5f), DisplayUtils.dp2px(4.0f), DisplayUtils.dp2px(4.0f), DisplayUtils.dp2px(4.0f), DisplayUtils.dp2px(4.0f));
                deleteButton.setTextColor(Color.parseColor("#CCCCCC"));
                collectButton.setStyle(0, Color.parseColor("#CCCCCC"), DisplayUtils.dp2px(0.5f), DisplayUtils.dp2px(4.0f), DisplayUtils.dp2px(4.0f), DisplayUtils.dp2px(4.0f), DisplayUtils.dp2px(4.0f));
                collectButton.setTextColor(Color.parseColor("#CCCCCC"));
            }

            // Checked only when the selection size equals the number of valid ids. For example, 3
            // of 3 is checked and 2 of 3 is not.
            if (StringUtils.isEmpty(selectedCartItemIds) || selectedCartItemIds.size() != cartData.getValidCartItemIdList().size()) {
                selectAllBtn.setChecked(false);
            } else {
                selectAllBtn.setChecked(true);
            }
        } else {
            // When select-all is not allowed, the button is disabled and its checked state is left
            // as it was.
            if (enabled) {
                selectAllBtn.setChecked(checked);
            } else {
                selectAllBtn.setEnabled(false);
            }

            if (selectedCount > 0) {
                selectAllText.setText("已选(" + selectedCount + ")");
            } else {
                selectAllText.setText("全选");
            }
        }
    }

    private void updateBackVisibility() {
        if (isAtHome()) {
            this.backButton.setVisibility(View.GONE);
        } else {
            this.backButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the bottom bar and shows the empty message in the loading section. Its button leads to
     * discover for this app code and to the home page otherwise.
     */
    private void showEmptyState() {
        bottomLayout.setVisibility(View.GONE);
        if ("52".equals(UrlConfig.appCode)) {
            loadingAdapter.showMessage("万件艺术精品等你品鉴", R.mipmap.icon_cart_empty_art, "开启艺术之旅", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDiscover(CartFragment.this.activity);
                }
            });
        } else {
            loadingAdapter.showMessage("这里有全球一万件好东西", R.mipmap.icon_cart_empty, "去挑选", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openHome(CartFragment.this.activity);
                }
            });
        }
    }

    private void openHome(Context context) {
        RouteRequest request = Navigator.build(UrlConfig.h5BaseUrl + "/index.html", new String[0]);
        request.withTransition(com.milania.common.R.anim.common_fade_in, com.milania.common.R.anim.common_fade_out);
        request.navigate(context, !isAtHome());
    }

    /**
     * The click is tracked before any check. The checks run in order: nothing selected shows a
     * toast, then a cannot-buy reason with text shows that text, and otherwise the server's buy
     * page link is opened. cartData must already be set.
     */
    private void submitOrder() {
        SAStat.trackClick(this, "e_69202010121448");
        if (this.cartData.getBaseData().noneSelected) {
            ToastUtils.show(activity, "没有可以提交的商品");
        } else if (cartData.getBaseData().cannotBuyReason != null && !TextUtils.isEmpty(cartData.getBaseData().cannotBuyReason.text)) {
            ToastUtils.showText(cartData.getBaseData().cannotBuyReason.text);
        } else {
            Navigator.open(activity, cartData.getBaseData().buyPageLink);
        }
    }

    /**
     * Redraws everything from a snapshot. editing is a parameter so toggleEditMode can switch
     * modes without a request. A null snapshot changes nothing.
     */
    private void refreshUi(CartData cartData, boolean scrollToTop, boolean editing) {
        if (cartData == null) return;
        citySelector.bindAddress(cartData.getBaseData().addressInfo);

        Api_NodeSHOPPINGCART_VipUpgradeActivityInfo vipUpgradeInCart = cartData.getVipUpgradeInCart();
        v2ToV3Adapter.updateVipUpgrade(vipUpgradeInCart, cartData.getSelectSkuCount()>0);

        resourceAdapter.setData(cartData.getBannerEntity());
        // Editing is honoured only when the snapshot has valid ids. Otherwise it is forced off and
        // the edit button label becomes empty, which toggleEditMode then matches against neither
        // of its labels.
        if (CollectionUtils.isNotEmpty(cartData.getValidCartItemIdList())) {
            this.editing = editing;
            if (editing) {
                editButton.setText("完成");
            } else {
                editButton.setText("管理");
            }
        } else {
            this.editing = false;
            editButton.setText("");
        }

        // Both calls read this.editing, so they must come after it is assigned above.
        showAdviseBuy(cartData);
        updatePriceInfo(cartData);

        cartItems.clear();
        cartItems.addAll(cartData.getItems());

        // Rebuilds the selection from a copy of the old one, keeping only ids still found on type
        // 2 rows. For example, if {a, b} was selected and the new snapshot has only row a, the
        // selection becomes {a}.
        if (this.editing) {
            List<String> selectSkuIds = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(selectedCartItemIds)) {
                selectSkuIds.addAll(selectedCartItemIds);
            }
            selectedCartItemIds.clear();
            // while editing, only sku rows and combo groups stay in the list
            for (CartItem cartItem : cartData.getItems()) {
                if (cartItem.getType() == 1 && !"COMBO".equals(cartItem.getActivityInfo().getBaseData().groupType)) {
                    cartItems.remove(cartItem);
                } else if (cartItem.getType() == 5) {
                    cartItems.remove(cartItem);
                } else if (cartItem.getType() == 6) {
                    cartItems.remove(cartItem);
                } else if (cartItem.getType() == 2 && cartItem.getSkuInfo() != null) {
                    if (selectSkuIds.contains(cartItem.getSkuInfo().getBaseData().cartItemId)) {
                        selectedCartItemIds.add(cartItem.getSkuInfo().getBaseData().cartItemId);
                    }
                    // Both modes set this flag on every type 2 row that has sku info.
                    cartItem.getSkuInfo().setCanShowFullGift(true);
                }
            }
        } else {
            for (CartItem cartItem : cartData.getItems()) {
                if (cartItem.getType() == 2 && cartItem.getSkuInfo() != null) {
                    cartItem.getSkuInfo().setCanShowFullGift(true);
                }
            }
        }

        // The adapter is notified in both branches so stale rows are cleared even when the cart is
        // empty. Scrolling happens only when requested and once the RecyclerView has children.
        if (!hasValidItems()) {
            showEmptyState();
            cartProAdapter.notifyDataSetChanged();
        } else {
            loadingAdapter.hideLoading();
            cartProAdapter.notifyDataSetChanged();
            if (scrollToTop && recyclerView.getChildCount() > 0) {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    /**
     * The bottom bar shows whenever the snapshot has any rows, of any type. The discount line
     * appears only for a positive discount and shows the total followed by the amount taken off.
     * Editing swaps the price and submit areas for the delete and collect buttons.
     */
    private void updatePriceInfo(CartData cartData) {
        if (CollectionUtils.isNotEmpty(cartData.getItems())) {
            bottomLayout.setVisibility(View.VISIBLE);
            actualPayPriceView.setText("¥" + PriceFormatter.format(cartData.getBaseData().actualPayAmount));

            if (!StringUtils.isEmptyText(cartData.getBaseData().vipText)) {
                vipDiscountView.setVisibility(View.VISIBLE);
                vipDiscountView.setText(cartData.getBaseData().vipText);
            } else {
                vipDiscountView.setVisibility(View.GONE);
            }

            if (cartData.getBaseData().discountAmount > 0) {
                activityDiscountView.setVisibility(View.VISIBLE);
                activityDiscountView.setText("总额¥" + PriceFormatter.format(cartData.getBaseData().totalAmount) + " 立减¥" + PriceFormatter.format(cartData.getBaseData().discountAmount));
            } else {
                activityDiscountView.setVisibility(View.GONE);
            }

            if (this.editing) {
                editingLayout.setVisibility(View.VISIBLE);
                priceInfoLayout.setVisibility(View.GONE);
                submitLayout.setVisibility(View.GONE);
            } else {
                editingLayout.setVisibility(View.GONE);
                priceInfoLayout.setVisibility(View.VISIBLE);
                submitLayout.setVisibility(View.VISIBLE);
            }
        } else {
            bottomLayout.setVisibility(View.GONE);
            vipDiscountView.setVisibility(View.GONE);
        }
    }

    /**
     * Every API success path funnels through here. A null snapshot shows the empty state and keeps
     * the previous cartData. A new snapshot keeps the current editing mode.
     */
    private void applyCartData(CartData cartData, boolean scrollToTop) {
        if (cartData == null) {
            showEmptyState();
            return;
        }
        this.cartData = cartData;
        refreshUi(cartData, scrollToTop, editing);
    }

    /**
     * Inverts the current checked state. Editing changes only the local selection; otherwise the
     * server is asked, but only while the button is enabled.
     */
    private void toggleSelectAll() {
        if (editing) {
            selectAllItems(!selectAllBtn.isChecked());
        } else if (selectAllBtn.isEnabled()) {
            setAllSelected(!selectAllBtn.isChecked());
        }
    }

    /**
     * Asks for confirmation, then sends the local selection to removeSkus with no spu ids. There
     * is no onFinish here, so both onSuccess and onFailure close the loading dialog themselves.
     */
    private void deleteSelected() {
        if (!StringUtils.isEmpty(selectedCartItemIds)) {
            List<Integer> spuIds = getSpuIds(selectedCartItemIds);
            activity.showConfirmDialogWithGravity("", "确定将商品删除？", 17, "删除", new View.OnClickListener() {
                public void onClick(View v) {
                    // The list is read when the dialog is confirmed, not when the dialog was
                    // opened.
                    CartApi.removeSkus(getTopIdString(), selectedCartItemIds, null, new ApiCallback2<CartData>() {
                        @Override
                        public void onStart() {
                            activity.showLoadingWithText("请稍等");
                        }

                        @Override
                        public void onSuccess(CartData cartData) {
                            activity.dismissDialogs();
                            if (cartData != null) {
                                ToastUtils.showText("删除成功！");
                                applyCartData(cartData, false);
                            } else {
                                ToastUtils.showText("删除失败！");
                            }
                        }

                        @Override
                        public void onFailure(SimpleMsg msg) {
                            activity.dismissDialogs();
                            ToastUtils.showText(msg.getContent());
                        }
                    });
                }
            }, "取消", null);
        } else {
            ToastUtils.showText("请选择商品");
        }
    }

    /**
     * The button's label doubles as the mode flag. Entering editing clears the selection; both
     * directions redraw from the current cartData without a request. An empty label matches
     * neither branch.
     */
    private void toggleEditMode() {
        if ("管理".equals(editButton.getText().toString())) {
            this.selectedCartItemIds.clear();
            refreshUi(cartData, false, true);
        } else if ("完成".equals(editButton.getText().toString())) {
            refreshUi(cartData, false, false);
        }
    }

    /**
     * Calls the same removeSkus endpoint as deleteSelected, but with the matching spu ids and
     * without a confirmation dialog. The loading dialog is closed in both result callbacks.
     */
    private void collectSelected() {
        if (!StringUtils.isEmpty(selectedCartItemIds)) {
            List<Integer> spuIds = getSpuIds(selectedCartItemIds);
            CartApi.removeSkus(getTopIdString(), selectedCartItemIds, spuIds, new ApiCallback2<CartData>() {
                @Override
                public void onStart() {
                    activity.showLoadingWithText("请稍等");
                }

                @Override
                public void onSuccess(CartData cartData) {
                    activity.dismissDialogs();
                    if (cartData != null) {
                        ToastUtils.showText("收藏成功，可在个人中心-我的收藏中查看");
                        applyCartData(cartData, false);
                    } else {
                        ToastUtils.showText("收藏失败！");
                    }
                }

                @Override
                public void onFailure(SimpleMsg msg) {
                    activity.dismissDialogs();
                    ToastUtils.showText(msg.getContent());
                }
            });
        } else {
            ToastUtils.showText("请选择商品");
        }
    }

    /**
     * Single-row counterpart of collectSelected. The result is applied without scrolling, and the
     * loading dialog closes in onFinish.
     */
    public void collectSku(int spuId, String cartItemId) {
        CartApi.collectSku(getTopIdString(), spuId, cartItemId, new ApiCallback2<CartData>() {
            @Override
            public void onStart() {
                activity.showLoadingWithText("请稍等");
            }

            @Override
            public void onSuccess(CartData cartData) {
                if (cartData != null)
                    applyCartData(cartData, false);
                else
                    ToastUtils.show(activity, "收藏失败");
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                ToastUtils.show(activity, msg.getContent());
            }

            public void onFinish() {
                activity.dismissDialogs();
            }
        });
    }

    /**
     * Bundle.getString with a default returns "" for a missing or null value, so the API calls
     * never receive null.
     */
    private String getTopIdString() {
        if (getArguments() != null) {
            return getArguments().getString("placeToTopSkus", "");
        }
        return "";
    }

    /**
     * Keeps the order of cartItemIds and adds one entry per matching type 2 row. Two rows with the
     * same spu give that spu twice. Any exception during the scan, such as a type 2 row without
     * sku info, returns an empty list rather than a partial one.
     */
    private List<Integer> getSpuIds(List<String> cartItemIds) {
        try {
            List<Integer> spuIds = new ArrayList<>();
            for (String cartItemId : cartItemIds) {
                for (CartItem cartItem : cartData.getItems()) {
                    if (cartItem.getType() == 2 && cartItem.getSkuInfo().getBaseData().cartItemId.equals(cartItemId)) {
                        spuIds.add(cartItem.getSkuInfo().getBaseData().spuId);
                    }
                }
            }
            return spuIds;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * An increase of exactly one is refused when the sku cannot be added, while larger jumps skip
     * that check. A decrease is refused when the sku cannot be cut or when it would go to zero or
     * below. An unchanged count returns at once.
     */
    public void changeQuantity(SkuItem skuItem, int count) {
        if (skuItem.getBaseData().qty < count) {   // 加购
            if (count - skuItem.getBaseData().qty == 1 && !skuItem.canAddSku()) {
                ToastUtils.show(activity, skuItem.getCanAddSku_NotReson());
                return;
            }
        } else if (skuItem.getBaseData().qty > count) {
            if (!skuItem.canCutSku()) {
                ToastUtils.show(activity, skuItem.getCanCutSku_NotReson());
                return;
            } else if (count <= 0) {
                ToastUtils.show(activity, "最小购买数量为1");
                return;
            }
        } else {
            return;
        }

        // Clamps to stock before sending. For example, qty 2, requested 10 and stock 5 sends 5.
        if (count > skuItem.getBaseData().stock) { // 库存不足
            count = skuItem.getBaseData().stock;
        }

        CartApi.updateQuantity(getTopIdString(), skuItem.getBaseData().cartItemId, count, new ApiCallback2<CartData>() {
            @Override
            public void onStart() {
                activity.showLoadingWithText("请稍等");
            }

            @Override
            public void onSuccess(CartData cartData) {
                if (cartData != null) {
                    applyCartData(cartData, false);
                } else {
                    ToastUtils.show(activity, "修改失败");
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                ToastUtils.show(activity, msg.getContent());
            }

            @Override
            public void onFinish() {
                activity.dismissDialogs();
            }
        });
    }

    /**
     * The caller's confirmation dialog is closed when the request starts, before any result is
     * known.
     */
    public void deleteItem(final Dialog dialog, String cartItemId) {
        CartApi.deleteSku(getTopIdString(), cartItemId, new ApiCallback2<CartData>() {
            @Override
            public void onStart() {
                dialog.dismiss();
                activity.showLoadingWithText("请稍等");
            }

            @Override
            public void onSuccess(CartData cartData) {
                if (cartData != null) {
                    applyCartData(cartData, false);
                } else {
                    ToastUtils.show(activity, "删除失败");
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                ToastUtils.show(activity, msg.getContent());
            }

            @Override
            public void onFinish() {
                activity.dismissDialogs();
            }
        });
    }

    /**
     * Server-side selection of one cart item id, or a comma-joined list from selectItems. The
     * returned snapshot is applied without scrolling.
     */
    public void selectItem(String cartItemId, boolean selected) {
        CartApi.selectSku(getTopIdString(), cartItemId, selected, new ApiCallback2<CartData>() {
            @Override
            public void onStart() {
                activity.showLoadingWithText("请稍等");
            }

            @Override
            public void onSuccess(CartData cartData) {
                if (cartData != null) {
                    applyCartData(cartData, false);
                } else {
                    ToastUtils.show(activity, "删除失败");
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                ToastUtils.show(activity, msg.getContent());
            }

            @Override
            public void onFinish() {
                activity.dismissDialogs();
            }
        });
    }

    /** Selects or unselects the given rows together, as a group's select-all box does. */
    public void selectItems(List<String> cartItemIds, boolean selected) {
        // Sends the ids as one comma-joined string, so ["a", "b"] goes out as "a,b". An empty list
        // sends an empty string.
        selectItem(TextUtils.join(",", cartItemIds), selected);
    }

    /**
     * Remembers the sku for replaceSku, then opens the spec picker with the spu id, sku id,
     * quantity and customize flag (1 or 0). It uses request code 60, which onActivityResult routes
     * back here.
     */
    public void openSpecSelect(Api_NodeCART_SkuInfo skuInfo) {
        if (skuInfo == null) return;
        this.selectedSkuInfo = skuInfo;
        RouteRequest request = Navigator.build("https://h5app.example/apponly_selectspec_details" + ".html", new String[0]);
        int hold = com.milania.common.R.anim.hold;
        request.withTransition(hold, hold);
        request.withParam("spuId", selectedSkuInfo.spuId);
        request.withParam("shopcar_skuId", selectedSkuInfo.skuId);
        request.withParam("shopcar_count", selectedSkuInfo.qty);
        request.withParam("isCustomize", skuInfo.isCustomize ? 1 : 0);
        request.navigateForResult(activity, 60);
    }

    /**
     * Missing extras read as 0. A result for a different spu, or with no pending sku, shows a
     * toast and clears the pending sku. An unchanged sku, count and customize flag returns without
     * a request and without clearing it.
     */
    public void replaceSku(Intent data) {
        int spuId = data.getIntExtra("spuId", 0);
        int skuId = data.getIntExtra("skuId", 0);
        int count = data.getIntExtra("count", 0);
        int customer = data.getIntExtra("customize", 0);
        if (selectedSkuInfo != null && selectedSkuInfo.spuId == spuId) {
            if (skuId == selectedSkuInfo.skuId && count == selectedSkuInfo.qty && customer == (selectedSkuInfo.isCustomize ? 1 : 0))
                return;
        } else {
            ToastUtils.show(activity, "更换失败,商品匹配失败");
            this.selectedSkuInfo = null;
            return;
        }
        Api_NodeSHOPPINGCART_ReplaceCartSkuRequest skuRequest = new Api_NodeSHOPPINGCART_ReplaceCartSkuRequest();
        skuRequest.skuId = skuId;
        skuRequest.spuId = spuId;
        skuRequest.qty = count;
        skuRequest.customize = customer;
        skuRequest.spm = "";

        // The request is keyed by the stored row's cart item id. onFinish clears the pending sku
        // whether the call succeeded or failed.
        CartApi.replaceSku(getTopIdString(), selectedSkuInfo.cartItemId, skuRequest, new ApiCallback2<CartData>() {
            @Override
            public void onStart() {
                activity.showLoadingWithText("请稍等");
            }

            @Override
            public void onSuccess(CartData cartData) {
                if (cartData != null) {
                    applyCartData(cartData, false);
                } else {
                    ToastUtils.show(activity, "更换失败");
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                ToastUtils.show(activity, msg.getContent());
            }

            @Override
            public void onFinish() {
                activity.dismissDialogs();
                selectedSkuInfo = null;
            }
        });
    }

    /**
     * Wraps the tip in a centred TextView with a 1.2 line-spacing multiplier plus 1 pixel of extra
     * spacing, and hands it to the activity's custom dialog with the two labelled actions.
     */
    private void showDialog(String tip, String sureLabel, View.OnClickListener sure, String cancelLabel, View.OnClickListener cancel) {
        TextView textView = new TextView(activity);
        textView.setText(tip);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setGravity(Gravity.CENTER);
        textView.setLineSpacing(1.0f, 1.2f);
        activity.showCustomViewDialog(textView, sureLabel, sure, cancelLabel, cancel, false);
    }

    // set after returning from another page so the next onVisible skips reloading
    boolean skipRefresh = false;

}
