/*
 * Shows a bottom-sheet panel where the user picks a product's spec values and quantity, then adds
 * to cart, checks out, subscribes to a restock alert, or hands the chosen sku back to the calling
 * screen. onCreate either fetches spec data remotely, after which initSpecData converts it and
 * writes spuJson, preSaleJson and specJson, or uses JSON already held in the fields.
 * initContentView then parses specJson into cachedInfos, wires listeners, builds the spec adapter
 * and calls bindData, which converts spuJson into specResult and restores any preselection. Each
 * adapter selection rebuilds selectedInfos and calls updateButtons and updateSelection, which
 * render image, prices, stock text, quantity and buttons from selectedInfos and the shared status
 * field. Actions that need a login are parked in pendingAction and resumed in onUserStatusChange;
 * results reach the caller through setResult before a 250 ms slide-out finishes the activity.
 */
package com.dorsavex.modules.productinfo.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_CART_AddToCartRequest;
import com.dorsavex.m.app.client.api.resp.Api_LongResp;
import com.dorsavex.m.app.client.api.resp.Api_MIXER_ProductMixer_MixProductSpuInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_GetSkusPromotionInfoList;
import com.dorsavex.m.app.client.api.resp.Api_PRESALEACTIVITY_PreSaleActivitySpuDetailResponse;
import com.dorsavex.m.app.client.api.resp.Api_PRESALEACTIVITY_PreSaleActivitySpuInfo_SkuDepositInfo;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_FullSpu;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_Product_SKU;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_SkuStock;
import com.dorsavex.m.app.client.api.resp.Api_SKUREDUCEDAMOUNT_ComboSpuOptionMixer_MixSkuReducedAmount;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.adapter.ProductSpecAdapter;
import com.dorsavex.modules.productinfo.api.SpecApi;
import com.dorsavex.modules.productinfo.data.SpecConverter;
import com.dorsavex.modules.productinfo.detailselect.entity.PreviewImageEntity;
import com.dorsavex.modules.productinfo.entity.SpecEntity;
import com.dorsavex.modules.productinfo.entity.SpecItemEntity;
import com.dorsavex.modules.productinfo.entity.SpecRespEntity;
import com.dorsavex.modules.productinfo.entity.SpecResultEntity;
import com.dorsavex.modules.productinfo.utils.DateUtils;
import com.milania.common.base.TransparentActivity;
import com.milania.common.base.app.AppSession;
import com.milania.common.image.PreviewImageData;
import com.milania.common.event.UserStatusEvent;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.utils.ImageCropUtils;
import com.milania.common.utils.LoginHelper;
import com.milania.common.utils.PriceFormatter;
import com.milania.common.utils.QuantityDialog;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.ArtPriceGuessView;
import com.milania.common.widgets.FlowLayout;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.MaxHeightScrollView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.JsonUtils;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;
import com.milania.utils.notification.NotificationUtils;
import com.milania.utils.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Bottom-sheet activity that also acts as the click listener for the quantity controls (count
 * text, minus and plus buttons); the other buttons share one anonymous listener built in
 * initListeners.
 */
public class SelectSpecForDetailActivity extends TransparentActivity implements OnClickListener {

    /**
     * Dimmed backdrop behind the panel; tapping it closes the sheet the same way the close view
     * does, and it fades in and out together with the panel.
     */
    private View shadowView;

    /**
     * The sliding panel itself; it is kept invisible until showPanel animates it in and is hidden
     * again just before the activity really finishes.
     */
    private LinearLayout contentLayout;

    /**
     * Large product image; its picture follows the current selection and tapping it opens the
     * full-screen gallery at the matching index.
     */
    private LoadImageView productImage;

    private View closeView;

    /**
     * Normal price row; togglePriceView shows either this row or preSalesFlow, never both.
     */
    private LinearLayout priceLayout;

    /**
     * Holds the deposit view and the total-price view inflated in initListeners; it replaces
     * priceLayout while a presale price is shown.
     */
    private FlowLayout preSalesFlow;

    private TextView priceText; /*price_text*/

    /**
     * Row for the daily price, shown only when the current or total price is lower than the daily
     * price.
     */
    private LinearLayout dailyPriceLayout;

    /**
     * Daily price text, drawn with a strike-through flag set in initListeners.
     */
    private TextView dailyPriceText; /*price_text*/

    /**
     * Estimated-price widget, shown only when specResp carries discount information for the spu or
     * the selected sku.
     */
    private ArtPriceGuessView artPriceGuessView;

    /**
     * Sales and shipping restriction text from fetchRestrictionInfo; hidden when the service
     * returns an empty string.
     */
    private TextView restrictionText;

    /**
     * Shows the "selected" summary for a full or partial choice, or a prompt when nothing is
     * chosen.
     */
    private TextView selectedSpecText; /*selected_text*/

    private TextView salesWayText; /*sale_text*/

    /**
     * Mirrors salesWayText with the same stock name in the floating area.
     */
    private TextView floatSaleWayText; /*sale_text*/

    /**
     * Background of the stock-name area; it becomes a pink rounded shape for reserve, customized
     * or highlighted skus and is cleared otherwise.
     */
    private RelativeLayout saleWayLayout; /*sale*/

    /**
     * Quantity label; bindData appends the minimum sell unit in red when it is above 1.
     */
    private TextView buyCountText; /*buy_count_text*/

    private YitIconTextView subButton; /*sub_btn*/

    /**
     * The quantity shown here is the value read back by addToCart, checkoutNow, confirmSelection
     * and the buy-now result, so every change to the count must go through this text.
     */
    private TextView countText; /*count_text*/

    private YitIconTextView addButton; /*add_btn*/

    private TextView addCartButton; /*add_cart*/

    private TextView buyNowButton; /*buy_now*/

    /**
     * Scroll area around the spec list, capped in initListeners to three quarters of the screen
     * height minus 310 px.
     */
    private MaxHeightScrollView scrollView;

    /**
     * Spinner shown during the remote spec load and hidden once it succeeds or fails.
     */
    private LoadingView loadingView;

    private RecyclerView specRecycler;

    /**
     * Spec list adapter; its selection callback, set in setupSpecRecycler, drives selectedInfos
     * and most UI updates.
     */
    private ProductSpecAdapter specAdapter;

    /**
     * Makes prepareShow run the slide-in animation only once even if it is reached again.
     */
    private boolean firstShow = true;

    /**
     * Converted spec model; it stays null until bindData succeeds, and the selection callback,
     * image preview, checkout and updateSelection dereference it, so those paths rely on bindData
     * having run.
     */
    private SpecResultEntity specResult = null;

    /**
     * 当前选中的规格
     */
    private SpecResultEntity.ShowProductInfos selectedInfos = null;

    /**
     * 传过来的选中的规格信息
     */
    private SpecResultEntity.ShowProductInfos cachedInfos = null;

    /**
     * Action to repeat after login: 0 means none, otherwise one of the ACTION_ constants; it is
     * set just before LoginHelper.login and cleared in onUserStatusChange.
     */
    private int pendingAction = 0;
    /**
     * 登录后需要进行的处理
     */
    /**
     * 登录后加入购物车
     */
    private static final int ACTION_ADD_CART = 1;
    /**
     * 登录后立即购买
     */
    private static final int ACTION_BUY_NOW = 2;
    /**
     * 登录后订阅到货
     */
    private static final int ACTION_SUBSCRIBE = 3;
    /**
     * 当前规格的状态
     */
    int status;
    /**
     * 商品的状态，默认
     */
    int defaultStatus;
    /**
     * spuid
     */
    int spuId;

    /**
     * A value of 1 sends onCreate down the remote-load path and turns on the tracking events in
     * the click handlers and bindData.
     */
    int fromType;
    /**
     * Picks which tracking event ids are sent: 11 and 21 share one set, 12 and 22 another; other
     * values send none.
     */
    int pageType;
    /**
     * JSON object of string pairs merged into every tracking event together with the selected sku
     * id.
     */
    String trackParams;

    /**
     * spuJson
     */
    String spuJson;
    /**
     * preJson
     */
    String preSaleJson;
    /**
     * specJson
     */
    String specJson;

    /**
     * When above 0, onCreate loads spec data remotely and initSpecData preselects the sku with
     * this id through findMatchingSku.
     */
    int presetSkuId;
    /**
     * Starting quantity: updateSelection shows it when above 1, otherwise shows 1; initSpecData
     * also stores it as the preset sku's count.
     */
    int presetCount;

    /**
     * Fixed quantity shown for combo items (mixerId above 0), where count, minus and plus are all
     * disabled.
     */
    int presetQty;
    /**
     * Combo identifier: above 0 it selects the combo adapter, sends the reduced amount on confirm,
     * and turns load failures into a reload request for the caller.
     */
    int mixerId;

    /**
     * Chooses between two skus with the same id: 0 matches the one without customizing info, any
     * other value the one with it.
     */
    int customizeMode;
    /**
     * Presale response parsed from preSaleJson in bindData; fillPriceInfo falls back to its
     * spu-level deposit and total ranges when no sku is chosen.
     */
    private Api_PRESALEACTIVITY_PreSaleActivitySpuDetailResponse preSaleDetail;
    /**
     * Presale activity id appended to the checkout route when status is 8.
     */
    private int activityId;
    /**
     * 预付订金
     */
    private List<Api_PRESALEACTIVITY_PreSaleActivitySpuInfo_SkuDepositInfo> depositSkus = null;
    //buyNow
    int promoThreshold;
    /**
     * Only consulted when status is 0; initSpecData sets 3 when the spu reports that it cannot be
     * added to the cart.
     */
    int cartMode;//0、可购买   2、购物车方式  3、购买方式
    int extraFlag;

    /**
     * Full spu from the remote load; fillPriceInfo reads its spu-wide min and max prices when no
     * sku is selected, so on the direct path those prices are left unchanged.
     */
    public Api_PRODUCT_FullSpu fullSpu; //规格详情
    /**
     * Built during a partial selection as the prefix followed by each unselected group label and a
     * separator.
     */
    private String unselectedHint;
    /**
     * Remote response kept for the warm-up flag, discount and art info, and combo reduced amounts;
     * it stays null on the direct path, so isWarmUp returns false and the estimate widget is
     * hidden.
     */
    private SpecRespEntity specResp;
    /**
     * Set in onCreate for combos so setupSpecRecycler builds the adapter with its combo flag.
     */
    boolean isCombo;


    /**
     * Replaces the normal finish with a 250 ms slide-down of the panel and fade of the backdrop;
     * the real finish runs later in dismissWithAnimation, so callers should call this rather than
     * the parent's finish.
     */
    @Override
    public void finish() {
        Animation outAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
        outAnim.setDuration(250);
        Animation shadowAnim = AnimationUtils.loadAnimation(this, R.anim.common_fade_out);
        shadowAnim.setDuration(250);
        shadowView.startAnimation(shadowAnim);
        contentLayout.startAnimation(outAnim);
        dismissWithAnimation();
    }

    /**
     * Back goes through the animated finish instead of closing at once.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Handles the count text, minus and plus buttons. Minus lowers the count and disables itself
     * at 1 or below, e.g. "3" becomes 2 and stays enabled while "2" becomes 1 and disables. Plus
     * is capped by the selected sku's stock only when a full selection exists, e.g. stock 5 and
     * count 5 shows a toast instead. Tapping the count opens a quantity dialog.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_sub) { //减
            // The count comes from the text itself, so a non-numeric or empty text starts from
            // whatever StringUtils.toInt yields.
            int count = StringUtils.toInt(countText.getText().toString()) - 1;
            if (count > 1) {
                countText.setText(count + "");
            } else {
                countText.setText(String.valueOf(count));
                subButton.setEnabled(false); //没得减.
            }
        } else if (id == R.id.iv_add) { //加
            int count = StringUtils.toInt(countText.getText().toString());
            if (selectedInfos != null) {
                // Stock is only known after a full selection; with no complete selection the count
                // grows without a cap.
                if (count < selectedInfos.getStock()) {
                    count++;
                    countText.setText(String.valueOf(count));
                } else {
                    ToastUtils.showToast(activityRef, "已达最大购买量");
                }
            } else {
                ++count;
                countText.setText(String.valueOf(count));
            }
            // Any count above 1 re-enables minus, which the earlier branches may have disabled.
            if (count > 1) {
                subButton.setEnabled(true);
            }
        } else if (id == R.id.tv_count) {
            // The dialog's maximum is the sku stock, or 10000000 when no full selection exists;
            // the current count defaults to 0 if the text is not a number.
            QuantityDialog.show(
                    activityRef,
                    selectedInfos == null ? 10000000 : selectedInfos.getStock(),
                    StringUtils.toInt(countText.getText().toString(), 0),
                    new QuantityDialog.OnQuantityChangedListener() {
                        @Override
                        public void onQuantityChanged(int quantity) {
                            // Zero or negative input is shown as 1 so the count never drops below
                            // one through the dialog.
                            if (quantity > 0) {
                                countText.setText(String.valueOf(quantity));
                            } else {
                                countText.setText(String.valueOf(1));
                            }
                            if (quantity > 1) {
                                subButton.setEnabled(true);
                            }
                            // Re-reads the text just written so that a final count of 1 disables
                            // minus, including when the dialog returned 0 or less.
                            if (StringUtils.toInt(countText.getText().toString()) == 1) {
                                subButton.setEnabled(false);
                            }
                        }
                    }
            );
        }
        // Reports the click to the analytics auto-track helper on every branch, including ids this
        // method does not handle.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Chooses one of four start paths. A preset sku and a combo both load remotely and force
     * status 9, whose buy button returns the selection to the caller. fromType 1 loads remotely
     * but keeps the incoming status as the default. Any other case renders straight from the JSON
     * already held in the fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selspec_fordetail);
        initViews();
        // initViews must already have run, because loadSpecData's callbacks touch loadingView and
        // the panel views.
        if (presetSkuId > 0) {
            //预设skuId，从详情接口中获取
            loadSpecData();
            // Both the default and current status are 9 so that a later reset to defaultStatus in
            // the selection callback keeps the confirm behaviour.
            defaultStatus = 9;
            status = 9;
        } else if (mixerId > 0) {
            isCombo = true;
            //组合商品
            loadSpecData();
            defaultStatus = 9;
            status = 9;
        } else if (fromType == 1) {
            // defaultStatus remembers the incoming status so the selection callback can restore it
            // after a sold-out choice set status to 4.
            defaultStatus = status;
            loadSpecData();
        } else { //直接展示
            defaultStatus = status;
            // Nothing is loaded on this path, so the spinner is hidden and the panel is built and
            // shown right away.
            loadingView.setVisibility(View.GONE);
            initContentView();
            prepareShow();
            getRestrictionInfo();
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        StatusBarUtils.init(this, 0, null);
    }

    /**
     * Resumes the action parked before login. It runs only when both the event and the session
     * report a logged-in user, so a logout or a partial state leaves pendingAction untouched for a
     * later event.
     */
    @Override
    public void onUserStatusChange(UserStatusEvent event) {
        super.onUserStatusChange(event);
        if (event.isLogin() && AppSession.getInstance().isLogin()) {
            // 只有用户登录状态才能处理
            switch (pendingAction) {
                case ACTION_ADD_CART: {
                    // Sends the add-to-cart tracking event only when a sku is chosen; addToCart
                    // itself shows a prompt when nothing is chosen.
                    if (selectedInfos != null) {
                        //加入购物车 点击量
                        SAStat.EventMore build = SAStat.EventMore.build().putKv("spu_id", String.valueOf(spuId)).putKv("sku_id", String.valueOf(selectedInfos.getSkuId()));
                        //加购任务 sc_shop_key
                        SAStat.clickActivity(activityRef, "sc_shop_key", build);
                    }
                    addToCart();
                    break;
                }
                case ACTION_BUY_NOW: {
                    checkoutNow();
                    break;
                }
                case ACTION_SUBSCRIBE: {
                    // After a login the subscription state is queried instead of subscribing at
                    // once, so the button shows whether the sku is already subscribed.
                    refreshSubscribeStatus();
                    break;
                }
            }
            // Cleared after handling so a later login event does not repeat the same action.
            pendingAction = 0;
        }
    }

    /**
     * Binds every view field; it must run before anything else touches them, which onCreate
     * guarantees by calling it first.
     */
    private void initViews() {
        shadowView = findViewById(R.id.v_shadow);
        contentLayout = findViewById(R.id.ll_content);
        productImage = findViewById(R.id.iv_img);
        closeView = findViewById(R.id.tv_close);
        priceLayout = findViewById(R.id.ll_price);
        preSalesFlow = findViewById(R.id.flow_preSales);
        priceText = findViewById(R.id.tv_price);
        dailyPriceLayout = findViewById(R.id.ll_dailyPrice);
        dailyPriceText = findViewById(R.id.tv_dailyPrice);

        artPriceGuessView = findViewById(R.id.wgt_spec_art_price_guess);
        selectedSpecText = findViewById(R.id.tv_selSpecStr);
        floatSaleWayText = findViewById(R.id.tv_floatSaleWay);
        specRecycler = findViewById(R.id.rcy_spec);
        scrollView = findViewById(R.id.mScrollView);
        restrictionText = findViewById(R.id.tv_persist);
        buyCountText = findViewById(R.id.tv_buyCount);
        salesWayText = findViewById(R.id.tv_salesWay);
        saleWayLayout = findViewById(R.id.rl_saleWay);

        addCartButton = findViewById(R.id.tv_addCar);
        buyNowButton = findViewById(R.id.tv_buyNow);
        //计数器
        subButton = findViewById(R.id.iv_sub);
        addButton = findViewById(R.id.iv_add);
        countText = findViewById(R.id.tv_count);
        loadingView = findViewById(R.id.loadView);
    }

    /**
     * Order matters here: cachedInfos is parsed first because bindData restores the preselection
     * from it, and the adapter must exist before bindData pushes data and selected items into it.
     * A parse failure leaves cachedInfos null, so the panel opens with nothing preselected.
     */
    private void initContentView() {
        try {
            if (!StringUtils.isEmpty(specJson)) {
                cachedInfos = (SpecResultEntity.ShowProductInfos) RouteRequest.gson.fromJson(specJson, SpecResultEntity.ShowProductInfos.class);
            }
        } catch (Exception e) {
            Logger.error("SelectSpecForDetailActivity.initContentView", e);
            cachedInfos = null;
        }

        initListeners();

        setupSpecRecycler();

        bindData();
    }

    /**
     * Creates the spec list and its adapter. The adapter's callback is the core of the panel: each
     * time the user changes a choice it rebuilds selectedInfos and the status, then redraws
     * through updateButtons and updateSelection.
     */
    private void setupSpecRecycler() {
        specRecycler.setNestedScrollingEnabled(false);
        specRecycler.setLayoutManager(new LinearLayoutManager(this));
        specRecycler.setHasFixedSize(true);

        // Combo items use the adapter constructor that takes an extra true flag.
        if (isCombo) {
            specAdapter = new ProductSpecAdapter(this, true);
        } else {
            specAdapter = new ProductSpecAdapter(this);
        }

        // Any non-empty presale JSON marks the adapter as presale.
        if (!StringUtils.isEmpty(preSaleJson)) {
            specAdapter.setIsPreSell(true);
        } else {
            specAdapter.setIsPreSell(false);
        }

        specAdapter.setOnSelectSpecListener(new ProductSpecAdapter.OnSelectSpecListener() {
            @Override
            public void onSelectSpec(List<SpecItemEntity> itemEntityList) {
                String defuathumbnail = "";
                if (!StringUtils.isEmpty(itemEntityList)) {
                    int productLength = specResult.getSpecEntityList().size();
                    int currentSelectLength = itemEntityList.size();
                    // A full selection is recognised only by count: the number of chosen items
                    // equals the number of spec groups.
                    if (productLength == currentSelectLength) { //直接选中,查找sku
                        // values is indexed by group position, so with group 0 set to id 11 and
                        // group 1 set to id 27 it becomes {11, 27}; the last non-empty main sku
                        // thumbnail among the chosen items wins.
                        int[] values = new int[itemEntityList.size()];
                        int selectedSkuId = 0;
                        String showSeledSpecStr = "已选：";
                        String sellSpec = "";
                        String mainSkuThumb = "";
                        for (SpecItemEntity entity : itemEntityList) {
                            values[entity.getGroupPos()] = entity.getId();
                            if (!StringUtils.isEmpty(entity.getMainSkuThumb())) {
                                mainSkuThumb = entity.getMainSkuThumb();
                            }
                        }
                        selectedInfos = new SpecResultEntity.ShowProductInfos();
                        Api_PRODUCT_Product_SKU targetSku = null;

                        // Builds the summary text as the prefix followed by the labels joined with
                        // a full-width comma, e.g. labels Red and L give the prefix plus "Red，L";
                        // sellSpec holds the same labels without the prefix.
                        for (int i = 0; i < itemEntityList.size(); i++) { //规格选择
                            if (i == 0) {
                                showSeledSpecStr += itemEntityList.get(i).label;
                                sellSpec += itemEntityList.get(i).label;
                            } else {
                                showSeledSpecStr += "，" + itemEntityList.get(i).label;
                                sellSpec += "，" + itemEntityList.get(i).label;
                            }
                        }

                        // The sold-out branch is taken only when every chosen item is disabled; a
                        // single enabled item sends the choice down the in-stock branch.
                        boolean isAllUnavaleble = true;
                        for (SpecItemEntity entity : itemEntityList) {
                            if (entity.isEnable()) {
                                isAllUnavaleble = false;
                                break;
                            }
                        }
                        if (isAllUnavaleble) {
                            status = 4;//售罄

                            //售罄时使用商品信息填充数据
                            selectedInfos = RouteRequest.gson.fromJson(RouteRequest.gson.toJson(specResult.getProductInfos()), SpecResultEntity.ShowProductInfos.class);
                            // Sold-out skus are searched in the full sku list because they are
                            // absent from the available list.
                            for (Api_PRODUCT_Product_SKU sku : specResult.getTotalSkus()) {
                                if (DateUtils.matchValueIds(sku.valueIds, values)) { //找到
                                    targetSku = sku;
                                    selectedSkuId = sku.id;
                                    if (sku.thumbnail != null) {
                                        defuathumbnail = sku.thumbnail.url;
                                    } else {
                                        defuathumbnail = "";
                                    }
                                    break;
                                }
                            }

                            //主sku图片
                            if (!StringUtils.isEmpty(defuathumbnail)) {
                                selectedInfos.setDefuathumbnail(defuathumbnail);
                            } else if (!StringUtils.isEmpty(mainSkuThumb)) {
                                selectedInfos.setDefuathumbnail(mainSkuThumb);
                            }
                            selectedInfos.setSeledSpecStr(showSeledSpecStr);//已选：...
                            selectedInfos.setSelSpec(sellSpec);
                            selectedInfos.setSkuId(selectedSkuId);
                            if (targetSku != null) {
                                selectedInfos.hightLightStatus = targetSku.saleInfo.vipPrice;
                            }
                            fillPriceInfo(selectedInfos, targetSku);
                            selectedInfos.setValues(values);
                            // A skuId of 0 means no sku matched the chosen values, so the stock
                            // text is blank and updateSelection later shows the plain no-stock
                            // state instead of the subscribe button.
                            if (selectedSkuId == 0) {
                                selectedInfos.setStockName("");
                            } else {
                                selectedInfos.setStockName("所选规格暂时无货");
                            }
                            // setSellOut(true) makes updateSelection lock the quantity at 1 and
                            // return before the normal count logic.
                            selectedInfos.setSellOut(true);
                            selectedInfos.setSelSpec(sellSpec);

                            //售罄后显示订阅,查询接口..
                            refreshSubscribeStatus();
                            updateSelection(selectedInfos);
                        } else { //有库存，查找sku
                            // Restores the starting status, since an earlier sold-out choice may
                            // have left status at 4.
                            status = defaultStatus;
                            Api_PRODUCT_Product_SKU selectedSku = null;
                            // Only available skus are searched here, and valueIds must equal
                            // values for the sku to match.
                            for (Api_PRODUCT_Product_SKU sku : specResult.getAvaleblesSkus()) {
                                if (DateUtils.matchValueIds(sku.valueIds, values)) {
                                    selectedSku = sku;
                                    selectedSkuId = sku.id;

                                    selectedInfos.setSkuId(selectedSkuId);
                                    selectedInfos.setValues(sku.valueIds);
                                    if (sku.thumbnail != null) { //checkedsku图片
                                        selectedInfos.setDefuathumbnail(sku.thumbnail.url);
                                    }
                                    selectedInfos.setSeledSpecStr(sku.optionText);
                                    //定制商品更新对应的存货
                                    if (sku.customizingInfo != null && !TextUtils.isEmpty(sku.customizingInfo.deliverDate)) {
                                        selectedInfos.setCustomized(true);
                                        selectedInfos.setStockName(sku.customizingInfo.deliverDate);
                                    }
                                    break;
                                }
                            }
                            //转换prices...基本信息：价格
                            fillPriceInfo(selectedInfos, selectedSku);
                            SpecResultEntity.ShowProductInfos showProductInfos = cachedInfos;
                            if (showProductInfos != null && selectedSku != null) { //sku高亮
                                showProductInfos.hightLightStatus = selectedSku.saleInfo.vipPrice;
                            }
                            // For a sku whose code contains "magic", the stock is the rest of the
                            // code read as a number with a default of 1, e.g. "magic12" gives 12;
                            // the stock name comes from vendorSkuCode and a PRE_SALE tracking code
                            // marks it as reserve.
                            if (selectedSku != null && selectedSku.code.contains("magic")) {
                                int skuStock = StringUtils.toInt(selectedSku.code.replace("magic", ""), 1);
                                String stockName = selectedSku.vendorSkuCode;
                                String type = selectedSku.tracking_code;
                                if ("PRE_SALE".equals(type)) {
                                    selectedInfos.setReserve(true);
                                    selectedInfos.setStockName(stockName);
                                } else {
                                    if (!selectedInfos.isCustomized()) {//非定制品不修改
                                        selectedInfos.setStockName(stockName);
                                    }
                                }

                                selectedInfos.setStock(skuStock);
                            } else { //查询sku对应的库存
                                // Otherwise the stock list is scanned by sku id; every matching
                                // entry is applied, so a later duplicate overrides an earlier one.
                                for (Api_PRODUCT_SkuStock stock : specResult.getSkuStocks()) {
                                    if (stock.id == selectedSkuId) {
                                        String type = stock.type;
                                        if ("PRE_SALE".equals(type)) {
                                            selectedInfos.setReserve(true);
                                            selectedInfos.setStockName(stock.stockName);
                                        } else {
                                            if (!selectedInfos.isCustomized()) {//非定制品不修改
                                                selectedInfos.setStockName(stock.stockName);
                                            }
                                        }
                                        selectedInfos.setStock(stock.stock); //sku对应库存
                                    }
                                }
                            }

                            // Replaces the sku's own option text set earlier with the summary
                            // built from the chosen labels.
                            selectedInfos.setSeledSpecStr(showSeledSpecStr);
                            selectedInfos.setSelSpec(sellSpec);
                        }
                        updateButtons();
                        updateSelection(selectedInfos);
                    } else { //用户未全部选中，只更新价格就可以了
                        selectedInfos = null;
                        SpecResultEntity.ShowProductInfos tempProductInfos = new SpecResultEntity.ShowProductInfos();

                        String showSeledSpecStr = "已选：";
                        String mainSkuThumb = "";
                        unselectedHint = " 还未选：";

                        //提示用户的“还未选中”可选项
                        for (SpecEntity specEntity : specResult.getSpecEntityList()) {
                            //检查每一项是否选中
                            boolean isChecked = false;
                            for (SpecItemEntity selectedItem : itemEntityList) {
                                if (selectedItem.getGroupPos() == specEntity.getPosition()) {
                                    //找到
                                    isChecked = true;
                                    if (!StringUtils.isEmpty(selectedItem.getMainSkuThumb())) {
                                        mainSkuThumb = selectedItem.getMainSkuThumb();
                                    }
                                    break;
                                }
                            }
                            if (!isChecked) {
                                unselectedHint += specEntity.label + "；";
                            }
                        }

                        for (int i = 0; i < itemEntityList.size(); i++) { //规格选择
                            if (i == 0) {
                                showSeledSpecStr += itemEntityList.get(i).label;
                            } else {
                                showSeledSpecStr += "，" + itemEntityList.get(i).label;
                            }
                        }

                        //删除最后一个；
                        String unSelHint = unselectedHint;
                        if (!TextUtils.isEmpty(unSelHint)) {
                            unSelHint = unselectedHint.substring(0, unselectedHint.length() - 1);
                        }
                        tempProductInfos.setSeledSpecStr(showSeledSpecStr + unSelHint);

                        // Shows the chosen item's main sku image when present, otherwise the spu
                        // default.
                        String defuathumbnail1 = !StringUtils.isEmpty(mainSkuThumb) ? mainSkuThumb :
                                specResult.getProductInfos().getDefuathumbnail();
                        tempProductInfos.setDefuathumbnail(defuathumbnail1);
                        // Storing the partial thumbnail on the spu info lets the image preview
                        // open on the same picture while nothing is fully chosen.
                        specResult.getProductInfos().setMainSkuThumbnail(mainSkuThumb);

                        // Setting the stock to the current count keeps updateSelection's clamp,
                        // which lowers the count only when it exceeds the stock, from reducing the
                        // shown quantity.
                        int tempStock = StringUtils.toInt(countText.getText().toString());
                        tempProductInfos.setStock(tempStock);

                        tempProductInfos.setStockName("请先选择规格");

                        //转换prices...基本信息：价格
                        fillPriceInfo(tempProductInfos, null);
                        updateButtons();
                        updateSelection(tempProductInfos);
                    }

                } else { //未选择任何规格
                    specResult.getProductInfos().setMainSkuThumbnail("");
                    selectedInfos = null;
                    updateButtons();
                    updateSelection(null);
                }
            }
        });
        specRecycler.setAdapter(specAdapter);
    }

    /**
     * Sets up view styling and all click listeners, and inflates the presale deposit and total
     * views whose text fields updateSelection writes; it must therefore run before the first
     * updateSelection call.
     */
    private void initListeners() {
        //日常价加删除线
        dailyPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        //显示出全部可选项最大高度计算
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The cap is in pixels, e.g. a 2400 px tall screen gives 2400 * 3 / 4 - 310 = 1490.
        int maxHeight = dm.heightPixels * 3 / 4 - 310;
        scrollView.setMaxHeight(maxHeight);

        // One listener serves the close view, backdrop, add-to-cart, buy-now and image views, and
        // reports every click to the analytics helper at the end.
        OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_close
                        || v.getId() == R.id.v_shadow) { //关闭
                    // Tracking on close needs both the fromType 1 path and a full selection;
                    // trackParams is parsed into a map each time it is sent.
                    if (fromType == 1 && selectedInfos != null) {
                        HashMap<String, String> hashMap = (HashMap<String, String>)
                                RouteRequest.gson.fromJson(trackParams, new TypeToken<HashMap<String, String>>() {
                                }.getType());
                        SAStat.EventMore build = SAStat.EventMore.build();
                        build.putKv(hashMap);
                        build.putKv("event_sku_id", String.valueOf(selectedInfos.getSkuId()));
                        if (pageType == 11 || pageType == 21) {
                            //关闭按钮区域点击
                            SAStat.clickActivity(activityRef, "e_2021120710153733", build);
                        } else if (pageType == 12 || pageType == 22) {
                            SAStat.clickActivity(activityRef, "e_2021120710314587", build);
                        }
                    }

                    // Goes through onBackPressed so the panel slides out before the activity
                    // finishes.
                    SelectSpecForDetailActivity.this.onBackPressed();
                } else if (v.getId() == R.id.tv_addCar) { //加入购物车
                    //加购任务 sc_shop_key
                    if (selectedInfos != null) {
                        SAStat.EventMore build = SAStat.EventMore.build().putKv("spu_id", String.valueOf(spuId)).putKv("sku_id", String.valueOf(selectedInfos.getSkuId()));
                        SAStat.clickActivity(activityRef, "sc_shop_key", build);
                    }
                    if (fromType == 1 && selectedInfos != null) {
                        HashMap<String, String> hashMap = (HashMap<String, String>)
                                RouteRequest.gson.fromJson(trackParams, new TypeToken<HashMap<String, String>>() {
                                }.getType());
                        SAStat.EventMore build = SAStat.EventMore.build();
                        build.putKv(hashMap);
                        build.putKv("event_sku_id", String.valueOf(selectedInfos.getSkuId()));
                        if (pageType == 11 || pageType == 21) {
                            SAStat.clickActivity(activityRef, "e_2021120618122006", build);
                        } else if (pageType == 12 || pageType == 22) {
                            SAStat.clickActivity(activityRef, "e_2021120710402824", build);
                        }
                    }

                    // Logged-in users add immediately; otherwise the action is parked and repeated
                    // after login in onUserStatusChange.
                    if (AppSession.getInstance().isLogin()) {
                        addToCart();
                    } else {
                        pendingAction = ACTION_ADD_CART;
                        LoginHelper.login(SelectSpecForDetailActivity.this);
                    }
                } else if (v.getId() == R.id.tv_buyNow) { //立即购买
                    // Status 2 turns the buy button into a route to the membership page instead of
                    // a purchase.
                    if (status == 2) { //开通会员
                        Navigator.open(SelectSpecForDetailActivity.this, "/r/myMembership");
                    } else {
                        if (selectedInfos == null) {
                            ToastUtils.showToast(activityRef, "请选择规格");
                        } else {
                            // For a sold-out sku that is not in warm-up the button subscribes to a
                            // restock alert; the early return keeps the purchase and tracking
                            // logic below from running.
                            if (!isWarmUp() && selectedInfos.isSellOut()) { //预热品不可订阅
                                if (AppSession.getInstance().isLogin()) {
                                    // An already subscribed sku does nothing on tap.
                                    if (!selectedInfos.isSubscribe()) { //订阅商品到货提醒
                                        // Subscribing needs system notifications; when they are
                                        // off, a dialog offers to open the notification settings
                                        // instead.
                                        if (NotificationUtils.isEnabled(SelectSpecForDetailActivity.this)) {
                                            subscribeStock(selectedInfos.getSkuId());
                                        } else {
                                            showConfirmDialog("", "您现在无法收到新消息通知。请在“设置-通知-示例商城”中设置“允许通知”", "立即开启", new OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    NotificationUtils.openSettings(SelectSpecForDetailActivity.this);
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                }
                                            }, "取消", null);
                                        }
                                    }
                                } else { //未登录
                                    // 保存登录后待处理的操作
                                    pendingAction = ACTION_SUBSCRIBE;
                                    LoginHelper.login(SelectSpecForDetailActivity.this);
                                }
                                // This branch returns before the shared tracking call at the end,
                                // so it reports the click itself.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }

                            if (fromType == 1 && selectedInfos != null) {
                                HashMap<String, String> hashMap = (HashMap<String, String>)
                                        RouteRequest.gson.fromJson(trackParams, new TypeToken<HashMap<String, String>>() {
                                        }.getType());
                                SAStat.EventMore build = SAStat.EventMore.build();
                                build.putKv(hashMap);
                                build.putKv("event_sku_id", String.valueOf(selectedInfos.getSkuId()));
                                if (pageType == 11 || pageType == 21) {
                                    SAStat.clickActivity(activityRef, "e_2021120618201543", build);
                                } else if (pageType == 12 || pageType == 22) {
                                    SAStat.clickActivity(activityRef, "e_2021120710442054", build);
                                }
                            }
                            // Only statuses 0, 1, 8 and 9 lead anywhere; any other status only has
                            // the click tracked.
                            if (status == 0 || status == 1
                                    || status == 8 || status == 9) { //可购买
                                // Status 9 does not check out: it packs the choice into a result
                                // intent for the caller and closes the panel.
                                if (status == 9) {
                                    Intent intent = new Intent();
                                    int mainQty = 1;
                                    // For a combo, the reduced amount of the selected sku from
                                    // specResp is added when one matches, and the full selection
                                    // JSON only when the spu has spec groups; no count is sent
                                    // because the quantity is fixed.
                                    if (mixerId > 0) { //组合商品,子spu需要传入减额
                                        for (Api_SKUREDUCEDAMOUNT_ComboSpuOptionMixer_MixSkuReducedAmount skuReducedAmount : specResp.skuReducedAmountList) {
                                            if (selectedInfos.getSkuId() == skuReducedAmount.skuId) {
                                                intent.putExtra("reducedAmount", skuReducedAmount.reducedAmount);
                                                break;
                                            }
                                        }
                                        if (!StringUtils.isEmpty(specResult.getSpecEntityList())) {
                                            String selectInfoStr = RouteRequest.gson.toJson(selectedInfos);
                                            intent.putExtra("selectinfo", selectInfoStr);
                                        }
                                    } else {
                                        // The count is forced to at least 1, e.g. a text of "0"
                                        // sends 1; customize is 1 for a customized sku and 0
                                        // otherwise.
                                        mainQty = StringUtils.toInt(countText.getText().toString());
                                        mainQty = mainQty > 0 ? mainQty : 1;
                                        intent.putExtra("count", mainQty);
                                        int en = selectedInfos.isCustomized() ? 1 : 0;
                                        intent.putExtra("customize", en);//定制品参数
                                    }
                                    intent.putExtra("spuId", spuId);
                                    intent.putExtra("skuId", selectedInfos.getSkuId());
                                    setResult(RESULT_OK, intent);
                                    SelectSpecForDetailActivity.this.onBackPressed();
                                } else {
                                    // Statuses 0, 1 and 8 go to checkout, parking the action first
                                    // when the user is not logged in.
                                    if (AppSession.getInstance().isLogin()) {
                                        checkoutNow();
                                    } else {
                                        //保存登录后待处理的操作
                                        pendingAction = ACTION_BUY_NOW;
                                        LoginHelper.login(SelectSpecForDetailActivity.this);
                                    }
                                }
                            }
                        }
                    }
                } else if (v.getId() == R.id.iv_img) { //大图预览
                    // The preview needs the converted spec data, so a tap before bindData succeeds
                    // only tracks the click.
                    if (specResult == null || specResult.getProductInfos() == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Image choice: the full selection's own picture, then the spu default;
                    // without a full selection, the partial main sku thumbnail, then the spu
                    // default.
                    String defuathumbnail = null;
                    if (selectedInfos != null) {
                        if (!StringUtils.isEmpty(selectedInfos.getDefuathumbnail())) {
                            defuathumbnail = selectedInfos.getDefuathumbnail();
                        } else if (!StringUtils.isEmpty(specResult.getProductInfos().getDefuathumbnail())) {
                            defuathumbnail = specResult.getProductInfos().getDefuathumbnail();
                        }
                    } else if (!StringUtils.isEmpty(specResult.getProductInfos().getMainSkuThumbnail())) {
                        defuathumbnail = specResult.getProductInfos().getMainSkuThumbnail();
                    } else if (!StringUtils.isEmpty(specResult.getProductInfos().getDefuathumbnail())) {
                        defuathumbnail = specResult.getProductInfos().getDefuathumbnail();
                    }

                    if (!TextUtils.isEmpty(defuathumbnail)) {
                        int position = 0;
                        // The spu thumbnail, when present, is item 0 of the list built below, so a
                        // sku image at index i opens at i + 1; index 2 opens at 3. Without a spu
                        // thumbnail it opens at i.
                        if (TextUtils.isEmpty(specResult.getProductInfos().getSpuThumbnail()) ||
                                !specResult.getProductInfos().getSpuThumbnail().equals(defuathumbnail)) { //非spuImg，则需要查找位置
                            // indexOfImage returns -1 when the picture is not in the preview list,
                            // which leaves the position at 0.
                            int indexImage = SpecConverter.indexOfImage(specResult.previewImgs, defuathumbnail);
                            //有spuimg
                            if (!TextUtils.isEmpty(specResult.getProductInfos().getSpuThumbnail()) && indexImage != -1) {
                                position = indexImage + 1;
                            } else if (indexImage != -1) {
                                position = indexImage;
                            }
                        }
                        // The url and name lists are built in step, with an empty name for the spu
                        // image, so a position means the same entry in both.
                        List<String> imgs = new ArrayList<String>();
                        List<String> imgNames = new ArrayList<String>();
                        if (!TextUtils.isEmpty(specResult.getProductInfos().getSpuThumbnail())) {
                            imgs.add(specResult.getProductInfos().getSpuThumbnail());
                            imgNames.add("");
                        }
                        if (CollectionUtils.isNotEmpty(specResult.previewImgs)) {
                            for (PreviewImageEntity imageEntity : specResult.previewImgs) {
                                imgs.add(imageEntity.getSkuImgUrl());
                                imgNames.add(imageEntity.getOptionName());
                            }
                        }
                        String imgs_text = JsonUtils.toJson(imgs);
                        String names_text = JsonUtils.toJson(imgNames);
                        // Opens the gallery with saving disabled and the mute flag set to false.
                        showImagePreview(
                                activityRef,
                                "",
                                imgs_text,
                                names_text,
                                position,
                                false
                        );
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        // The listener must be attached after the view fields are bound in initViews.
        closeView.setOnClickListener(listener);
        shadowView.setOnClickListener(listener);
        addCartButton.setOnClickListener(listener);
        buyNowButton.setOnClickListener(listener);//立即购买
        productImage.setOnClickListener(listener);//大图预览

        //数量加减
        countText.setOnClickListener(this);
        subButton.setOnClickListener(this);
        addButton.setOnClickListener(this);


        // Clears the flow first so the two presale views are never added twice, then keeps
        // references to their text fields.
        preSalesFlow.removeAllViews();
        View preSaleDeposit = LayoutInflater.from(this).inflate(R.layout.include_depolitprice_sel, null);
        preText = preSaleDeposit.findViewById(R.id.tv_pre);
        prePriceText = preSaleDeposit.findViewById(R.id.tv_prePrice);
        preSalesFlow.addView(preSaleDeposit);
        View preSaleTotal = LayoutInflater.from(this).inflate(R.layout.include_totalprice_sel, null);
        totalPriceText = preSaleTotal.findViewById(R.id.tv_pre_talPrice);
        preSalesFlow.addView(preSaleTotal);
    }

    /**
     * Deposit label, deposit price and total price texts inside preSalesFlow; they are null until
     * initListeners inflates the presale views.
     */
    private TextView preText;

    private TextView prePriceText;

    private TextView totalPriceText;

    /**
     * The warm-up flag exists only on a remote load; it is false when specResp is null.
     */
    private boolean isWarmUp() {
        if (specResp == null) {
            return false;
        }
        return specResp.isWarmUp;
    }

    /**
     * Fetches spec data for spuId and mixerId with the spinner showing. A secondary jump link in
     * the response opens that link and closes this panel 200 ms later; a normal response is stored
     * in fullSpu and specResp and passed to initSpecData.
     */
    private void loadSpecData() {
        SpecApi.fetchSpecDetail(new ApiCallback2<SpecRespEntity>() {
            @Override
            public void onFailure(SimpleMsg msg) {
                //组合品加载失败时通知重新加载
                if (msg.getType() == 0 && mixerId > 0) {
                    setResult(Activity.RESULT_OK, (new Intent()).putExtra("isReload", true));
                    onBackPressed();
                } else {
                    loadingView.setVisibility(View.GONE);
                    ToastUtils.showToast(activityRef, msg.getContent());
                    onBackPressed();
                }
            }

            @Override
            public void onLoading() {
                loadingView.showLoadingDefault();
            }

            @Override
            public void onSuccess(SpecRespEntity entity) {
                // The close is posted 200 ms later so the newly opened page starts before this one
                // finishes.
                if (entity != null && !StringUtils.isEmpty(entity.secondJumpLinkUrl)) {
                    Navigator.open(entity.secondJumpLinkUrl).start(activityRef);
                    ThreadUtils.getMain().postDelayed(
                            new Runnable() {
                                @Override
                                public void run() { //再退出本页面
                                    onBackPressed();
                                }
                            }, 200
                    );
                } else {
                    loadingView.setVisibility(View.GONE);
                    if (entity != null) {
                        fullSpu = entity.fullSpu;
                        specResp = entity;
                        initSpecData(entity.fullSpu, entity.preResponse);
                    } else {
                        // A null entity is treated as a bad response: the panel closes without
                        // rendering anything.
                        ToastUtils.showToast(activityRef, "服务返回数据异常");
                        onBackPressed();
                    }
                }
            }
        }, spuId, mixerId, "");
    }

    /**
     * Waits 250 ms, then makes the panel and backdrop visible and starts a 250 ms slide-in and
     * fade-in.
     */
    private void showPanel() {
        ThreadUtils.getMain().postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation inAnim = AnimationUtils.loadAnimation(SelectSpecForDetailActivity.this, R.anim.slide_bottom_in);
                inAnim.setDuration(250);
                Animation shadowAnim = AnimationUtils.loadAnimation(SelectSpecForDetailActivity.this, R.anim.common_fade_in);
                shadowAnim.setDuration(250);

                contentLayout.setVisibility(View.VISIBLE);
                contentLayout.startAnimation(inAnim);
                shadowView.setVisibility(View.VISIBLE);
                shadowView.startAnimation(shadowAnim);
            }
        }, 250);
    }

    /**
     * Runs the parent's finish 250 ms later, the same length as the exit animations started in
     * finish, and suppresses the window transition so only the panel animation is seen.
     */
    private void dismissWithAnimation() {
        // 延迟一下，等待动画完成。
        ThreadUtils.getMain().postDelayed(new Runnable() {
            @Override
            public void run() {
                shadowView.setVisibility(View.INVISIBLE);
                contentLayout.setVisibility(View.INVISIBLE);
                //结束当前
                SelectSpecForDetailActivity.super.finish();
                overridePendingTransition(0, 0);
            }
        }, 250);
    }

    /**
     * 确认所选规格
     */
    private void confirmSelection() {
        if (activityRef != null && !activityRef.isDestroyed() && !activityRef.isFinishing()) {
            if (selectedInfos != null && !StringUtils.isEmpty(specResult.getSpecEntityList())) {
                int currentCount = StringUtils.toInt(countText.getText().toString());
                selectedInfos.setCount(currentCount);
                Intent intent = new Intent();
                String specStr = JsonUtils.toJson(selectedInfos);
                intent.putExtra("selectinfo", specStr);
                setResult(RESULT_OK, intent);
            } else { //未全部选中规格
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
            }
            SelectSpecForDetailActivity.this.onBackPressed();
        }
    }

    /**
     * 显示售罄的UI
     */
    private void showSoldOutState() {
        addCartButton.setVisibility(View.GONE);
        buyNowButton.setVisibility(View.VISIBLE);
        buyNowButton.setText("当前无货");
        dailyPriceLayout.setVisibility(View.GONE);
        priceLayout.setVisibility(View.VISIBLE);
        preSalesFlow.setVisibility(View.GONE);
        priceText.setText("价格未知");
        buyNowButton.setTextColor(getResources().getColor(R.color.white));
        buyNowButton.setBackgroundColor(getResources().getColor(R.color.color_cccccc));
    }

    /**
     * Hides panel and backdrop so showPanel can animate them in; firstShow keeps this to a single
     * run.
     */
    private void prepareShow() {
        if (firstShow) {
            firstShow = false;
            //预先设置为不可见
            contentLayout.setVisibility(View.INVISIBLE);
            shadowView.setVisibility(View.INVISIBLE);
            showPanel();
        }
    }

    /**
     * 获取销售&发货 限定信息
     */
    private void getRestrictionInfo() {
        SpecApi.fetchRestrictionInfo(new ApiCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                if (!TextUtils.isEmpty(data)) {
                    restrictionText.setText(data);
                    restrictionText.setVisibility(View.VISIBLE);
                } else {
                    restrictionText.setVisibility(View.GONE);
                }
            }
        }, spuId);
    }

    /**
     * 添加到购物车
     */
    private void addToCart() {
        if (selectedInfos != null) {
            Api_CART_AddToCartRequest req = new Api_CART_AddToCartRequest();
            req.skuId = selectedInfos.getSkuId();
            req.spuId = spuId;
            if (!TextUtils.isEmpty(countText.getText().toString())) {
                req.qty = StringUtils.toInt(countText.getText().toString());
            } else if (selectedInfos.getCount() > 0) {
                req.qty = selectedInfos.getCount();
            } else {
                req.qty = 1;
            }

            req.customize = selectedInfos.isCustomized() ? 1 : 0;

            req.spm = "";

            SpecApi.addToCart(new ApiCallback2<Api_LongResp>() {
                @Override
                public void onSuccess(Api_LongResp data) {
                    if (data != null) {
                        ToastUtils.showToast(activityRef, "加入购物车成功");
                        confirmSelection();
                    } else {
                        ToastUtils.showToast(activityRef, "加入购物车失败");
                    }
                }

                @Override
                public void onFailure(SimpleMsg msg) {
                    ToastUtils.showToast(activityRef, msg.getContent());
                }
            }, req);
        } else {
            ToastUtils.showToast(activityRef, "请选择规格");
        }
    }

    /**
     * Converts spuJson into specResult, applies presale data, restores the preselected sku and
     * fills the spec list, then sends exposure events. A missing or unparseable spu, or a
     * conversion returning null, closes the panel; for combos a null conversion also asks the
     * caller to reload.
     */
    private void bindData() {
        if (!TextUtils.isEmpty(spuJson)) {
            try {
                Api_PRODUCT_FullSpu spuData;
                // Remote-load and fromType 1 paths hold full spu JSON; otherwise the JSON is a
                // mixer spu info that is turned into a full spu through its serialize and
                // deserialize pair.
                if (presetSkuId > 0 || mixerId > 0 || fromType == 1) {
                    spuData = RouteRequest.gson.fromJson(spuJson, Api_PRODUCT_FullSpu.class);
                } else { //Mixer商品信息转换为spu
                    Api_MIXER_ProductMixer_MixProductSpuInfo mixProductSpuInfo = RouteRequest.gson.fromJson(spuJson, Api_MIXER_ProductMixer_MixProductSpuInfo.class);
                    spuData = Api_PRODUCT_FullSpu.deserialize(mixProductSpuInfo.serialize());
                }
                specResult = SpecConverter.convert(spuData);
            } catch (Exception e) {
                Logger.error("SelectSpecForDetailActivity.bindData", e);
                ToastUtils.showToast(activityRef, "未知服务异常");
                onBackPressed();
                return;
            }
            if (specResult == null) {
                if (mixerId > 0) {//组合品需要重新加载
                    setResult(Activity.RESULT_OK, (new Intent()).putExtra("isReload", true));
                } else {
                    ToastUtils.showToast(activityRef, "未知服务异常");
                }
                onBackPressed();
                return;
            } else {
                // A minimum above 1 is appended to the quantity label in red through HTML, e.g. 3
                // shows the label followed by "(3件起售)".
                if (specResult.getMinimumSellUnits() > 1) {
                    buyCountText.setText(Html.fromHtml("购买数量" + "<font color='#C13B38'>(" + specResult.getMinimumSellUnits() + "件起售)</font>"));
                }
            }
            if (!StringUtils.isEmpty(preSaleJson)) {
                try {
                    preSaleDetail = RouteRequest.gson.fromJson(preSaleJson, Api_PRESALEACTIVITY_PreSaleActivitySpuDetailResponse.class);
                } catch (Exception e) {
                    Logger.error("Sele:bindData", e);
                    preSaleDetail = null;
                }
                // Presale pricing applies only when the response is in its deposit pay time and
                // carries spu info; the spu-wide deposit and total ranges then replace normal
                // prices on the unselected view.
                if (preSaleDetail != null && preSaleDetail.isDepositPayTime && preSaleDetail.preSaleActivitySpuInfo != null) { //预售商品显示
                    if (!StringUtils.isEmpty(preSaleDetail.preSaleActivitySpuInfo.skuList)) {
                        depositSkus = preSaleDetail.preSaleActivitySpuInfo.skuList;
                    }
                    activityId = preSaleDetail.preSaleActivitySpuInfo.activityId;
                    SpecResultEntity.ShowProductInfos sp = specResult.getProductInfos();
                    sp.setPreSales(true);
                    //--转换预付价格
                    sp.setMinDepositAmount(preSaleDetail.preSaleActivitySpuInfo.minDepositAmount);
                    sp.setMaxDepositAmount(preSaleDetail.preSaleActivitySpuInfo.maxDepositAmount);
                    //--转换总价
                    sp.setMinTotalAmount(preSaleDetail.preSaleActivitySpuInfo.minTotalAmount);
                    sp.setMaxTotalAmount(preSaleDetail.preSaleActivitySpuInfo.maxTotalAmount);
                    specResult.setProductInfos(sp);

                    //预售定金
                    if (fromType == 1) {
                        // On the fromType 1 path a presale switches both statuses to 8 so the buy
                        // button pays a deposit.
                        defaultStatus = 8;
                        status = 8;
                    }
                }
            }

            // The restored selection takes its prices from the sku matching presetSkuId, first
            // among available skus and then among all skus; with no match the prices already in
            // the cached info are kept.
            if (cachedInfos != null) {
                selectedInfos = cachedInfos;
                //填充价格信息
                Api_PRODUCT_Product_SKU mysku = findMatchingSku(specResult.getAvaleblesSkus());
                if (mysku == null) {
                    mysku = findMatchingSku(specResult.getTotalSkus());
                }
                if (mysku != null) {
                    fillPriceInfo(selectedInfos, mysku);
                }
                //恢复选中
                if (!StringUtils.isEmpty(specResult.getSpecEntityList())) {
                    List<SpecItemEntity> userSelSku = new ArrayList<>();
                    for (SpecEntity specEntity : specResult.getSpecEntityList()) {
                        List<Api_PRODUCT_Product_SKU> currentSkus = filterSkusExcluding(selectedInfos.getValues(), specEntity.getPosition());
                        for (SpecItemEntity itemEntity : specEntity.getSpecs()) {
                            itemEntity.setEnable(
                                    containsValue(currentSkus, itemEntity.getGroupPos(), itemEntity.id)
                            );
                            // The cached values array is read by group position, so it must have
                            // one entry per spec group.
                            int currentSel = selectedInfos.getValues()[itemEntity.getGroupPos()];
                            if (currentSel == itemEntity.getId()) {
                                itemEntity.setSelect(true);
                                userSelSku.add(itemEntity);
                            }
                        }
                    }
                    // Seeding the adapter's selected list keeps later callbacks aware of the
                    // restored choice.
                    if (!StringUtils.isEmpty(userSelSku)) {
                        specAdapter.selectedSpecs.clear();
                        specAdapter.selectedSpecs.addAll(userSelSku);
                    }
                }
                if (selectedInfos.isSellOut()) {
                    refreshSubscribeStatus();
                }
                updateSelection(selectedInfos);
            } else {
                updateSelection(null);
            }

            //规格列表与顶部数据填充
            if (!StringUtils.isEmpty(specResult.getSpecEntityList())) { //设置列表
                specAdapter.setItemData(specResult);
                specAdapter.notifyDataSetChanged();
            } else { //无规格选中,编辑规格固定前面值
                if (specResult.getProductInfos() != null && specResult.getProductInfos().getSkuId() > 0) {
                    // selectedInfos becomes specResult's own product info object, not a copy, so
                    // later edits to it also change the spu info.
                    selectedInfos = specResult.getProductInfos();
                    // With status 4 the lone sku is shown as sold out with the subscribe button;
                    // otherwise the spu view is drawn and updateSelection takes the stock name
                    // from selectedInfos.
                    if (status == 4) { //售罄
                        selectedInfos.setStockName("所选规格暂时无货");
                        selectedInfos.setSellOut(true);
                        //售罄后显示订阅
                        refreshSubscribeStatus();
                        updateSelection(selectedInfos);
                    } else {
                        //这里需要置空
                        updateSelection(null);
                    }
                } else {
                    ToastUtils.showToast(activityRef, "未知服务异常");
                    onBackPressed();
                }
            }
        } else {
            ToastUtils.showToast(activityRef, "未知服务异常");
            onBackPressed();
        }
        // Exposure events need the fromType 1 path and a selection; three events are sent for each
        // recognised page type pair.
        if (fromType == 1 && selectedInfos != null) {
            HashMap<String, String> hashMap = (HashMap<String, String>)
                    RouteRequest.gson.fromJson(trackParams, new TypeToken<HashMap<String, String>>() {
                    }.getType());
            SAStat.EventMore build = SAStat.EventMore.build();
            build.putKv(hashMap);
            build.putKv("event_sku_id", String.valueOf(selectedInfos.getSkuId()));
            if (pageType == 11 || pageType == 21) {
                SAStat.exposeActivity(this, "e_2021120618144131", build);
                SAStat.exposeActivity(this, "e_2021120620485666", build);
                SAStat.exposeActivity(this, "e_2021120710172524", build);
            } else if (pageType == 12 || pageType == 22) {
                SAStat.exposeActivity(this, "e_2021120710333831", build);
                SAStat.exposeActivity(this, "e_2021120710421314", build);
                SAStat.exposeActivity(this, "e_2021120710450452", build);
            }
        }
    }

    /**
     * 马上去购买
     */
    private void checkoutNow() {
        if (selectedInfos != null) {
            int count = 1;
            String tempCount = countText.getText().toString();
            if (!TextUtils.isEmpty(tempCount)) {
                count = StringUtils.toInt(tempCount);
            } else if (selectedInfos.getCount() > 0) {
                count = selectedInfos.getCount();
            }
            //小于起售的check
            if (count < specResult.getMinimumSellUnits()) {
                String errorStr = "该商品" + specResult.getMinimumSellUnits() + "件起售，购买数量不能少于" + specResult.getMinimumSellUnits() + "件";
                ToastUtils.showToast(activityRef, errorStr);
            } else { //检查满件优惠
                if (promoThreshold <= selectedInfos.getStock() && count < promoThreshold) {
                    // The count is copied into a final local so the dialog's buy-anyway callback
                    // can use it.
                    final int quantity = count;
                    String message = "该商品享受第" + promoThreshold + "件0元优惠，建议您添加" + promoThreshold + "件购买";
                    showConfirmDialog("", message, "修改购买数量", new OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            dismissDialogs();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }, "直接购买", new OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            dismissDialogs();
                            goToCheckout(quantity);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    goToCheckout(count);
                }
            }
        } else {
            ToastUtils.showToast(activityRef, "请选择规格");
        }
    }

    /**
     * Maps status to the look of the two bottom buttons; a status outside 0 to 10 leaves both
     * buttons as they were.
     */
    private void updateButtons() {
        //按钮内容更新
        switch (status) {
            case 0:
                addCartButton.setVisibility(View.VISIBLE);
                buyNowButton.setVisibility(View.VISIBLE);
                buyNowButton.setText(getResources().getString(R.string.buy_now));
                buyNowButton.setTextColor(getResources().getColor(R.color.white));
                buyNowButton.setBackgroundColor(getResources().getColor(R.color.color_c13b38));
                break;
            case 1:
                addCartButton.setVisibility(View.GONE);
                buyNowButton.setVisibility(View.VISIBLE);
                buyNowButton.setText(getResources().getString(R.string.buy_now));
                buyNowButton.setTextColor(getResources().getColor(R.color.white));
                buyNowButton.setBackgroundColor(getResources().getColor(R.color.color_c13b38));
                break;
            case 2:
                addCartButton.setVisibility(View.VISIBLE);
                addCartButton.setVisibility(View.VISIBLE);
                buyNowButton.setVisibility(View.VISIBLE);
                buyNowButton.setText(getResources().getString(R.string.open_vip));
                buyNowButton.setTextColor(getResources().getColor(R.color.white));
                buyNowButton.setBackgroundColor(getResources().getColor(R.color.color_ac8849));
                break;
            case 3:
                addCartButton.setVisibility(View.GONE);
                buyNowButton.setVisibility(View.VISIBLE);
                buyNowButton.setText(getResources().getString(R.string.unsupport_dipatch));
                buyNowButton.setTextColor(getResources().getColor(R.color.color_333333));
                buyNowButton.setBackgroundColor(getResources().getColor(R.color.color_f1f1f1));
                break;
            case 4: //售罄
                addCartButton.setVisibility(View.GONE);
                buyNowButton.setVisibility(View.VISIBLE);
                buyNowButton.setText(getResources().getString(R.string.stock_notifiy));
                buyNowButton.setTextColor(getResources().getColor(R.color.white));
                buyNowButton.setBackgroundColor(getResources().getColor(R.color.color_E9A66A));
                break;
            case 5:
                addCartButton.setVisibility(View.GONE);
                buyNowButton.setVisibility(View.VISIBLE);
                buyNowButton.setText(getResources().getString(R.string.up_sales));
                buyNowButton.setTextColor(getResources().getColor(R.color.color_333333));
                buyNowButton.setBackgroundColor(getResources().getColor(R.color.color_f1f1f1));
                break;
            case 6: //待开售
                addCartButton.setVisibility(View.GONE);
                buyNowButton.setVisibility(View.VISIBLE);
                buyNowButton.setText(getResources().getString(R.string.wait_start));
                buyNowButton.setTextColor(getResources().getColor(R.color.color_c13b38));
                buyNowButton.setBackgroundColor(getResources().getColor(R.color.color_fff7f5));
                break;
            case 7: //已下线
                addCartButton.setVisibility(View.GONE);
                buyNowButton.setVisibility(View.VISIBLE);
                buyNowButton.setText(getResources().getString(R.string.unline_limit));
                buyNowButton.setTextColor(getResources().getColor(R.color.color_c13b38));
                buyNowButton.setBackgroundColor(getResources().getColor(R.color.color_fff7f5));
                break;
            case 8: //预售
                addCartButton.setVisibility(View.GONE);
                buyNowButton.setVisibility(View.VISIBLE);
                buyNowButton.setText(getResources().getString(R.string.pay_deposit));
                buyNowButton.setTextColor(getResources().getColor(R.color.white));
                buyNowButton.setBackgroundColor(getResources().getColor(R.color.color_ec785c));
                break;
            case 9: //组合
                addCartButton.setVisibility(View.GONE);
                buyNowButton.setVisibility(View.VISIBLE);
                buyNowButton.setText(getResources().getString(R.string.confirm));
                buyNowButton.setTextColor(getResources().getColor(R.color.white));
                buyNowButton.setBackgroundColor(getResources().getColor(R.color.color_c13b38));
                break;
            case 10:
                addCartButton.setVisibility(View.VISIBLE);
                buyNowButton.setVisibility(View.GONE);
                addCartButton.setText(getResources().getString(R.string.add_car_before));
                addCartButton.setTextColor(getResources().getColor(R.color.white));
                addCartButton.setBackgroundColor(getResources().getColor(R.color.color_7db49d));
                break;
            default:
                break;
        }
        // The cart mode only narrows status 0: mode 2 keeps only add-to-cart, mode 3 only buy-now.
        if (status == 0) { //可购买
            if (cartMode == 2) { //只能加入购物车
                addCartButton.setVisibility(View.VISIBLE);
                buyNowButton.setVisibility(View.GONE);
            } else if (cartMode == 3) { //只能立即购买
                addCartButton.setVisibility(View.GONE);
                buyNowButton.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Shows the spu-level estimate, with its range flag, whenever specResp has discount info.
     */
    private void updateArtPriceGuess() {
        if (specResp == null || specResp.mDiscountInfo == null) {
            artPriceGuessView.setVisibility(View.GONE);
        } else {
            artPriceGuessView.setVisibility(View.VISIBLE);
            artPriceGuessView.setEstimatedPrice(specResp.mDiscountInfo.estimatedPrice, specResp.mDiscountInfo.isRangePrice);
        }
    }

    /**
     * Queries whether the selected sku already has a restock subscription. It does nothing for
     * warm-up items, with no selected sku id, or for a logged-out user.
     */
    private void refreshSubscribeStatus() {
        if (isWarmUp()) { //预热品不可订阅
            return;
        }
        int skuId = 0;
        if (selectedInfos != null) {
            skuId = selectedInfos.getSkuId();
        }
        if (skuId == 0) {
            return;
        }
        if (AppSession.getInstance().isLogin()) { //已登录
            SpecApi.getSubscribeStatus(new ApiCallback2<Api_BoolResp>() {
                @Override
                public void onSuccess(Api_BoolResp data) {
                    // selectedInfos is checked again because it may have been cleared while the
                    // request was running; the subscribed flag is set to the negation of the
                    // returned value.
                    if (data != null && selectedInfos != null) {
                        selectedInfos.setSubscribe(!data.value);
                        setSubscribeStyle(selectedInfos.isSubscribe());
                    }
                }

                @Override
                public void onFailure(SimpleMsg msg) {
                    ToastUtils.showToast(SelectSpecForDetailActivity.this, msg.getContent());
                }
            }, skuId);
        }
    }

    /**
     * Restock subscription style: cart hidden and buy-now showing either the subscribed text on
     * grey or the subscribe text on orange.
     */
    public void setSubscribeStyle(boolean isset) {
        addCartButton.setVisibility(View.GONE);
        buyNowButton.setVisibility(View.VISIBLE);
        buyNowButton.setTextColor(getResources().getColor(R.color.white));
        if (isset) { //已订阅
            buyNowButton.setText(getResources().getString(R.string.stock_notifiy_seted));
            buyNowButton.setBackgroundColor(getResources().getColor(R.color.color_cccccc));
        } else {
            buyNowButton.setText(getResources().getString(R.string.stock_notifiy));
            buyNowButton.setBackgroundColor(getResources().getColor(R.color.color_E9A66A));
        }
    }

    //查找预设skuId对应的sku
    private Api_PRODUCT_Product_SKU findMatchingSku(List<Api_PRODUCT_Product_SKU> avaleblesSkus) {
        // Returns the first sku whose id equals presetSkuId and whose customizing info presence
        // agrees with customizeMode, or null; so the same id listed once plain and once customized
        // resolves to one of them.
        for (Api_PRODUCT_Product_SKU sku : avaleblesSkus) {
            if (customizeMode == 0) { //非定制
                if (sku.id == presetSkuId && sku.customizingInfo == null) {
                    return sku;
                }
            } else { //定制
                if (sku.id == presetSkuId && sku.customizingInfo != null) {
                    return sku;
                }
            }
        }
        return null;
    }

    private void
    togglePriceView(boolean isInPresell) {
        // Presale hides the normal price row and shows the deposit and total flow, and the reverse
        // otherwise.
        if (isInPresell) {
            priceLayout.setVisibility(View.GONE);
            preSalesFlow.setVisibility(View.VISIBLE);
        } else {
            priceLayout.setVisibility(View.VISIBLE);
            preSalesFlow.setVisibility(View.GONE);
        }
    }

    /**
     * 更新“我来估价”的显示
     */
    private void updateArtPriceForSku(final int skuId) {
        // With no selected sku the spu-level estimate is used instead of a per-sku one.
        if (skuId == 0) { //未选中sku
            updateArtPriceGuess();
            return;
        }
        // 没有折扣信息或SKU列表为空，则隐藏，并直接返回；
        if (specResp == null || specResp.mDiscountInfo == null || StringUtils.isEmpty(specResp.mDiscountInfo.skuPromotionInfoList)) {
            artPriceGuessView.setVisibility(View.GONE);
            return;
        }
        // 在SKU列表中找到了skuId，则显示预估价
        Api_NodePRODUCT_GetSkusPromotionInfoList skuPromotionInfo = null;
        // The estimate is shown only when a non-null entry matches the sku id; it is never shown
        // as a range here.
        for (Api_NodePRODUCT_GetSkusPromotionInfoList info : specResp.mDiscountInfo.skuPromotionInfoList) {
            if (info != null && info.skuId == skuId) {
                skuPromotionInfo = info;
                break;
            }
        }
        if (skuPromotionInfo == null) { //没有预估价
            artPriceGuessView.setVisibility(View.GONE);
        } else { //有预估价
            artPriceGuessView.setVisibility(View.VISIBLE);
            artPriceGuessView.setEstimatedPrice(skuPromotionInfo.estimatedPrice, false);
        }
    }

    /**
     * Opens checkout and then returns the selection and closes the panel. A customized sku gets a
     * "_1" suffix, e.g. sku 42 becomes "42_1"; status 8 adds the deposit checkout type and the
     * presale activity id.
     */
    private void goToCheckout(int count) {
        String skuParam = selectedInfos.getSkuId() + "";
        if (selectedInfos.isCustomized()) { //定制品格式
            skuParam = selectedInfos.getSkuId() + "_1";
        }
        if (status == 8) { //预售
            Navigator.open(this,
                    UrlConfig.webHost + "/r/checkout?skuid=" + skuParam + "&qty=" + count
                            + "&checkoutType=PRESALE_DEPOSIT&activityId=" + activityId);

        } else {
            Navigator.open(this, UrlConfig.webHost + "/r/checkout?skuid=" + skuParam + "&qty=" + count);
        }
        confirmSelection();
    }

    private void subscribeStock(final int skuId) {
        // Only a non-null true reply marks the sku as subscribed and restyles the button; a false
        // reply changes nothing.
        SpecApi.subscribeStock(new ApiCallback2<Api_BoolResp>() {
            @Override
            public void onSuccess(Api_BoolResp data) {
                if (data != null && data.value) {
                    if (selectedInfos != null) {
                        ToastUtils.showToast(SelectSpecForDetailActivity.this, "如果到货，会通过“示例商城APP”推送消息提醒您");
                        selectedInfos.setSubscribe(true);
                        setSubscribeStyle(selectedInfos.isSubscribe());
                    }
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                ToastUtils.showToast(msg.getContent());
            }
        }, skuId);
    }

    /**
     * Turns a remote load into the same inputs the direct path uses. A preset sku, or a lone
     * single-item spec on the fromType 1 path, is written into cachedInfos and serialized to
     * specJson; fullSpu and the presale response become spuJson and preSaleJson. Conversion errors
     * are only logged, so the panel is still built from whatever was prepared.
     */
    private void initSpecData(Api_PRODUCT_FullSpu fullSpu, Api_PRESALEACTIVITY_PreSaleActivitySpuDetailResponse pre) {
        try {
            SpecResultEntity specResultEntity = SpecConverter.convert(fullSpu);
            if (presetSkuId > 0) {
                if (specResultEntity != null && !StringUtils.isEmpty(specResultEntity.getSpecEntityList()) &&
                        !StringUtils.isEmpty(specResultEntity.getTotalSkus())) {
                    // A preset sku found only among all skus, not among available ones, is treated
                    // as sold out and sets status 4.
                    Api_PRODUCT_Product_SKU mysku = findMatchingSku(specResultEntity.getAvaleblesSkus());
                    //可售sku中没有，全部sku中有，则为售罄
                    boolean isSoldOut = false;
                    if (mysku == null) {
                        mysku = findMatchingSku(specResultEntity.getTotalSkus());
                        isSoldOut = mysku != null;
                    }
                    if (isSoldOut) {
                        status = 4; //售罄
                    }
                    if (mysku != null) {
                        cachedInfos = new SpecResultEntity.ShowProductInfos();
                        fillPriceInfo(cachedInfos, mysku);
                        cachedInfos.hightLightStatus = mysku.saleInfo.vipPrice;
                        cachedInfos.setCount(presetCount);
                        cachedInfos.setSkuId(mysku.id);
                        cachedInfos.setValues(mysku.valueIds);
                        fillStockInfo(mysku, specResultEntity.getSkuStocks(), cachedInfos);

                        // The sold-out text and flag are set only when the stock lookup also found
                        // zero stock.
                        if (isSoldOut && cachedInfos.getStock() == 0) { //售罄
                            cachedInfos.setStockName("所选规格暂时无货");
                            cachedInfos.setSellOut(true);
                        }
                        // A customized sku shows its delivery date, unless the stock lookup marked
                        // it as reserve, whose stock name is kept.
                        if (mysku.customizingInfo != null && !TextUtils.isEmpty(mysku.customizingInfo.deliverDate)) {
                            cachedInfos.setCustomized(true);
                            if (!cachedInfos.isReserve()) {
                                cachedInfos.setStockName(mysku.customizingInfo.deliverDate);
                            }
                        }
                        if (mysku.thumbnail != null) {
                            cachedInfos.setDefuathumbnail(mysku.thumbnail.url);
                        }
                        cachedInfos.setSeledSpecStr(mysku.optionText);
                        cachedInfos.setSelSpec(specResultEntity.getSpecEntityList().get(0).getSpecs().get(0).label);

                        // specJson is what initContentView parses back into cachedInfos, so this
                        // preselection is applied through bindData.
                        specJson = RouteRequest.gson.toJson(cachedInfos);
                    }
                }
                // With no spec groups, one sku and one stock record of 0, the product is shown as
                // sold out.
                if (specResultEntity != null && specResultEntity.getSpecEntityList().size() == 0 && specResultEntity.getTotalSkus().size() == 1
                        && fullSpu.skuStocks.size() == 1 && fullSpu.skuStocks.get(0).stock == 0) {
                    // 没有规格的时候，如果只有一个sku，且库存为0，改成售罄状态
                    status = 4;
                }
            } else if (fromType == 1) {
                // 处理单一的规格
                if (specResultEntity != null && specResultEntity.getSpecEntityList().size() == 1
                        && specResultEntity.getSpecEntityList().get(0).getSpecs().size() == 1
                        && !StringUtils.isEmpty(specResultEntity.getAvaleblesSkus())) {
                    Api_PRODUCT_Product_SKU mysku = specResultEntity.getAvaleblesSkus().get(0);
                    cachedInfos = new SpecResultEntity.ShowProductInfos();
                    fillPriceInfo(cachedInfos, mysku);
                    cachedInfos.setSkuId(mysku.id);
                    cachedInfos.setValues(mysku.valueIds);
                    fillStockInfo(mysku, specResultEntity.getSkuStocks(), cachedInfos);

                    if (mysku.customizingInfo != null && !TextUtils.isEmpty(mysku.customizingInfo.deliverDate)) {
                        cachedInfos.setCustomized(true);
                        if (!cachedInfos.isReserve()) {
                            cachedInfos.setStockName(mysku.customizingInfo.deliverDate);
                        }
                    }
                    if (mysku.thumbnail != null) {
                        cachedInfos.setDefuathumbnail(mysku.thumbnail.url);
                    }
                    cachedInfos.setSeledSpecStr(mysku.optionText);
                    cachedInfos.setSelSpec(specResultEntity.getSpecEntityList().get(0).getSpecs().get(0).label);

                    specJson = RouteRequest.gson.toJson(cachedInfos);
                }
                // 不可加入购物车时只能立即购买
                if (fullSpu.spu.saleInfo != null && !fullSpu.spu.saleInfo.canAddCart) {
                    cartMode = 3;
                }
                if (specResultEntity != null && specResultEntity.getSpecEntityList().size() == 0 && specResultEntity.getTotalSkus().size() == 1
                        && fullSpu.skuStocks.size() == 1 && fullSpu.skuStocks.get(0).stock == 0) {
                    // 没有规格的时候，如果只有一个sku，且库存为0，改成售罄状态
                    status = 4;
                }
            }
        } catch (Exception e) {
            Logger.error("SelectSpecForDetailActivity.initSpecData", e);
        }

        try {
            // Re-serializing the full spu lets bindData parse it as a full spu, which the remote
            // paths always do.
            spuJson = RouteRequest.gson.toJson(fullSpu);
        } catch (Exception e) {
            Logger.error("SelectSpecForDetailActivity.initSpecData", e);
            spuJson = "";
        }
        try {
            preSaleJson = RouteRequest.gson.toJson(pre);
        } catch (Exception e) {
            Logger.error("SelectSpecForDetailActivity.initSpecData", e);
            preSaleJson = "";
        }
        // The content is built first and then slid in; combos skip the restriction request.
        initContentView();
        prepareShow();

        // 如果是组合品类型，不需要获取销售限定属性
        if (mixerId <= 0) {
            // 获取销售限定属性
            getRestrictionInfo();
        }
    }

    /**
     * Copies stock name, stock count and the reserve flag from the sku onto the given info. A code
     * containing "magic" supplies the stock from the rest of the code, with a default of 1;
     * otherwise the stock list is scanned by sku id, which dereferences the sku, so it must not be
     * null on that path.
     */
    private void fillStockInfo(Api_PRODUCT_Product_SKU selectedSku, List<Api_PRODUCT_SkuStock> skuStocks,
                               SpecResultEntity.ShowProductInfos cachedInfos) {
        if (selectedSku != null && selectedSku.code.contains("magic")) {
            int skuStock = StringUtils.toInt(selectedSku.code.replace("magic", ""), 1);
            String stockName = selectedSku.vendorSkuCode;
            String type = selectedSku.tracking_code;
            cachedInfos.setStockName(stockName);
            cachedInfos.setStock(skuStock);
            if ("PRE_SALE".equals(type)) {
                cachedInfos.setReserve(true);
            }

        } else { //查询sku对应的库存
            for (Api_PRODUCT_SkuStock stock : skuStocks) {
                if (stock.id == selectedSku.id) {
                    cachedInfos.setStockName(stock.stockName);
                    cachedInfos.setStock(stock.stock); //sku对应库存
                    String type = stock.type;
                    if ("PRE_SALE".equals(type)) {
                        cachedInfos.setReserve(true);
                    }
                }
            }
        }
    }

    /**
     * 根据选中的内容过滤sku
     *
     * @param selectValues 已选中的规格值
     * @param position     在此index不过滤
     */
    private List<Api_PRODUCT_Product_SKU> filterSkusExcluding(final int selectValues[], final int position) {
        // Keeps available skus that agree with selectValues at every index except position, e.g.
        // values {11, 27} with position 0 keeps skus whose second value is 27. A null or empty
        // array returns the whole available list.
        if (selectValues != null && selectValues.length > 0) {
            List<Api_PRODUCT_Product_SKU> ret = new ArrayList<>();
            for (Api_PRODUCT_Product_SKU sku : specResult.getAvaleblesSkus()) { //过滤可用sku
                boolean isMatched = true;
                for (int i = 0; i < selectValues.length; i++) {
                    if (i != position) {
                        if (sku.valueIds[i] != selectValues[i]) {
                            isMatched = false;
                            break;
                        }
                    }
                }
                if (isMatched) {
                    ret.add(sku);
                }
            }
            return ret;
        } else {
            return specResult.getAvaleblesSkus();
        }
    }

    /**
     * True when any sku has valueId at the given group position; an empty list gives false.
     */
    private boolean containsValue(List<Api_PRODUCT_Product_SKU> skus, int position, int valueId) {
        boolean found = false;
        for (Api_PRODUCT_Product_SKU sku : skus) {
            if (sku.valueIds[position] == valueId) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * 填充价格信息：先sku
     */
    private void fillPriceInfo(SpecResultEntity.ShowProductInfos spuInfo, Api_PRODUCT_Product_SKU curSku) {
        // With a sku, price and daily price use that sku's single value for both min and max. Its
        // deposit info is applied only when depositSkus is not empty, and a missing entry then
        // clears the presale flag; an empty deposit list leaves the flag as it was.
        if (curSku != null) {
            //设置预售金
            if (!StringUtils.isEmpty(depositSkus)) {
                Api_PRESALEACTIVITY_PreSaleActivitySpuInfo_SkuDepositInfo deposit = null;
                for (Api_PRESALEACTIVITY_PreSaleActivitySpuInfo_SkuDepositInfo info : depositSkus) {
                    if (info.skuId == curSku.id) {
                        deposit = info;
                        break;
                    }
                }
                if (deposit != null) {
                    spuInfo.setPreSales(true);
                    //--转换预付价格
                    spuInfo.setMinDepositAmount(deposit.depositAmount);
                    spuInfo.setMaxDepositAmount(deposit.depositAmount);

                    //--转换总价
                    spuInfo.setMinTotalAmount(deposit.totalAmount);
                    spuInfo.setMaxTotalAmount(deposit.totalAmount);
                } else {
                    spuInfo.setPreSales(false);
                }
            }
            //sku价格(当前最小值和最大值都取决于这个值)
            spuInfo.setMinPrice(curSku.saleInfo.priceInfo.price);
            spuInfo.setMaxPrice(curSku.saleInfo.priceInfo.price);
            //日销价格
            spuInfo.setMinDailyPrice(curSku.saleInfo.priceInfo.dailyPrice);
            spuInfo.setMaxDailyPrice(curSku.saleInfo.priceInfo.dailyPrice);
        } else {
            //只取spu中所有sku中的最大值和最小值
            if (fullSpu != null && fullSpu.priceInfo != null && fullSpu.priceInfo.minPriceInfo != null
                    && fullSpu.priceInfo.maxPriceInfo != null) {
                spuInfo.setMinPrice(fullSpu.priceInfo.minPriceInfo.price);
                spuInfo.setMaxPrice(fullSpu.priceInfo.maxPriceInfo.price);
                spuInfo.setMinDailyPrice(fullSpu.priceInfo.minPriceInfo.dailyPrice);
                spuInfo.setMaxDailyPrice(fullSpu.priceInfo.maxPriceInfo.dailyPrice);
            }
            //预售信息填充
            if (preSaleDetail != null && preSaleDetail.preSaleActivitySpuInfo != null) {
                spuInfo.setPreSales(true);
                spuInfo.setMinDepositAmount(preSaleDetail.preSaleActivitySpuInfo.minDepositAmount);
                spuInfo.setMaxDepositAmount(preSaleDetail.preSaleActivitySpuInfo.maxDepositAmount);
                //--转换总价
                spuInfo.setMinTotalAmount(preSaleDetail.preSaleActivitySpuInfo.minTotalAmount);
                spuInfo.setMaxTotalAmount(preSaleDetail.preSaleActivitySpuInfo.maxTotalAmount);
            } else {
                spuInfo.setPreSales(false);
            }
        }
    }

    /**
     * 填充规格选择结果
     */
    private void updateSelection(SpecResultEntity.ShowProductInfos productInfos) {
        // Redraws buttons and estimate first, then renders either the spu view (null input) or the
        // given selection. The spu view shows ranges and a prompt when spec groups exist, or the
        // stock name of the lone sku otherwise.
        updateButtons();
        if (productInfos == null) { //用户尚未做选择或未全部选择
            updateArtPriceGuess();
        } else {
            updateArtPriceForSku(productInfos.getSkuId());
        }

        // A null input renders from specResult's product info, so specResult must be set.
        if (productInfos == null) { //全部未选,spuInfos
            SpecResultEntity.ShowProductInfos spuInfos = specResult.getProductInfos();
            //填充数据
            long minDailyPrice = spuInfos.getMinDailyPrice();
            long maxDailyPrice = spuInfos.getMaxDailyPrice();
            //大图
            productImage.loadImage(ImageCropUtils.crop(spuInfos.getDefuathumbnail(), 0.2f));
            //加载预售商品的定金和总价
            preText.setTextColor(getResources().getColor(R.color.color_c13b38));
            prePriceText.setTextColor(getResources().getColor(R.color.color_c13b38));
            totalPriceText.setTextColor(getResources().getColor(R.color.color_ec785c));
            if (spuInfos.isPreSales()) {//预售价
                togglePriceView(true);
                // A deposit range shows as min~max, a single deposit as one value; the total works
                // the same way with its own prefix.
                if (spuInfos.getMaxDepositAmount() != spuInfos.getMinDepositAmount()) { //有预算价格区间
                    String userPayPrice = "¥" + PriceFormatter.format(spuInfos.getMinDepositAmount()) + "~" + PriceFormatter.format(spuInfos.getMaxDepositAmount());
                    prePriceText.setText(userPayPrice);
                } else { //商品全部仅一个价格
                    String price = "¥" + PriceFormatter.format(spuInfos.getMaxDepositAmount());
                    prePriceText.setText(price);
                }
                if (spuInfos.getMinTotalAmount() != spuInfos.getMaxTotalAmount()) { //有总价
                    String totalPrice = "总价¥" + PriceFormatter.format(spuInfos.getMinTotalAmount()) +
                            "~" + PriceFormatter.format(spuInfos.getMaxTotalAmount());
                    totalPriceText.setText(totalPrice);
                } else {
                    String totalPrice = "总价¥" + PriceFormatter.format(spuInfos.getMaxTotalAmount());
                    totalPriceText.setText(totalPrice);
                }

                //先看看有没有预售价格
                if (spuInfos.getMaxDepositAmount() != spuInfos.getMinDepositAmount()) { //有预售价格
                    //与日销价格做差
                    if (spuInfos.getMinTotalAmount() < spuInfos.getMinDailyPrice() || spuInfos.getMaxTotalAmount() < spuInfos.getMaxDailyPrice()) {
                        //有日销
                        dailyPriceLayout.setVisibility(View.VISIBLE);
                        if (spuInfos.getMinDailyPrice() != spuInfos.getMaxDailyPrice()) { //日销价格区间
                            String dailyPrice = "¥" + PriceFormatter.format(spuInfos.getMinDailyPrice()) +
                                    "~" + PriceFormatter.format(spuInfos.getMaxDailyPrice());
                            dailyPriceText.setText(dailyPrice);
                        } else { //只有一个日销价格
                            String dailyPrice = "¥" + PriceFormatter.format(spuInfos.getMinDailyPrice());
                            dailyPriceText.setText(dailyPrice);
                        }
                    } else {
                        //总价>=日销价
                        dailyPriceLayout.setVisibility(View.GONE);
                    }
                } else { //只有一个预售价格，与日销做差
                    // With a single deposit, only the minimum total and minimum daily price are
                    // compared.
                    if (spuInfos.getMinTotalAmount() < spuInfos.getMinDailyPrice()) { //有日销价格
                        dailyPriceLayout.setVisibility(View.VISIBLE);
                        String dailyPrice = "¥" + PriceFormatter.format(spuInfos.getMinDailyPrice());
                        dailyPriceText.setText(dailyPrice);
                    } else {
                        dailyPriceLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                //价格区间计算（有日销etc）
                showPriceRange(
                        spuInfos.getMinPrice(),
                        spuInfos.getMaxPrice(),
                        minDailyPrice,
                        maxDailyPrice);
            }
            //未选中规格恢复
            if (!StringUtils.isEmpty(specResult.getSpecEntityList())) {
                selectedSpecText.setVisibility(View.VISIBLE); //已选文案
                selectedSpecText.setText("请选择规格");
                salesWayText.setText("请先选择规格");
                saleWayLayout.setBackground(null);
                salesWayText.setTextColor(getResources().getColor(R.color.color_999999));
            } else { //无规格，选中数据
                selectedSpecText.setVisibility(View.GONE);
                if (selectedInfos != null) {
                    salesWayText.setText(selectedInfos.getStockName());
                    //float中售卖方式
                    floatSaleWayText.setText(selectedInfos.getStockName());
                    if (selectedInfos.isReserve() || selectedInfos.isCustomized()) {
                        saleWayLayout.setBackground(getResources().getDrawable(R.drawable.bg_pink_roundcorner));
                        salesWayText.setTextColor(getResources().getColor(R.color.color_c13b38));
                    } else {
                        saleWayLayout.setBackground(null);
                        salesWayText.setTextColor(getResources().getColor(R.color.color_999999));
                    }
                } else {
                    saleWayLayout.setBackground(null);
                    salesWayText.setTextColor(getResources().getColor(R.color.color_999999));
                }
            }
            // Combos show the fixed preset quantity with all quantity controls disabled.
            if (mixerId > 0) { //此时设置预设数量，不可减不可加
                countText.setText(String.valueOf(presetQty));
                countText.setEnabled(false);
                subButton.setEnabled(false);
                addButton.setEnabled(false);
            } else {
                countText.setEnabled(true);
                addButton.setEnabled(true);
                subButton.setEnabled(true);
                // Other products reset the quantity to presetCount when above 1, otherwise to 1
                // with minus disabled.
                int defaultCount = presetCount;
                if (defaultCount > 1) {
                    countText.setText(String.valueOf(defaultCount));
                    subButton.setEnabled(true);
                } else {
                    countText.setText(String.valueOf(1));
                    subButton.setEnabled(false);
                }
            }

        } else { //已选规格
            String tempDefuathumbnail = "";
            long minDailyPrice = productInfos.getMinDailyPrice();
            long maxDailyPrice = productInfos.getMaxDailyPrice();
            // A selection without its own picture falls back to the spu default image.
            if (TextUtils.isEmpty(productInfos.getDefuathumbnail())) {
                tempDefuathumbnail = specResult.getProductInfos().getDefuathumbnail();
                productImage.loadImage(ImageCropUtils.crop(tempDefuathumbnail, 0.2f));
            } else {
                productImage.loadImage(ImageCropUtils.crop(productInfos.getDefuathumbnail(), 0.2f));
            }

            //预售商品的预售价格跟总价
            if (productInfos.isPreSales()) { //价格
                togglePriceView(true);
                String userPayPrice;
                if (productInfos.getMaxDepositAmount() != productInfos.getMinDepositAmount()) { //有预算价格区间
                    userPayPrice = "¥" + PriceFormatter.format(productInfos.getMinDepositAmount()) +
                            "~" + PriceFormatter.format(productInfos.getMaxDepositAmount());
                    prePriceText.setText(userPayPrice);
                } else { //商品全部仅一个价格
                    userPayPrice = "¥" + PriceFormatter.format(productInfos.getMaxDepositAmount());
                    prePriceText.setText(userPayPrice);
                }
                //总价
                String totalPrice;
                if (productInfos.getMinTotalAmount() != productInfos.getMaxTotalAmount()) { //有总价
                    totalPrice = "总价¥" + PriceFormatter.format(productInfos.getMinTotalAmount()) +
                            "~" + PriceFormatter.format(productInfos.getMaxTotalAmount());
                    totalPriceText.setText(totalPrice);
                } else {
                    totalPrice = "总价¥" + PriceFormatter.format(productInfos.getMaxTotalAmount());
                    totalPriceText.setText(totalPrice);
                }

                //日销
                String dailyPrice;
                //先看看有没有预售价格
                if (productInfos.getMaxDepositAmount() != productInfos.getMinDepositAmount()) { //有预售价格
                    if (productInfos.getMinTotalAmount() < productInfos.getMinDailyPrice() || productInfos.getMaxTotalAmount() < productInfos.getMaxDailyPrice()) {
                        //有日销
                        dailyPriceLayout.setVisibility(View.VISIBLE);
                        if (productInfos.getMinDailyPrice() != productInfos.getMaxDailyPrice()) { //日销价格区间
                            dailyPrice = "¥" + PriceFormatter.format(productInfos.getMinDailyPrice()) +
                                    "~" + PriceFormatter.format(productInfos.getMaxDailyPrice());
                            dailyPriceText.setText(dailyPrice);
                        } else { //只有一个日销价格
                            dailyPrice = "¥" + PriceFormatter.format(productInfos.getMinDailyPrice());
                            dailyPriceText.setText(dailyPrice);
                        }
                    } else {
                        //总价>=日销价
                        dailyPriceLayout.setVisibility(View.GONE);
                    }
                } else { //只有一个预售价格，与日销做差
                    if (productInfos.getMinTotalAmount() < productInfos.getMinDailyPrice()) { //有日销价格
                        dailyPriceLayout.setVisibility(View.VISIBLE);
                        dailyPrice = "¥" + PriceFormatter.format(productInfos.getMinDailyPrice());
                        dailyPriceText.setText(dailyPrice);
                    } else {
                        dailyPriceLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                //价格区间计算（有日销etc）
                showPriceRange(
                        productInfos.getMinPrice(),
                        productInfos.getMaxPrice(),
                        minDailyPrice,
                        maxDailyPrice);
            }
            String specStr = productInfos.getSeledSpecStr();
            //规格显示
            selectedSpecText.setText(specStr);
            salesWayText.setText(productInfos.getStockName());

            //float中售卖方式
            floatSaleWayText.setText(productInfos.getStockName());

            //高亮显示
            if (productInfos.hightLightStatus == -1) {
                saleWayLayout.setBackground(getResources().getDrawable(R.drawable.bg_pink_roundcorner));
                salesWayText.setTextColor(getResources().getColor(R.color.color_c13b38));
            } else if (productInfos.hightLightStatus == -2) {
                saleWayLayout.setBackground(null);
                salesWayText.setTextColor(getResources().getColor(R.color.color_999999));
            } else {
                if (productInfos.isReserve() || productInfos.isCustomized()) {
                    saleWayLayout.setBackground(getResources().getDrawable(R.drawable.bg_pink_roundcorner));
                    salesWayText.setTextColor(getResources().getColor(R.color.color_c13b38));
                } else {
                    saleWayLayout.setBackground(null);
                    salesWayText.setTextColor(getResources().getColor(R.color.color_999999));
                }
            }

            //售罄
            if (productInfos.isSellOut()) {
                if (productInfos.getSkuId() == 0) {
                    showSoldOutState(); //底部按钮更新
                    //数量操作按钮
                    String countStr = "1";
                    countText.setText(countStr);
                    countText.setEnabled(false); //不可点击
                    subButton.setEnabled(false);
                    addButton.setEnabled(false);
                } else { //售罄，显示订阅按钮
                    String countStr = "1";
                    countText.setText(countStr);
                    countText.setEnabled(false); //不可点击
                    subButton.setEnabled(false);
                    addButton.setEnabled(false);
                    if (!isWarmUp()) {
                        setSubscribeStyle(productInfos.isSubscribe());
                    }
                }
                return;
            }

            if (mixerId > 0) { //此时设置预设数量，不可减不可加
                countText.setText(String.valueOf(presetQty));
                countText.setEnabled(false); //不可点击
                subButton.setEnabled(false);
                addButton.setEnabled(false);
            } else {
                countText.setEnabled(true);
                addButton.setEnabled(true);
                subButton.setEnabled(true);
                // A count above stock is lowered to the stock, e.g. "8" with stock 5 becomes 5.
                // Otherwise the count becomes the selection's stored count, or 1 when none is
                // stored, so "3" with stock 5 and no stored count becomes 1.
                int currentCount = !TextUtils.isEmpty(countText.getText().toString()) ? StringUtils.toInt(countText.getText().toString()) : 1;
                if (currentCount > productInfos.getStock()) {
                    countText.setText(String.valueOf(productInfos.getStock()));
                } else if (productInfos.getCount() > 0) {
                    countText.setText(productInfos.getCount() + "");
                } else {
                    countText.setText(String.valueOf(1));
                }
                if (StringUtils.toInt(countText.getText().toString()) == 1) {
                    subButton.setEnabled(false); //没得减.
                }
            }
        }
    }

    /**
     * Renders the normal price row. Without art and discount info the sale price or range is shown
     * and the struck daily price appears only when it is higher. For art items with an estimate
     * the daily price is shown as the main price, falling back to the sale price when the daily
     * price is 0, and the struck row is hidden.
     */
    @SuppressLint("SetTextI18n")
    private void showPriceRange(long minPrice, long maxPrice,
                                long minDailyPrice, long maxDailyPrice) {
        togglePriceView(false);
        if (specResp == null || specResp.mArtInfo == null || specResp.mDiscountInfo == null) { //非艺术品
            if (minPrice != maxPrice) { //价格区间
                String priceStr = "¥" + PriceFormatter.format(minPrice) + "~" + PriceFormatter.format(maxPrice);
                priceText.setText(priceStr);
                //与日销价格做差
                if (minPrice < minDailyPrice || maxPrice < maxDailyPrice) {
                    //有日销
                    dailyPriceLayout.setVisibility(View.VISIBLE);
                    if (minDailyPrice != maxDailyPrice) { //日销价格区间
                        String dailyPrice = "¥" + PriceFormatter.format(minDailyPrice) + "~" + PriceFormatter.format(maxDailyPrice);
                        dailyPriceText.setText(dailyPrice);
                    } else { //只有一个日销价格
                        String dailyPrice = "¥" + PriceFormatter.format(minDailyPrice);
                        dailyPriceText.setText(dailyPrice);
                    }
                } else {
                    dailyPriceLayout.setVisibility(View.GONE);
                }
            } else { //一个售价
                String priceStr = "¥" + PriceFormatter.format(maxPrice);
                priceText.setText(priceStr);
                //规格下的售价小于日销的新处理
                if (minPrice < minDailyPrice) {
                    dailyPriceLayout.setVisibility(View.VISIBLE);
                    if (minDailyPrice != maxDailyPrice) { //日销价格区间
                        String dailyPrice = "¥" + PriceFormatter.format(minDailyPrice) + "~" + PriceFormatter.format(maxDailyPrice);
                        dailyPriceText.setText(dailyPrice);
                    } else { //只有一个日销价格
                        String dailyPrice = "¥" + PriceFormatter.format(minDailyPrice);
                        dailyPriceText.setText(dailyPrice);
                    }
                } else {
                    dailyPriceLayout.setVisibility(View.GONE);
                }
            }
        } else { //艺术品有预估价
            if (minDailyPrice != maxDailyPrice) {
                priceText.setText("¥" + PriceFormatter.format(minDailyPrice) + "~" + PriceFormatter.format(maxDailyPrice));
            } else if (minDailyPrice == 0) { //无日销价时显示售价
                if (minPrice != maxPrice) {
                    priceText.setText("¥" + PriceFormatter.format(minPrice) + "~" + PriceFormatter.format(maxPrice));
                } else {
                    priceText.setText("¥" + PriceFormatter.format(minPrice));
                }
            } else {
                priceText.setText("¥" + PriceFormatter.format(minDailyPrice));
            }
            dailyPriceLayout.setVisibility(View.GONE);
        }
    }

    //跳转到全屏图集预览
    public static void showImagePreview(Context context,
                                        String fileName,
                                        String imageuUrls, String optnNames,
                                        int position, boolean isofflineValue) {
        // Opens the full-screen gallery page with the image and name JSON arrays, the start
        // position and the mute flag from the last argument; saving is always disabled.
        RouteRequest request = Navigator.open("https://h5app.example/apponly_product_banner_preview.html");
        request.putObject(
                "PRODUCT_BANNER_PREVIEW_KEY_IMAGE_VIDEO_CONTENT",
                new PreviewImageData(imageuUrls, fileName, null, optnNames));
        request.put("position", position);
        request.put("mute", isofflineValue);
        request.put("enableSaving", false);

        request.start(context);
    }
}
