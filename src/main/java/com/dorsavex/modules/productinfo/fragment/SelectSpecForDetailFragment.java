/*
 * Bottom-sheet dialog that lets a shopper pick a product's spec combination and quantity, then
 * either adds to cart, starts checkout, subscribes to a restock notice or returns the choice to
 * the host activity. initViews reads the arguments, binds the views and calls loadSpecData. Its
 * success path runs initSpecData, which round-trips the SPU and pre-sale responses through JSON
 * and then calls initContentView. There applyDefaultHeight, setupSpecList and bindData must run in
 * that order. The shared state in specResp, specResult, selectedInfos and saleState drives
 * refreshPanel and updateBuyButton, which run again after each selection change. Actions that need
 * a login store pendingAction and resume in onUserStatusChange when a login event arrives over
 * EventBus.
 */
package com.dorsavex.modules.productinfo.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.request.Nft_GetUserWalletStatus;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_CART_AddToCartRequest;
import com.dorsavex.m.app.client.api.resp.Api_LongResp;
import com.dorsavex.m.app.client.api.resp.Api_NFT_UserWalletStatusResult;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_GetSkusPromotionInfoList;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductCustomizedInfo;
import com.dorsavex.m.app.client.api.resp.Api_PRESALEACTIVITY_PreSaleActivitySpuDetailResponse;
import com.dorsavex.m.app.client.api.resp.Api_PRESALEACTIVITY_PreSaleActivitySpuInfo_SkuDepositInfo;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_FullSpu;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_Product_SKU;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_SkuStock;
import com.dorsavex.m.app.client.api.resp.Api_SKUREDUCEDAMOUNT_ComboSpuOptionMixer_MixSkuReducedAmount;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.ApiClient;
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
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseDialogFragment;
import com.milania.common.base.app.AppSession;
import com.milania.common.event.UserStatusEvent;
import com.milania.common.image.PreviewImageData;
import com.milania.common.theme.ThemeColors;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Spec-selection dialog. The onClick override handles only the quantity stepper and the quantity
 * dialog. A separate lambda built in applyDefaultHeight handles the close, cart, buy and image
 * taps.
 */
public class SelectSpecForDetailFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Product id read from the "spuId" argument. It keys the spec, restriction and add-to-cart
     * requests and every tracking event.
     */
    private int spuId;
    /**
     * Action mode from the "type" argument. In saleState 0, value 2 shows only the add-to-cart
     * button and value 3 shows only the buy button. initSpecData forces 3 when the SPU's saleInfo
     * does not allow adding to the cart.
     */
    private int type;

    private RelativeLayout saleWayLayout;
    private TextView salesWayText;
    private TextView addCarText;
    private TextView buyNowText;

    private YitIconTextView subButton;
    private YitIconTextView addButton;
    private TextView countText;

    /**
     * Per-SKU deposit and total amounts, taken from the pre-sale response in bindData during a
     * deposit-pay period. fillPriceInfo looks up the chosen SKU here.
     */
    private List<Api_PRESALEACTIVITY_PreSaleActivitySpuInfo_SkuDepositInfo> skuDepositList = null;

    /**
     * 预售相关
     */
    private int preSaleActivityId;
    /**
     * Pre-sale response parsed back from preSaleJson in bindData. When no SKU is matched,
     * fillPriceInfo uses its SPU-wide deposit and total ranges.
     */
    private Api_PRESALEACTIVITY_PreSaleActivitySpuDetailResponse preSaleDetail;
    private TextView preText;
    private TextView prePriceText;
    private TextView totalPriceText;

    private TextView deliverText;
    private ImageView salesWayIcon;
    private int fromSource;
    private ArtPriceGuessView artPriceGuessView;
    private SpecResultEntity.ShowProductInfos initialInfos = null; // 外部初次查看的信息
    /**
     * Whole response from SpecApi.loadSpec. It supplies the art, discount, purchase-limit, warm-up
     * and reduced-amount data. updatePriceDisplay, updateArtPriceGuess and bindData read it
     * without a null check, so they depend on loadSpecData having stored it first.
     */
    private SpecRespEntity specResp;
    /**
     * Customization id from the "customizedNftId" argument, defaulting to "". When non-empty it is
     * sent to loadSpec, appended to the checkout URL and changes the buy and no-stock labels.
     */
    private String customizedNftId;
    private TextView buyCountLimitText;
    private TextView buyCountDescText;
    /**
     * JSON copy of the pre-sale response. bindData parses it back, and setupSpecList marks the
     * adapter as pre-sale whenever it is non-empty.
     */
    String preSaleJson;
    /**
     * Adapter for the spec groups. It is created in setupSpecList, so bindData, which writes its
     * selectedSpecs and item data, has to run after it.
     */
    private ProductSpecAdapter specAdapter;
    /**
     * When positive, the quantity controls are disabled and lockedQuantity is shown instead, the
     * restriction request is skipped, and the saleState 9 result carries reducedAmount and
     * selectinfo instead of count.
     */
    int quantityLocked;
    private LoadingView loadingView;
    int lockedQuantity;
    boolean showThumb;
    private RecyclerView specRecycler;
    private LoadImageView productImage;
    private TextView priceText;
    private TextView buyCountText;
    private TextView selSpecText;
    private TextView floatSaleWayText;
    private TextView persistText;
    private LinearLayout dailyPriceLayout;
    private TextView dailyPriceText;
    private MaxHeightScrollView scrollView;
    private LinearLayout contentLayout;
    private View shadowView;
    private View closeView;
    private LinearLayout priceLayout;
    private FlowLayout preSalesFlow;
    /**
     * Action deferred until login: 1 adds to cart, 2 buys now, 3 re-checks the restock
     * subscription. onUserStatusChange runs the action and resets the value to 0.
     */
    private int pendingAction = 0;
    int defaultQty;
    /**
     * Raw SPU from the spec response. fillPriceInfo falls back to its priceInfo range when no SKU
     * is matched.
     */
    private Api_PRODUCT_FullSpu fullSpu;

    private SpecResultEntity specResult = null; // 商品数据

    // 展示的数据
    private SpecResultEntity.ShowProductInfos selectedInfos = null; // 当前选中的数据
    /**
     * Built during a partial selection in setupSpecList. It collects the labels of the spec groups
     * that are still unchosen.
     */
    private String unselectedText;
    /**
     * Piece count used by the offer prompt in checkAndBuy. The prompt appears only when the chosen
     * count is below this value and the value does not exceed the selected SKU's stock.
     */
    int discountThreshold;

    /**
     * A deposit-period pre-sale switches saleState to 8 in bindData only while this is 1.
     */
    int pageMode = 1;
    /**
     * Button state read by updateBuyButton and the buy tap. 4 is set when the only SKU has no
     * stock, 8 during a pre-sale deposit period. With 2 the buy tap opens the membership route,
     * and with 9 it returns the choice to the host activity.
     */
    int saleState;
    /**
     * to initSpecData Start
     **/
    private String fullSpuJson;
    /**
     * JSON of initialInfos, written in initSpecData. initContentView parses it back into
     * initialInfos, so the preselection that reaches bindData is a fresh copy.
     */
    String selectedInfoJson;
    /**
     * to initSpecData End
     **/


    @Override
    public void dismiss() {
        // Plays a 250 ms slide-out on the content and a fade on the shadow. dismissWithAnimation
        // then waits the same 250 ms before removing the fragment, so the views stay up until both
        // animations end. It uses shadowView and contentLayout, so initViews2 must have bound them
        // first.
        Animation outAnim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_out);
        outAnim.setDuration(250L);

        Animation shadowOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.common_fade_out);
        shadowOutAnim.setDuration(250L);
        shadowView.startAnimation(shadowOutAnim);

        contentLayout.startAnimation(outAnim);
        dismissWithAnimation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selspec_fordetail;
    }

    @Override
    protected void initViews() {
        // The bundle carries the keys written by newInstance. Without a bundle the ids stay 0 and
        // customizedNftId stays null.
        if (getArguments() != null) {
            spuId = getArguments().getInt("spuId");
            customizedNftId = getArguments().getString("customizedNftId", "");
            type = getArguments().getInt("type");
            fromSource = getArguments().getInt("from");
        }

        // Views are bound before the request starts because the loadSpecData callbacks use
        // loadingView and dismiss.
        initViews2();
        // The isRegistered check keeps a repeated initViews from registering twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadSpecData();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        // The upper bound starts at 10,000,000 and each limit that is present narrows it. First
        // comes the per-person activity limit when it is above 0, then the art product's remaining
        // customization count, then the selected SKU's stock. Example: limit 5, remainNum 3, stock
        // 10 gives 3.
        int maxCount = 10000000;
        if (specResp != null) {
            if (specResp.mActivityPurchaseNumLimit > 0) {
                maxCount = specResp.mActivityPurchaseNumLimit;
            }
            if (specResp.mArtInfo != null) {
                Api_NodeSOCIAL_ArtProductCustomizedInfo info = specResp.mArtInfo.customizedInfo;
                if (info != null) {
                    maxCount = Math.min(maxCount, info.remainNum);
                }
            }
        }
        if (selectedInfos != null) {
            maxCount = Math.min(maxCount, selectedInfos.getStock());
        }

        if (viewId == R.id.tv_count) {
            // The dialog opens on the current count, or 0 when the text is not a number. A result
            // of 0 or less is written as 1. The minus button is re-enabled above 1 and disabled
            // when the text reads 1.
            QuantityDialog.show(getContext(), maxCount, StringUtils.parseInt(countText.getText().toString(), 0),
                    new QuantityDialog.OnQuantityChangeListener() {
                        @Override
                        public void onQuantityChanged(int quantity) {
                            if (quantity > 0) {
                                countText.setText(String.valueOf(quantity));
                            } else {
                                countText.setText(String.valueOf(1));
                            }

                            if (quantity > 1) {
                                subButton.setEnabled(true);
                            }
                            if (StringUtils.toInt(countText.getText().toString()) == 1) {
                                subButton.setEnabled(false);
                            }
                        }
                    });
        } else if (viewId == R.id.iv_sub) {
            // Decrements without a lower check. Reaching 1 disables the minus button, so from 2 a
            // press shows 1 and blocks further presses.
            int number = StringUtils.toInt(countText.getText().toString());
            int number2 = number - 1;
            if (number2 > 1) {
                countText.setText(String.valueOf(number2));
            } else {
                countText.setText(String.valueOf(number2));
                subButton.setEnabled(false);
            }
        } else if (viewId == R.id.iv_add) {
            // Increments only while the count is below maxCount; otherwise it shows a
            // maximum-reached toast. Any value above 1 re-enables the minus button.
            int number = StringUtils.toInt(countText.getText().toString());
            if (number < maxCount) {
                number++;
                countText.setText(String.valueOf(number));
            } else {
                ToastUtils.show(getContext(), "已达最大购买量");
            }
            if (number > 1) {
                subButton.setEnabled(true);
            }
        }
        // Every branch ends by reporting the click to SensorsDataAutoTrackHelper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserStatusChange(UserStatusEvent event) {
        // The pending action is replayed only when both the event and AppSession report a
        // logged-in user. Otherwise pendingAction is kept for a later event.
        if (event.isLogin()) {
            if (AppSession.getInstance().isLogin()) {
                if (pendingAction == 1) { // 加车
                    if (selectedInfos != null) {
                        SAStat.EventMore em = SAStat.EventMore.build().putKv("spu_id", String.valueOf(spuId))
                                .putKv("sku_id", String.valueOf(selectedInfos.getSkuId()));
                        SAStat.clickView(addCarText, "sc_shop_key", em);
                    }
                    addToCart();

                } else if (pendingAction == 2) { // 立即购买
                    // 判断钱包是否存在 若不存在 则直接去绑定钱包

                    if (specResp != null && specResp.mArtInfo != null && specResp.mArtInfo.digitalInfo != null) {
                        // For digital art, the wallet status is queried first and stored in
                        // isDigitalUser. goCheckout reads that flag to choose between the normal
                        // checkout page and a separate digital-art page. checkAndBuy runs from
                        // onComplete.
                        ApiClient.call(new Nft_GetUserWalletStatus(), new ApiCallback<Api_NFT_UserWalletStatusResult>() {

                            @Override
                            public void onSuccess(Api_NFT_UserWalletStatusResult resp) {
                                if (resp != null) {
                                    // The chain is checked again before writing because this
                                    // callback runs after the request has finished, not during
                                    // onUserStatusChange.
                                    if (specResp != null
                                            && specResp.mArtInfo != null
                                            && specResp.mArtInfo.digitalInfo != null) {
                                        specResp.mArtInfo.digitalInfo.isDigitalUser = resp.hasWallet;
                                    }
                                }
                            }

                            @Override
                            public void onComplete() {
                                checkAndBuy();
                            }
                        });
                    } else {
                        checkAndBuy();
                    }
                } else if (pendingAction == 3) {
                    // 登陆成功再次查询是否有订阅过无货
                    checkSubscribeStatus();
                }
                // Reset after dispatch so a later login event does not repeat the action.
                pendingAction = 0;
            }
        }
    }

    private boolean isWarmUp() {
        // With no spec response yet, the product is treated as not in warm-up.
        if (specResp == null) return false;
        return specResp.isWarmUp;
    }

    private void getRestrictionInfo() {
        // Shows the restriction text returned for spuId and hides the label when the text is
        // empty.
        SpecApi.getRestriction(new ApiCallback2<String>() {
            @Override
            public void onSuccess(String restriction) {
                if (!TextUtils.isEmpty(restriction)) {
                    persistText.setText(restriction);
                    persistText.setVisibility(View.VISIBLE);
                } else {
                    persistText.setVisibility(View.GONE);
                }
            }
        }, spuId);
    }

    private void initSpecData(Api_PRODUCT_FullSpu fullSpu, Api_PRESALEACTIVITY_PreSaleActivitySpuDetailResponse presaleResp) {
        try {
            // This converted result is used only to derive initialInfos, type and saleState.
            // bindData converts the SPU again from fullSpuJson to build specResult.
            SpecResultEntity result = SpecConverter.convert(fullSpu);
            // A preselection is built only when there is exactly one spec group with exactly one
            // value and at least one available SKU. The first available SKU then supplies the
            // prices, stock, thumbnail and labels.
            if (result.getSpecEntityList().size() == 1 && result.getSpecEntityList().get(0).getSpecs().size() == 1) {
                if (!StringUtils.isNullOrEmpty(result.getAvaleblesSkus())) {
                    Api_PRODUCT_Product_SKU sku = result.getAvaleblesSkus().get(0);

                    initialInfos = new SpecResultEntity.ShowProductInfos();
                    fillPriceInfo(initialInfos, sku);
                    // hightLightStatus takes the SKU's vipPrice value, which refreshPanel reads to
                    // style the sale-way label.
                    initialInfos.hightLightStatus = sku.saleInfo.vipPrice;

                    initialInfos.setSkuId(sku.id);
                    initialInfos.setValues(sku.valueIds);
                    fillStockInfo(sku, result.getSkuStocks(), initialInfos);
                    // A customization delivery date marks the SKU as customized. Unless
                    // fillStockInfo flagged it as a reservation, the date also replaces the stock
                    // name.
                    if (sku.customizingInfo != null && !TextUtils.isEmpty(sku.customizingInfo.deliverDate)) {
                        initialInfos.setCustomized(true);
                        // 如果是预约则不用修改状态显示
                        if (!initialInfos.isReserve()) {
                            initialInfos.setStockName(sku.customizingInfo.deliverDate);
                        }
                    }
                    if (sku.thumbnail != null) initialInfos.setDefuathumbnail(sku.thumbnail.url);
                    initialInfos.setSeledSpecStr(sku.optionText);
                    initialInfos.setSelSpec(result.getSpecEntityList().get(0).getSpecs().get(0).label);
                    selectedInfoJson = RouteRequest.GSON.toJson(initialInfos);
                }
            }

            // When the SPU cannot be added to the cart, type 3 makes updateBuyButton show only the
            // buy button.
            if (fullSpu.spu.saleInfo != null && !fullSpu.spu.saleInfo.canAddCart) {
                type = 3;
            }

            // A spec-less product with a single SKU whose only stock entry is 0 starts in
            // saleState 4. In that state the button shows the restock-notice label.
            if (result.getSpecEntityList().size() == 0
                    && result.getTotalSkus().size() == 1
                    && fullSpu.skuStocks.size() == 1
                    && fullSpu.skuStocks.get(0).stock == 0) {
                saleState = 4;
            }

        } catch (Exception e) {
            // A conversion failure is only logged. The JSON copies and the content view are still
            // built below, and initialInfos is left as it was.
            Logger.error("SelectSpecForDetailActivity.initSpecData", e);
        }

        // Each serialization is guarded separately. An empty fullSpuJson makes bindData show an
        // error toast and close, while an empty preSaleJson only turns off pre-sale handling.
        try {
            fullSpuJson = RouteRequest.GSON.toJson(fullSpu);
        } catch (Exception e) {
            Logger.error("SelectSpecForDetailActivity.initSpecData", e);
            fullSpuJson = "";
        }

        try {
            preSaleJson = RouteRequest.GSON.toJson(presaleResp);
        } catch (Exception e) {
            Logger.error("SelectSpecForDetailActivity.initSpecData", e);
            preSaleJson = "";
        }

        // The content is bound before the enter animation hides it and slides it in. Restriction
        // text is fetched only when the quantity is not locked.
        initContentView();

        prepareEnterAnimation();
        if (quantityLocked <= 0) {
            getRestrictionInfo();
        }
    }

    private void loadSpecData() {
        // Calls loadSpec with spuId, 0 and customizedNftId. On failure it shows the server message
        // and closes; a null response shows a data-error toast and closes.
        SpecApi.loadSpec(new ApiCallback2<SpecRespEntity>() {

            @Override
            public void onFailure(SimpleMsg error) {
                loadingView.setVisibility(View.GONE);
                ToastUtils.show(getContext(), error.getContent());
                dismiss();
            }

            @Override
            public void onStart() {
                loadingView.showLoading();
            }

            @Override
            public void onSuccess(SpecRespEntity resp) {
                // A non-empty secondJumpLinkUrl redirects to that route instead of showing specs,
                // and the dialog closes 200 ms later.
                if (resp != null && !StringUtils.isEmpty(resp.secondJumpLinkUrl)) {
                    Navigator.build(resp.secondJumpLinkUrl).navigate(getActivity());
                    ThreadUtils.getMain().postDelayed(() -> dismiss(), 200);
                } else {
                    loadingView.setVisibility(View.GONE);
                    if (resp != null) {
                        // fullSpu and specResp are stored before initSpecData because
                        // fillPriceInfo and bindData read them during that call.
                        fullSpu = resp.fullSpu;
                        specResp = resp;
                        initSpecData(resp.fullSpu, resp.preResponse);
                    } else {
                        ToastUtils.show(getContext(), "服务返回数据异常");
                        dismiss();
                    }
                }
            }
        }, spuId, 0, customizedNftId);
    }

    private void playEnterAnimation() {
        // The slide-in and fade-in start 250 ms after the call, and the views only become visible
        // at that moment.
        ThreadUtils.getMain().postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation slideIn = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_in);
                slideIn.setDuration(250L);

                Animation shadowInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.common_fade_in);
                shadowInAnim.setDuration(250L);

                contentLayout.setVisibility(View.VISIBLE);
                contentLayout.startAnimation(slideIn);
                shadowView.setVisibility(View.VISIBLE);
                shadowView.startAnimation(shadowInAnim);
            }
        }, 250L);
    }

    private void dismissIfAlive() {
        // Closes only while the host activity exists and is neither finishing nor destroyed, so
        // callbacks that arrive after the host goes away do not animate its views.
        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            dismiss();
        }
    }

    private void showNoStock() {
        // Shown for a combination with no SKU. It hides add-to-cart and shows a grey buy button
        // whose label depends on whether this is a customization flow. The price row is replaced
        // with an unknown-price label.
        addCarText.setVisibility(View.GONE);
        buyNowText.setVisibility(View.VISIBLE);
        if (StringUtils.isEmpty(customizedNftId)) {
            buyNowText.setText("当前无货");
        } else {
            buyNowText.setText("定制次数已用完");
        }
        dailyPriceLayout.setVisibility(View.GONE);
        priceLayout.setVisibility(View.VISIBLE);
        preSalesFlow.setVisibility(View.GONE);
        priceText.setText("价格未知");
        buyNowText.setTextColor(getResources().getColor(R.color.white));
        buyNowText.setBackgroundColor(getResources().getColor(R.color.color_cccccc));
    }

    /**
     * Makes prepareEnterAnimation run only once; later calls leave the dialog visible without
     * replaying the animation.
     */
    private boolean firstShow = true;

    private void prepareEnterAnimation() {
        if (firstShow) {
            firstShow = false;
            // Content and shadow are made invisible first so they do not flash before the delayed
            // entry animation shows them.
            contentLayout.setVisibility(View.INVISIBLE);
            shadowView.setVisibility(View.INVISIBLE);
            playEnterAnimation();
        }
    }

    private void addToCart() {
        // The quantity comes from the count text. When that is empty it falls back to the
        // selection's count, or 1 when that count is not positive. The customize flag is sent as 1
        // or 0.
        if (selectedInfos != null) {
            Api_CART_AddToCartRequest req = new Api_CART_AddToCartRequest();
            req.skuId = selectedInfos.getSkuId();
            req.spuId = spuId;
            if (!TextUtils.isEmpty(countText.getText().toString())) {
                req.qty = StringUtils.toInt(countText.getText().toString());
            } else {
                if (selectedInfos.getCount() > 0) {
                    req.qty = selectedInfos.getCount();
                } else {
                    req.qty = 1;
                }
            }
            req.customize = selectedInfos.isCustomized() ? 1 : 0;
            req.spm = "";
            // Success needs a non-null response; a toast is then shown and dismissIfAlive closes
            // the dialog. A null response keeps the dialog open and shows a failure toast.
            SpecApi.addToCart(new ApiCallback2<Api_LongResp>() {

                @Override
                public void onFailure(SimpleMsg error) {
                    ToastUtils.show(getContext(), error.getContent());
                }

                @Override
                public void onSuccess(Api_LongResp resp) {
                    if (resp != null) {
                        ToastUtils.show(getContext(), "加入购物车成功");
                        dismissIfAlive();
                    } else {
                        ToastUtils.show(getContext(), "加入购物车失败");
                    }
                }

            }, req);
        } else {
            ToastUtils.show(getContext(), "请选择规格");
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindData() {
        // specResult is rebuilt from the JSON copy. An empty copy, a parse failure or a null
        // result each end in an error toast and a dismiss.
        if (!TextUtils.isEmpty(fullSpuJson)) {

            try {
                specResult = SpecConverter.convert(RouteRequest.GSON.fromJson(fullSpuJson, Api_PRODUCT_FullSpu.class));
            } catch (Exception e) {
                Logger.error("SelectSpecForDetailActivity.bindData", e);
                ToastUtils.show(getContext(), "未知服务异常");
                dismiss();
                return;
            }

            if (specResult == null) {
                ToastUtils.show(getContext(), "未知服务异常");
                dismiss();
                return;
            }

            // 最小起售件数
            if (specResult.getMinimumSellUnits() > 1) {
                // When the minimum sell quantity is above 1, the count title gains a red note
                // showing that number, rendered through Html.fromHtml.
                buyCountText.setText(Html.fromHtml("购买数量" + "<font color='#C13B38'>(" + specResult.getMinimumSellUnits() + "件起售)</font>"));
            }

            // 预售相关
            if (!StringUtils.isEmpty(preSaleJson)) {
                try {
                    preSaleDetail = RouteRequest.GSON.fromJson(preSaleJson, Api_PRESALEACTIVITY_PreSaleActivitySpuDetailResponse.class);
                } catch (Exception e) {
                    Logger.error("Sele:bindData", e);
                    preSaleDetail = null;
                }

                // Pre-sale pricing applies only during the deposit-pay period. It puts the
                // product-level deposit and total ranges on specResult's product infos and keeps
                // the activity id for the checkout URL.
                if (preSaleDetail != null && preSaleDetail.isDepositPayTime && preSaleDetail.preSaleActivitySpuInfo != null) {
                    if (!StringUtils.isNullOrEmpty(preSaleDetail.preSaleActivitySpuInfo.skuList))
                        skuDepositList = preSaleDetail.preSaleActivitySpuInfo.skuList;
                    preSaleActivityId = preSaleDetail.preSaleActivitySpuInfo.activityId;

                    SpecResultEntity.ShowProductInfos productInfos = specResult.getProductInfos();
                    productInfos.setPreSales(true);
                    productInfos.setMinDepositAmount(preSaleDetail.preSaleActivitySpuInfo.minDepositAmount);
                    productInfos.setMaxDepositAmount(preSaleDetail.preSaleActivitySpuInfo.maxDepositAmount);

                    productInfos.setMinTotalAmount(preSaleDetail.preSaleActivitySpuInfo.minTotalAmount);
                    productInfos.setMaxTotalAmount(preSaleDetail.preSaleActivitySpuInfo.maxTotalAmount);

                    specResult.setProductInfos(productInfos);

                    if (pageMode == 1) {
                        saleState = 8;
                    }
                }
            }

            // With a preselection, each spec value is enabled only if some available SKU has it
            // while the other groups keep their preselected values. The preselected values are
            // marked and pushed into the adapter's selection.
            if (initialInfos != null) {
                selectedInfos = initialInfos;

                if (!StringUtils.isNullOrEmpty(specResult.getSpecEntityList())) {
                    List<SpecItemEntity> specs = new ArrayList<>();
                    for (SpecEntity specEntity : specResult.getSpecEntityList()) {
                        for (SpecItemEntity attr : specEntity.getSpecs()) {
                            // Example: values [10, 20] checked for group 0 keep the SKUs whose
                            // second value is 20. A value in group 0 is then enabled if one of
                            // those SKUs has its id at the first position.
                            List<Api_PRODUCT_Product_SKU> availSkus = filterAvailableSkus(selectedInfos.getValues(), specEntity.getPosition());
                            boolean hasStock = hasSkuWithValue(availSkus, attr.getGroupPos(), attr.id);
                            attr.setEnable(hasStock);
                            // values is indexed by group position, so each group's preselected
                            // value is found by comparing ids at that slot.
                            if (selectedInfos.getValues()[attr.getGroupPos()] == attr.getId()) {
                                attr.setSelect(true);
                                specs.add(attr);
                            }
                        }
                    }

                    if (!StringUtils.isNullOrEmpty(specs)) {
                        specAdapter.selectedSpecs.clear();
                        specAdapter.selectedSpecs.addAll(specs);
                    }
                }
                refreshPanel(selectedInfos);

            } else {
                refreshPanel(null);
            }

            // Products with spec groups hand their data to the adapter. A spec-less product uses
            // the product-level info as its selection when that info has a SKU id; otherwise the
            // dialog closes with an error.
            if (!StringUtils.isNullOrEmpty(specResult.getSpecEntityList())) {
                specAdapter.setItemData(specResult);
                specAdapter.notifyDataSetChanged();
            } else {
                if (specResult.getProductInfos() != null && specResult.getProductInfos().getSkuId() > 0) {
                    selectedInfos = specResult.getProductInfos();
                    // No stock entries, or a single entry at 0, put the product into saleState 4.
                    // The selection is then marked sold out and the restock subscription is
                    // checked.
                    if (CollectionUtils.isEmpty(specResult.getSkuStocks())) {
                        saleState = 4;
                    } else {
                        if (specResult.getSkuStocks().size() == 1) {
                            if (specResult.getSkuStocks().get(0).stock == 0) {
                                saleState = 4;
                            }
                        }
                    }
                    if (saleState == 4) {
                        selectedInfos.setStockName("所选规格暂时无货");
                        selectedInfos.setSellOut(true);
                        checkSubscribeStatus();
                        refreshPanel(selectedInfos);
                    } else {
                        refreshPanel(null);
                    }

                } else {
                    ToastUtils.show(getContext(), "未知服务异常");
                    dismiss();
                }
            }

            // Footer labels come from specResp: the art quantity description, a per-person limit
            // line when the limit is above 0, and the delivery text with its icon.
            if (specResp.mArtInfo != null && !StringUtils.isEmpty(specResp.mArtInfo.originalNumDesc)) {
                buyCountDescText.setVisibility(View.VISIBLE);
                buyCountDescText.setText(specResp.mArtInfo.originalNumDesc);
            } else {
                buyCountDescText.setVisibility(View.GONE);
            }
            // 是否展示购买数量限制
            if (specResp.mActivityPurchaseNumLimit <= 0) {
                buyCountLimitText.setVisibility(View.GONE);
            } else {
                buyCountLimitText.setVisibility(View.VISIBLE);
                buyCountLimitText.setText("每人限购" + specResp.mActivityPurchaseNumLimit + "件");
            }

            if (specResp.mArtInfo != null && !StringUtils.isEmpty(specResp.mArtInfo.deliverText)) {
                salesWayIcon.setVisibility(View.VISIBLE);
                deliverText.setVisibility(View.VISIBLE);
                deliverText.setText(specResp.mArtInfo.deliverText);
            } else {
                salesWayIcon.setVisibility(View.GONE);
                deliverText.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.show(getContext(), "未知服务异常");
            dismiss();
        }
    }


    private void goCheckout(int count) {
        // A customized selection adds the suffix "_1" to the SKU id, so 123 becomes "123_1".
        String skuId = selectedInfos.getSkuId() + "";
        if (selectedInfos.isCustomized()) {
            skuId = selectedInfos.getSkuId() + "_1";
        }

        String url;
        // The normal checkout page opens unless the item is digital art and isDigitalUser is
        // false. saleState 8 adds the deposit parameters and the pre-sale activity id.
        if (specResp == null || specResp.mArtInfo == null || specResp.mArtInfo.digitalInfo == null || specResp.mArtInfo.digitalInfo.isDigitalUser) {
            if (saleState == 8) {
                url = UrlConfig.H5_HOST + "/r/checkout?skuid=" + skuId + "&qty=" + count + "&checkoutType=PRESALE_DEPOSIT&activityId=" + preSaleActivityId;
            } else {
                url = UrlConfig.H5_HOST + "/r/checkout?skuid=" + skuId + "&qty=" + count;
            }
        } else {
            if (saleState == 8) {
                url = "https://h5app.shop.example/r/digitalArtRealNameAuth?skuid=" + skuId + "&qty=" + count + "&activityId=" + preSaleActivityId;
            } else {
                url = "https://h5app.shop.example/r/digitalArtRealNameAuth?skuid=" + skuId + "&qty=" + count;
            }
        }

        // 定制流程在链接中带上 nftId
        if (!StringUtils.isEmpty(customizedNftId)) {
            url = url + "&nftId=" + customizedNftId;
        }

        // Navigation happens before closing. dismissIfAlive skips the close if the activity is
        // already going away.
        Navigator.navigate(getContext(), url);
        dismissIfAlive();
    }

    private void checkAndBuy() {
        if (selectedInfos != null) {
            // The count is the text value, else the selection's count when positive, else 1. A
            // count below the minimum sell quantity stops here with a toast stating that minimum.
            int count = 1;
            if (!TextUtils.isEmpty(countText.getText().toString())) {
                count = StringUtils.toInt(countText.getText().toString());
            } else {
                if (selectedInfos.getCount() > 0) {
                    count = selectedInfos.getCount();
                }
            }
            if (count < specResult.getMinimumSellUnits()) {
                ToastUtils.show(getContext(), "该商品" + specResult.getMinimumSellUnits() + "件起售，购买数量不能少于" + specResult.getMinimumSellUnits() + "件");
                return;
            }

            // 判断是否满足优惠的件数
            if (discountThreshold > selectedInfos.getStock() || count >= discountThreshold) {
                goCheckout(count);
            } else {
                // The count is copied to a final local so the dialog lambda can capture it.
                final int i = count;

                ((BaseActivity) getActivity()).showConfirmDialog("", "该商品享受第" + discountThreshold + "件0元优惠，建议您添加" + discountThreshold + "件购买", "修改购买数量"
                        , view -> {
                            ((BaseActivity) getActivity()).dismissDialogs();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }, "直接购买", view -> {
                            ((BaseActivity) getActivity()).dismissDialogs();
                            // The confirm path logs a tracking event with the count and then goes
                            // to checkout. The other button only closes the dialog so the user can
                            // change the count.
                            SAStat.EventMore em = SAStat.EventMore.build()
                                    .putKv("spu_id", String.valueOf(spuId))
                                    .putKv("sku_id", String.valueOf(selectedInfos.getSkuId()))
                                    .putKv("sku_num", String.valueOf(i));
                            SAStat.clickView(addCarText, "sc_shop_key", em);
                            goCheckout(i);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
            }
        } else {
            ToastUtils.show(getContext(), "请选择规格");
        }
    }

    private void updateBuyButton() {
        // Maps saleState to the two footer buttons. Values outside 0 to 10 leave both buttons as
        // they were.
        switch (saleState) {

            case 0:
                addCarText.setVisibility(View.VISIBLE);
                buyNowText.setVisibility(View.VISIBLE);
                buyNowText.setText(getResources().getString(R.string.buy_now));
                buyNowText.setTextColor(getResources().getColor(R.color.white));
                buyNowText.setBackgroundColor(getResources().getColor(R.color.color_c13b38));
                break;

            case 1:
                addCarText.setVisibility(View.GONE);
                buyNowText.setVisibility(View.VISIBLE);
                buyNowText.setText(getResources().getString(R.string.buy_now));
                buyNowText.setTextColor(getResources().getColor(R.color.white));
                buyNowText.setBackgroundColor(getResources().getColor(R.color.color_c13b38));
                break;

            case 2:
                addCarText.setVisibility(View.VISIBLE);
                addCarText.setVisibility(View.VISIBLE);
                buyNowText.setVisibility(View.VISIBLE);
                buyNowText.setText(getResources().getString(R.string.open_vip));
                buyNowText.setTextColor(getResources().getColor(R.color.white));
                buyNowText.setBackgroundColor(getResources().getColor(R.color.color_ac8849));
                break;

            case 3:
                addCarText.setVisibility(View.GONE);
                buyNowText.setVisibility(View.VISIBLE);
                buyNowText.setText(getResources().getString(R.string.unsupport_dipatch));
                buyNowText.setTextColor(getResources().getColor(R.color.color_333333));
                buyNowText.setBackgroundColor(getResources().getColor(R.color.color_f1f1f1));
                break;

            case 4:
                addCarText.setVisibility(View.GONE);
                buyNowText.setVisibility(View.VISIBLE);
                buyNowText.setText(getResources().getString(R.string.stock_notifiy));
                buyNowText.setTextColor(getResources().getColor(R.color.white));
                buyNowText.setBackgroundColor(getResources().getColor(R.color.color_E9A66A));
                break;

            case 5:
                addCarText.setVisibility(View.GONE);
                buyNowText.setVisibility(View.VISIBLE);
                buyNowText.setText(getResources().getString(R.string.up_sales));
                buyNowText.setTextColor(getResources().getColor(R.color.color_333333));
                buyNowText.setBackgroundColor(getResources().getColor(R.color.color_f1f1f1));
                break;

            case 6:
                addCarText.setVisibility(View.GONE);
                buyNowText.setVisibility(View.VISIBLE);
                buyNowText.setText(getResources().getString(R.string.wait_start));
                buyNowText.setTextColor(getResources().getColor(R.color.color_c13b38));
                buyNowText.setBackgroundColor(getResources().getColor(R.color.color_fff7f5));
                break;

            case 7:
                addCarText.setVisibility(View.GONE);
                buyNowText.setVisibility(View.VISIBLE);
                buyNowText.setText(getResources().getString(R.string.unline_limit));
                buyNowText.setTextColor(getResources().getColor(R.color.color_c13b38));
                buyNowText.setBackgroundColor(getResources().getColor(R.color.color_fff7f5));
                break;

            case 8:
                addCarText.setVisibility(View.GONE);
                buyNowText.setVisibility(View.VISIBLE);
                buyNowText.setText(getResources().getString(R.string.pay_deposit));
                buyNowText.setTextColor(getResources().getColor(R.color.white));
                buyNowText.setBackgroundColor(getResources().getColor(R.color.color_ec785c));
                break;

            case 9:
                addCarText.setVisibility(View.GONE);
                buyNowText.setVisibility(View.VISIBLE);
                buyNowText.setText(getResources().getString(R.string.confirm));
                buyNowText.setTextColor(getResources().getColor(R.color.white));
                buyNowText.setBackgroundColor(getResources().getColor(R.color.color_c13b38));
                break;

            case 10:
                // State 10 is the only case that hides the buy button; it relabels add-to-cart
                // instead.
                addCarText.setVisibility(View.VISIBLE);
                buyNowText.setVisibility(View.GONE);
                addCarText.setText(getResources().getString(R.string.add_car_before));
                addCarText.setTextColor(getResources().getColor(R.color.white));
                addCarText.setBackgroundColor(getResources().getColor(R.color.color_7db49d));
                break;

        }

        // The type override runs after the switch and only in state 0, so it wins over that case's
        // button visibility.
        if (saleState == 0) {
            if (type == 2) {
                addCarText.setVisibility(View.VISIBLE);
                buyNowText.setVisibility(View.GONE);
            } else if (type == 3) {
                addCarText.setVisibility(View.GONE);
                buyNowText.setVisibility(View.VISIBLE);
            }
        }

        // 如果是来自定制时
        if (!StringUtils.isEmpty(customizedNftId)) {
            // Runs last, so the customization label replaces the buy text set by any state.
            buyNowText.setText("立即定制");
        }
    }

    private void updateArtPriceGuess() {
        // Without discount info the estimate view is hidden. Otherwise it shows the SPU-wide
        // estimate together with its range flag.
        if (specResp.mDiscountInfo == null) {
            artPriceGuessView.setVisibility(View.GONE);
        } else {
            artPriceGuessView.setVisibility(View.VISIBLE);
            artPriceGuessView.setEstimatedPrice(specResp.mDiscountInfo.estimatedPrice, specResp.mDiscountInfo.isRangePrice);
        }
    }

    private void checkSubscribeStatus() {
        // Skipped during warm-up, when no SKU is selected, or when logged out. The result is
        // applied through setSubscribeStyle only if a selection still exists when the response
        // arrives.
        if (isWarmUp()) {
            return;
        }
        int curSkuId = 0;
        if (selectedInfos != null) {
            curSkuId = selectedInfos.getSkuId();
        }
        if (curSkuId == 0) {
            return;
        }
        AppSession inst = AppSession.getInstance();
        if (!inst.isLogin()) {
            return;
        }
        SpecApi.checkSubscribe(new ApiCallback2<Api_BoolResp>() {

            @Override
            public void onFailure(SimpleMsg error) {
                ToastUtils.show(getContext(), error.getContent());
            }

            @Override
            public void onSuccess(Api_BoolResp resp) {
                if (resp != null) {
                    if (selectedInfos != null) {
                        selectedInfos.setSubscribe(!resp.value);
                        setSubscribeStyle(selectedInfos.isSubscribe());
                    }
                }
            }

        }, curSkuId);
    }

    private void dismissWithAnimation() {
        // The fragment is removed after 250 ms, matching the exit animations. State loss is
        // allowed so it can still close after the host has saved its state.
        ThreadUtils.getMain().postDelayed(() -> {
            shadowView.setVisibility(View.INVISIBLE);
            contentLayout.setVisibility(View.INVISIBLE);
            super.dismissAllowingStateLoss();
        }, 250L);
    }

    private void initViews2() {
        // Every view is looked up from rootView, so this must run before anything touches the
        // fields. The shadow starts transparent.
        shadowView = rootView.findViewById(R.id.v_shadow);
        int bgColor = getResources().getColor(R.color.transparent);
        shadowView.setBackgroundColor(bgColor);
        contentLayout = rootView.findViewById(R.id.ll_content);
        productImage = rootView.findViewById(R.id.iv_img);

        closeView = rootView.findViewById(R.id.tv_close); //关闭弹框
        priceLayout = rootView.findViewById(R.id.ll_price);
        preSalesFlow = rootView.findViewById(R.id.flow_preSales);
        priceText = rootView.findViewById(R.id.tv_price);
        dailyPriceLayout = rootView.findViewById(R.id.ll_dailyPrice);
        dailyPriceText = rootView.findViewById(R.id.tv_dailyPrice);

        artPriceGuessView = rootView.findViewById(R.id.wgt_spec_art_price_guess);
        selSpecText = rootView.findViewById(R.id.tv_selSpecStr);
        floatSaleWayText = rootView.findViewById(R.id.tv_floatSaleWay);
        specRecycler = rootView.findViewById(R.id.rcy_spec);
        scrollView = rootView.findViewById(R.id.mScrollView);
        persistText = rootView.findViewById(R.id.tv_persist);
        buyCountText = rootView.findViewById(R.id.tv_buyCount);

        salesWayText = rootView.findViewById(R.id.tv_salesWay);
        salesWayIcon = rootView.findViewById(R.id.iv_salesWay);
        saleWayLayout = rootView.findViewById(R.id.rl_saleWay);
        addCarText = rootView.findViewById(R.id.tv_addCar);
        buyNowText = rootView.findViewById(R.id.tv_buyNow);

        subButton = rootView.findViewById(R.id.iv_sub);
        addButton = rootView.findViewById(R.id.iv_add);
        countText = rootView.findViewById(R.id.tv_count);

        loadingView = rootView.findViewById(R.id.loadView);
        buyCountDescText = rootView.findViewById(R.id.tv_buy_count_desc);

        buyCountLimitText = rootView.findViewById(R.id.tv_buy_count_limit);

        deliverText = rootView.findViewById(R.id.tv_deliver);
    }

    private void initContentView() {
        // 外部初始化数据源
        try {
            // Restores initialInfos from the JSON written in initSpecData. A parse failure drops
            // the preselection.
            if (!StringUtils.isEmpty(selectedInfoJson)) {
                initialInfos = RouteRequest.GSON.fromJson(selectedInfoJson, SpecResultEntity.ShowProductInfos.class);
            }
        } catch (Exception e) {
            Logger.error("SelectSpecForDetailActivity.initContentView", e);
            initialInfos = null;
        }

        // applyDefaultHeight inflates the pre-sale price views that refreshPanel writes, and
        // setupSpecList creates the adapter that bindData fills, so both must come before
        // bindData.
        applyDefaultHeight();

        setupSpecList();

        bindData();
    }

    private void setupSpecList() {
        specRecycler.setNestedScrollingEnabled(false);
        specRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        specRecycler.setHasFixedSize(true);
        if (showThumb) {
            specAdapter = new ProductSpecAdapter(getContext(), true);
        } else {
            specAdapter = new ProductSpecAdapter(getContext());
        }
        // The adapter is marked as pre-sale whenever pre-sale JSON exists, whether or not the
        // deposit period is active.
        if (!StringUtils.isEmpty(preSaleJson)) {
            specAdapter.setIsPreSell(true);
        } else {
            specAdapter.setIsPreSell(false);
        }
        // Called with the current selection on each change. A complete selection has one entry per
        // spec group, a partial one has fewer, and an empty list clears the selection.
        specAdapter.setOnSelectSpecListener(dataList -> {
            if (!StringUtils.isNullOrEmpty(dataList)) {
                if (specResult.getSpecEntityList().size() == dataList.size()) {
                    // specIds is indexed by group position, so the order of selection does not
                    // matter. The last non-empty main thumbnail among the chosen values is kept as
                    // a fallback image.
                    int[] specIds = new int[dataList.size()];
                    String skuThumb = "";
                    for (SpecItemEntity attr : dataList) {
                        specIds[attr.getGroupPos()] = attr.getId();
                        if (!StringUtils.isEmpty(attr.getMainSkuThumb())) {
                            skuThumb = attr.getMainSkuThumb();
                        }
                    }

                    selectedInfos = new SpecResultEntity.ShowProductInfos();
                    // Builds the selected prefix followed by the labels joined with a full-width
                    // comma; "Red" and "L" give the prefix plus "Red，L". selSpecStr holds the same
                    // labels without the prefix.
                    String selectStr = "已选：";
                    String selSpecStr = "";

                    for (int i = 0; i < dataList.size(); i++) {
                        // 如果首次拼接者需要增加 "已选：文字"
                        if (i == 0) {
                            selectStr = selectStr + dataList.get(i).label;
                            selSpecStr = selSpecStr + dataList.get(i).label;
                        } else {
                            selectStr = selectStr + "，" + dataList.get(i).label;
                            selSpecStr = selSpecStr + "，" + dataList.get(i).label;
                        }
                    }

                    // 只要有一项可选就不算不可用
                    boolean containerUnAble = true;
                    for (SpecItemEntity e : dataList) {
                        if (e.isEnable()) {
                            containerUnAble = false;
                            break;
                        }
                    }

                    int skuId = 0;
                    Api_PRODUCT_Product_SKU tmpSku = null;
                    String tmpThumbnail = "";

                    if (containerUnAble) { // 查看所有当前sku
                        // For a combination whose values are all disabled, the product-level info
                        // is copied through a Gson round trip so later edits do not touch
                        // specResult. The SKU is then searched among all SKUs, including those
                        // without stock.
                        selectedInfos = RouteRequest.GSON.fromJson(RouteRequest.GSON.toJson(specResult.getProductInfos()), SpecResultEntity.ShowProductInfos.class);
                        for (Api_PRODUCT_Product_SKU sku : specResult.getTotalSkus()) {
                            if (DateUtils.isSameIds(sku.valueIds, specIds)) {
                                skuId = sku.id;
                                tmpThumbnail = sku.thumbnail != null ? sku.thumbnail.url : "";
                                tmpSku = sku;
                                break;
                            }
                        }
                        if (!StringUtils.isEmpty(tmpThumbnail)) {
                            selectedInfos.setDefuathumbnail(tmpThumbnail);
                        } else {
                            selectedInfos.setDefuathumbnail(skuThumb);
                        }

                        selectedInfos.setSeledSpecStr(selectStr);
                        selectedInfos.setSelSpec(selSpecStr);
                        selectedInfos.setSkuId(skuId);
                        selectedInfos.setValues(specIds);
                        if (tmpSku != null) {
                            selectedInfos.hightLightStatus = tmpSku.saleInfo.vipPrice;
                        }
                        fillPriceInfo(selectedInfos, tmpSku);

                        // When no SKU matches, the stock name is empty and skuId stays 0, which
                        // makes refreshPanel show the no-stock footer. A match shows the
                        // out-of-stock text and offers the restock subscription.
                        if (skuId == 0) {
                            selectedInfos.setStockName("");
                        } else {
                            selectedInfos.setStockName("所选规格暂时无货");
                        }

                        selectedInfos.setSellOut(true);
                        selectedInfos.setSelSpec(selSpecStr);

                        // 检测订阅状态 isSubscribe
                        checkSubscribeStatus();
                        refreshPanel(selectedInfos);

                    } else {
                        // For an enabled combination only available SKUs are searched. If none
                        // matches, skuId stays 0 and fillPriceInfo falls back to SPU-wide prices.
                        for (Api_PRODUCT_Product_SKU sku : specResult.getAvaleblesSkus()) {
                            if (DateUtils.isSameIds(sku.valueIds, specIds)) {
                                skuId = sku.id;

                                selectedInfos.setSkuId(skuId);
                                selectedInfos.setValues(sku.valueIds);

                                if (sku.thumbnail != null) {
                                    selectedInfos.setDefuathumbnail(sku.thumbnail.url);
                                }
                                selectedInfos.setSeledSpecStr(sku.optionText);

                                // A customization delivery date marks the selection as customized
                                // and shows the date as its stock name.
                                if (sku.customizingInfo != null && !TextUtils.isEmpty(sku.customizingInfo.deliverDate)) {
                                    selectedInfos.setCustomized(true);
                                    selectedInfos.setStockName(sku.customizingInfo.deliverDate);
                                }
                                tmpSku = sku;
                                break;
                            }
                        }

                        fillPriceInfo(selectedInfos, tmpSku);

                        if (initialInfos != null) {
                            initialInfos.hightLightStatus = tmpSku.saleInfo.vipPrice;
                        }

                        // A code containing "magic" carries the stock in the code itself: "magic5"
                        // gives stock 5, with 1 as the parse fallback. vendorSkuCode supplies the
                        // name and tracking_code the stock type. A customized selection keeps its
                        // delivery date unless the type is PRE_SALE.
                        if (tmpSku != null && tmpSku.code.contains("magic")) {
                            int stock = StringUtils.parseInt(tmpSku.code.replace("magic", ""), 1);
                            String stockName = tmpSku.vendorSkuCode;
                            String stockType = tmpSku.tracking_code;
                            if ("PRE_SALE".equals(stockType)) {
                                selectedInfos.setReserve(true);
                                selectedInfos.setStockName(stockName);
                            } else {
                                if (!selectedInfos.isCustomized()) {
                                    selectedInfos.setStockName(stockName);
                                }
                            }
                            selectedInfos.setStock(stock);
                        } else {
                            // Otherwise the stock entry with the same id supplies the name, count
                            // and reservation flag. PRE_SALE always replaces the name; other types
                            // replace it only when the selection is not customized.
                            for (Api_PRODUCT_SkuStock stock : specResult.getSkuStocks()) {
                                if (stock.id == skuId) {
                                    if ("PRE_SALE".equals(stock.type)) {
                                        selectedInfos.setReserve(true);
                                        selectedInfos.setStockName(stock.stockName);
                                    } else {
                                        // 如果定制则不允许状态被库存修改
                                        if (!selectedInfos.isCustomized()) {
                                            selectedInfos.setStockName(stock.stockName);
                                        }
                                    }
                                    selectedInfos.setStock(stock.stock);
                                }
                            }
                        }

                        // These built strings replace the optionText that was set on the match
                        // above.
                        selectedInfos.setSeledSpecStr(selectStr);
                        selectedInfos.setSelSpec(selSpecStr);
                    }

                    updateBuyButton();
                    refreshPanel(selectedInfos);

                } else { // specId 没有全部选择
                    // A partial selection clears selectedInfos, so buying and adding to cart need
                    // a full choice. A temporary info listing the missing groups is shown instead.
                    selectedInfos = null;
                    SpecResultEntity.ShowProductInfos tmpSkuInfo = new SpecResultEntity.ShowProductInfos();

                    String tmpThum = "";
                    // Example: with groups Color and Size and only Red chosen, the text is the
                    // selected prefix plus Red, then the unselected prefix and Size. The trailing
                    // separator is cut off by the substring below.
                    unselectedText = " 还未选：";
                    for (SpecEntity spec : specResult.getSpecEntityList()) {
                        boolean isFind = false;
                        for (SpecItemEntity attr : dataList) {
                            if (attr.getGroupPos() == spec.getPosition()) {
                                if (!StringUtils.isEmpty(attr.getMainSkuThumb())) {
                                    tmpThum = attr.getMainSkuThumb();
                                }

                                isFind = true;
                                break;
                            }
                        }
                        if (!isFind) {
                            unselectedText += spec.label + "；";
                        }
                    }

                    String selectStr = "已选：";
                    for (int i = 0; i < dataList.size(); i++) {
                        // 如果首次拼接者需要增加 "已选：文字"
                        if (i == 0) {
                            selectStr = selectStr + dataList.get(i).label;
                        } else {
                            selectStr = selectStr + "，" + dataList.get(i).label;
                        }
                    }
                    String substring = unselectedText;
                    if (!TextUtils.isEmpty(unselectedText)) {
                        substring = unselectedText.substring(0, unselectedText.length() - 1);
                    }
                    tmpSkuInfo.setSeledSpecStr(selectStr + substring);
                    tmpSkuInfo.setDefuathumbnail(!StringUtils.isEmpty(tmpThum) ? tmpThum : specResult.getProductInfos().getDefuathumbnail());
                    // Stores the chosen value's main thumbnail, or "" when there is none, so the
                    // image preview opens on it while no full selection exists.
                    specResult.getProductInfos().setMainSkuThumbnail(tmpThum); // 默认会使用已选的mainThumbnail

                    // The current count is used as the temporary stock, so refreshPanel's stock
                    // clamp is not triggered.
                    tmpSkuInfo.setStock(StringUtils.toInt(countText.getText().toString()));
                    tmpSkuInfo.setStockName("请先选择规格");

                    fillPriceInfo(tmpSkuInfo, null);

                    updateBuyButton();
                    refreshPanel(tmpSkuInfo);
                }

            } else {
                // An empty selection clears the preview thumbnail and the selection, then shows
                // product-level info.
                specResult.getProductInfos().setMainSkuThumbnail("");
                selectedInfos = null;
                updateBuyButton();
                refreshPanel(null);
            }
        });

        specRecycler.setAdapter(specAdapter);
    }

    private List<Api_PRODUCT_Product_SKU> filterAvailableSkus(int[] ids, int currentPos) {
        // With no selection values every available SKU qualifies. Otherwise a SKU must match the
        // values of every group except currentPos.
        if (ids == null || ids.length <= 0) {
            return specResult.getAvaleblesSkus();
        }
        List<Api_PRODUCT_Product_SKU> filterArry = new ArrayList<>();
        for (Api_PRODUCT_Product_SKU sku : specResult.getAvaleblesSkus()) {
            boolean match = true;
            for (int i = 0; i < ids.length; i++) {
                // 当前所在的规格组不参与比较
                if (i == currentPos) {
                    continue;
                }
                if (sku.valueIds[i] != ids[i]) {
                    match = false;
                    break;
                }
            }
            if (match) {
                filterArry.add(sku);
            }
        }
        return filterArry;
    }

    /**
     * Returns whether any of the given SKUs has val at index; an empty list gives false.
     */
    private boolean hasSkuWithValue(List<Api_PRODUCT_Product_SKU> skus, int index, int val) {
        boolean hasStock = false;
        for (Api_PRODUCT_Product_SKU sku : skus) {
            if (sku.valueIds[index] == val) {
                hasStock = true;
                break;
            }
        }
        return hasStock;
    }

    /**
     * Fills the stock name, count and reservation flag for one SKU. "magic" codes are parsed as in
     * setupSpecList; otherwise the matching stock entry is used, and when nothing matches the info
     * is left untouched.
     */
    private void fillStockInfo(Api_PRODUCT_Product_SKU sku, List<Api_PRODUCT_SkuStock> stocks, SpecResultEntity.ShowProductInfos skuinfo) {
        if (sku != null && sku.code.contains("magic")) {
            int stock = StringUtils.parseInt(sku.code.replace("magic", ""), 1);
            String stockName = sku.vendorSkuCode;
            String stockType = sku.tracking_code;
            skuinfo.setStockName(stockName);
            skuinfo.setStock(stock);
            if ("PRE_SALE".equals(stockType)) {
                skuinfo.setReserve(true);
            }
        } else {
            for (Api_PRODUCT_SkuStock stockOne : stocks) {
                if (sku != null && stockOne.id == sku.id) {
                    skuinfo.setStockName(stockOne.stockName);
                    skuinfo.setStock(stockOne.stock);
                    if ("PRE_SALE".equals(stockOne.type)) {
                        skuinfo.setReserve(true);
                    }
                }
            }
        }
    }

    /**
     * A SKU gives its single price and daily price as both min and max. Without a SKU, the SPU's
     * price range is used, but only when all the range objects exist.
     */
    private void fillPriceInfo(SpecResultEntity.ShowProductInfos infos, Api_PRODUCT_Product_SKU sku) {
        if (sku != null) {
            // 预售相关
            if (!StringUtils.isNullOrEmpty(skuDepositList)) {
                Api_PRESALEACTIVITY_PreSaleActivitySpuInfo_SkuDepositInfo curDepositInfo = null;
                for (Api_PRESALEACTIVITY_PreSaleActivitySpuInfo_SkuDepositInfo skuItem : skuDepositList) {
                    if (skuItem.skuId == sku.id) {
                        curDepositInfo = skuItem;
                        break;
                    }
                }
                if (curDepositInfo != null) {
                    infos.setPreSales(true);
                    infos.setMinDepositAmount(curDepositInfo.depositAmount);
                    infos.setMaxDepositAmount(curDepositInfo.depositAmount);

                    infos.setMinTotalAmount(curDepositInfo.totalAmount);
                    infos.setMaxTotalAmount(curDepositInfo.totalAmount);
                } else {
                    infos.setPreSales(false);
                }

            }

            infos.setMinPrice(sku.saleInfo.priceInfo.price);
            infos.setMaxPrice(sku.saleInfo.priceInfo.price);
            infos.setMinDailyPrice(sku.saleInfo.priceInfo.dailyPrice);
            infos.setMaxDailyPrice(sku.saleInfo.priceInfo.dailyPrice);
        } else {
            if (fullSpu != null && fullSpu.priceInfo != null
                    && fullSpu.priceInfo.minPriceInfo != null && fullSpu.priceInfo.maxPriceInfo != null) {
                infos.setMinPrice(fullSpu.priceInfo.minPriceInfo.price);
                infos.setMaxPrice(fullSpu.priceInfo.maxPriceInfo.price);
                infos.setMinDailyPrice(fullSpu.priceInfo.minPriceInfo.dailyPrice);
                infos.setMaxDailyPrice(fullSpu.priceInfo.maxPriceInfo.dailyPrice);
            }
            // 预售相关
            if (preSaleDetail != null && preSaleDetail.preSaleActivitySpuInfo != null) {
                infos.setPreSales(true);
                infos.setMinDepositAmount(preSaleDetail.preSaleActivitySpuInfo.minDepositAmount);
                infos.setMaxDepositAmount(preSaleDetail.preSaleActivitySpuInfo.maxDepositAmount);

                infos.setMinTotalAmount(preSaleDetail.preSaleActivitySpuInfo.minTotalAmount);
                infos.setMaxTotalAmount(preSaleDetail.preSaleActivitySpuInfo.maxTotalAmount);
            } else {
                infos.setPreSales(false);
            }
        }
    }

    private void refreshPanel(SpecResultEntity.ShowProductInfos skuinfo) {
        // Redraws the whole panel. A null argument means there is no complete selection, and
        // product-level info from specResult is shown.
        updateBuyButton();
        if (skuinfo == null) {
            // The price estimate uses the SPU discount when nothing is selected and the SKU's
            // promotion otherwise.
            updateArtPriceGuess();
        } else {
            updateDiscountPriceForSku(skuinfo.getSkuId());
        }

        SpecResultEntity.ShowProductInfos productInfos = skuinfo;
        if (skuinfo == null) {
            productInfos = specResult.getProductInfos();
            long minDaily = productInfos.getMinDailyPrice();
            long maxDaily = productInfos.getMaxDailyPrice();

            // The thumbnail is loaded at one fifth scale through ImageCropUtils.
            productImage.loadImage(ImageCropUtils.getScaledUrl(productInfos.getDefuathumbnail(), 1.0f / 5.0f));
            preText.setTextColor(getResources().getColor(R.color.color_c13b38));
            prePriceText.setTextColor(getResources().getColor(R.color.color_c13b38));
            totalPriceText.setTextColor(getResources().getColor(R.color.color_ec785c));

            if (productInfos.isPreSales()) {
                // 预付金：
                switchPriceView(true);
                // A range prints as "¥" with both formatted bounds joined by "~", and equal bounds
                // print once. For example, deposits 100 and 300 give both values.
                if (productInfos.getMaxDepositAmount() != productInfos.getMinDepositAmount()) {
                    prePriceText.setText("¥" + PriceFormatter.format(productInfos.getMinDepositAmount()) + "~" + PriceFormatter.format(productInfos.getMaxDepositAmount()));
                } else {
                    prePriceText.setText("¥" + PriceFormatter.format(productInfos.getMaxDepositAmount()));
                }

                // 总金额：
                if (productInfos.getMinTotalAmount() != productInfos.getMaxTotalAmount()) {
                    totalPriceText.setText("总价¥" + PriceFormatter.format(productInfos.getMinTotalAmount()) + "~" + PriceFormatter.format(productInfos.getMaxTotalAmount()));
                } else {
                    totalPriceText.setText("总价¥" + PriceFormatter.format(productInfos.getMaxTotalAmount()));
                }

                // The struck-through daily price is hidden when the pre-sale total is not below
                // it. With a deposit range both bounds must pass; with a single deposit only the
                // minimum is compared.
                if (productInfos.getMaxDepositAmount() != productInfos.getMinDepositAmount()) { // 定金范围
                    if (productInfos.getMinTotalAmount() >= productInfos.getMinDailyPrice() && productInfos.getMaxTotalAmount() >= productInfos.getMaxDailyPrice()) {
                        dailyPriceLayout.setVisibility(View.GONE);
                    } else {
                        dailyPriceLayout.setVisibility(View.VISIBLE);
                        if (productInfos.getMinDailyPrice() != productInfos.getMaxDailyPrice()) {
                            dailyPriceText.setText("¥" + PriceFormatter.format(productInfos.getMinDailyPrice()) + "~" + PriceFormatter.format(productInfos.getMaxDailyPrice()));
                        } else {
                            dailyPriceText.setText("¥" + PriceFormatter.format(productInfos.getMinDailyPrice()));
                        }
                    }
                } else { // 定金唯一
                    if (productInfos.getMinTotalAmount() >= productInfos.getMinDailyPrice()) {
                        dailyPriceLayout.setVisibility(View.GONE);
                    } else {
                        dailyPriceLayout.setVisibility(View.VISIBLE);
                        dailyPriceText.setText("¥" + PriceFormatter.format(productInfos.getMinDailyPrice()));
                    }
                }

            } else {
                updatePriceDisplay(productInfos.getMinPrice(), productInfos.getMaxPrice(), minDaily, maxDaily);
            }

            // With spec groups, the header asks for a choice. A spec-less product shows the
            // selection's stock name, highlighted for a reservation or customization.
            if (!StringUtils.isNullOrEmpty(specResult.getSpecEntityList())) {
                selSpecText.setVisibility(View.VISIBLE);
                selSpecText.setText("请选择规格");

                salesWayText.setText("请先选择规格");
                saleWayLayout.setBackground(null);
                salesWayText.setTextColor(getResources().getColor(R.color.color_999999));
            } else {
                selSpecText.setVisibility(View.GONE);

                if (selectedInfos != null) {
                    salesWayText.setText(selectedInfos.getStockName());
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

            // The quantity resets to defaultQty when it is above 1, else to 1. When quantityLocked
            // is positive, lockedQuantity is shown and all quantity controls are disabled.
            if (quantityLocked <= 0) {
                countText.setEnabled(true);
                addButton.setEnabled(true);
                subButton.setEnabled(true);
                if (defaultQty > 1) {
                    countText.setText(String.valueOf(defaultQty));
                    subButton.setEnabled(true);
                } else {
                    countText.setText(String.valueOf(1));
                    subButton.setEnabled(false);
                }
            } else {
                countText.setText(String.valueOf(lockedQuantity));
                countText.setEnabled(false);
                subButton.setEnabled(false);
                addButton.setEnabled(false);
            }
        } else {
            long minDaily = productInfos.getMinDailyPrice();
            long maxDaily = productInfos.getMaxDailyPrice();
            // Falls back to the product thumbnail when the selection has none.
            if (TextUtils.isEmpty(skuinfo.getDefuathumbnail())) {
                productImage.loadImage(ImageCropUtils.getScaledUrl(specResult.getProductInfos().getDefuathumbnail(), 1.0f / 5.0f));
            } else {
                productImage.loadImage(ImageCropUtils.getScaledUrl(skuinfo.getDefuathumbnail(), 1.0f / 5.0f));
            }

            if (skuinfo.isPreSales()) {
                switchPriceView(true);
                // 预付金：
                if (skuinfo.getMaxDepositAmount() != skuinfo.getMinDepositAmount()) {
                    prePriceText.setText("¥" + PriceFormatter.format(skuinfo.getMinDepositAmount()) + "~" + PriceFormatter.format(skuinfo.getMaxDepositAmount()));
                } else {
                    prePriceText.setText("¥" + PriceFormatter.format(skuinfo.getMaxDepositAmount()));
                }

                // 总金额：
                if (skuinfo.getMinTotalAmount() != skuinfo.getMaxTotalAmount()) {
                    totalPriceText.setText("总价¥" + PriceFormatter.format(skuinfo.getMinTotalAmount()) + "~" + PriceFormatter.format(skuinfo.getMaxTotalAmount()));
                } else {
                    totalPriceText.setText("总价¥" + PriceFormatter.format(skuinfo.getMaxTotalAmount()));
                }

                if (skuinfo.getMaxDepositAmount() != skuinfo.getMinDepositAmount()) { // 定金范围
                    if (skuinfo.getMinTotalAmount() >= skuinfo.getMinDailyPrice() && skuinfo.getMaxTotalAmount() >= skuinfo.getMaxDailyPrice()) {
                        dailyPriceLayout.setVisibility(View.GONE);
                    } else {
                        dailyPriceLayout.setVisibility(View.VISIBLE);
                        if (skuinfo.getMinDailyPrice() != skuinfo.getMaxDailyPrice()) {
                            dailyPriceText.setText("¥" + PriceFormatter.format(skuinfo.getMinDailyPrice()) + "~" + PriceFormatter.format(skuinfo.getMaxDailyPrice()));
                        } else {
                            dailyPriceText.setText("¥" + PriceFormatter.format(skuinfo.getMinDailyPrice()));
                        }
                    }
                } else { // 定金唯一
                    if (skuinfo.getMinTotalAmount() >= skuinfo.getMinDailyPrice()) {
                        dailyPriceLayout.setVisibility(View.GONE);
                    } else {
                        dailyPriceLayout.setVisibility(View.VISIBLE);
                        dailyPriceText.setText("¥" + PriceFormatter.format(skuinfo.getMinDailyPrice()));
                    }
                }
            } else {
                updatePriceDisplay(skuinfo.getMinPrice(), skuinfo.getMaxPrice(), minDaily, maxDaily);
            }

            selSpecText.setText(skuinfo.getSeledSpecStr());
            salesWayText.setText(skuinfo.getStockName());
            floatSaleWayText.setText(skuinfo.getStockName());
            // hightLightStatus 为 -1 时高亮，为 -2 时置灰，其余按预约/定制状态展示
            if (skuinfo.hightLightStatus == -1 || skuinfo.hightLightStatus == -2) {
                if (skuinfo.hightLightStatus == -1) {
                    saleWayLayout.setBackground(getResources().getDrawable(R.drawable.bg_pink_roundcorner));
                    salesWayText.setTextColor(getResources().getColor(R.color.color_c13b38));
                } else {
                    saleWayLayout.setBackground(null);
                    salesWayText.setTextColor(getResources().getColor(R.color.color_999999));
                }
            } else {
                if (skuinfo.isReserve() || skuinfo.isCustomized()) {
                    saleWayLayout.setBackground(getResources().getDrawable(R.drawable.bg_pink_roundcorner));
                    salesWayText.setTextColor(getResources().getColor(R.color.color_c13b38));
                } else {
                    saleWayLayout.setBackground(null);
                    salesWayText.setTextColor(getResources().getColor(R.color.color_999999));
                }
            }

            // Sold-out infos fix the count at 1, lock the stepper and return before the quantity
            // logic. skuId 0 shows the no-stock footer; otherwise the restock button appears
            // unless in warm-up.
            if (skuinfo.isSellOut()) {
                if (skuinfo.getSkuId() == 0) {
                    showNoStock();
                    countText.setText("1");
                    countText.setEnabled(false);
                    subButton.setEnabled(false);
                    addButton.setEnabled(false);
                } else {
                    countText.setText("1");
                    countText.setEnabled(false);

                    subButton.setEnabled(false);
                    addButton.setEnabled(false);
                    if (!isWarmUp()) {
                        setSubscribeStyle(skuinfo.isSubscribe());
                    }
                }
                return;
            }

            // The current count is capped at stock, so 5 with stock 3 becomes 3. Otherwise it is
            // replaced by the info's count, or 1 when that is not positive. A final count of 1
            // disables the minus button.
            if (quantityLocked <= 0) {
                countText.setEnabled(true);
                addButton.setEnabled(true);
                subButton.setEnabled(true);

                int count = 1;
                if (!TextUtils.isEmpty(countText.getText().toString())) {
                    count = StringUtils.toInt(countText.getText().toString());
                }
                if (count > skuinfo.getStock()) {
                    countText.setText(String.valueOf(skuinfo.getStock()));
                } else {
                    if (skuinfo.getCount() > 0) {
                        countText.setText(skuinfo.getCount() + "");
                    } else {
                        countText.setText(String.valueOf(1));
                    }
                }
                if (StringUtils.toInt(countText.getText().toString()) == 1) {
                    subButton.setEnabled(false);
                }

            } else {
                countText.setText(String.valueOf(lockedQuantity));
                countText.setEnabled(false);
                subButton.setEnabled(false);
                addButton.setEnabled(false);
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private void updatePriceDisplay(long minPrice, long maxPrice, long minDaily, long maxDaily) {
        // Always switches to the normal price row first.
        switchPriceView(false);
        // For art products with discount info, the main price shows the daily price, or the sale
        // price when the daily price is 0. The struck-through line is hidden.
        if (this.specResp.mArtInfo != null && this.specResp.mDiscountInfo != null) {
            if (minDaily != maxDaily) {
                priceText.setText("¥" + PriceFormatter.format(minDaily) + "~" + PriceFormatter.format(maxDaily));
            } else {
                if (minDaily == 0) {
                    if (minPrice != maxPrice) {
                        priceText.setText("¥" + PriceFormatter.format(minPrice) + "~" + PriceFormatter.format(maxPrice));
                    } else {
                        priceText.setText("¥" + PriceFormatter.format(minPrice));
                    }
                } else {
                    priceText.setText("¥" + PriceFormatter.format(minDaily));
                }
            }

            dailyPriceLayout.setVisibility(View.GONE);
        } else {
            // Otherwise the struck-through daily price appears only when it exceeds the sale
            // price. Example: price 100~200 with daily 150~250 shows the daily range, because 100
            // < 150.
            if (minPrice != maxPrice) {
                priceText.setText("¥" + PriceFormatter.format(minPrice) + "~" + PriceFormatter.format(maxPrice));

                if (minPrice >= minDaily && maxPrice >= maxDaily) {
                    dailyPriceLayout.setVisibility(View.GONE);
                } else {
                    dailyPriceLayout.setVisibility(View.VISIBLE);
                    if (minDaily != maxDaily) {
                        dailyPriceText.setText("¥" + PriceFormatter.format(minDaily) + "~" + PriceFormatter.format(maxDaily));
                    } else {
                        dailyPriceText.setText("¥" + PriceFormatter.format(minDaily));
                    }
                }
            } else {
                priceText.setText("¥" + PriceFormatter.format(maxPrice));
                // With a single price only the minimum daily price is compared.
                if (minPrice >= minDaily) {
                    dailyPriceLayout.setVisibility(View.GONE);
                } else {
                    dailyPriceLayout.setVisibility(View.VISIBLE);
                    if (minDaily != maxDaily) {
                        dailyPriceText.setText("¥" + PriceFormatter.format(minDaily) + "~" + PriceFormatter.format(maxDaily));
                    } else {
                        dailyPriceText.setText("¥" + PriceFormatter.format(minDaily));
                    }
                }
            }
        }
    }

    /**
     * Besides capping the height, this wires every footer and image click and inflates the
     * pre-sale price views, so it must run before refreshPanel.
     */
    public void applyDefaultHeight() {
        // Daily prices are drawn with a strike-through.
        dailyPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // The scroll area is capped at three quarters of the screen height minus 310 px; a 2400 px
        // screen gives 1800 - 310 = 1490.
        int maxHeight = (getResources().getDisplayMetrics().heightPixels * 3 / 4) - 310;
        scrollView.setMaxHeight(maxHeight);

        View.OnClickListener listener = v -> {
            int id = v.getId();

            // Taps on close or the shadow close directly in state 9 and go through the liveness
            // check otherwise.
            if (id == R.id.tv_close || id == R.id.v_shadow) {
                if (saleState == 9) {
                    dismiss();
                } else {
                    dismissIfAlive();
                }
            } else if (id == R.id.tv_addCar) {
                if (selectedInfos != null) {
                    SAStat.EventMore em = SAStat.EventMore.build().putKv("spu_id", String.valueOf(spuId))
                            .putKv("sku_id", String.valueOf(selectedInfos.getSkuId()));
                    SAStat.clickView(v, "sc_shop_key", em);
                }
                // When logged out, adding is deferred through pendingAction 1 and replayed after
                // login.
                if (AppSession.getInstance().isLogin()) {
                    addToCart();
                } else {
                    pendingAction = 1;
                    LoginHelper.startLogin(getContext());
                }
            } else if (id == R.id.tv_buyNow) {
                // State 2 opens the membership route instead of buying.
                if (saleState == 2) {
                    Navigator.navigate(getContext(), "/r/myMembership");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (selectedInfos == null) {
                    ToastUtils.show(getContext(), "请选择规格");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // A sold-out selection outside warm-up turns the buy tap into a restock
                // subscription. When fromSource is 100 nothing happens. Otherwise login comes
                // first if needed, and a settings prompt appears instead of subscribing when
                // notifications are off.
                if (selectedInfos.isSellOut() && !isWarmUp()) {
                    if (fromSource == 100) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (!AppSession.getInstance().isLogin()) {
                        pendingAction = 3;
                        LoginHelper.startLogin(getContext());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (!selectedInfos.isSubscribe()) {
                        boolean isNotificationEnabled = NotificationUtils.isEnabled(getContext());
                        if (!isNotificationEnabled) {
                            ((BaseActivity) getActivity()).showConfirmDialog("",
                                    "您现在无法收到新消息通知。请在“设置-通知-乐享商城”中设置“允许通知”"
                                    , "立即开启", view -> {
                                        NotificationUtils.openSettings(getContext());
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    }, "取消", null);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        subscribeStock(selectedInfos.getSkuId());
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Only states 0, 1, 8 and 9 continue toward a purchase; other states ignore the
                // tap.
                if (saleState != 0 && saleState != 1
                        && saleState != 8 && saleState != 9) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // State 9 returns the choice to the host activity with RESULT_OK. A locked
                // quantity adds the SKU's reduced amount and the selection JSON; otherwise the
                // count (at least 1) and the customize flag are added. spuId and skuId are added
                // in both cases.
                if (saleState == 9) {
                    Intent data = new Intent();
                    if (quantityLocked > 0) {
                        for (Api_SKUREDUCEDAMOUNT_ComboSpuOptionMixer_MixSkuReducedAmount e : specResp.skuReducedAmountList) {
                            if (selectedInfos.getSkuId() == e.skuId) {
                                data.putExtra("reducedAmount", e.reducedAmount);
                                break;
                            }
                        }
                        if (!StringUtils.isNullOrEmpty(specResult.getSpecEntityList())) {
                            data.putExtra("selectinfo", RouteRequest.GSON.toJson(selectedInfos));
                        }
                    } else {
                        int count = StringUtils.toInt(countText.getText().toString());
                        data.putExtra("count", count > 0 ? count : 1);
                        data.putExtra("customize", selectedInfos.isCustomized() ? 1 : 0);
                    }

                    data.putExtra("spuId", spuId);
                    data.putExtra("skuId", selectedInfos.getSkuId());
                    getActivity().setResult(Activity.RESULT_OK, data);

                    dismiss();

                } else {
                    // Buying needs a login; otherwise pendingAction 2 is set and checkAndBuy runs
                    // after login.
                    if (AppSession.getInstance().isLogin()) {
                        checkAndBuy();
                    } else {
                        pendingAction = 2;
                        LoginHelper.startLogin(getContext());
                    }
                }
            } else if (id == R.id.iv_img) {
                // 进入大图模式
                if (specResult == null || specResult.getProductInfos() == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                String curImgUrl = null;
                // Chooses the image to open: the selection's thumbnail, else the product
                // thumbnail. With no selection, the main SKU thumbnail from a partial choice is
                // tried first.
                if (selectedInfos != null) {
                    if (!StringUtils.isEmpty(selectedInfos.getDefuathumbnail())) {
                        curImgUrl = selectedInfos.getDefuathumbnail();
                    } else if (!StringUtils.isEmpty(specResult.getProductInfos().getDefuathumbnail())) {
                        curImgUrl = specResult.getProductInfos().getDefuathumbnail();
                    }
                } else {
                    if (!StringUtils.isEmpty(specResult.getProductInfos().getMainSkuThumbnail())) {
                        curImgUrl = specResult.getProductInfos().getMainSkuThumbnail();
                    } else if (!StringUtils.isEmpty(specResult.getProductInfos().getDefuathumbnail())) {
                        curImgUrl = specResult.getProductInfos().getDefuathumbnail();
                    }
                }

                if (!TextUtils.isEmpty(curImgUrl)) {
                    int curIndex = 0;
                    // The gallery lists the SPU thumbnail first when present, then previewImgs, so
                    // a match in previewImgs is shifted by one; a match at 2 opens index 3. An
                    // image equal to the SPU thumbnail, or one not found, opens index 0.
                    if (TextUtils.isEmpty(specResult.getProductInfos().getSpuThumbnail()) || !(specResult.getProductInfos().getSpuThumbnail().equals(curImgUrl))) {
                        int foundIndex = SpecConverter.indexOfPreviewImage(specResult.previewImgs, curImgUrl);
                        if (!TextUtils.isEmpty(specResult.getProductInfos().getSpuThumbnail()) && foundIndex != -1) {
                            curIndex = foundIndex + 1;
                        } else if (foundIndex != -1) {
                            curIndex = foundIndex;
                        }
                    }

                    List<String> imgList = new ArrayList<>();
                    List<String> descList = new ArrayList<>();
                    if (!TextUtils.isEmpty(specResult.getProductInfos().getSpuThumbnail())) {
                        imgList.add(specResult.getProductInfos().getSpuThumbnail());
                        descList.add("");
                    }
                    if (CollectionUtils.isNotEmpty(specResult.previewImgs)) {
                        for (PreviewImageEntity item : specResult.previewImgs) {
                            imgList.add(item.getSkuImgUrl());
                            descList.add(item.getOptionName());
                        }
                    }
                    showProductBannerPreview(getContext(), "", JsonUtils.toJson(imgList), JsonUtils.toJson(descList), curIndex, false);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
        closeView.setOnClickListener(listener);
        shadowView.setOnClickListener(listener);

        addCarText.setOnClickListener(listener);
        buyNowText.setOnClickListener(listener);
        productImage.setOnClickListener(listener);

        // The quantity controls go to this fragment's onClick rather than to the lambda.
        countText.setOnClickListener(this);
        subButton.setOnClickListener(this);
        addButton.setOnClickListener(this);

        // The pre-sale row is rebuilt from two included layouts, which provide preText,
        // prePriceText and totalPriceText.
        preSalesFlow.removeAllViews();
        View preView = LayoutInflater.from(getContext()).inflate(R.layout.include_depolitprice_sel, null);
        preText = preView.findViewById(R.id.tv_pre);
        prePriceText = preView.findViewById(R.id.tv_prePrice);
        preSalesFlow.addView(preView);

        View talView = LayoutInflater.from(getContext()).inflate(R.layout.include_totalprice_sel, null);
        totalPriceText = talView.findViewById(R.id.tv_pre_talPrice);
        preSalesFlow.addView(talView);
    }

    /**
     * When fromSource is 100, a sold-out label appears in theme colors, with customization text
     * when an nftId is set. Otherwise the restock button turns grey once subscribed and orange
     * before.
     */
    public void setSubscribeStyle(boolean isSubscribe) {
        if (fromSource == 100) {
            addCarText.setVisibility(View.GONE);
            buyNowText.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(customizedNftId)) {
                buyNowText.setText("已售罄");
            } else {
                buyNowText.setText("定制次数已用完");
            }
            buyNowText.setTextColor(ThemeColors.soldOutTextColor);
            buyNowText.setBackgroundColor(ThemeColors.soldOutBgColor);
        } else {
            addCarText.setVisibility(View.GONE);
            buyNowText.setVisibility(View.VISIBLE);

            buyNowText.setTextColor(getResources().getColor(R.color.white));
            if (isSubscribe) {
                buyNowText.setText(getResources().getString(R.string.stock_notifiy_seted));
                buyNowText.setBackgroundColor(getResources().getColor(R.color.color_cccccc));
            } else {
                buyNowText.setText(getResources().getString(R.string.stock_notifiy));
                buyNowText.setBackgroundColor(getResources().getColor(R.color.color_E9A66A));
            }
        }
    }


    private void updateDiscountPriceForSku(int curSkuId) {
        // SKU id 0 falls back to the SPU-wide estimate.
        if (curSkuId == 0) {
            updateArtPriceGuess();
            return;
        }
        // Shows the estimate from the promotion entry whose skuId matches, skipping null entries;
        // when none matches the view is hidden.
        if (specResp.mDiscountInfo == null || StringUtils.isNullOrEmpty(specResp.mDiscountInfo.skuPromotionInfoList)) {
            artPriceGuessView.setVisibility(View.GONE);
            return;
        }
        Api_NodePRODUCT_GetSkusPromotionInfoList curPromotion = null;
        for (Api_NodePRODUCT_GetSkusPromotionInfoList promotion : specResp.mDiscountInfo.skuPromotionInfoList) {
            if (promotion != null && promotion.skuId == curSkuId) {
                curPromotion = promotion;
                break;
            }
        }
        if (curPromotion == null) {
            artPriceGuessView.setVisibility(View.GONE);
        } else {
            artPriceGuessView.setVisibility(View.VISIBLE);
            artPriceGuessView.setEstimatedPrice(curPromotion.estimatedPrice, false);
        }
    }

    /**
     * Toggles between the normal price row and the pre-sale deposit and total row, so only one of
     * them is visible.
     */
    private void switchPriceView(boolean pre) {
        if (pre) {
            priceLayout.setVisibility(View.GONE);
            preSalesFlow.setVisibility(View.VISIBLE);
        } else {
            priceLayout.setVisibility(View.VISIBLE);
            preSalesFlow.setVisibility(View.GONE);
        }
    }

    private void subscribeStock(int skuId) {
        // Marks the selection as subscribed only when the response value is true and a selection
        // still exists. Failures show the server message.
        SpecApi.subscribe(new ApiCallback2<Api_BoolResp>() {

            @Override
            public void onFailure(SimpleMsg error) {
                ToastUtils.showText(error.getContent());
            }

            @Override
            public void onSuccess(Api_BoolResp resp) {
                if (resp != null && resp.value && selectedInfos != null) {
                    ToastUtils.show(getContext(), "如果到货，会通过“乐享APP”推送消息提醒您");
                    selectedInfos.setSubscribe(true);
                    setSubscribeStyle(selectedInfos.isSubscribe());
                }
            }

        }, skuId);
    }

    /**
     * The keys written here are the ones initViews reads.
     */
    public static SelectSpecForDetailFragment newInstance(int spuID, String customizedNftID, int type, int from) {
        SelectSpecForDetailFragment fragment = new SelectSpecForDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("spuId", spuID);
        bundle.putString("customizedNftId", customizedNftID);
        bundle.putInt("type", type);
        bundle.putInt("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    // 打开商品图片大图预览页
    public static void showProductBannerPreview(Context context, String title, String imageListJson, String descListJson, int position, boolean mute) {
        // Opens the banner preview route with the image and description JSON lists, the start
        // index and the mute flag. Saving is always disabled.
        RouteRequest request = Navigator.build("https://h5app.shop.example/apponly_product_banner_preview.html");
        request.withObject("PRODUCT_BANNER_PREVIEW_KEY_IMAGE_VIDEO_CONTENT", new PreviewImageData(imageListJson, title, null, descListJson));
        request.withInt("position", position);
        request.withBoolean("mute", mute);
        request.withBoolean("enableSaving", false);
        request.navigate(context);
    }
}
