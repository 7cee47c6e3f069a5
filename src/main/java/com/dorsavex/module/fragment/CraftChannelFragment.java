/*
 * Shows a list of craftsman channel items followed by a recommendation feed, stacked in one
 * RecyclerView through a DelegateAdapter. initView reads the page link argument, takes the artisan
 * id and page path from it, and builds the views. Becoming visible, pull-to-refresh and the retry
 * button each call loadChannel. loadChannel refills the shared items list and, in onComplete,
 * calls loadGuessLike. The feed header and adapter are appended on the first recommendation
 * success only; later successes update that adapter.
 */
package com.dorsavex.module.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.i.j;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_getGuessLikeListResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.module.adapter.craftChannel.CraftsChannelAdapter;
import com.dorsavex.module.craftman.R;
import com.milania.common.base.BaseFragment;
import com.milania.common.theme.Dimens;
import com.milania.common.event.CommonEvents;
import com.milania.common.feed.guesslike.helper.GuessLikeHelper;
import com.milania.common.feed.guesslike.api.GuessLikeApis;
import com.milania.common.feed.guesslike.model.CardSession;
import com.milania.common.modules.recommend.adapter.GuessLikeProductAdapter;
import com.milania.common.modules.recommend.video.VideoOnScrollListener;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.utils.scroll.ScrollToTopListener;
import com.milania.common.widgets.LoadingLayout;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.TimeUtils;

import ext.module.craft.api.ProductCountApi;
import craftman.channel.data.model.CraftmanChannelItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CraftChannelFragment extends BaseFragment implements ScrollToTopListener {
    /**
     * Sent with the channel query; set back to 0 after the first successful load, so later loads
     * query with 0.
     */
    public long topArtisanId;
    /**
     * Replaced by the page link in initView when one is given; used as the navigator path and as
     * the recommendation session path.
     */
    private String pagePath = "/r/craftsChannel";

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private DelegateAdapter delegateAdapter;
    private LoadingLayout loadingLayout;

    private CraftsChannelAdapter craftsAdapter;
    private GuessLikeProductAdapter guessLikeAdapter;

    /**
     * Shared by reference with craftsAdapter, so it is cleared and refilled in place rather than
     * reassigned.
     */
    private List<CraftmanChannelItem> items = new ArrayList<>();

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_craftman_channel;
    }

    @Override
    public String getNavigatorPath() {
        return pagePath;
    }

    @Override
    public void scrollToTop() {
        // Does nothing before initView has assigned recyclerView.
        if (recyclerView == null) {
            return;
        }
        recyclerView.scrollToPosition(0);
        EventBus.getDefault().post(CommonEvents.getExpandEvent());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String pageLink = "";
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The page URL comes from the link argument when it is non-empty, otherwise from
            // getNavigatorPath.
            pageLink = bundle.getString("PARAM_PAGE_LINK");
        }
        if (StringUtils.isEmpty(pageLink)) {
            this.setCurrentPageUrl(getNavigatorPath());
        } else {
            this.setCurrentPageUrl(pageLink);
        }
    }

    private void loadGuessLike(final boolean needReset) {
        // Every caller in this class passes true, so recommendations are requested again after
        // each channel load.
        if (needReset || guessLikeAdapter == null) {
            // Prefixing the current time gives each request its own exposure code.
            String pageExposeCode = TimeUtils.now() + "craftsChannel";
            final CardSession card = new CardSession(pagePath, false, pageExposeCode, 1, "", null);
            GuessLikeApis.INSTANCE.requestGuessLike(card, new ApiCallback2<Api_NodeUSERREC_getGuessLikeListResp>() {
                @Override
                public void onSuccess(Api_NodeUSERREC_getGuessLikeListResp resp) {
                    // On the first success a full-width header row is added ahead of the feed, so
                    // it sits directly above it. The feed adapter is built with delegateAdapter
                    // passed in, and later responses go to updateData with the new session.
                    if (guessLikeAdapter == null) {
                        YitIconTextView textView = new YitIconTextView(context);
                        textView.setWidth(DisplayUtils.getDisplayWidth());
                        textView.setText("\ue649");
                        textView.setBackgroundColor(Color.parseColor("#f9f9f9"));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0F);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.black));
                        textView.setPadding(DisplayUtils.dp2px(12.0F), DisplayUtils.dp2px(22.0F), DisplayUtils.dp2px(12.0F), DisplayUtils.dp2px(5.0F));
                        delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter(textView, new j()));

                        // The value 6 is passed to createAdapter as the cart type.
                        int cartType = 6;
                        guessLikeAdapter = GuessLikeHelper.createAdapter(context, cartType, delegateAdapter, card, false, resp, null);
                        guessLikeAdapter.setPaddingLeft(Dimens.sidePadding);
                        guessLikeAdapter.setPaddingRight(Dimens.sidePadding);
                    } else {
                        guessLikeAdapter.updateData(resp, card);
                    }
                }
            });
        }
    }

    @Override
    public void onVisible(boolean isVisibleToUser) {
        super.onVisible(isVisibleToUser);
        if (isVisibleToUser) {
            loadChannel(true);
        }
    }

    /**
     * The loading view and error page appear only while items is empty, that is, before any
     * content has been shown. Once content exists, a failure only shows a toast and the old list
     * stays.
     */
    private void loadChannel(final boolean needReset) {
        ProductCountApi.query(topArtisanId).enqueue(new ApiCallback2<List<CraftmanChannelItem>>() {

            @Override
            public void onSuccess(List<CraftmanChannelItem> craftItems) {
                loadingLayout.showContent();
                items.clear();
                items.addAll(craftItems);
                craftsAdapter.notifyDataSetChanged();
                // The artisan id is cleared only after a success, so a failed load will try the
                // same id again.
                topArtisanId = 0L;
            }

            @Override
            public void onStart() {
                if (CollectionUtils.isEmpty(items)) {
                    loadingLayout.showLoading();
                }
            }

            @Override
            public void onFailed(SimpleMsg msg) {
                if (CollectionUtils.isEmpty(items)) {
                    loadingLayout.showError(msg.getContent());
                } else {
                    ToastUtils.show(msg.getContent());
                }
            }

            @Override
            public void onComplete() {
                refreshLayout.finishRefresh();
                loadGuessLike(needReset);
            }
        });
    }

    @Override
    public void initView(final View view) {
        if (getArguments() != null) {
            String pageLink = getArguments().getString("PARAM_PAGE_LINK");
            // When the link has no usable topArtisanId, the field keeps its value; parseLong falls
            // back to 0 for unparsable text.
            String binds = ImageUrlUtils.getParam(pageLink, "topArtisanId");
            if (!StringUtils.isEmpty(binds)) {
                topArtisanId = StringUtils.parseLong(binds, 0L);
            }
            if (!StringUtils.isEmpty(pageLink)) {
                pagePath = pageLink;
            }
        }
        refreshLayout = view.findViewById(R.id.srl);
        recyclerView = view.findViewById(R.id.mRvContent);
        loadingLayout = view.findViewById(R.id.loadingLayout);

        refreshLayout.setOnRefreshListener(layout -> loadChannel(true));
        // The load-more callback does nothing.
        refreshLayout.setOnLoadMoreListener(layout -> {
        });

        recyclerView.setHasFixedSize(true);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        delegateAdapter = new DelegateAdapter(layoutManager);
        craftsAdapter = new CraftsChannelAdapter(items);
        // The channel adapter is added first, so its rows come before the header and feed that
        // loadGuessLike appends later.
        delegateAdapter.addAdapter(craftsAdapter);
        recyclerView.setAdapter(delegateAdapter);

        // Gets the DelegateAdapter so it can reach items across all sub-adapters while scrolling.
        VideoOnScrollListener videoOnScrollListener = new VideoOnScrollListener(delegateAdapter);
        recyclerView.addOnScrollListener(videoOnScrollListener);

        loadingLayout.setRetryListener((v) -> {
            loadChannel(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
