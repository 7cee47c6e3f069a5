/*
 * Loads a collect-thumb detail by userCollectThumbId and shows it as a header above a
 * recommended-product list. A floating bar repeats the header's image, stock, countdown and
 * buttons once the header's button row scrolls away. Data comes from loadData, which runs on every
 * resume, on pull-to-refresh, on retry and when the floating countdown ends; each success rebinds
 * the whole header through bindDetail. Sharing uses the cached shareInfo JSON and openShare, which
 * opens a share page and registers shareListener. Share results schedule a delayed share-result
 * query, which is followed by another loadData.
 */
package com.dorsavex.modules.collect_thumb.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.dorsavex.m.app.client.api.response.ActionButtonInfo;
import com.dorsavex.m.app.client.api.response.CollectThumbDetail;
import com.dorsavex.m.app.client.api.response.CollectThumbJoinResult;
import com.dorsavex.m.app.client.api.response.FriendInfo;
import com.dorsavex.m.app.client.api.response.ProductInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.collect_thumb.R;
import com.dorsavex.modules.collect_thumb.api.CollectThumbApi;
import com.dorsavex.modules.collect_thumb.dialog.CollectThumbDialogs;
import com.dorsavex.modules.collect_thumb.model.CollectThumbDetailResponse;
import com.dorsavex.modules.collect_thumb.widgets.AreaLimitView;
import com.dorsavex.modules.collect_thumb.widgets.ColllectThumbProgressbar;
import com.milania.common.adapter.MergeRefreshRecyclerAdapter;
import com.milania.common.base.BaseActivity;
import com.milania.common.feature.list.entity.ListItem;
import com.milania.common.feature.share.ShareResultDispatcher;
import com.milania.common.feature.share.ShareResultDispatcher.ShareListener;
import com.milania.common.modules.share.ShareUtils;
import com.milania.common.modules.recommend.adapter.RecommendProductAdapter;
import com.milania.common.utils.PriceUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.LoadingLayout;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.RoundImageView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.countdown.CountDownLayout;
import com.milania.navigator.Navigator;
import com.milania.navigator.data.NavigateCallback;
import com.milania.utils.ScreenUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;

import org.json.JSONObject;

public class CollectThumbDetailActivity extends BaseActivity {
    /**
     * Filled from a string extra by the autowired injector. It is the key for every detail,
     * share-result and pre-buy request made from this page.
     */
    public int userCollectThumbId;

    /**
     * When true, the next successful load opens sharing unless the share guide dialog is shown
     * instead. It is cleared after every successful load, so later reloads do not open sharing
     * again.
     */
    public boolean enterShare = false;

    /**
     * Last detail received, null until the first success. While it is null, loads use the
     * full-page loading and error states instead of the swipe spinner and a toast.
     */
    CollectThumbDetail detail;
    RelativeLayout rootLayout;
    YitIconTextView backView;
    TextView titleView;
    MoreLayout moreLayout;
    /**
     * Share JSON for this page, fetched in onCreate and reused by share; while it is empty, share
     * fetches it again before opening.
     */
    String shareInfo;
    private LoadingLayout loadingLayout;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private MergeRefreshRecyclerAdapter<ListItem> mergeAdapter;
    private RecommendProductAdapter recommendAdapter;
    View headerView;
    RelativeLayout flowInfoLayout;

    /**
     * Stock of the detail's product. It is updated only when a response carries a product, so a
     * response without one keeps the previous value.
     */
    public int thumbStock;
    /**
     * False until the first successful load finishes. The share guide dialog after a detail load
     * is considered only while it is false.
     */
    boolean hasLoaded = false;

    /**
     * Only onResult and a LINK success schedule a reload; errors and cancels leave the page
     * unchanged.
     */
    ShareListener shareListener = new ShareListener() {
        @Override
        public void onResult(String type) {
            scheduleReload();
        }

        @Override
        public void onSuccess(String type) {
            if ("LINK".equals(type)) {
                scheduleReload();
            }
        }

        @Override
        public void onError(String type) {
        }

        @Override
        public void onCancel(String type) {
        }
    };

    /**
     * Uses the cached share JSON when present. Otherwise it fetches the JSON, caches it, updates
     * the More menu's share info and then opens sharing, so the first share may wait on the
     * network.
     */
    final void share() {
        if (!StringUtils.isEmpty(shareInfo)) {
            openShare(activity, shareInfo, shareListener, true);
        } else {
            fetchShareInfo(new ShareUtils.ShareInfoCallback() {
                @Override
                public void onResult(String shareInfoJson) {
                    shareInfo = shareInfoJson;
                    moreLayout.setShareInfoByPagePath(getNavigatorPath());
                    openShare(activity, shareInfoJson, shareListener, true);
                }
            });
        }
    }

    /**
     * Visibility is set before animating, so later scroll callbacks see INVISIBLE and do not
     * restart the animation. The set fades from 1 to 0 while sliding up by the bar's own height (Y
     * from 0 to -1 of itself) over 200 ms.
     */
    private void hideFlowInfo() {
        if (flowInfoLayout.getVisibility() != View.INVISIBLE) {
            flowInfoLayout.setVisibility(View.INVISIBLE);
            AnimationSet set = new AnimationSet(true);
            set.setDuration(200);
            set.setInterpolator(new AccelerateDecelerateInterpolator());
            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, -1);
            set.addAnimation(alphaAnimation);
            set.addAnimation(translateAnimation);
            flowInfoLayout.startAnimation(set);
        }
    }

    /**
     * Must run after setContentView, because every view is looked up in the inflated layout. The
     * header is added to the merged adapter before the recommendation adapter, so it comes first
     * in the list.
     */
    private void initViews() {
        rootLayout = findViewById(R.id.rl_root);
        backView = findViewById(R.id.wgt_back);
        titleView = findViewById(R.id.tv_title);
        moreLayout = findViewById(R.id.wgt_more);
        backView.setOnClickListener(new BackClickListener(this));

        flowInfoLayout = findViewById(R.id.rl_flow_product_info);

        loadingLayout = findViewById(R.id.wgt_loading);
        refreshLayout = findViewById(R.id.swipe_loading);
        recyclerView = findViewById(R.id.recycler);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Inflated with a null parent, so the list lays it out as a header row; bindDetail later
        // reads all header sub-views from this view.
        headerView = LayoutInflater.from(activity).inflate(R.layout.layout_collect_thumb_detail_top, null, false);

        mergeAdapter = new MergeRefreshRecyclerAdapter<>(activity);
        mergeAdapter.addHeaderView(headerView);

        recommendAdapter = new RecommendProductAdapter(activity, "", true, "");
        recommendAdapter.setShowFindSimilar(true);
        // 10 dp converted to pixels for the screen density, e.g. 30 px at a density of 3.
        recommendAdapter.setTopMargin(ScreenUtils.dip2px(activity, 10f));
        mergeAdapter.addAdapter(recommendAdapter);

        recyclerView.setAdapter(mergeAdapter);
        // Every scroll step re-checks the floating bar; show and hide return early when the bar is
        // already in the target state, so repeated calls do no extra work.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateFlowInfoVisibility();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }
        });

        loadingLayout.setRetryListener(new RetryClickListener(this));

        // Pull-to-refresh calls the same loadData as onResume, and its onStart shows the spinner
        // because a detail is already bound.
        refreshLayout.setColorSchemeResources(R.color.content_gray);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

    }

    /**
     * onStart chooses the indicator from whether a detail exists: the first load blanks the page
     * with the loading layout, while later loads keep the content and show the swipe spinner.
     */
    final void loadData() {

        CollectThumbApi.getDetail(userCollectThumbId, new ApiCallback<CollectThumbDetailResponse>() {
            @Override
            public void onStart() {
                if (detail == null) {
                    loadingLayout.showLoading();
                } else {
                    refreshLayout.setRefreshing(true);
                }
            }

            @Override
            public void onSuccess(CollectThumbDetailResponse response) {
                rootLayout.setBackgroundColor(StringUtils.parseColor(""));

                // Replaces the stored detail with the response's, which may be null. A null detail
                // makes bindDetail return early and makes the next load use the full-page loading
                // state again.
                detail = response.detail;

                loadingLayout.showContent();
                refreshLayout.setRefreshing(false);

                bindDetail(response.detail);

                // 商品库存
                ProductInfo productInfo = response.detail != null ? response.detail.product : null;
                if (productInfo != null) {
                    thumbStock = productInfo.stock;
                }

                // 更多推荐
                if (response.recommend != null) {
                    // With a recommend block, its products, title and trace id go to the adapter.
                    // Without one, the adapter is given a null list instead of keeping the
                    // previous recommendations.
                    recommendAdapter.setRecommendData(mergeAdapter, response.recommend.products, response.recommend.title, response.recommend.traceId, "", recyclerView);
                } else {
                    recommendAdapter.setRecommendList(mergeAdapter, null, "", "", recyclerView);
                }

                // Stock of the first SKU only, not a minimum over all SKUs; e.g. SKUs with stock 4
                // and 0 give 4. It stays 0 when there is no product or the SKU list is empty, and
                // 0 blocks the guide dialog below.
                int lowPrice = 0;
                if (response.detail != null && response.detail.product != null && !StringUtils.isEmptyList(response.detail.product.skuList)) {
                    lowPrice = response.detail.product.skuList.get(0).stock;
                }

                // 首次加载且满足条件时，进行分享引导
                if (response.detail != null && "".equals(response.detail.status) && !response.detail.paid && !hasLoaded && lowPrice > 0) {
                    // The guide dialog gets the original and target prices as formatted strings,
                    // plus the first-SKU stock, the id and the end time; confirming it calls
                    // share. The guide branch takes priority, so on a load that shows it,
                    // enterShare is not acted on and is then cleared.
                    CollectThumbDialogs.showShareGuideDialog(activity, PriceUtils.toPriceString(response.detail.originalPrice), PriceUtils.toPriceString(response.detail.targetPrice), lowPrice, userCollectThumbId, response.detail.endTime, new CollectThumbDialogs.OnDialogConfirmListener() {
                        @Override
                        public void onConfirm() {
                            share();
                        }
                    });
                } else if (enterShare) {
                    share();
                }
                // Both flags are updated after the dialog decision, so only the first successful
                // load can show this guide or act on enterShare.
                hasLoaded = true;
                enterShare = false;

                if (response.detail != null) {
                    String price = PriceUtils.formatPrice(response.detail.currentPrice) + "";
                    titleView.setText(price);
                }
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                // A full-page error appears only before any detail is shown; once content exists
                // it stays and the message is toasted. The spinner is stopped in both cases.
                if (detail == null) {
                    loadingLayout.showError(simpleMsg.getMessage());
                } else {
                    ToastUtils.show(activity, simpleMsg.getMessage());
                }
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Does nothing without a detail or when the detail is already paid. Otherwise it queries the
     * share result, shows the guide dialog with that result's own prices, stock and id when
     * showGuide is set, and then reloads the detail whether or not the guide appeared.
     */
    private void reloadIfAvailable() {
        if (detail == null || detail.paid) {
            return;
        }
        CollectThumbApi.queryShareResult(userCollectThumbId, new ApiCallback<CollectThumbJoinResult>() {
            @Override
            public void onSuccess(CollectThumbJoinResult response) {
                if (response.showGuide) {
                    CollectThumbDialogs.showShareGuideDialog(activity, response.originalPrice, response.targetPrice, response.stock, response.userCollectThumbId, response.endTime, new CollectThumbDialogs.OnDialogConfirmListener() {
                        @Override
                        public void onConfirm() {
                            share();
                        }
                    });
                }
                loadData();
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                // A failed share-result query does not reload the detail; handling is left to the
                // base callback.
                super.onFailure(simpleMsg);
            }
        });
    }

    /**
     * Posts reloadIfAvailable to the main thread after 800 ms. Each share callback posts its own
     * run, so two callbacks lead to two queries.
     */
    private void scheduleReload() {
        ThreadUtils.getMain().postDelayed(new Runnable() {
            @Override
            public void run() {
                reloadIfAvailable();
            }
        }, 800);
    }

    /**
     * Hides the floating bar while the list's scroll offset is at most the bottom of the header's
     * button row and the first visible position is below 1. For example, with the row's bottom at
     * 900 px, an offset of 850 hides it and 950 shows it. An empty list reports position -1, which
     * also counts as below 1.
     */
    private void updateFlowInfoVisibility() {
        int position = layoutManager.findFirstVisibleItemPosition();
        if (recyclerView.computeVerticalScrollOffset() <= headerView.findViewById(R.id.ll_btns).getBottom() && position < 1) {
            hideFlowInfo();
        } else {
            showFlowInfo();
        }
    }

    /**
     * Sets VISIBLE first, then fades from 0 to 1 while sliding down from one bar height above into
     * place over 200 ms.
     */
    private void showFlowInfo() {
        if (flowInfoLayout.getVisibility() != View.VISIBLE) {
            flowInfoLayout.setVisibility(View.VISIBLE);
            AnimationSet set = new AnimationSet(true);
            set.setDuration(200);
            set.setInterpolator(new AccelerateDecelerateInterpolator());
            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, -1,
                    Animation.RELATIVE_TO_SELF, 0);
            set.addAnimation(alphaAnimation);
            set.addAnimation(translateAnimation);
            flowInfoLayout.startAnimation(set);
        }
    }

    /**
     * initViews must come first because the share-info callback uses moreLayout. The detail itself
     * is loaded in onResume, which follows onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mine_collect_thumb_detail);
        initViews();

        fetchShareInfo(new ShareUtils.ShareInfoCallback() {
            @Override
            public void onResult(String shareInfoJson) {
                CollectThumbDetailActivity.this.shareInfo = shareInfoJson;
                moreLayout.setShareInfoByPagePath(getNavigatorPath());
            }
        });

    }

    /**
     * Stops both the header and floating countdowns that bindDetail may have started; the floating
     * one's onFinish would otherwise call loadData on this page.
     */
    @Override
    public void onDestroy() {
        CountDownLayout countDownLayout = headerView.findViewById(R.id.wgt_countdown);
        CountDownLayout flowCountDownLayout = findViewById(R.id.wgt_flow_countdown);
        flowCountDownLayout.cancelTimer();
        countDownLayout.cancelTimer();
        super.onDestroy();
    }

    /**
     * Reloads on every resume, including the first one after onCreate, so returning from the
     * share, pay or product pages refreshes the state.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
        onPageShow();
        setPageActive(true);
    }

    /**
     * Runs the pre-buy call. JoinThumbCallback opens url on success and otherwise shows a dialog
     * that either leaves for the collect home or reloads this page.
     */
    public void requestCollect(int userCollectThumbId, String url) {
        CollectThumbApi.preBuy(userCollectThumbId, new JoinThumbCallback(this, url));
    }

    private void fetchShareInfo(ShareUtils.ShareInfoCallback localCallback) {
        // Share info is looked up by this page's navigator path, the same path handed to
        // moreLayout.
        ShareUtils.getShareInfo(getNavigatorPath(), localCallback);
    }


    /**
     * @param shareJsonInfo       分享的参数
     * @param closeAfterLaunch 发起分享后是否关闭当前的分享页面
     */
    public static void openShareCode(Context context, String shareJsonInfo, ShareListener shareListener, boolean closeAfterLaunch) {
        // Rejects a null context and empty JSON with a toast before navigating anywhere.
        if (context == null) {
            ToastUtils.show("");
            return;
        }

        if (StringUtils.isEmpty(shareJsonInfo)) {
            ToastUtils.show("");
            return;
        }

        String shareCodePageUrl = "https://h5.store.example/apponly_share_code.html";
        // Opens the share-code page with no transition. The listener is registered under the
        // share-code key only after navigation succeeds, so a failed navigation registers nothing.
        Navigator.build(shareCodePageUrl)
                .put("mJsonShareCodeInfo", shareJsonInfo)
                .put("mCloseSharePageAfterLaunch", closeAfterLaunch)
                .setTransition(0, 0)
                .navigate(context, new NavigateCallback() {
                    @Override
                    public void onSuccess() {
                        ShareResultDispatcher.register("SHARE_CODE_ACTIVITY", shareListener);
                    }

                    @Override
                    public void onFailure(String errMsg) {
                    }
                });
    }

    private void bindDetail(CollectThumbDetail detail) {

        // Rebinds every header and floating-bar view from the detail. It returns early for a null
        // detail, a missing header or a finishing activity, and in that case the previous values
        // stay on screen.
        if (detail == null || headerView == null || isFinishing()) {
            return;
        }

        RoundImageView avatarView = headerView.findViewById(R.id.iv_user_pic);
        TextView nickNameView = headerView.findViewById(R.id.tv_nick);
        TextView descView = headerView.findViewById(R.id.tv_desc);
        TextView rulesView = headerView.findViewById(R.id.tv_regulations);
        RelativeLayout productInfoLayout = headerView.findViewById(R.id.rl_product_info);
        ImageView productPicView = headerView.findViewById(R.id.iv_pic);
        TextView productNameView = headerView.findViewById(R.id.tv_product_name);
        TextView productDescView = headerView.findViewById(R.id.tv_product_desc);
        TextView lowestPriceView = headerView.findViewById(R.id.tv_lowest_price);
        LinearLayout moreFriendsCardLayout = headerView.findViewById(R.id.ll_more_friend_root);
        LinearLayout moreFriendsLayout = headerView.findViewById(R.id.ll_more_friend);
        TextView moreFriendsTextView = headerView.findViewById(R.id.tv_more_friend_desc);
        LinearLayout friendRootLayout = headerView.findViewById(R.id.ll_thumb_friends);

        // 拼团发起用户基本信息
        if (detail.initiator != null) {
            Glide.with(this).load(detail.initiator.avatar)
                    .placeholder(R.mipmap.img_userdef)
                    .into(avatarView);
            nickNameView.setText(detail.initiator.nickname);
        }

        descView.setText("" + detail.desc + "");
        rulesView.setOnClickListener(new RulesClickListener(this, detail));

        // 商品基本信息
        if (detail.product != null) {
            // The product click listener is attached only inside this null check, which
            // ProductClickListener relies on when it reads product.url.
            productInfoLayout.setOnClickListener(new ProductClickListener(this, detail));

            Glide.with(this).load(detail.product.imageUrl)
                    .placeholder(R.drawable.ic_loading_default)
                    .centerCrop()
                    .into(productPicView);

            // The floating bar belongs to the activity layout, not to the header, so it is looked
            // up with the activity's findViewById.
            ImageView flowProductPicView = findViewById(R.id.iv_flow_pic);
            Glide.with(this).load(detail.product.imageUrl)
                    .placeholder(R.drawable.ic_loading_default)
                    .centerCrop()
                    .into(flowProductPicView);

            productNameView.setText(detail.product.name);
            productDescView.setText(detail.product.desc);
            lowestPriceView.setText("" + PriceUtils.formatPrice(detail.lowestPrice));
        }

        // 进度条
        ColllectThumbProgressbar progressbar = headerView.findViewById(R.id.progressbar);
        // 进度条的最大值
        float maxProgress = (detail.maxCutAmount) / 100f;
        // 当前进度
        float realCount = (detail.cutAmount) / 100f;

        String countDesc;
        // The cut text stays empty until something has been cut. For example, a cutAmount of 0
        // gives realCount 0 and no text, while 1250 gives 12.5 and the formatted amount.
        if (realCount <= 0) {
            countDesc = "";
        } else {
            countDesc = "" + PriceUtils.formatPrice(detail.cutAmount);
        }

        // The progress bar gets both amounts divided by 100; e.g. maxCutAmount 5000 and cutAmount
        // 1250 give a maximum of 50.0 and progress of 12.5.
        progressbar.setMaxCount(maxProgress);
        progressbar.setProgressText(realCount, countDesc);

        // The initiator's starter-price flag switches the shown start price from
        // product.startPrice to product.starterPrice. Without a product, only the prefix string is
        // shown.
        boolean hasStarterPriceFlag = detail.initiator != null && detail.initiator.starterPriceFlag;
        String startPriceStr = hasStarterPriceFlag ? "" : "";
        if (detail.product != null) {
            startPriceStr += PriceUtils.formatPrice(hasStarterPriceFlag ? detail.product.starterPrice : detail.product.startPrice);
        }

        TextView processingStartpriceView = headerView.findViewById(R.id.tv_processing_startprice);
        processingStartpriceView.setText(startPriceStr);

        String lowestPriceStr = "" + PriceUtils.formatPrice(detail.currentPrice);
        // The next-cut amount is appended only while the status is processing, something has
        // already been cut and the next cut is positive.
        if (realCount > 0 && detail.nextCutAmount > 0 && "processing".equals(detail.status)) {
            lowestPriceStr += "" + PriceUtils.formatPrice(detail.nextCutAmount) + "";
        }

        TextView processingLowestPriceView = headerView.findViewById(R.id.tv_processing_lowestprice);
        processingLowestPriceView.setText(lowestPriceStr);

        // Again the first SKU's stock, or 0 without SKUs. A value of 5 or less gets the highlight
        // colour, so an empty SKU list is also shown as low stock.
        int minStock = 0;
        if (detail.product != null && !StringUtils.isEmptyList(detail.product.skuList)) {
            minStock = detail.product.skuList.get(0).stock;
        }

        TextView stockView = headerView.findViewById(R.id.tv_stock);
        TextView stockDescView = headerView.findViewById(R.id.tv_stock_desc);
        stockView.setText(String.valueOf(minStock));

        if (minStock <= 5) {
            stockView.setTextColor(StringUtils.parseColor(""));
            stockDescView.setTextColor(StringUtils.parseColor(""));
        } else {
            stockView.setTextColor(getResources().getColor(R.color.content_black));
            stockDescView.setTextColor(getResources().getColor(R.color.content_black));
        }

        // The floating bar shows the same stock number as the header.
        TextView flowStockView = findViewById(R.id.tv_flow_stock);
        flowStockView.setText(String.valueOf(minStock));

        TextView propertyView = headerView.findViewById(R.id.tv_property);
        // The property line is hidden when there is no product or the product desc is empty.
        if (detail.product != null && !StringUtils.isEmpty(detail.product.desc)) {
            propertyView.setVisibility(View.VISIBLE);
            propertyView.setText(detail.product.desc);
        } else {
            propertyView.setVisibility(View.GONE);
        }

        RelativeLayout lackStockDescLayout = headerView.findViewById(R.id.rl_lack_stock);
        TextView lackStockCloseView = headerView.findViewById(R.id.iv_close);
        // The low-stock notice appears only in the processing, complete and submitOrder states,
        // and only when lackStock is set.
        boolean showStockDesc = "processing".equals(detail.status)
                || "complete".equals(detail.status)
                || "submitOrder".equals(detail.status);
        if (showStockDesc && detail.lackStock) {
            lackStockDescLayout.setVisibility(View.VISIBLE);
            lackStockCloseView.setOnClickListener(new CloseLackStockClickListener(this, detail, lackStockDescLayout));
        } else {
            lackStockDescLayout.setVisibility(View.GONE);
        }

        CountDownLayout userCountDownLayout = headerView.findViewById(R.id.wgt_countdown);
        CountDownLayout flowCountDownLayout = findViewById(R.id.wgt_flow_countdown);

        // The timers use the same three states as the low-stock notice. submitOrder counts down to
        // payEndTime, and processing and complete count down to endTime.
        boolean isDetailShowTimer = "processing".equals(detail.status)
                || "complete".equals(detail.status)
                || "submitOrder".equals(detail.status);

        if (isDetailShowTimer) {
            userCountDownLayout.setVisibility(View.VISIBLE);
            flowCountDownLayout.setVisibility(View.VISIBLE);
            Long countDownTime;

            if ("submitOrder".equals(detail.status)) {
                countDownTime = detail.payEndTime;
            } else {
                countDownTime = detail.endTime;
            }

            userCountDownLayout.setCountDownLayoutId(R.layout.layout_ct_detail_countdown_progress);
            flowCountDownLayout.setCountDownLayoutId(R.layout.layout_ct_flow_countdown);

            // Only the floating timer reloads when it finishes, so the page reloads once, not once
            // per timer.
            flowCountDownLayout.setCountDownListener(new CountDownLayout.CountDownListener() {
                @Override
                public void onFinish() {
                    loadData();
                }

                @Override
                public void onTick2(long time) {
                }
            });

            userCountDownLayout.startTimer(countDownTime);
            flowCountDownLayout.startTimer(countDownTime);

        } else {
            userCountDownLayout.setVisibility(View.GONE);
            flowCountDownLayout.setVisibility(View.GONE);
        }

        LinearLayout countdownBottomLayout = headerView.findViewById(R.id.ll_btns);
        TextView leftBottomView = headerView.findViewById(R.id.tv_left);
        TextView rightBottomView = headerView.findViewById(R.id.tv_right);

        LinearLayout flowCountdownBottomLayout = findViewById(R.id.ll_flow_btns);
        TextView flowLeftBottomView = findViewById(R.id.tv_flow_left);
        TextView flowRightBottomView = findViewById(R.id.tv_flow_right);

        // The first button goes left and an optional second goes right, in both the header row and
        // the floating row. A missing second button hides the right views through
        // bindActionButton's null case, and buttons beyond two are not shown.
        if (!StringUtils.isEmptyList(detail.buttons)) {
            countdownBottomLayout.setVisibility(View.VISIBLE);
            flowCountdownBottomLayout.setVisibility(View.VISIBLE);
            ActionButtonInfo leftInfo = detail.buttons.get(0);
            ActionButtonInfo rightInfo = null;
            if (detail.buttons.size() > 1) {
                rightInfo = detail.buttons.get(1);
            }

            bindActionButton(leftBottomView, leftInfo, false, detail);
            bindActionButton(rightBottomView, rightInfo, false, detail);
            bindActionButton(flowLeftBottomView, leftInfo, true, detail);
            bindActionButton(flowRightBottomView, rightInfo, true, detail);
        } else {
            countdownBottomLayout.setVisibility(View.GONE);
            flowCountdownBottomLayout.setVisibility(View.GONE);
        }

        AreaLimitView areaLimitView = headerView.findViewById(R.id.wgt_area_limit);
        areaLimitView.setContentView(R.layout.view_ct_area_limit);
        // Restriction info comes from the product, or null when there is no product.
        areaLimitView.setRestrictionInfo(detail.product != null ? detail.product.restrictionInfo : null);

        // 好友拼团
        if (StringUtils.isEmptyList(detail.friends)) {
            moreFriendsCardLayout.setVisibility(View.GONE);
        } else {
            moreFriendsCardLayout.setVisibility(View.VISIBLE);
            if (detail.friendCount > 3) {
                moreFriendsLayout.setVisibility(View.VISIBLE);
                moreFriendsLayout.setOnClickListener(new MoreFriendsClickListener(this, detail));
                moreFriendsTextView.setText(Html.fromHtml("查看<font color='#ac8849'>" + detail.friendCount + ""));
            } else {
                moreFriendsLayout.setVisibility(View.GONE);
            }

            // Cleared first because bindDetail runs on every load; without this, each reload would
            // append duplicate friend rows.
            friendRootLayout.removeAllViews();
            int friendSize = Math.min(3, detail.friends.size());
            for (int i = 0; i < friendSize; i++) {
                addFriendView(friendRootLayout, detail.friends.get(i));
            }
        }
    }

    private void addFriendView(LinearLayout parentLayout, FriendInfo friendInfo) {
        // Inflated with the parent so the row gets its layout params, but attached by the explicit
        // addView.
        View friendView = LayoutInflater.from(activity).inflate(R.layout.item_collect_thumb_friend, parentLayout, false);
        parentLayout.addView(friendView);

        RoundImageView picView = friendView.findViewById(R.id.iv_item_friend_url);
        TextView nameView = friendView.findViewById(R.id.tv_item_friend_nickname);
        TextView tagView = friendView.findViewById(R.id.tv_item_friend_tag);
        TextView discountView = friendView.findViewById(R.id.tv_item_friend_discount);

        Glide.with(this).load(friendInfo.avatar).placeholder(R.mipmap.img_userdef).into(picView);
        nameView.setText(friendInfo.nickname);
        if (!StringUtils.isEmpty(friendInfo.tag)) {
            tagView.setVisibility(View.VISIBLE);
            tagView.setText(friendInfo.tag);
        } else {
            tagView.setVisibility(View.GONE);
        }

        // The discount is formatted by PriceUtils and wrapped in HTML so the amount is coloured.
        discountView.setText(Html.fromHtml("省掉 <font color='#ac8849'>" + PriceUtils.formatPrice(friendInfo.discount) + "</font> 元"));
    }

    /**
     * Returns at once for a missing view and hides the view for a null button. Otherwise it turns
     * the action string into a click handler, the normal or floating text, and a filled or
     * bordered red style.
     */
    private void bindActionButton(TextView actionView, ActionButtonInfo buttonInfo, boolean isFlow, CollectThumbDetail detail) {
        if (actionView == null) {
            return;
        }
        if (buttonInfo == null) {
            actionView.setVisibility(View.GONE);
        } else {
            actionView.setVisibility(View.VISIBLE);

            int actionViewType;
            // Normalised by lowercasing and removing underscores, e.g. GO_SHARE becomes goshare,
            // so variant spellings match the same case.
            String action = buttonInfo.action.toLowerCase().replace("_", "");
            boolean redColor = true;

            switch (action) {
                // goshare falls through into share, and both become type 1.
                case "goshare":
                    redColor = false;
                case "share":
                    actionViewType = 1;
                    break;
                case "currentpricebuy":
                    actionViewType = 2;
                    break;
                case "atoncebuy":
                    actionViewType = 3;
                    break;
                case "topay":
                    actionViewType = 4;
                    break;
                default:
                    actionViewType = -1;
            }

            switch (actionViewType) {
                case 1:
                    // For type 1, redColor is recomputed: share gets the filled red style and
                    // goshare the bordered one. Type 1 then falls through to attach the share
                    // handler.
                    redColor = !"goshare".equals(action);
                case 0:
                    actionView.setOnClickListener(new ActionClickListener(this, detail));
                    break;
                // Both buy actions run the pre-buy request with the detail's buyUrl.
                case 2:
                case 3:
                    actionView.setOnClickListener(new CurrentPriceBuyClickListener(this, detail));
                    break;
                case 4:
                    actionView.setOnClickListener(new ToPayClickListener(this, detail));
                    break;
                // Any unrecognised action gets the handler that finishes the page back to the
                // collect home.
                default:
                    actionView.setOnClickListener(new SwitchHomeClickListener(this, detail));
            }

            // Floating buttons use flowText and header buttons use text, so the same button can
            // read differently in each row.
            if (isFlow) {
                actionView.setText(buttonInfo.flowText);
            } else {
                actionView.setText(buttonInfo.text);
            }

            if (redColor) {
                actionView.setTextColor(getResources().getColor(R.color.white));
                actionView.setBackgroundResource(R.drawable.bg_collect_thumb_red);
            } else {
                actionView.setTextColor(StringUtils.parseColor(""));
                actionView.setBackgroundResource(R.drawable.bg_collect_thumb_red_border);
            }
        }
    }

    /**
     * @param shareJsonInfo       分享的参数
     * @param closeAfterLaunch 发起分享后是否关闭当前的分享页面
     */
    public static void openShare(Context context, String shareJsonInfo, ShareListener shareListener, boolean closeAfterLaunch) {
        // Rejects a null context and empty JSON with a toast before parsing.
        if (context == null) {
            ToastUtils.show("");
            return;
        }

        if (StringUtils.isEmpty(shareJsonInfo)) {
            ToastUtils.show("");
            return;
        }

        // JSON that cannot be parsed ends in a toast. When directShare is true, only the qrCode
        // object is passed to openShareCode, and a missing qrCode ends in a toast.
        try {
            JSONObject json = new JSONObject(shareJsonInfo);
            boolean directShare = json.optBoolean("directShare", false);
            if (directShare) {
                JSONObject newShareObj = json.optJSONObject("qrCode");
                if (newShareObj == null) {
                    ToastUtils.show("");
                    return;
                }
                openShareCode(context, newShareObj.toString(), shareListener, closeAfterLaunch);
                return;
            }
        } catch (Exception ignored) {
            ToastUtils.show("");
            return;
        }

        String sharePageUrl = "https://h5.store.example/apponly_share.html";
        // Opens the general share page and registers the listener under the share-activity key
        // only after navigation succeeds.
        Navigator.build(sharePageUrl)
                .put("mJsonShareInfo", shareJsonInfo)
                .put("mCloseSharePageAfterLaunch", closeAfterLaunch)
                .setTransition(0, 0)
                .navigate(context, new NavigateCallback() {
                    @Override
                    public void onSuccess() {
                        ShareResultDispatcher.register("SHARE_ACTIVITY", shareListener);
                    }

                    @Override
                    public void onFailure(String errMsg) {
                    }
                });
    }

}
