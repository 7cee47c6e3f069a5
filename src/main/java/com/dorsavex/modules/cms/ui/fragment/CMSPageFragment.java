/*
 * Shows one CMS page, picked by the identity and link in its arguments, either as a native
 * pull-to-refresh list or as a web view. loadData asks CMSPageDataLoader for the page, and on
 * success the page's native flag decides which view is shown. On the native path the merged
 * adapter is rebuilt from the page items plus any recommended goods, which load separately and are
 * appended on every later rebuild. mCMSPageData, mRefreshRMD and mPageScrollY are shared by the
 * callbacks. Loading, error, top-button and floating-image calls go to a CMSNavFragment found by
 * tag, and are skipped when it is absent.
 */
package com.dorsavex.modules.cms.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorsavex.lib.browser.modules.x5web.client.YitWebViewClient;
import com.dorsavex.lib.browser.modules.x5web.widgets.YitWebView;
import com.dorsavex.lib.xrefresh.XRefreshView;
import com.dorsavex.m.app.client.api.response.RecommendResult;
import com.dorsavex.m.app.client.api.response.UserVipInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.CMSPageData;
import com.dorsavex.modules.cms.data.item.CMSItemData;
import com.dorsavex.modules.cms.data.item.CMSMoreItem;
import com.dorsavex.modules.cms.data.item.entity.CMSAdvertisementEntity;
import com.dorsavex.modules.cms.manager.CMSConfig;
import com.dorsavex.modules.cms.manager.CMSPageDataLoader;
import com.dorsavex.modules.cms.ui.adapter.CMSAdapterItem;
import com.dorsavex.modules.cms.ui.adapter.CMSMergeAdapter;
import com.milania.common.adapter.BaseItemAdapter;
import com.milania.common.base.app.AppInfo;
import com.milania.common.base.app.SafetyBroadcastReceiver;
import com.milania.common.base.fragment.BaseFragment;
import com.milania.common.event.NetChangeEvent;
import com.milania.common.modules.bi.BiPage;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.modules.bi.spm.SpmTracker;
import com.milania.common.modules.common.thread.MainThreadScheduler;
import com.milania.common.modules.recommend.api.RecommendLoader;
import com.milania.common.utils.NavigatorUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.NestedRecyclerView;
import com.milania.common.widgets.PullRefreshFooter;
import com.milania.common.widgets.PullRefreshHeader;
import com.milania.utils.ActivityLauncher;
import com.milania.utils.DensityUtils;
import com.milania.utils.IntentChecks;
import com.milania.utils.ListUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CMSPageFragment extends BaseFragment {
    /**
     * Packs the identity and navigator path under the keys initArguments reads back; set the
     * result as the fragment arguments before it is created.
     */
    public static Bundle buildArguments(String identity, String navigatorPath) {
        Bundle arguments = new Bundle();
        arguments.putString(PARAM_PAGE_IDENTITY, identity);
        arguments.putString(PARAM_PAGE_LINK, navigatorPath);
        return arguments;
    }

    private static final String PARAM_PAGE_IDENTITY = "PARAM_PAGE_IDENTITY";
    private static final String PARAM_PAGE_LINK = "PARAM_PAGE_LINK";
    /**
     * Key for keeping mPageScrollY across recreation; the other two keys are only used in the
     * arguments bundle.
     */
    private static final String PARAM_PAGE_SCROLL_Y = "PARAM_PAGE_SCROLL_Y";

    private YitWebView mWebView;
    private RelativeLayout mJsonLayout;
    /**
     * 下拉刷新控件
     * */
    private XRefreshView mPullRefreshView;
    /**
     * 列表控件
     */
    private NestedRecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private CMSMergeAdapter mMergeAdapter;// 列表适配器

    private String mPageIdentity;
    private String mNavPath;

    private CMSNavFragment mCMSNavFragment;
    /**
     * 页面滚动距离
     * */
    private int mPageScrollY;
    /**
     * Display height read once in initArguments; once the scroll total passes it,
     * updateNavVisibility shows the top button.
     */
    private int mDesignHeight;
    /**
     * Last applied values of the VIP and config switches; a new value reparses the page only when
     * it differs from the stored one.
     */
    private boolean mEnableJDWidth;
    private boolean mEnableYitUnit;
    private boolean mEnableTechParameters;
    private boolean mEnablePromotion;

    /**
     * Latest successfully loaded page, null until the first success; isNativeMode counts null as
     * native, so before any load every mode check passes as native.
     */
    private CMSPageData mCMSPageData;
    private SpmTracker spmTracker;

    // ---------------推荐商品相关---------------
    boolean mRefreshRMD;
    /**
     * Recommend items from the last result; they are kept across page reloads and appended to each
     * rebuilt adapter list.
     */
    private List<CMSAdapterItem> mRMDGoodsItemList;

    @Override
    protected String getSpm() {
        String spm = "";
        if (!TextUtils.isEmpty(getNavigatorPath())) {
            Uri parse = Uri.parse(getNavigatorPath());
            spm = parse.getQueryParameter("_spm");
        }
        return  spm;
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_cms_page;
    }

    @Override
    public void initView(View contentView) {
        initViews(contentView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews, which tags the adapter, web view and tracker with
        // mPageIdentity.
        initArguments(savedInstanceState);

        // Paired with the unregister in onDestroy, so network events reach onNetChangeEventListner
        // for the fragment's whole life.
        EventBus.getDefault().register(this);
    }

    @Override
    public String getNavigatorPath() {
        return mNavPath;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the login receiver, stops any running refresh header and, in native mode, frees
        // the adapter's video.
        unregisterReceiver2(loginReceiver);
        finishRefresh();
        EventBus.getDefault().unregister(this);
        if (isNativeMode() && mMergeAdapter != null) {
            mMergeAdapter.releaseVideo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @CallSuper
    public void onNetChangeEventListner(NetChangeEvent event) {
        // The adapter is rebuilt on a network change only when it holds a video view; other
        // changes are ignored.
        if (isNativeMode() && mMergeAdapter != null) {
            if (mMergeAdapter.getVideoView() != null) {
                refreshAdapter();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only the scroll total is saved; initArguments restores it, defaulting to 0.
        outState.putInt(PARAM_PAGE_SCROLL_Y, mPageScrollY);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Same handling as onPageShown and onPageHidden2: play or pause native videos and switch
        // the spm tracking group on or off.
        if (isVisibleToUser) {
            if (isNativeMode() && mMergeAdapter != null) {
                mMergeAdapter.autoPlayVideo();
            }
            if (spmTracker != null) {
                spmTracker.setGroupEnabled(true);
            }
        } else {
            if (isNativeMode() && mMergeAdapter != null) {
                mMergeAdapter.pauseVideo();
            }
            if (spmTracker != null) {
                spmTracker.setGroupEnabled(false);
            }
        }
    }

    @Override
    public void sendPageEvent(@NonNull BiPage page) {
        // Page events are sent only while the nav fragment exists and is visible; with no nav
        // fragment none are sent.
        if (mCMSNavFragment != null && mCMSNavFragment.getUserVisibleHint()) {
            super.sendPageEvent(page);
        }
    }

    public void onPageShown() {
        // Each time the page is shown the data is reloaded, then the activity's navigator path is
        // synced.
        loadData();

        NavigatorUtils.syncPagePath(baseActivity, baseActivity.getNavigatorPath(), true);

        if (isNativeMode() && mMergeAdapter != null) {
            mMergeAdapter.autoPlayVideo();
        }
        if (spmTracker != null) {
            spmTracker.setGroupEnabled(true);
        }
    }

    public void onPageHidden2() {
        if (isNativeMode() && mMergeAdapter != null) {
            mMergeAdapter.pauseVideo();
        }
        if (spmTracker != null) {
            spmTracker.setGroupEnabled(false);
        }
    }

    /**
     * header enables or disables the whole refresh view. Only with header true and animation false
     * is pull refresh switched off and turned back on 50 ms later; e.g. (false, any) disables and
     * returns, (true, true) just enables. No effect in web mode.
     */
    public void updateRefreshState(boolean header, boolean animation) {
        if (!isNativeMode()) return;

        mPullRefreshView.setEnabled(header);
        if (!header) {
            return;
        }
        if (animation) {
            return;
        }
        // 暂时关闭下拉刷新，50ms 后恢复
        mPullRefreshView.setPullRefreshEnable(false);
        MainThreadScheduler.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPullRefreshView.setPullRefreshEnable(true);
            }
        }, 50);
    }

    public void scrollToTop() {
        if (!isNativeMode()) return;

        // Smooth scrolling feeds onScrolled, so mPageScrollY falls as the list moves back up.
        mRecyclerView.smoothScrollToPosition(0);
    }

    private void initArguments(Bundle savedInstanceState) {
        // Without arguments both values are empty, and loadData then shows its failure message and
        // stops.
        if (getArguments() == null) {
            mPageIdentity = "";
            mNavPath = "";
        } else {
            mPageIdentity = getArguments().getString(PARAM_PAGE_IDENTITY);
            mNavPath = getArguments().getString(PARAM_PAGE_LINK);
        }

        // The nav fragment is looked up by tag in the same fragment manager; if none is found it
        // stays null.
        if (getFragmentManager() != null && getFragmentManager().findFragmentByTag(CMSNavFragment.TAG) != null) {
            mCMSNavFragment = (CMSNavFragment) getFragmentManager().findFragmentByTag(CMSNavFragment.TAG);
        }

        if (savedInstanceState != null) {
            mPageScrollY = savedInstanceState.getInt(PARAM_PAGE_SCROLL_Y, 0);
        } else {
            mPageScrollY = 0;
        }

        mDesignHeight = DensityUtils.getDisplayHeight();

        // Current values are stored so registerConfigListeners can detect a later change.
        mEnableJDWidth = checkVipUser();
        mEnableYitUnit = CMSConfig.getInstance().isYitUnitEnabled();
        mEnableTechParameters = CMSConfig.getInstance().isTechParametersEnabled();
        mEnablePromotion = CMSConfig.getInstance().isPromotionEnabled();

        // The first successful native load also fetches recommended goods.
        mRefreshRMD = true;
    }

    private CMSLoginReceiver loginReceiver;

    private void initViews(View root) {
        // initViews can run more than once, so any earlier receiver is unregistered before a new
        // one is registered for "loginaction".
        if (loginReceiver != null) {
            unregisterReceiver2(loginReceiver);
        }
        loginReceiver = new CMSLoginReceiver();
        ActivityLauncher.registerReceiver(context, loginReceiver, new String[]{"loginaction"});
        // web
        mWebView = root.findViewById(R.id.wv_cms_page_web);
        // json
        mJsonLayout = root.findViewById(R.id.rl_cms_page_native);
        mPullRefreshView = root.findViewById(R.id.xrv_cms_page_content);

        mRecyclerView = root.findViewById(R.id.rv_cms_page_content);

        mLayoutManager = new LinearLayoutManager(baseActivity);

        // Adapter is tagged with the page identity; whenever its spm list changes, updateSpm
        // pushes the list to the tracker.
        mMergeAdapter = new CMSMergeAdapter(baseActivity);
        mMergeAdapter.setPageTag(mPageIdentity);
        mMergeAdapter.setOnSpmChanged(new CMSMergeAdapter.OnSpmChangedListener() {
            @Override
            public void onSpmChanged() {
                updateSpm();
            }
        });

        mWebView.setIdentifier(mPageIdentity);
        mWebView.setWebViewClient(new YitWebViewClient(mWebView));
        // Web view and native layout both start hidden; the success branch of loadData shows one
        // of them.
        mWebView.setVisibility(View.GONE);

        // Custom pull header; load more is enabled, but auto load and release-to-load are off, and
        // the footer view is set later in refreshAdapter.
        mPullRefreshView.setCustomHeaderView(new PullRefreshHeader(baseActivity));
        mPullRefreshView.setPinnedTime(1500);
        mPullRefreshView.setDampingRatio(2.0f);
        mPullRefreshView.setMoveForHorizontal(true);
        mPullRefreshView.setPullLoadEnable(true);
        mPullRefreshView.setAutoLoadMore(false);
        mPullRefreshView.setHideFooterWhenComplete(false);
        mPullRefreshView.enableReleaseToLoadMore(false);
        mPullRefreshView.setMoveHeadWhenDisablePullRefresh(false);
        mPullRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean isSilence) {
                // A pull refresh also asks for recommended goods again.
                mRefreshRMD = true;
                loadData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // 加载更多
            }
        });
        //---------------- recycler view
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mMergeAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling stops with the first item fully visible and the nav header
                // collapsed, the header is expanded again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0
                        && mCMSNavFragment != null
                        && mCMSNavFragment.isHeaderCollapsed()) {
                    mCMSNavFragment.expandHeader();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Running sum of vertical deltas rather than a value read from the list;
                // updateNavVisibility clamps it at zero.
                mPageScrollY += dy;
                updateNavVisibility();
            }
        });

        mJsonLayout.setVisibility(View.GONE);

        // 埋点
        // The tracker is attached to the current recycler view each time initViews runs.
        spmTracker = SpmTracker.attach(mRecyclerView).bindPage(mPageIdentity);
    }

    final void loadData() {
        // A blank identity shows a fixed failure message through showMessage and makes no request.
        if (ListUtils.isBlank(mPageIdentity)) {
            showMessage("\u6570\u636e\u52a0\u8f7d\u5931\u8d25");
            return;
        }

        // onStart and onEnd drive the nav loading view; success switches the view by page type,
        // failure shows the message.
        CMSPageDataLoader.loadPageData(new ApiCallback<CMSPageData>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onEnd() {
                hideLoading();
            }

            @Override
            public void onSuccess(CMSPageData pageData) {
                // A null page is treated as a failure, and the old mCMSPageData is kept.
                if (pageData == null) {
                    showMessage("\u6570\u636e\u52a0\u8f7d\u5931\u8d25");
                    return;
                }

                mCMSPageData = pageData;
                // mCMSPageData was just replaced, so this check uses the new page's type.
                if (isNativeMode()) {
                    mWebView.setVisibility(View.GONE);
                    mJsonLayout.setVisibility(View.VISIBLE);
                    
                    refreshAdapter();

                    // 推荐商品数据
                    if (mRefreshRMD) {
                        if (mCMSPageData.hasRecommendModule()) {
                            // 加载推荐商品数据
                            loadRecommendData();
                        }
                    }

                    ActivityLauncher.setWebMode(baseActivity, false);
                    if (spmTracker != null) {
                        spmTracker.refresh();
                    }
                } else {
                    mWebView.setVisibility(View.VISIBLE);
                    mJsonLayout.setVisibility(View.GONE);

                    //----- 跳转到详情
                    if (ListUtils.isBlank(mNavPath)) {
                        mWebView.setVisibility(View.GONE);
                        showMessage("\u94fe\u63a5\u5730\u5740\u4e3a\u7a7a");
                    } else {
                        mWebView.loadUrl(mNavPath);
                    }
                    ActivityLauncher.setWebMode(baseActivity, true);
                }
                // Runs for both modes after the view switch; registerConfigListeners returns at
                // once in web mode.
                updateNavVisibility();
                updateAdvertisement();

                registerConfigListeners();
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                showMessage(msg.getMessage());

                // The refresh header is stopped 1.5 s after a failure, and only in native mode.
                delayFinishRefresh();
            }
        }, mPageIdentity, true);

        // Runs right after the request is issued, not after its result: pull refresh is enabled
        // only while the nav header is expanded, with animation true so there is no 50 ms pause.
        if (mCMSNavFragment != null) {
            if (mCMSNavFragment.isHeaderExpanded()) {
                updateRefreshState(true, true);
            } else {
                updateRefreshState(false, true);
            }
        }

        BiTracker.getCurrentPageModel().putParam("tab_name", "home_page");
    }

    /**
     * load 推荐商品接口
     */
    private void loadRecommendData() {
        if (!isNativeMode()) {
            return;
        }

        // Only success is handled; if no result comes, mRefreshRMD stays true and the next
        // successful native load asks again.
        RecommendLoader.loadRecommend(1, new ApiCallback<RecommendResult>() {
            @Override
            public void onSuccess(RecommendResult result) {
                if (mCMSPageData == null || result == null) {
                    return;
                }
                mRefreshRMD = false;
                // Items are built by the page data and kept apart, so refreshAdapter can append
                // them to each rebuilt list.
                mRMDGoodsItemList = mCMSPageData.createRecommendItems(result.items, result.spm, result.title);
                refreshAdapter();
            }
        });
    }

    private void registerConfigListeners() {
        if (!isNativeMode()) {
            return;
        }
        // 用户 会员 刷新数据
        boolean jdWidth = checkVipUser();
        if (jdWidth != mEnableJDWidth) {
            mEnableJDWidth = jdWidth;
            mCMSPageData.parsePageData(mCMSPageData.getPageData());
            refreshAdapter();
        }

        // ---------------- 监听 配置变化，重新渲染适配器
        // 控制 YIT 单位显示
        CMSConfig.getInstance().setOnYitUnitChangeListener(new CMSConfig.OnConfigChangeListener() {
            @Override
            public void onConfigChanged(boolean state) {
                if (state != mEnableYitUnit) {
                    mEnableYitUnit = state;
                    mCMSPageData.parsePageData(mCMSPageData.getPageData());
                    refreshAdapter();
                }
            }
        });

        // 控制 显示技术参数
        CMSConfig.getInstance().setOnTechParametersChangeListener(new CMSConfig.OnConfigChangeListener() {
            @Override
            public void onConfigChanged(boolean state) {
                if (state != mEnableTechParameters) {
                    mEnableTechParameters = state;
                    mCMSPageData.parsePageData(mCMSPageData.getPageData());
                    refreshAdapter();
                }
            }
        });

        // 控制 夹带促销
        CMSConfig.getInstance().setOnPromotionChangeListener(new CMSConfig.OnConfigChangeListener() {
            @Override
            public void onConfigChanged(boolean state) {
                if (state != mEnablePromotion) {
                    mEnablePromotion = state;
                    mCMSPageData.parsePageData(mCMSPageData.getPageData());
                    refreshAdapter();
                }
            }
        });
    }

    private void showLoading() {
        if (isNativeMode()) {
            // The nav loading view appears only while content is not yet visible; later reloads
            // rely on the pull header.
            if (mJsonLayout.getVisibility() != View.VISIBLE && mCMSNavFragment != null) {
                mCMSNavFragment.showLoading();
            }
        } else {
            if (mWebView.getVisibility() != View.VISIBLE && mCMSNavFragment != null) {
                mCMSNavFragment.showLoading();
            }
        }
    }

    private void hideLoading() {
        if (mCMSNavFragment != null) {
            mCMSNavFragment.hideLoading();
        }
    }

    private void showMessage(String message) {
        // While content is not yet visible the error goes to the nav fragment with a retry, the
        // native retry also refetching recommendations; otherwise a toast is shown.
        if (isNativeMode()) {
            if (mJsonLayout.getVisibility() != View.VISIBLE && mCMSNavFragment != null) {
                mCMSNavFragment.showLoadingError(message, new RefreshRetryListener(this));
            } else {
                ToastUtils.show(baseActivity, message);
            }
        } else {
            if (mWebView.getVisibility() != View.VISIBLE && mCMSNavFragment != null) {
                mCMSNavFragment.showLoadingError(message, new RetryListener(this));
            } else {
                ToastUtils.show(baseActivity, message);
            }
        }
    }

    private void finishRefresh() {
        // Nothing to stop in web mode or before the views exist.
        if (!isNativeMode()) return;
        if (mPullRefreshView == null) return;
        mPullRefreshView.stopRefresh();
        mPullRefreshView.stopLoadMore(false);
        mPullRefreshView.setLoadComplete(true);
    }

    private void delayFinishRefresh() {
        if (!isNativeMode()) return;
        // The 1500 ms delay matches the header's pinned time set in initViews.
        MainThreadScheduler.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishRefresh();
            }
        }, 1500);
    }

    private void refreshAdapter() {
        if (!isNativeMode()) {
            return;
        }
        if (mCMSPageData == null) {
            return;
        }
        // Nothing is rendered when the page has no items, even if recommend items exist.
        List<CMSAdapterItem> adapterList = mCMSPageData.getCMSAdapterList();
        if (ListUtils.isEmpty(adapterList)) {
            return;
        }


        // Last visible position is read before the data changes so it can be compared with the new
        // count.
        int lastPosition = mLayoutManager.findLastVisibleItemPosition();

        if (!ListUtils.isEmpty(mRMDGoodsItemList)) {
            adapterList.addAll(mRMDGoodsItemList);
        }

        mMergeAdapter.setAdapterItems(adapterList);

        // Runs after the items are set, trimming the child adapters the merge adapter just built.
        removeAdvertisementTail(mMergeAdapter.getChildAdapters());

        // Footer view is created once and reused on later rebuilds.
        if (mMergeAdapter.getCustomLoadMoreView() == null) {
            mMergeAdapter.setCustomLoadMoreView(new PullRefreshFooter(baseActivity));
        }
        mMergeAdapter.notifyDataChanged();

        // e.g. last visible 40 with a new count of 30 scrolls to position 29.
        if (lastPosition >= mMergeAdapter.getAdapterItemCount()) {
            //防止刷新时，当前列表已经滑到未处
            mRecyclerView.scrollToPosition(mMergeAdapter.getAdapterItemCount() - 1);
        }

        // Once data is rendered the refresh header stops and the tracker gets the new spm list.
        finishRefresh();

        updateSpm();
    }

    /**
     * 如果最后一个适配器的末尾是"查看更多"项则删除它
     * @param adapters 适配器列表
     */
    private void removeAdvertisementTail(List<BaseItemAdapter<CMSItemData>> adapters) {
        if (!isNativeMode()) return;

        if (!ListUtils.isEmpty(adapters)) {
            // Only the last child adapter's last item is checked, so at most one item is removed.
            BaseItemAdapter<CMSItemData> adapter = adapters.get(adapters.size() - 1);
            List<CMSItemData> dataList = adapter.getItemDataList();
            if (!ListUtils.isEmpty(dataList)) {
                CMSItemData itemData = dataList.get(dataList.size() - 1);
                if (itemData instanceof CMSMoreItem) {// 最后一个是更多item
                    dataList.remove(itemData);
                }
            }
        }
    }

    /***
     * 根据滚动距离显示或隐藏回到顶部按钮
     */
    private void updateNavVisibility() {
        if (mCMSNavFragment == null) {
            return;
        }
        // Negative totals are clamped; e.g. with height 1920, a total of 2000 shows the top button
        // and exactly 1920 hides it.
        if (mPageScrollY < 0) mPageScrollY = 0;
        if (mPageScrollY > mDesignHeight) {
            mCMSNavFragment.showTopButton();
        } else {
            mCMSNavFragment.hideTopButton();
        }
    }

    /***
     * 更新悬浮图片广告的显示和隐藏
     */
    private void updateAdvertisement() {
        if (mCMSNavFragment == null) {
            return;
        }
        // The floating image appears only for a native page with a fixed advertisement entity; in
        // every other case it is hidden.
        if (isNativeMode() && mCMSPageData != null) {
            CMSAdvertisementEntity advertisementFixedEntity = mCMSPageData.getAdvertisementFixedEntity();
            if (advertisementFixedEntity == null) {
                mCMSNavFragment.hideFixedImage();
                return;
            }
            mCMSNavFragment.showFixedImage(advertisementFixedEntity.getImageUrl(), advertisementFixedEntity.getSpm(), advertisementFixedEntity.getDetailLink());
        } else {
            mCMSNavFragment.hideFixedImage();
        }
    }

    private boolean isNativeMode() {
        // Web mode holds only after a non-native page has loaded.
        return mCMSPageData == null || mCMSPageData.isNativePage();
    }

    /**
     * Returns true when logged out or when member info is missing; otherwise true only for a VIP
     * or trial VIP member.
     */
    private boolean checkVipUser() {
        boolean isLogin = AppInfo.getInstance().isLoggedIn();
        boolean jdWidth = true;
        if (isLogin) {
            UserVipInfo userVipInfo = AppInfo.getInstance().getUserVipInfo();
            if (userVipInfo.memberInfo != null) {
                jdWidth = userVipInfo.memberInfo.isVip || userVipInfo.memberInfo.isTrialVip;
            }
        }
        return jdWidth;
    }

    private void updateSpm() {
        if (spmTracker != null) {
            // Sends spms for the full item range, from 0 to the adapter's item count.
            spmTracker.setItemSpms(mMergeAdapter.getSpmList(0, mMergeAdapter.getAdapterItemCount()));
        }
    }

    /**
     * Login or logout only flags recommended goods for reload; the fetch happens on the next
     * successful native load.
     */
    public class CMSLoginReceiver extends SafetyBroadcastReceiver {

        @Override
        public void onSafeReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }

            String action = intent.getAction();
            switch (action) {
                case "loginaction":
                    if (IntentChecks.isLoginIntent(intent) || IntentChecks.isLogoutIntent(intent)) {
                        mRefreshRMD = true;
                    }
                    break;
            }
        }
    }

    /**
     * Retry used in native mode: it re-requests recommended goods as well as the page.
     */
    private static class RefreshRetryListener implements View.OnClickListener {
        final CMSPageFragment fragment;
        RefreshRetryListener(CMSPageFragment fragment) {this.fragment = fragment;}

        @Override
        public void onClick(View v) {
            fragment.mRefreshRMD = true;
            fragment.loadData();
        }
    }

    /**
     * Retry used in web mode: it only reloads the page, leaving mRefreshRMD unchanged.
     */
    private static class RetryListener implements View.OnClickListener {
        final CMSPageFragment fragment;
        RetryListener(CMSPageFragment fragment) {this.fragment = fragment;}

        @Override
        public void onClick(View v) {
            fragment.loadData();
        }
    }
}
