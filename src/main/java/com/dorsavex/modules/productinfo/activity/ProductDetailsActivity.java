/*
 * Product detail screen. initView reads the module list from ProductApi.getProductDetailAbtest and
 * builds one widget per known module id into mLlWgtsContainer. loadAllData then fires independent
 * requests, and their callbacks fill whichever module widgets exist, null-checking them first. The
 * main detail response stores fullSpu, productStatus and preSaleResponse, binds price and spec,
 * and starts a second chain: restriction info, the detail HTML tabs, then recommendations. A
 * static list of weak references caps how many of these screens stay open, finishing the oldest
 * when the cap is reached. Separate listener classes read package-private fields such as spuId,
 * fullSpu, numZero and selectedProductInfo.
 */
package com.dorsavex.modules.productinfo.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.dorsavex.m.app.client.api.resp.BannerInfo;
import com.dorsavex.m.app.client.api.resp.BrandHeadModel;
import com.dorsavex.m.app.client.api.resp.FullSpu;
import com.dorsavex.m.app.client.api.resp.NoticeInfo;
import com.dorsavex.m.app.client.api.resp.PersuadeCopyWriting;
import com.dorsavex.m.app.client.api.resp.PreSaleResponse;
import com.dorsavex.m.app.client.api.resp.PreSaleSkuDeposit;
import com.dorsavex.m.app.client.api.resp.ProductReviews;
import com.dorsavex.m.app.client.api.resp.RecommendInfo;
import com.dorsavex.m.app.client.api.resp.SimilarProduct;
import com.dorsavex.m.app.client.api.resp.SkuInfo;
import com.dorsavex.m.app.client.api.resp.SkuStock;
import com.dorsavex.m.app.client.api.resp.SpecSpuInfo;
import com.dorsavex.m.app.client.api.resp.SpuInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.data.ProductApi;
import com.dorsavex.modules.productinfo.data.SpecParser;
import com.dorsavex.modules.productinfo.entity.ActivityInfoEntity;
import com.dorsavex.modules.productinfo.entity.ComboEntity;
import com.dorsavex.modules.productinfo.entity.CountCollectEntity;
import com.dorsavex.modules.productinfo.entity.ProductAbtestEntity;
import com.dorsavex.modules.productinfo.entity.ProductCommentEntity;
import com.dorsavex.modules.productinfo.entity.ProductDetailEntity;
import com.dorsavex.modules.productinfo.entity.RestrictionInfoEntity;
import com.dorsavex.modules.productinfo.entity.SpecResultEntity;
import com.dorsavex.modules.productinfo.helper.ProductDetailsHelper;
import com.dorsavex.modules.productinfo.widget.AboutYitView;
import com.dorsavex.modules.productinfo.widget.AreaLimitView;
import com.dorsavex.modules.productinfo.widget.BottomOperatView;
import com.dorsavex.modules.productinfo.widget.BrandView;
import com.dorsavex.modules.productinfo.widget.CollectThumbEntryView;
import com.dorsavex.modules.productinfo.widget.CombinationView;
import com.dorsavex.modules.productinfo.widget.CountDownView;
import com.dorsavex.modules.productinfo.widget.CouponView;
import com.dorsavex.modules.productinfo.widget.EvaluateView;
import com.dorsavex.modules.productinfo.widget.FullGiftView;
import com.dorsavex.modules.productinfo.widget.LogisticsLCostView;
import com.dorsavex.modules.productinfo.widget.NotificationView;
import com.dorsavex.modules.productinfo.widget.PlatformServiceView;
import com.dorsavex.modules.productinfo.widget.ProductPriceView;
import com.dorsavex.modules.productinfo.widget.ProductTitleView;
import com.dorsavex.modules.productinfo.widget.PromotionView;
import com.dorsavex.modules.productinfo.widget.SeaBuyNeedKnowView;
import com.dorsavex.modules.productinfo.widget.SelSpecItemView;
import com.dorsavex.modules.productinfo.widget.SimilarItemView;
import com.dorsavex.modules.productinfo.widget.SupplierQulificationView;
import com.dorsavex.modules.productinfo.widget.TrialCommentView;
import com.dorsavex.modules.productinfo.widget.VipTrialView;
import com.dorsavex.modules.productinfo.widget.YooxDescView;
import com.dorsavex.modules.productinfo.widget.pageOne.ProductDetailsBannerView;
import com.dorsavex.modules.productinfo.widget.pageOne.ProductTopTabView;
import com.dorsavex.modules.productinfo.widget.scrollPage.PageScrollView;
import com.dorsavex.modules.productinfo.widget.scrollPage.SlideDetailsLayout;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.base.app.AppInfo;
import com.milania.common.base.app.SafetyBroadcastReceiver;
import com.milania.common.image.ImageLoader;
import com.milania.common.modules.ad.data.manager.AdManager;
import com.milania.common.modules.ad.ui.widget.YitAdLayout2;
import com.milania.common.modules.address.AddressManager;
import com.milania.common.modules.address.model.AddressItem;
import com.milania.common.modules.address.model.AreaItem;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.modules.share.ScreenshotShareHelper;
import com.milania.common.utils.RouterUtils;
import com.milania.common.utils.ToastHelper;
import com.milania.common.widgets.MineBannerView;
import com.milania.common.widgets.MoreView;
import com.milania.common.widgets.YitImageView;
import com.milania.common.widgets.YitRecyclerView;
import com.milania.common.widgets.richtext.RichAdapter;
import com.milania.utils.ActivityLauncher;
import com.milania.utils.AppConstants;
import com.milania.utils.DensityUtils;
import com.milania.utils.IntentChecks;
import com.milania.utils.JsonUtils;
import com.milania.utils.ListUtils;
import com.milania.utils.LogUtils;
import com.milania.utils.PrefsUtils;
import com.milania.utils.statusbar.StatusBarUtils;
import com.milania.common.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ProductDetailsActivity extends BaseProductActivity {

    /**
     * Cap on registered instances. initView resets it to 5 or 3 depending on device memory, and
     * because it is static, the latest initView decides it for every instance.
     */
    private static int maxInstanceCount = 5;
    /**
     * Holds instances in registration order, so index 0 is the oldest. Weak references keep
     * entries from holding a finished activity in memory.
     */
    private static final List<WeakReference<ProductDetailsActivity>> instanceList = new LinkedList();
    @BindView
    FrameLayout frameContent;
    /**
     * Last panel status seen from dragLayout, set to CLOSE in onPostCreate. Both the tab listener
     * and the slide listener compare against it, so repeated transitions to the same status are
     * skipped.
     */
    private SlideDetailsLayout.Status slideStatus;
    /**
     * Set by the autowired injector from the product_id extra. initView parses spuId from it.
     */
    String productId;
    public String storeId;
    String isFromGroupon;
    @BindView
    PageScrollView pageOne;
    @BindView
    ProductDetailsBannerView productDetailsBannerView;
    @BindView
    ProductTopTabView productTopTab;
    @BindView
    RelativeLayout rlTopMenu;
    @BindView
    TextView tvScrollStatus;
    @BindView
    ImageView ivScrollStatus;
    @BindView
    SlideDetailsLayout dragLayout;
    @BindView
    LinearLayout detailsTab;
    @BindView
    YitRecyclerView rvDetails;
    @BindView
    BottomOperatView operatView;
    @BindView
    RelativeLayout rlScrollStatus;
    @BindView
    ImageView mIvShare;
    /**
     * Filled only by the queryShareUrl callback. The share listener reads it on every tap.
     */
    String shareUrl;
    @BindView
    LinearLayout mLlWgtsContainer;
    private ProductTitleView titleView;
    private LogisticsLCostView logisticsCostView;
    private SeaBuyNeedKnowView seaBuyNeedKnowView;
    private CouponView couponView;
    private PromotionView promotionView;
    private SelSpecItemView selSpecItemView;
    /**
     * Package-private so the bottom-bar listener can forward the change-address tap to it.
     */
    AreaLimitView areaLimitView;
    private BrandView brandView;
    private SimilarItemView similarItemView;
    private EvaluateView evaluateView;
    //yoox
    private YooxDescView yooxDescView;
    //商家资质
    private SupplierQulificationView supplierQualificationView;
    private CountDownView countDownView;
    //趣逛九宫格
    private CollectThumbEntryView collectThumbEntryView;
    /**
     * Package-private because the full-gift callback class fills it.
     */
    FullGiftView fullGiftView;
    private CombinationView combinationView;
    private TrialCommentView trialCommentView;
    //banner图
    private MineBannerView bannerView;

    //详情模块中的banner
    private MineBannerView bottomBannerView;
    private BannerInfo bannerData;

    //体验官相关
    private VipTrialView vipTrialView;
    private String imageUrl;
    @BindView
    NotificationView notificationView;
    @BindView
    YitImageView mIvBack;
    @BindView
    ImageView mIvMore;
    @BindView
    MoreView moreView;

    private ProductPriceView priceView;
    private ProductDetailsHelper productDetailsHelper;

    //获取商品id
    int spuId;
    /**
     * Stays 0 until the detail response arrives. Values 4 and 5 hide the buying modules in
     * updateModuleVisibility and stop the coupon, gift, spec and restriction updates. The
     * operation bar temporarily receives 3 instead while a restricted area is selected.
     */
    int productStatus = 0;
    PreSaleResponse preSaleResponse;
    /**
     * Taken from the activity-info response and passed unchanged to the spec selector.
     */
    int numZero;
    FullSpu fullSpu;
    private RestrictionInfoEntity restrictionInfo;
    private SpecResultEntity specResult = null;
    /**
     * Preselected spec, either built in bindPriceAndSpec for a product with a single spec value or
     * restored from the selector's result for request 1333. Null means nothing is selected, and it
     * is passed as-is to the selector.
     */
    SpecResultEntity.ShowProductInfos selectedProductInfo = null;

    // 登录广播
    private LoginProductReceiver loginReceiver;

    /**
     * 注册观察者
     */
    public static void registerInstance(ProductDetailsActivity inst) {
        // With a cap of 5 and five entries already listed, the entry at index 0 is finished and
        // removed first, so the list stays at five once this one is added.
        if (instanceList.size() >= maxInstanceCount)
            removeInstance((BaseActivity) instanceList.get(0).get());

        instanceList.add(new WeakReference(inst));
    }

    /**
     * 主动注销观察者
     */
    public static void removeInstance(BaseActivity baseActivity) {
        // An empty list returns at once, so nothing is finished.
        if (ToastUtils.isEmpty(instanceList)) return;

        // Compares against each referent; a cleared reference yields null and never matches. The
        // loop returns right after removing, so iteration never continues over the changed list.
        for (WeakReference<ProductDetailsActivity> ref : instanceList) {
            if (baseActivity.equals(ref.get())) {
                // The matching activity is finished as well as dropped from the list. This is how
                // registerInstance closes the oldest screen.
                baseActivity.finish();
                instanceList.remove(ref);
                return;
            }
        }
    }

    @Override
    public String getPagePath() {
        return "https://h5app.store.example/r/product";
    }

    @Override
    public int getLayout() {
        return R.layout.activity_product_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Memory check. With totalMem of 4 GiB, totalGB is 4.0 and the cap is 5. Exactly 2 GiB
        // gives 2.0, which is not above 2.0, so the cap is 3. If the service is null, totalMem
        // stays 0 and the cap is also 3. Any exception is logged and the previous cap is kept.
        try {
            ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            if (am != null) am.getMemoryInfo(mi);
            double totalGB = mi.totalMem / 1024.0 / 1024.0 / 1024.0;
            if (totalGB > 2.0) {
                maxInstanceCount = 5;
            } else {
                maxInstanceCount = 3;
            }
        } catch (Exception e) {
            LogUtils.logError("BaseApplication.onCreate", e);
        }
        // Registration happens before the early return below, so a screen that ends on the config
        // error still counts toward the cap until onDestroy removes it.
        registerInstance(this);
        initVaryView(dragLayout);
        initTopBarListeners();

        // The module configuration decides which widgets exist. Without it, the page shows an
        // error, hides the panel, and returns before any data request, spec parsing or receiver
        // registration.
        ProductAbtestEntity abtestEntity = ProductApi.getProductDetailAbtest();

        if (abtestEntity == null || ListUtils.isEmpty(abtestEntity.getProductsGroup())) {
            showError(context.getResources().getString(R.string.error_dec));
            dragLayout.setVisibility(View.GONE);
            return;
        }

        // Modules must exist before loadAllData, because the callbacks look up the widget fields
        // this step sets.
        buildModules(abtestEntity);//动态构建模块

        // spuId is the id sent with nearly every request below and read by the click listeners, so
        // it is set before the helper, the operation bar and the data load.
        this.spuId = ListUtils.parseInt(productId);
        productDetailsHelper = new ProductDetailsHelper(this);
        productDetailsHelper.setupRecyclerView(rvDetails);

        operatView.setSpuId(spuId);
        bindOperatListeners();

        //注册登录的广播接收器
        loginReceiver = new LoginProductReceiver();
        // The receiver reloads all data when a login broadcast arrives; onDestroy unregisters it.
        ActivityLauncher.registerReceiver(context, loginReceiver, new String[]{"loginaction"});

        // Starts all requests in parallel; see loadAllData for how their results interact.
        loadAllData();
    }

    private void bindOperatListeners() {
        //底部操作栏
        operatView.bindClickListener(new ProductDetailsActivity$1(this));
    }

    @Override
    public void reloadData() {
        // Repeats the full request set, just as the login receiver does.
        loadAllData();
        showLoading();
    }

    /**
     * Runs after the detail response sets productStatus. For 4 or 5 it hides the built countdown,
     * price, coupon, promotion, spec, area-limit and full-gift modules; status 5 also hides the
     * trial module. Other statuses change nothing, so this never re-shows a module.
     */
    private void updateModuleVisibility() {
        View[] views = new View[]{countDownView, priceView, couponView, promotionView, selSpecItemView, areaLimitView, fullGiftView};
        if (productStatus == 4 || productStatus == 5) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
            if (productStatus == 5 && vipTrialView != null) {
                vipTrialView.setVisibility(View.GONE);
            }
        }
    }

    private void initTopBarListeners() {
        // Both top bars get the navigator path so their menus report the same page.
        moreView.setPagePath(navigatorPath);
        productTopTab.setPagePath(navigatorPath);

        // Each share and back button gets its own listener instance; every instance reads the same
        // activity fields.
        mIvShare.setOnClickListener(getShareClickListener());
        productTopTab.getWgtShare().setOnClickListener(getShareClickListener());

        mIvBack.setOnClickListener(getBackClickListener());
        productTopTab.getWgtBack().setOnClickListener(getBackClickListener());

        // The share icons are shown only if a non-empty URL comes back, and that URL is stored for
        // the share listener. Otherwise both icons are hidden, so a tap cannot reach handleShare
        // with no URL.
        ScreenshotShareHelper.queryShareUrl(navigatorPath, new ScreenshotShareHelper.Callback() {
            @Override
            public void onResult(String url) {
                if (TextUtils.isEmpty(url)) {
                    mIvShare.setVisibility(View.GONE);
                    productTopTab.findViewById(R.id.wgt_share).setVisibility(View.GONE);
                } else {
                    shareUrl = url;
                    mIvShare.setVisibility(View.VISIBLE);
                    productTopTab.findViewById(R.id.wgt_share).setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private View.OnClickListener getBackClickListener() {
        return new ProductDetailsActivity$19(this);
    }

    private View.OnClickListener getShareClickListener() {
        return new ProductDetailsActivity$20(this);
    }


    /**
     * Main request, sent with spuId, the groupon flag and storeId. onStart shows loading and a
     * failure hides the panel. A success with isRedirect opens the redirect link and finishes the
     * screen. Otherwise the modules are filled in a fixed order, because later steps depend on
     * fields set earlier.
     */
    private void getProductDetailV4() {
        ProductApi.getProductDetail(new ApiCallback<ProductDetailEntity>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                showApiError(msg);
                dragLayout.setVisibility(View.GONE);
            }

            @SuppressWarnings("ConstantConditions")
            @Override
            public void onSuccess(ProductDetailEntity productDetail) {
                if (productDetail != null) {
                    // A redirect ends the screen before any module is filled.
                    if (productDetail.isRedirect) {
                        RouterUtils.openRedirect(context, productDetail.redirectLinkUrl);
                        finish();
                    } else {
                        showContent();
                        dragLayout.setVisibility(View.VISIBLE);
                        // Set before bindPriceAndSpec, which reads this.fullSpu for the countdown,
                        // and before any spec-selector tap can pass it on.
                        fullSpu = productDetail.fullSpu;

                        // Notices and brand need ids that only this response carries, so they are
                        // requested here rather than in loadAllData.
                        loadNotifications(productDetail.channelId);
                        loadBrand(productDetail.brandId);

                        //商家资质
                        if (supplierQualificationView != null && !TextUtils.isEmpty(productDetail.supplierLicenseUrl)) {
                            supplierQualificationView.setSupplierInfo(productDetail.supplierName, productDetail.supplierLicenseUrl, productDetail.supplierId);
                        }

                        //banner图返回，如果有商品属性为yoox那么就需要展示yoox图标，否则隐藏
                        if (productDetail.isYoox) {
                            productDetailsBannerView.ivYooxTag.setVisibility(View.VISIBLE);
                            if (yooxDescView != null) {
                                yooxDescView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            productDetailsBannerView.ivYooxTag.setVisibility(View.GONE);
                        }
                        //海外购标签
                        if (productDetail.isOverSea) {
                            if (seaBuyNeedKnowView != null) {
                                seaBuyNeedKnowView.setVisibility(View.VISIBLE);
                            }
                        }
                        //文本域
                        if (titleView != null && productDetail.textInfo != null) {
                            titleView.setTextInfo(productDetail.textInfo);
                        }

                        if (logisticsCostView != null) {
                            logisticsCostView.setDeliverInfo(productDetail.deliverInfo);
                        }

                        //体验官
                        if (vipTrialView != null && productDetail.isVipTrial) {
                            //商品详情购买页链接
                            String pfUrl = AppConstants.H5_BASE_URL + "/r/trialProductDetail?" + "spuId" + "=" + spuId;
                            // With spuId 123 the link ends in /r/trialProductDetail?spuId=123.
                            // imageUrl comes from the module configuration read in buildModules.
                            vipTrialView.setTrialInfo(imageUrl, pfUrl, spuId);
                        }

                        // The detail tabs depend on spu, so without spu neither the images nor the
                        // detail HTML are loaded.
                        if (productDetail.spu != null) {
                            productDetailsBannerView.setImages(productDetail.spu.images, spuId);
                            loadDetailTabs(productDetail.spu);
                        }

                        // Assigned here, after the modules above and before bindPriceAndSpec and
                        // updateModuleVisibility, both of which test it.
                        productStatus = productDetail.productStatus;

                        // The presale response is kept in the field only when present, because the
                        // spec listeners pass that field on.
                        if (productDetail.preSaleResponse != null) {
                            preSaleResponse = productDetail.preSaleResponse;
                            bindPriceAndSpec(fullSpu, productDetail.preSaleResponse);
                        } else {
                            bindPriceAndSpec(fullSpu, null);
                        }
                        getPersuadeCopyWriting();

                        if (productDetail.isShowPromotion) {
                            // The promotion text on the operation bar is set only when the
                            // response asks for it.
                            operatView.setTvSalesDes(productDetail.promotionStr);
                        }

                        operatView.setProductStatus(productDetail.productStatus);

                        // Restriction info and visibility come last, once productStatus holds the
                        // current value.
                        getRestrictionInfo();
                        updateModuleVisibility();
                    }
                } else {
                    // A null body is treated like a failure: error view and hidden panel.
                    showError(context.getResources().getString(R.string.error_dec));
                    dragLayout.setVisibility(View.GONE);
                }
            }
        }, spuId, isFromGroupon, storeId);
    }

    //轮播图
    private void getBanners() {
        // Type 8 fills the top operation banner. Type 9 is stored in bannerData and set on
        // bottomBannerView if that view exists. That view is created only later, in the detail-tab
        // callback, which applies bannerData when it builds the view, so either arrival order ends
        // with the data shown.
        ProductApi.getBanners(new ApiCallback<List<BannerInfo>>() {
            @SuppressWarnings("ConstantConditions")
            @Override
            public void onSuccess(List<BannerInfo> banners) {
                if (!ListUtils.isEmpty(banners)) {
                    for (BannerInfo banner : banners) {
                        if (banner.type == 8) {
                            if (bannerView != null) {
                                bannerView.setData(banner);
                            }
                        } else if (banner.type == 9) {
                            bannerData = banner;
                            if (bottomBannerView != null) {
                                bottomBannerView.setData(banner);
                            }
                        }
                    }
                }
            }
        });
    }

    //领取优惠券
    private void getCoupons() {
        ProductApi.getCoupons(new ApiCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> urls) {
                // Coupons are shown only for a non-empty list and a status other than 4 or 5. If
                // they arrive before the detail response, productStatus is still 0, so they show
                // and are hidden later by updateModuleVisibility when the status turns out to be 4
                // or 5.
                if (couponView != null && !ListUtils.isEmpty(urls) && productStatus != 4 && productStatus != 5) {
                    couponView.setCoupons(urls, spuId);
                }
            }
        }, spuId);
    }

    //获取商品评论
    private void getProductComment() {
        // The comment module is filled only when the response is non-null.
        ProductApi.getProductComment(new ApiCallback<ProductCommentEntity>() {
            @Override
            public void onSuccess(ProductCommentEntity commentEntity) {
                if (evaluateView != null && commentEntity != null) {
                    evaluateView.setComment(commentEntity, spuId);
                }
            }
        }, spuId);
    }

    //获取商品相似推荐
    private void getSimilarProductList() {
        ProductApi.getSimilarProducts(new ApiCallback<List<SimilarProduct>>() {
            @Override
            public void onSuccess(List<SimilarProduct> moduleElements) {
                // The similar-products module gets the original productId string, not the parsed
                // spuId.
                if (similarItemView != null && !ListUtils.isEmpty(moduleElements)) {
                    similarItemView.setSimilarProducts(productId, moduleElements);
                }
            }
        }, spuId);
    }

    //获取收藏的件数和是否收藏标志
    private void getCombinCountAndStatus() {
        // Runs only for a logged-in user, from onResume, so the count refreshes each time the
        // screen returns. If operatView.pendingCollect is set, an already collected item shows a
        // toast and an uncollected one triggers doCollect. The flag is cleared in both cases.
        if (AppInfo.getInstance().isLogin()) {
            ProductApi.getCollectCountAndStatus(new ApiCallback<CountCollectEntity>() {
                @Override
                public void onSuccess(CountCollectEntity countCollect) {
                    operatView.setCollectCount(countCollect.count);
                    operatView.setCollected(countCollect.isCollect);
                    if (operatView.pendingCollect) {
                        if (countCollect.isCollect) {
                            ToastHelper.show(baseActivity, "已收藏");
                        } else {
                            operatView.doCollect();
                        }
                    }
                    operatView.pendingCollect = false;
                }
            }, spuId);
        }
    }

    //获取商品区域限制信息
    private void getRestrictionInfo() {
        // The result is stored in restrictionInfo only when the area module exists and the status
        // is not 4 or 5. onActivityResult needs that stored value for request 1332 and skips the
        // address update while it is null.
        ProductApi.getRestrictionInfo(new ApiCallback<RestrictionInfoEntity>() {
            @Override
            public void onSuccess(RestrictionInfoEntity result) {
                if (result != null) {
                    if (areaLimitView != null) {
                        if (productStatus != 4 && productStatus != 5) {
                            restrictionInfo = result;
                            areaLimitView.setRestrictionInfo(result.items, result, new AreaLimitView.OnLimitAreaListener() {
                                @Override
                                public void onLimitAreaChanged(String limitItem) {
                                    // A non-empty limit item switches the operation bar to status
                                    // 3 and shows that area. An empty one restores the bar to the
                                    // stored productStatus.
                                    if (!TextUtils.isEmpty(limitItem)) {//限购商品
                                        operatView.setProductStatus(3);
                                        operatView.setLimitArea(limitItem);
                                    } else {//不限购商品
                                        operatView.setProductStatus(productStatus);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }, spuId);
    }

    //获取商品活动信息
    private void getEffectiveActivityInfo() {
        ProductApi.getEffectiveActivityInfo(new ApiCallback<ActivityInfoEntity>() {
            @Override
            public void onSuccess(ActivityInfoEntity activityInfo) {
                if (activityInfo != null) {
                    // numZero is stored even when no module uses it, because the spec selector
                    // receives it.
                    numZero = activityInfo.numZero;
                    //九宫格
                    if (collectThumbEntryView != null) {
                        // The nine-grid entry is set only when hasNineBuy is true.
                        if (activityInfo.hasNineBuy) {
                            collectThumbEntryView.setEntry(activityInfo.skipUrl, activityInfo.imgUrl);
                        }
                    }
                    if (promotionView != null) {
                        //闪购或者活动拼一下有任意一个就可以
                        boolean flag = activityInfo.hasFlash | activityInfo.hasActivity;
                        if (flag) {
                            promotionView.setActivityInfo(activityInfo);
                        }
                    }
                }
            }
        }, spuId);
    }

    //加载 通知
    private void loadNotifications(int channelId) {
        ProductApi.getNotices(new ApiCallback<List<NoticeInfo>>() {
            @Override
            public void onSuccess(List<NoticeInfo> notices) {
                if (!ListUtils.isEmpty(notices)) {
                    // Notices are shown only when the list is non-empty; the close listener
                    // records which ones the user dismissed.
                    notificationView.setNotices(notices, new NotificationView.OnNoticeCloseListener() {
                        @Override
                        public void onClose(List<NoticeInfo> closeList) {
                            // Appends closed notice ids to the list stored in preferences. A
                            // stored [3] plus closed notices 5 and 7 is saved as [3, 5, 7]. An
                            // empty or unparsable value starts a new list, and ids already present
                            // are added again.
                            String blackListIds = PrefsUtils.getString(context, "blackList_noticeIds");
                            List<Integer> ids = JsonUtils.parseList(blackListIds, Integer.class);
                            if (ListUtils.isEmpty(ids)) ids = new ArrayList<>();
                            for (NoticeInfo info : closeList) {
                                ids.add(info.id);
                            }
                            PrefsUtils.putString(context, "blackList_noticeIds", ids.toString());
                        }
                    });
                }
            }
        }, channelId);
    }

    //加载品牌头
    private void loadBrand(int brandId) {
        ProductApi.getBrandHead(new ApiCallback<BrandHeadModel>() {
            @Override
            public void onSuccess(BrandHeadModel brandHead) {
                // The brand head is passed on without a null check on the response.
                if (brandView != null) {
                    brandView.setBrandHead(brandHead);
                }
            }
        }, brandId);
    }

    //获取促成文案
    private void getPersuadeCopyWriting() {
        ProductApi.getPersuadeCopyWriting(new ApiCallback<PersuadeCopyWriting>() {
            @Override
            public void onSuccess(PersuadeCopyWriting persuadeCopyWriting) {
                // Persuasion copy is requested from the detail callback and needs the price module
                // to exist.
                if (priceView != null && persuadeCopyWriting != null) {
                    priceView.setPersuadeCopyWriting(persuadeCopyWriting);
                }
            }
        });
    }

    // 组合购信息
    private void getComboInfoList() {
        ProductApi.getComboInfoList(new ApiCallback<List<ComboEntity>>() {
            @Override
            public void onSuccess(List<ComboEntity> moduleElements) {
                if (combinationView != null) {
                    // The list is passed through without an emptiness check, so the combo module
                    // also receives empty or null results.
                    combinationView.setCombos(moduleElements, spuId);
                }
            }
        }, spuId);
    }


    // 满赠信息
    private void getProductGiftInfo() {
        // The named callback class handles the status check and the gift dialog.
        ProductApi.getProductGiftInfo(new ProductDetailsActivity$9(this), spuId);
    }

    //获得体验官的真实商品的评论列表
    private void getOriginalSpuReviewList() {
        ProductApi.getOriginalSpuReviews(new ApiCallback<ProductReviews>() {
            @Override
            public void onSuccess(ProductReviews productReviews) {
                // Only non-empty review lists are shown. spuId is passed as both the first and the
                // last argument.
                if (trialCommentView != null && productReviews != null && !ListUtils.isEmpty(productReviews.reviews))
                    trialCommentView.setReviews(productReviews.reviews, spuId, productReviews.totalCount, productReviews.pageSize, productReviews.hasMore, spuId);
            }
        }, spuId, 0, 6, 0);
    }

    /**
     * Fires every request at once with no ordering between them, so callbacks can arrive in any
     * order. Callbacks that depend on detail state read it when they run. Called from initView,
     * reloadData and the login receiver.
     */
    private void loadAllData() {
        getProductDetailV4();
        getBanners();
        getCoupons();
        getProductComment();
        getSimilarProductList();
        getEffectiveActivityInfo();
        getProductGiftInfo();
        getComboInfoList();
        getOriginalSpuReviewList();
    }

    /**
     * Always binds the price. For statuses other than 4 and 5 it also starts the countdown and
     * parses the specs, round-tripping fullSpu through serialize and SpecSpuInfo.deserialize. When
     * there is exactly one spec group with one value and at least one SKU is available, the first
     * available SKU is preselected into selectedProductInfo so the selector opens with it. The
     * spec listener is bound only after parsing succeeds.
     */
    @SuppressWarnings("ConstantConditions")
    private void bindPriceAndSpec(FullSpu fullSpu, PreSaleResponse preSaleResponse) {
        if (priceView != null) {
            priceView.bindPrice(fullSpu, preSaleResponse);
        }
        if (productStatus != 4 && productStatus != 5) {
            if (countDownView != null) {
                // The countdown gets a presale flag, productId and the field fullSpu. Its status
                // callback is empty, so a status change does not affect the activity.
                countDownView.startCountDown(preSaleResponse != null, productId, this.fullSpu, fullSpu.countDownInfo, new CountDownView.OnCountDownListener() {
                    @Override
                    public void onStatusChanged(boolean showActionButton) {
                    }
                });
            }
            SpecSpuInfo proxyFs = SpecSpuInfo.deserialize(fullSpu.serialize());
            specResult = SpecParser.parse(proxyFs, null, true);
            // Returns before the spec listener is bound when parsing gives no spec groups.
            if (specResult == null || ListUtils.isEmpty(specResult.getSpecEntityList())) {
                return;
            }
            if (specResult.getSpecEntityList().size() == 1
                    && specResult.getSpecEntityList().get(0).getSpecs().size() == 1
                    && !ListUtils.isEmpty(specResult.getAvaleblesSkus())) {
                SkuInfo productSku = specResult.getAvaleblesSkus().get(0);
                selectedProductInfo = new SpecResultEntity.ShowProductInfos();
                //有购,判断商品是否预售
                if (preSaleResponse != null && preSaleResponse.preSaleInfo != null && !ListUtils.isEmpty(preSaleResponse.preSaleInfo.skuDeposits)) {
                    PreSaleSkuDeposit presaleDeposit = null;
                    for (PreSaleSkuDeposit tmp : preSaleResponse.preSaleInfo.skuDeposits) {
                        if (tmp.skuId == productSku.id) {
                            presaleDeposit = tmp;
                            break;
                        }
                    }
                    //预购找到匹配的sku时才设置预售信息
                    if (presaleDeposit != null) {
                        selectedProductInfo.setPreSales(true);
                        selectedProductInfo.setMinDepositAmount(presaleDeposit.depositAmount);
                        selectedProductInfo.setMaxDepositAmount(presaleDeposit.depositAmount);

                        selectedProductInfo.setMinTotalAmount(presaleDeposit.totalAmount);
                        selectedProductInfo.setMaxTotalAmount(presaleDeposit.totalAmount);

                        selectedProductInfo.setMintotalVipAmount(presaleDeposit.totalVipAmount);
                        selectedProductInfo.setMaxtotalVipAmount(presaleDeposit.totalVipAmount);
                    }
                } else {
                    selectedProductInfo.setPreSales(false);
                }
                // Every price pair uses the single SKU's own value for both min and max, for sale,
                // daily and VIP prices alike.
                selectedProductInfo.setSkuId(productSku.id);
                selectedProductInfo.setMaxPrice(productSku.priceInfo.price.salePrice);
                selectedProductInfo.setMinPrice(productSku.priceInfo.price.salePrice);
                selectedProductInfo.setMinDailyPrice(productSku.priceInfo.price.dailyPrice);
                selectedProductInfo.setMaxDailyPrice(productSku.priceInfo.price.dailyPrice);
                selectedProductInfo.setMinVipPrice(productSku.priceInfo.price.vipPrice);
                selectedProductInfo.setMaxVipPrice(productSku.priceInfo.price.vipPrice);
                selectedProductInfo.setValues(productSku.values);

                List<SkuStock> skuStocks = specResult.getSkuStocks();
                // Each stock entry for the SKU is applied. A PRE_SALE status marks it as reserved,
                // which keeps the custom description below from replacing the stock name.
                for (SkuStock skuStock : skuStocks) {
                    if (skuStock.skuId == productSku.id) {
                        selectedProductInfo.setStockName(skuStock.stockName);
                        selectedProductInfo.setStock(skuStock.stock);
                        if ("PRE_SALE".equals(skuStock.stockStatus)) {
                            selectedProductInfo.setReserve(true);
                        }
                    }
                }
                // A non-empty custom description marks the product as customized, and it replaces
                // the stock name unless the SKU is reserved.
                if (productSku.customInfo != null && !TextUtils.isEmpty(productSku.customInfo.description)) {//量身
                    selectedProductInfo.setCustomized(true);
                    if (!selectedProductInfo.isReserve()) {
                        selectedProductInfo.setStockName(productSku.customInfo.description);
                    }
                }

                if (productSku.thumbnailImage != null) {
                    selectedProductInfo.setDefuathumbnail(productSku.thumbnailImage.url);
                }
                selectedProductInfo.setSeledSpecStr(productSku.specDescription);
                // The label shown for the selection is the only value of the only spec group.
                selectedProductInfo.setSelSpec(specResult.getSpecEntityList().get(0).getSpecs().get(0).label);
            }

            // Binding happens only when specs were parsed, so the selector cannot open before spec
            // data exists.
            if (selSpecItemView != null) {
                // 绑定选择规格item的视图
                selSpecItemView.bindData(new ProductDetailsActivity$13(this));
            }
        }
    }

    /**
     * 根据返回的模块信息动态构建模块
     */
    private void buildModules(ProductAbtestEntity abtestEntity) {
        // Clears the container so a rebuild starts empty, then adds widgets in the order the
        // configuration lists them. Each known module id creates one widget, applies its style and
        // stores it in a field. Modules 9 and 10 are added without keeping a reference, and
        // unknown ids are skipped. A repeated id overwrites the field with the later widget, while
        // both stay in the container.
        mLlWgtsContainer.removeAllViews();
        ProductAbtestEntity.ProductsGroupBean bean = null;
        Iterator<ProductAbtestEntity.ProductsGroupBean> iterator = abtestEntity.getProductsGroup().iterator();
        while (iterator.hasNext()) {
            bean = iterator.next();
            int modulerId = bean.getmoduleId();
            switch (modulerId) {
                case 2://价格显示模块
                    priceView = new ProductPriceView(context);
                    priceView.applyStyle(bean.getStyle());
                    mLlWgtsContainer.addView(priceView);
                    break;
                case 3://文本模块
                    titleView = new ProductTitleView(context);
                    titleView.applyStyle(bean.getStyle());
                    mLlWgtsContainer.addView(titleView);
                    break;
                case 4://倒计时模块
                    countDownView = new CountDownView(context);
                    countDownView.applyStyle(bean.getStyle());
                    mLlWgtsContainer.addView(countDownView);
                    break;
                case 5://物流运费
                    logisticsCostView = new LogisticsLCostView(context);
                    logisticsCostView.applyStyle(bean.getStyle());
                    mLlWgtsContainer.addView(logisticsCostView);
                    break;
                case 6://进口必知
                    seaBuyNeedKnowView = new SeaBuyNeedKnowView(context);
                    seaBuyNeedKnowView.applyStyle(bean.getStyle());
                    mLlWgtsContainer.addView(seaBuyNeedKnowView);
                    break;
                case 7://优惠券
                    couponView = new CouponView(context);
                    couponView.applyStyle(bean.getStyle());
                    mLlWgtsContainer.addView(couponView);
                    break;
                case 8://活动信息
                    promotionView = new PromotionView(context);
                    promotionView.applyStyle(bean.getStyle());
                    mLlWgtsContainer.addView(promotionView);
                    break;
                case 9: {//关于Yit
                    AboutYitView aboutYitView = new AboutYitView(context);
                    aboutYitView.applyStyle(bean.getStyle());
                    mLlWgtsContainer.addView(aboutYitView);
                    break;
                }
                case 10: {//平台服务
                    PlatformServiceView platformServiceView = new PlatformServiceView(context);
                    platformServiceView.applyStyle(bean.getStyle());
                    mLlWgtsContainer.addView(platformServiceView);
                    break;
                }
                case 11://选择规格
                    selSpecItemView = new SelSpecItemView(context);
                    selSpecItemView.applyStyle(bean.getStyle());
                    mLlWgtsContainer.addView(selSpecItemView);
                    break;
                case 12://区域限制
                    areaLimitView = new AreaLimitView(context);
                    areaLimitView.applyStyle(bean.getStyle());
                    mLlWgtsContainer.addView(areaLimitView);
                    break;
                case 13://品牌头
                    brandView = new BrandView(context);
                    brandView.applyStyle(bean.getStyle());
                    mLlWgtsContainer.addView(brandView);
                    break;
                case 14://产家推荐
                    similarItemView = new SimilarItemView(context);
                    similarItemView.applyStyle(bean.getStyle());
                    mLlWgtsContainer.addView(similarItemView);
                    break;
                case 15://固定评论模块
                    evaluateView = new EvaluateView(context);
                    evaluateView.applyStyle(bean.getStyle());
                    mLlWgtsContainer.addView(evaluateView);
                    break;
                case 16://广告位
                    // The ad slot is added only if AdManager reports unit 7 available when the
                    // modules are built.
                    if (AdManager.getInstance().isAdAvailable(context, 7)) {
                        YitAdLayout2 adView = new YitAdLayout2(context);
                        adView.setAdUnitId(7);
                        mLlWgtsContainer.addView(adView);
                    }
                    break;
                case 17://运营位
                    // No style is applied to this banner; getBanners fills it later with type 8
                    // data.
                    bannerView = new MineBannerView(context);
                    mLlWgtsContainer.addView(bannerView);
                    break;
                case 22://体验官
                    vipTrialView = new VipTrialView(context);
                    vipTrialView.applyStyle(bean.getStyle());
                    mLlWgtsContainer.addView(vipTrialView);
                    // The configured image is kept for the trial link set in the detail callback.
                    imageUrl = bean.getImage();
                    break;
                case 23://商家认证信息
                    supplierQualificationView = new SupplierQulificationView(context);
                    supplierQualificationView.applyStyle(bean.getStyle());
                    mLlWgtsContainer.addView(supplierQualificationView);
                    break;
                case 24://九宫格
                    collectThumbEntryView = new CollectThumbEntryView(context);
                    collectThumbEntryView.applyStyle(bean.getStyle());
                    mLlWgtsContainer.addView(collectThumbEntryView);
                    break;
                case 25://yoox商品
                    yooxDescView = new YooxDescView(context);
                    // The description text comes from the configuration, not from the product
                    // response.
                    yooxDescView.setDescText(bean.getText());
                    yooxDescView.applyStyle(bean.getStyle());
                    mLlWgtsContainer.addView(yooxDescView);
                    break;
                case 26://满赠信息
                    fullGiftView = new FullGiftView(context);
                    fullGiftView.applyStyle(bean.getStyle());
                    mLlWgtsContainer.addView(fullGiftView);
                    break;
                case 27://组合购
                    combinationView = new CombinationView(context);
                    combinationView.applyStyle(bean.getStyle());
                    mLlWgtsContainer.addView(combinationView);
                    break;
                case 28://体验官真实商品的评论列表
                    trialCommentView = new TrialCommentView(context);
                    trialCommentView.applyStyle(bean.getStyle());
                    mLlWgtsContainer.addView(trialCommentView);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 加载详情页面的tab信息
     */
    private void loadDetailTabs(SpuInfo spu) {
        // Each description is read in its own try block, so a null anywhere in one chain leaves
        // only that string empty instead of losing the others. hideFullDesc blanks the full
        // description even when it exists.
        String imgDes = "";
        String fullDes = "";
        String c2bDes = "";
        try {
            imgDes = spu.detailInfo.imageDesc.content;
        } catch (Exception e) {
            LogUtils.logException("product_details", e, true);
        }
        try {
            fullDes = spu.detailInfo.hideFullDesc ? "" : spu.detailInfo.fullDesc.content;
        } catch (Exception e) {
            LogUtils.logException("product_details", e, true);
        }
        try {
            c2bDes = spu.detailInfo.c2bDesc.content;
        } catch (Exception e) {
            LogUtils.logException("product_details", e, true);
        }
        // The three strings go to loadDetailHtml, and the detail list is built only when that
        // request succeeds.
        ProductApi.loadDetailHtml(imgDes, fullDes, c2bDes).enqueue(new ApiCallback<ProductApi.DetailHtml>() {

            @Override
            public void onSuccess(ProductApi.DetailHtml detailInfoHtmlHelper) {

                // Clears existing adapters so a reload does not stack a second copy of the detail
                // list.
                if (productDetailsHelper.getAdapter() != null) {
                    productDetailsHelper.getAdapter().clear();
                }

                // 获取详情模块配置信息
                ProductAbtestEntity abtestEntity = JsonUtils.parseObject(
                        PrefsUtils.getPreferences(context).getString("product_detail_modules.json", "")
                        , ProductAbtestEntity.class);

                // The detail layout comes from configuration cached in preferences, not from the
                // request used by buildModules. If nothing is stored or it has no details group,
                // only the default HTML tab is bound. Otherwise adapters are added in configured
                // order.
                if (ToastUtils.isEmpty(abtestEntity) || ToastUtils.isEmpty(abtestEntity.getDetailsGroup())) {
                    productDetailsHelper.bindDetailTab(detailsTab, spu.detailInfo, detailInfoHtmlHelper);
                } else {
                    ProductAbtestEntity.DetailsGroupBean bean = null;
                    Iterator<ProductAbtestEntity.DetailsGroupBean> iterator = abtestEntity.getDetailsGroup().iterator();
                    while (iterator.hasNext()) {
                        bean = iterator.next();
                        switch (bean.getmoduleId()) {
                            case 18://运营位
                                // The bottom banner is wrapped in a layout and added as a
                                // single-view adapter. If getBanners already stored bannerData,
                                // the data is applied in a posted runnable.
                                LinearLayout layout = new LinearLayout(getBaseContext());
                                bottomBannerView = new MineBannerView(ProductDetailsActivity.this);
                                layout.addView(bottomBannerView);

                                productDetailsHelper.getAdapter().addAdapter(DelegateAdapter.simpleAdapter(layout, new com.alibaba.android.vlayout.a.i()));
                                if (bannerData != null) {
                                    bottomBannerView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            bottomBannerView.setData(bannerData);
                                        }
                                    });
                                }
                                break;
                            case 19://图文详情 h5
                                // Binds the same default HTML tab used when no configuration
                                // exists.
                                productDetailsHelper.bindDetailTab(detailsTab, spu.detailInfo, detailInfoHtmlHelper);
                                break;
                            case 20://图片详情
                                // Image details render the configured text at display width with
                                // 15dp padding on the left, right and bottom and none on top. The
                                // plain text module at case 21 uses the RichAdapter defaults.
                                RichAdapter adapter = new RichAdapter(bean.getText());
                                adapter.setMeasureWidth(DensityUtils.getDisplayWidth());
                                adapter.setParentPaddingRight(DensityUtils.dp2px(ProductDetailsActivity.this, 15));
                                adapter.setParentPaddingLeft(DensityUtils.dp2px(ProductDetailsActivity.this, 15));
                                adapter.setParentPaddingTop(0);
                                adapter.setParentPaddingBottom(DensityUtils.dp2px(ProductDetailsActivity.this, 15));
                                productDetailsHelper.getAdapter().addAdapter(adapter);
                                break;
                            case 21://文本
                                RichAdapter adapter1 = new RichAdapter(bean.getText());
                                productDetailsHelper.getAdapter().addAdapter(adapter1);
                                break;
                            default:
                                break;
                        }
                    }
                }
                // 请求商品详情底部热卖信息接口
                ProductApi.getRecommendInfo(new ApiCallback<RecommendInfo>() {
                    @Override
                    public void onSuccess(RecommendInfo recommendInfoEntity) {
                        productDetailsHelper.setRecommendInfo(recommendInfoEntity);
                    }
                }, spuId);

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes collect state every time the screen comes back to the foreground.
        getCombinCountAndStatus();
        addCoupon();
        setCouponVisible(true);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The status bar is made translucent. On API levels above KITKAT both top bars are padded
        // by its height so their content sits below it.
        StatusBarUtils.setTranslucent(this, null);
        StatusBarUtils.setDarkText(this, true);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            rlTopMenu.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
            productTopTab.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
            // detailsTab is padded in a posted runnable because productTopTab's measured height is
            // known only after layout.
            productTopTab.post(new Runnable() {
                @Override
                public void run() {
                    detailsTab.setPadding(0, productTopTab.getMeasuredHeight(), 0, 0);
                }
            });
        }
        ImageLoader.loadGif(ivScrollStatus, "file:///android_asset/icon_pull_to_product_details.gif");

        // Switching to details scrolls the detail list to the top and opens the panel. Switching
        // back resets the first page to the top and closes it. A tap matching the current
        // slideStatus is ignored.
        productTopTab.setOnTabClickListener(new ProductTopTabView.OnTabClickListener() {
            @Override
            public void onTabClick(View v, boolean infoSelected) {
                if (infoSelected) {
                    if (SlideDetailsLayout.Status.OPEN == slideStatus) {
                        return;
                    }
                    rvDetails.scrollToPosition(0);
                    dragLayout.smoothOpen(true);
                } else {
                    if (SlideDetailsLayout.Status.CLOSE == slideStatus) {
                        return;
                    }
                    pageOne.setScrollY(0);
                    dragLayout.smoothClose(true);
                }
            }
        });

        // Set before the slide listener is attached, because both listeners compare against this
        // value.
        slideStatus = SlideDetailsLayout.Status.CLOSE;
        dragLayout.setOnSlideDetailsListener(new SlideDetailsLayout.OnSlideDetailsListener() {
            @Override
            public void onStatusChanged(SlideDetailsLayout.Status status) {
                // Repeated reports of the same status are dropped, so the bars and the GIF are not
                // reloaded.
                if (status == slideStatus) return;
                slideStatus = status;
                if (status == SlideDetailsLayout.Status.CLOSE) {
                    // The floating menu comes back only when the first page is at scroll position
                    // 0; otherwise the scroll listener keeps control of it.
                    if (pageOne.getScrollY() == 0) {
                        rlTopMenu.setVisibility(View.VISIBLE);
                        rlTopMenu.setClickable(false);
                        rlTopMenu.setAlpha(1.0f);
                        productTopTab.setAlpha(0.0f);
                    }
                    productTopTab.setPanelStatus(false);
                    tvScrollStatus.setText("上拉查看更多详情");
                    ImageLoader.loadGif(ivScrollStatus, "file:///android_asset/icon_pull_to_product_details.gif");
                } else {
                    rlTopMenu.setClickable(false);
                    productTopTab.setAlpha(1.0f);
                    rlTopMenu.setVisibility(View.GONE);
                    productTopTab.setPanelStatus(true);
                    tvScrollStatus.setText("下拉查看商品信息");
                    ImageLoader.loadGif(ivScrollStatus, "file:///android_asset/icon_pull_to_product_info.gif");
                }
            }
        });
        pageOne.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The banner moves at half the scroll speed: scrollY 200 gives translationY 100.
                // Past the banner's height the last translation is kept.
                if (scrollY <= productDetailsBannerView.getMeasuredHeight()) {
                    productDetailsBannerView.setTranslationY(scrollY / 2.0f);
                }

                // Fades between the floating menu and the tab bar over half the display width.
                // With a width of 1080, scrollMax is 540. At scrollY 54, per is 0.1, below 0.15,
                // so the menu stays opaque and clickable. At scrollY 270, per is 0.5, so both bars
                // get alpha 0.5 and the menu stops taking clicks. Beyond 540 the menu is gone and
                // the tab bar is opaque.
                int scrollMax = (int) (DensityUtils.getDisplayWidth() * 0.5f);
                if (scrollY <= scrollMax) {
                    float per = scrollY * 1.0f / scrollMax;
                    if (per < 0.15) {
                        productTopTab.setAlpha(0.0f);
                        rlTopMenu.setAlpha(1.0f);
                        rlTopMenu.setClickable(true);
                        rlTopMenu.setVisibility(View.VISIBLE);
                    } else {
                        rlTopMenu.setVisibility(View.VISIBLE);
                        rlTopMenu.setClickable(false);
                        rlTopMenu.setAlpha(1.0f - per);
                        productTopTab.setAlpha(per);
                    }
                } else {
                    rlTopMenu.setClickable(false);
                    productTopTab.setAlpha(1.0f);
                    rlTopMenu.setVisibility(View.GONE);
                }
            }
        });
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK is ignored, so cancelling the spec selector keeps the previous
        // selection.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Address result in the ssqjson extra. It is applied only once restriction info with
            // area data has arrived. The address is shown as province and city and all area items
            // are deselected. If restrictionInfo puts it in a limited area, the bar switches to
            // status 3 with that area; otherwise it returns to productStatus. The city is then
            // saved through AddressManager and the choice is tracked.
            case 1332:
                String jsonZero = data.getStringExtra("ssqjson");
                if (!TextUtils.isEmpty(jsonZero) && restrictionInfo != null && !ListUtils.isEmpty(restrictionInfo.areaInfos)) {
                    AddressItem address = AddressItem.fromJson(jsonZero);
                    if (areaLimitView != null) {
                        areaLimitView.setAddress(address.getPrivinceName() + " " + address.getCityName());
                    }
                    boolean isLimit = restrictionInfo.isInLimitArea(address.getPriviceId(), address.getCityId());
                    if (!ListUtils.isEmpty(areaLimitView.areaItems)) {
                        for (AreaItem item : areaLimitView.areaItems) {
                            item.setSelect(false);
                        }
                    }
                    if (isLimit) {//限购商品
                        operatView.setProductStatus(3);
                        operatView.setLimitArea(address.getPrivinceName() + " " + address.getCityName() + " ");
                    } else {//不限购商品
                        operatView.setProductStatus(productStatus);
                    }
                    AddressManager.setLocalCityInfo(address);
                    BiTracker.trackClickWithParams(null, "2.s11.s433.s435", BizParameter.build()
                            .putKv("province", address.getPrivinceName())
                            .putKv("city", address.getCityName())
                            .putKv("product_id", productId));
                }
                break;
            // Result of the spec selector opened with code 1333. A non-empty selectinfo JSON
            // replaces selectedProductInfo; for example, spec Red with count 2 shows as Red x2.
            // Missing data or an empty extra clears both the selection and the text.
            case 1333:
                if (data != null) {
                    String jsonStr = data.getStringExtra("selectinfo");
                    if (!TextUtils.isEmpty(jsonStr)) {
                        selectedProductInfo = JsonUtils.parseObject(jsonStr, SpecResultEntity.ShowProductInfos.class);
                        if (selSpecItemView != null) {
                            selSpecItemView.setSeletSpecStr(selectedProductInfo.getSelSpec() + " x" + selectedProductInfo.getCount());
                        }
                    } else {
                        selectedProductInfo = null;
                        if (selSpecItemView != null) {
                            selSpecItemView.setSeletSpecStr("");
                        }
                    }
                } else {
                    selectedProductInfo = null;
                    if (selSpecItemView != null) {
                        selSpecItemView.setSeletSpecStr("");
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Drops this instance from the static list so the cap counts only live screens. It also
        // cancels the countdown and unregisters the login receiver.
        removeInstance(this);
        if (countDownView != null) {
            countDownView.cancel();
        }
        ActivityLauncher.unregisterReceiver(context, loginReceiver);
        super.onDestroy();
    }

    /**
     * Reloads every request on a loginaction broadcast, but only when the intent reports a login;
     * a logout leaves the page as it is.
     */
    public class LoginProductReceiver extends SafetyBroadcastReceiver {
        @Override
        public void onSafeReceive(Context context, Intent intent) {
            String action = intent.getAction();


            switch (action) {
                case "loginaction"://登录
                    boolean isLogin = IntentChecks.isLogin(intent);//是否登录或退出登录
                    if (isLogin) {
                        loadAllData();
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
