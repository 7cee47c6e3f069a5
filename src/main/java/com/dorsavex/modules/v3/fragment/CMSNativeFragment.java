/*
 * Loads a CMS page for this tab and renders it as a stack of section adapters inside one recycler
 * view. loadData builds the request from guess-like parameters, a fresh session id and any stored
 * banner state for this page. On success it builds the adapter list on a background thread, then
 * appends the guess-like section and swaps everything into the delegate adapter on the main
 * thread; it also posts the fixed-icon event and preloads product prices. The scroll listener
 * shares backgroundImageView and backgroundImageHeight with that swap to move the background
 * image, and it reports scrolls as page events. scrollToTop and the idle-state listener cooperate
 * through needsExpandOnIdle.
 */
package com.dorsavex.modules.v3.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.request.Node_cms_GetIndexNativeData;
import com.dorsavex.m.app.client.api.resp.Api_DynamicEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ExtensionParameters;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ExtensionParameters_SliderParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FixedIcon;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ModuleDataV2;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_NodeGuessLike;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_PageDataGuessLikeParams;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_PageDataRes;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Product;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_SubModuleDataV2;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_FeedTabInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_RecParamsEx;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_getGuessLikeListResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.v3.adapter.CMSAdapter;
import com.dorsavex.modules.v3.adapter.CMSBackgroundAdapter;
import com.dorsavex.modules.v3.adapter.CMSGuessLabelAdapter;
import com.dorsavex.modules.v3.adapter.CMSGuessPagerAdapter;
import com.dorsavex.modules.v3.adapter.SpaceAdapter;
import com.dorsavex.modules.v3.adapter.StickyHintAdapter;
import com.dorsavex.modules.v3.widget.banner.AllBannerExtentData;
import com.dorsavex.modules.v3.widget.banner.BannerExtentData;
import com.milania.common.theme.ThemeColors;
import com.milania.common.event.CommonEvents;
import com.milania.common.modules.price.PriceRepository;
import com.milania.common.feed.guesslike.model.CardSession;
import com.milania.common.modules.recommend.adapter.GuessLikeProductAdapter;
import com.milania.common.modules.recommend.cms.recyclerview.NestChildScrollListener;
import com.milania.common.modules.recommend.cms.recyclerview.ParentRecyclerView;
import com.milania.common.utils.AbTestConfig;
import com.milania.common.utils.ToastUtils;
import com.milania.common.utils.scroll.ScrollToTopListener;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.ScaleImageView;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;
import com.milania.utils.storage.ObjectStorage;

import ext.cms.core.common.event.page.FixedIconEvent;
import ext.cms.core.common.event.page.PageScrollEvent;
import com.dorsavex.cms.style.utils.StyleUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 首页Native页面
 */
public class CMSNativeFragment extends CMSTabFragment implements ScrollToTopListener {

    SmartRefreshLayout refreshLayout;

    private ParentRecyclerView contentRecyclerView;

    private ScaleImageView backgroundImageView;

    private LoadingView loadingView;

    /**
     * Passed to the pager adapter when the guess-like section has more than one tab.
     */
    TabLayout guessTabLayout;

    /**
     * Holds the ordered child adapters; its whole list is replaced on every successful load.
     */
    private DelegateAdapter delegateAdapter;
    /**
     * Created on the first load with a single guess-like tab and reused afterwards via updateData,
     * so its style is applied only at creation.
     */
    private GuessLikeProductAdapter guessLikeAdapter;
    /**
     * Same reuse rule as the single-tab adapter, for the multi-tab case.
     */
    private CMSGuessPagerAdapter guessPagerAdapter;
    /**
     * Created once and kept, so the sticky listener is registered only one time.
     */
    private StickyLayoutHelper stickyHint;

    /**
     * Regenerated on every loadData call and also handed to the CardSession built from the
     * response.
     */
    private String sessionId;

    /**
     * Zero or less means not yet measured; the scroll listener then reads the view height.
     */
    private int backgroundImageHeight;

    private boolean isRequesting;

    /**
     * Set by scrollToTop and cleared by the first idle scroll state, which then posts the expand
     * event.
     */
    private boolean needsExpandOnIdle = false;

    @Override
    public int getLayoutViewId() {
        return R.layout.yit_cms_v3_fragment_native;
    }

    @Override
    public void initView(View view) {
        initViews(view);
        bindRefreshListener();
    }

    @Override
    public void scrollToTop() {
        if (contentRecyclerView == null) return;
        // The expand event is deferred until the smooth scroll settles, through the idle check in
        // the scroll listener.
        contentRecyclerView.smoothScrollToPosition(0);
        needsExpandOnIdle = true;
    }

    private void bindRefreshListener() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Clearing the flag lets a pull-to-refresh bypass the throttle in loadData.
            isRequesting = false;
            loadData(false);
        });
    }

    private void initViews(View view) {
        refreshLayout = view.findViewById(R.id.wgt_cms_native_refresh);
        contentRecyclerView = view.findViewById(R.id.rv_cms_native_content);
        guessTabLayout = view.findViewById(R.id.tl_cms_native_guess_tab);
        loadingView = view.findViewById(R.id.wgt_cms_native_loading);

        // The factory supplies the views the layout manager asks for as plain ImageViews stretched
        // to fill their bounds.
        VirtualLayoutManager layoutManager = contentRecyclerView.createLayoutManager();
        layoutManager.setLayoutViewFactory(context -> {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        });
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        contentRecyclerView.setHasFixedSize(true);
        contentRecyclerView.setAdapter(delegateAdapter);

        if (contentRecyclerView.getItemAnimator() instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) contentRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false); //取消RecyclerView局部刷新动画
            ((DefaultItemAnimator) contentRecyclerView.getItemAnimator()).setChangeDuration(0);
        }
        // The same two settings are applied again to any animator of this base type.
        if (contentRecyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) contentRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);//取消RecyclerView局部刷新动画
            ((SimpleItemAnimator) contentRecyclerView.getItemAnimator()).setChangeDuration(0);
        }

        contentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of every dy, so it tracks the content offset from the top since the
            // listener was attached.
            private int scrollY;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                scrollY += dy;
                if (backgroundImageView != null) {
                    if (backgroundImageHeight <= 0) {
                        // Measured lazily because the view may have no height until it has been
                        // laid out.
                        backgroundImageHeight = backgroundImageView.getHeight();
                    }
                    // Moves the background up with the content. With a height of 600, scrollY 300
                    // sets translation -300. Once scrollY passes 610 no more updates happen, so
                    // the image keeps its last offset.
                    if (scrollY <= backgroundImageHeight + 10) {
                        backgroundImageView.setTranslationY(-scrollY);
                    }
                }

                // Only real vertical movement is reported; horizontal-only scrolls post nothing.
                if (dy != 0) {
                    EventBus.getDefault().post(PageScrollEvent.create(pageIdentity));
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int state) {
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    if (needsExpandOnIdle) {
                        needsExpandOnIdle = false;
                        EventBus.getDefault().post(CommonEvents.getExpandEvent());
                    }
                }
            }
        });

        // Scrolls inside nested child lists are reported as page scrolls too, under the same dy
        // rule.
        contentRecyclerView.setNestChildOnScrollListener(new NestChildScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (dy != 0) {
                    EventBus.getDefault().post(PageScrollEvent.create(pageIdentity));
                }
            }
        });
    }

    private String generateSessionId() {
        // Example: hashCode 12345 and a clock value of 987654 give "12345|987654".
        return "" + hashCode() + '|' + System.currentTimeMillis();
    }

    @Override
    void loadData(boolean ignoreCache) {
        // Throttle: a call made while a request is marked in flight is ignored. The flag clears on
        // a refresh, on the error page's retry or 3000 ms after it was set, whether or not the
        // response has arrived.
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        ThreadUtils.getMain().postDelayed(() -> isRequesting = false, 3000);

        // Each request gets a new session, and later guess-like cards are built with it.
        sessionId = generateSessionId();
        Api_NodeCMS_PageDataGuessLikeParams guessLikeParams = new Api_NodeCMS_PageDataGuessLikeParams();
        // Tab id 1 matches the fixed 1 passed to CardSession and to the guess-like product adapter
        // below.
        guessLikeParams.tabId = 1;
        guessLikeParams.sessionId = sessionId;
        guessLikeParams.url = pageLink;
        guessLikeParams.paramsEx = new Api_NodeUSERREC_RecParamsEx();
        guessLikeParams.paramsEx.extraShowCardType = new ArrayList<>();
        guessLikeParams.paramsEx.extraShowCardType.add("CHANNEL");
        guessLikeParams.paramsEx.extraShowCardType.add("ART_PRODUCT");
        guessLikeParams.paramsEx.extraShowCardType.add("AUCTION_PRODUCT");

        Node_cms_GetIndexNativeData task = new Node_cms_GetIndexNativeData(
                pageIdentity,
                guessLikeParams);
        Api_NodeCMS_ExtensionParameters extParams = new Api_NodeCMS_ExtensionParameters();
        // Stored banner state is sent back per module, as its last exposed unfixed index and MD5,
        // but only for entries whose page identity matches this page.
        AllBannerExtentData allBannerExtentData = ObjectStorage.load(AllBannerExtentData.class);
        if (allBannerExtentData != null) {
            extParams.sliderParamsList = new ArrayList<>();
            List<BannerExtentData> removeAll = new LinkedList<>();
            for (BannerExtentData data : allBannerExtentData.getExtentDataList()) {
                if (!pageIdentity.equals(data.getPageIdentity())) {
                    continue;
                }
                Api_NodeCMS_ExtensionParameters_SliderParam param = new Api_NodeCMS_ExtensionParameters_SliderParam();
                param.moduleIdentity = data.getModuleIdentity();
                param.sliderBannerLastExposedUnfixedIndex = data.getLastExposeUnfixedIndex();
                param.sliderBannerLastMd5 = data.getPageMD5();
                extParams.sliderParamsList.add(param);
                removeAll.add(data);
            }
            // Matching entries are deleted from storage and saved only when there are more than 10
            // of them. With 11 they are all removed; with 10 or fewer storage is left unchanged.
            if (removeAll.size() > 10) {
                allBannerExtentData.getExtentDataList().removeAll(removeAll);
                ObjectStorage.save(allBannerExtentData);
            }
        }
        extParams.pictureGoodsModuleSplit = true;
        task.setExtension(extParams);

        ApiClient.request(task, new ApiCallback<Api_NodeCMS_PageDataRes>() {
            @Override
            public void onStart() {
                // The loading view appears only when nothing is shown yet, so a refresh over
                // existing content keeps that content visible.
                if (delegateAdapter == null || delegateAdapter.getItemCount() <= 0) {
                    loadingView.showLoadingDefault();
                }
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                String msg = simpleMsg.getContent();
                // An empty list gets the full error page with a retry action; otherwise the
                // content stays and the message is shown as a toast.
                if (delegateAdapter == null || delegateAdapter.getItemCount() <= 0) {
                    loadingView.showErrorMessage(msg, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Clears the throttle so the retry is not dropped.
                            isRequesting = false;
                            loadData(false);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            @SuppressLint("CutPasteId")
            public void onSuccess(Api_NodeCMS_PageDataRes response) {
                // When the page is not native, the empty state appears only if nothing is
                // displayed; existing content is kept and nothing else runs.
                if (!response.supportNative) {
                    if (delegateAdapter == null || delegateAdapter.getItemCount() <= 0) {
                        loadingView.showErrorWithIcon("暂无内容", R.mipmap.bg_empty_content, null);
                    }
                    return;
                }
                loadingView.showData();

                if (response.style != null) {
                    if (response.style.background != null) {
                        if (!StringUtils.isEmpty(response.style.background.backgroundColor)) {
                            // A color string that fails to parse falls back to white.
                            refreshLayout.setBackgroundColor(StringUtils.parseColor(response.style.background.backgroundColor, "#FFFFFF"));
                        }
                    }
                }

                // The adapter list is built here off the main thread and handed to the main-thread
                // block below, which appends to the same list before it is installed.
                ThreadUtils.runOnBackground(() -> {
                    try {
                        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();

                        // Handed to the scroll listener on the main thread together with the adapter swap.
                        final ScaleImageView newBackgroundImageView;
                        // The background adapter, when present, always comes first in the list.
                        if (response.style != null
                                && response.style.background != null
                                && !StringUtils.isEmpty(response.style.background.backgroundImageUrl)) {
                            newBackgroundImageView = new ScaleImageView(context);

                            adapters.add(new CMSBackgroundAdapter(
                                    newBackgroundImageView,
                                    response.style.background.backgroundImageUrl));
                        } else {
                            newBackgroundImageView = null;
                        }

                        Api_NodeCMS_ModuleDataV2 guessLikeModule = null;
                        Api_NodeCMS_ModuleDataV2 fixedModule = null;
                        for (Api_NodeCMS_ModuleDataV2 moduleData : response.moduleDataList) {
                            // Modules without any sub-module data are skipped entirely. If
                            // guess-like or fixed-icon modules repeat, the last one of each type
                            // wins.
                            if (moduleData == null || moduleData.bodyData == null || StringUtils.isEmptyList(moduleData.bodyData.subModuleDataList))
                                continue;

                            if ("h5GuessLike".equals(moduleData.type)) {
                                guessLikeModule = moduleData;
                                continue;
                            } else if ("h5FixedIcon".equals(moduleData.type)) {
                                fixedModule = moduleData;
                                continue;
                            }

                            // A null or empty adapter means the module produces no rows and gets
                            // no spacers either.
                            CMSAdapter adapter = CMSAdapter.create(moduleData);
                            if (adapter == null || adapter.getItemCount() <= 0) continue;

                            adapter.setNewUser(response.isNewUser);
                            adapter.setPageUrl(getCurrentPageUrl());
                            int marginTop = 0, marginBottom = 0;
                            if (moduleData.styleV2 != null) {
                                // Margins are converted to pixels, and spacer adapters surround
                                // the module only for positive values. For example, top 10 and
                                // bottom 0 give a spacer, then the module, with no trailing
                                // spacer.
                                marginTop = StyleUtils.toPx(moduleData.styleV2.marginTop);
                                marginBottom = StyleUtils.toPx(moduleData.styleV2.marginBottom);
                            }
                            if (marginTop > 0) {
                                adapters.add(new SpaceAdapter(marginTop));
                            }
                            adapters.add(adapter);
                            if (marginBottom > 0) {
                                adapters.add(new SpaceAdapter(marginBottom));
                            }
                        }

                        Api_NodeCMS_ModuleDataV2 finalGuessLikeModule = guessLikeModule;
                        // The guess-like section is appended on the main thread because it updates
                        // the reused adapters and creates the pager adapter with the recycler view
                        // and the tab layout.
                        ThreadUtils.runOnMain(() -> {
                            try {
                                if (finalGuessLikeModule != null) {
                                    Api_NodeUSERREC_getGuessLikeListResp guessLikeListResp = null;
                                    // Only the first sub-module is read, and within it the first
                                    // entity holding guess-like data.
                                    Api_NodeCMS_SubModuleDataV2 subModuleData = finalGuessLikeModule.bodyData.subModuleDataList.get(0);
                                    if (subModuleData != null && !StringUtils.isEmptyList(subModuleData.entityList)) {
                                        for (int i = 0, count = subModuleData.entityList.size(); i < count; i++) {
                                            Api_DynamicEntity dynamicEntity = subModuleData.entityList.get(i);
                                            if (dynamicEntity.entity instanceof Api_NodeCMS_NodeGuessLike) {
                                                guessLikeListResp = ((Api_NodeCMS_NodeGuessLike) dynamicEntity.entity).guessLikeData;
                                                break;
                                            }
                                        }
                                    }

                                    if (guessLikeListResp != null && !StringUtils.isEmptyList(guessLikeListResp.feedTabInfos)) {
                                        // One CardSession per load, built from the current page
                                        // URL and this request's session id, is shared by
                                        // whichever guess-like adapter is used.
                                        final CardSession cardSession = new CardSession(getCurrentPageUrl(), true, sessionId, 1, finalGuessLikeModule.staticModuleSpm, null);
                                        // A single feed tab gets a label plus a product grid; more
                                        // than one tab gets a sticky hint plus the tab pager.
                                        if (guessLikeListResp.feedTabInfos.size() == 1) {
                                            Api_NodeUSERREC_FeedTabInfo tabInfo = guessLikeListResp.feedTabInfos.get(0);
                                            // An empty tab name falls back to one of two fixed
                                            // titles, chosen by the A/B test flag.
                                            CMSGuessLabelAdapter adapter = new CMSGuessLabelAdapter(StringUtils.isEmpty(tabInfo.name) ? AbTestConfig.useGuessLikeTitle ? "猜你喜欢" : "发现好物" : tabInfo.name);
                                            if (finalGuessLikeModule.styleV2 != null) {
                                                // Here the raw margin is compared with zero before
                                                // conversion, while the other modules compare the
                                                // converted pixel value.
                                                if (finalGuessLikeModule.styleV2.marginTop > 0) {
                                                    adapters.add(new SpaceAdapter(StyleUtils.toPx(finalGuessLikeModule.styleV2.marginTop)));
                                                }
                                                adapter.setMarginLeft(StyleUtils.toPx(finalGuessLikeModule.styleV2.marginLeft));
                                                adapter.setMarginRight(StyleUtils.toPx(finalGuessLikeModule.styleV2.marginRight));
                                                adapter.setPaddingLeft(StyleUtils.toPx(finalGuessLikeModule.styleV2.paddingLeft));
                                                adapter.setPaddingRight(StyleUtils.toPx(finalGuessLikeModule.styleV2.paddingRight));
                                                adapter.setBackgroundColor(StyleUtils.parseColor(finalGuessLikeModule.styleV2.backgroundColor, ThemeColors.background));
                                            }

                                            adapters.add(adapter);

                                            if (guessLikeAdapter == null) {
                                                guessLikeAdapter = new GuessLikeProductAdapter(context, 1, cardSession, guessLikeListResp, "ART_PRODUCT".equals(tabInfo.tabType));
                                                if (finalGuessLikeModule.styleV2 != null) {
                                                    guessLikeAdapter.setMarginLeft(StyleUtils.toPx(finalGuessLikeModule.styleV2.marginLeft));
                                                    guessLikeAdapter.setMarginRight(StyleUtils.toPx(finalGuessLikeModule.styleV2.marginRight));
                                                    guessLikeAdapter.setPaddingLeft(StyleUtils.toPx(finalGuessLikeModule.styleV2.paddingLeft));
                                                    guessLikeAdapter.setPaddingRight(StyleUtils.toPx(finalGuessLikeModule.styleV2.paddingRight));
                                                    guessLikeAdapter.setBackgroundColor(StyleUtils.parseColor(finalGuessLikeModule.styleV2.backgroundColor, ThemeColors.background));
                                                }
                                            } else {
                                                guessLikeAdapter.updateData(guessLikeListResp, cardSession);
                                            }
                                            adapters.add(guessLikeAdapter);
                                        } else {
                                            if (finalGuessLikeModule.styleV2 != null && finalGuessLikeModule.styleV2.marginTop > 0) {
                                                adapters.add(new SpaceAdapter(StyleUtils.toPx(finalGuessLikeModule.styleV2.marginTop)));
                                            }

                                            // The sticky listener holds a reference back to this
                                            // fragment.
                                            if (stickyHint == null) {
                                                stickyHint = new StickyLayoutHelper();
                                                stickyHint.setStickyListener(new GuessLikeStickyListener(CMSNativeFragment.this));
                                            }
                                            adapters.add(new StickyHintAdapter(stickyHint));

                                            if (guessPagerAdapter == null) {
                                                guessPagerAdapter = new CMSGuessPagerAdapter(contentRecyclerView, guessTabLayout, cardSession, guessLikeListResp);
                                                if (finalGuessLikeModule.styleV2 != null) {
                                                    guessPagerAdapter.setMMarginLeft(StyleUtils.toPx(finalGuessLikeModule.styleV2.marginLeft));
                                                    guessPagerAdapter.setMMarginRight(StyleUtils.toPx(finalGuessLikeModule.styleV2.marginRight));
                                                    guessPagerAdapter.setMPaddingLeft(StyleUtils.toPx(finalGuessLikeModule.styleV2.paddingLeft));
                                                    guessPagerAdapter.setMPaddingRight(StyleUtils.toPx(finalGuessLikeModule.styleV2.paddingRight));
                                                    guessPagerAdapter.setMBackgroundColor(StyleUtils.parseColor(finalGuessLikeModule.styleV2.backgroundColor, ThemeColors.background));
                                                }
                                            } else {
                                                guessPagerAdapter.updateData(cardSession, guessLikeListResp);
                                            }
                                            adapters.add(guessPagerAdapter);
                                        }
                                    }
                                }

                                // The height is reset so it is measured again from the new view.
                                // Both fields change together with the adapter swap, all on the
                                // main thread the scroll listener uses.
                                backgroundImageHeight = 0;
                                backgroundImageView = newBackgroundImageView;

                                // Replaces the entire adapter list, so sections from the previous
                                // load disappear.
                                delegateAdapter.setAdapters(adapters);
                                delegateAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                Logger.logException("CMSNativeFragment.loadPageData", e);
                            }
                        });

                        Api_NodeCMS_FixedIcon fixedIcon = null;
                        if (fixedModule != null) {
                            // The icon is taken only from the first entity of the first
                            // sub-module, and only if it is of the fixed-icon type.
                            Api_NodeCMS_SubModuleDataV2 subModule = fixedModule.bodyData.subModuleDataList.get(0);
                            if (subModule != null && !StringUtils.isEmptyList(subModule.entityList)) {
                                Api_DynamicEntity entity = subModule.entityList.get(0);
                                if (entity.entity instanceof Api_NodeCMS_FixedIcon) {
                                    fixedIcon = (Api_NodeCMS_FixedIcon) entity.entity;
                                }
                            }
                        }

                        // An event is posted on every successful native load; a null icon (missing
                        // or with an empty image URL) signals that none should be shown. The post
                        // is made from the background thread, independently of the main-thread
                        // swap.
                        if (fixedIcon != null && !StringUtils.isEmpty(fixedIcon.imgUrl)) {
                            EventBus.getDefault().post(FixedIconEvent.create(pageIdentity, fixedIcon));
                        } else {
                            EventBus.getDefault().post(FixedIconEvent.create(pageIdentity, null));
                        }

                    } catch (Exception e) {
                        Logger.logException("CMSNativeFragment.loadPageData", e);
                    }
                });

                // Runs on the callback thread straight after the background work is queued, so it
                // does not wait for the adapter list.
                preloadProductPrices(response);
            }

            @Override
            public void onComplete() {
                // Ends the refresh indicator after a request completes, whichever outcome it had.
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Collects every non-zero product id from all modules, including the guess-like and fixed-icon
     * ones and any duplicates, and preloads their prices. For example, products with ids 7, 0 and
     * 7 yield [7, 7].
     */
    private void preloadProductPrices(Api_NodeCMS_PageDataRes response) {
        if (response != null && !StringUtils.isEmptyList(response.moduleDataList)) {
            // The initial capacity of 128 only sizes the list up front; more ids still fit.
            List<Integer> productIds = new ArrayList<>(128);
            for (Api_NodeCMS_ModuleDataV2 moduleData : response.moduleDataList) {
                if (moduleData != null && moduleData.bodyData != null && !StringUtils.isEmptyList(moduleData.bodyData.subModuleDataList)) {
                    for (Api_NodeCMS_SubModuleDataV2 sub : moduleData.bodyData.subModuleDataList) {
                        if (sub != null && !StringUtils.isEmptyList(sub.entityList)) {
                            for (Api_DynamicEntity entity : sub.entityList) {
                                if (entity != null && entity.entity instanceof Api_NodeCMS_Product) {
                                    int id = ((Api_NodeCMS_Product) entity.entity).id;
                                    if (id != 0) {
                                        productIds.add(id);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            int size = productIds.size();
            if (size > 0) {
                // Copies the boxed list into the primitive array that preload takes.
                int[] ids = new int[size];
                for (int i = 0; i < size; i++) {
                    ids[i] = productIds.get(i);
                }

                // The reset happens only when at least one id was found, and right before preload;
                // only a failure in preload is caught and logged.
                PriceRepository.getInstance().reset();
                try {
                    PriceRepository.getInstance().preload(ids);
                } catch (Exception e) {
                    Logger.logException("CMSNativeFragment.preloadProductPrice", e);
                }
            }
        }
    }
}
