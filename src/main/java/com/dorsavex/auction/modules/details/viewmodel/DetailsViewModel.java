/*
 * Holds the product details page state. It loads AuctionDetails through DetailsModel and publishes
 * results on LiveData for loading state, full details, bid records and price-only updates. Detail
 * and bid-info reloads go through an IMRefreshMessageDispatcher by message key, and each handler
 * reports onRefreshFinished from the request's onComplete. The latest non-null details are cached
 * for getIMGroupId and the quota hint check. Bid records are paged using the current wrapper size
 * as the offset, and countdown layouts are collected so they can all be stopped together.
 */
package com.dorsavex.auction.modules.details.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorsavex.auction.common.deposit.util.DepositTypeUtils;
import com.dorsavex.auction.data.BidRecordWrapper;
import com.dorsavex.auction.im.AuctionIMViewModel;
import com.dorsavex.auction.im.refresh.IMRefreshCallback;
import com.dorsavex.auction.im.refresh.IMRefreshMessageDispatcher;
import com.dorsavex.auction.im.refresh.IMRefreshMessageHandler;
import com.dorsavex.auction.modules.details.LoadState;
import com.dorsavex.auction.modules.details.LoadStateWrapper;
import com.dorsavex.auction.modules.details.entity.AuctionDetails;
import com.dorsavex.auction.modules.details.entity.BidRecord;
import com.dorsavex.auction.modules.details.entity.LadderDepositPayingInfo;
import com.dorsavex.auction.modules.details.model.DetailsModel;
import com.dorsavex.m.app.client.api.resp.Api_NodeAuctionSimAuctionSpuRecResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.widgets.countdown.CountDownLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品详情页View Model
 */
public class DetailsViewModel extends AuctionIMViewModel implements LifecycleObserver {

    /**
     * Performs every network request made by this view model.
     */
    private final DetailsModel mDetailsModel = new DetailsModel();
    /**
     * One stream carries loading, success and failure for both detail and bid record loads, told
     * apart by LoadState.
     */
    private final MutableLiveData<LoadStateWrapper> mLoading = new MutableLiveData<>();
    private final MutableLiveData<AuctionDetails> mData = new MutableLiveData<>();
    /**
     * Set by detail loads, paging, refreshes and pullUpBidRecord. Its current size is the offset
     * for the next page.
     */
    private final MutableLiveData<BidRecordWrapper> mBidRecordWrapper = new MutableLiveData<>();
    /**
     * Price-only updates from the bid-info and IM refreshes. These paths never post to mData or
     * mLoading.
     */
    private final MutableLiveData<AuctionDetails> mPriceMLD = new MutableLiveData<>();

    /**
     * Replaced only by non-null details, so it keeps the last good value after a null result.
     */
    private AuctionDetails mAuctionDetails;

    private IMRefreshMessageDispatcher imRefreshMessageDispatcher = new IMRefreshMessageDispatcher();

    private int mSpuId;
    private int mSkuId;

    /**
     * Page size for loadMoreBidRecord. refreshBidRecord asks for 10 records instead.
     */
    private final static int LIMIT = 30;

    public boolean isHasEnterPayDeposit() {
        return hasEnterPayDeposit;
    }

    public void setHasEnterPayDeposit(boolean hasEnterPayDeposit) {
        this.hasEnterPayDeposit = hasEnterPayDeposit;
    }

    /**
     * Only stored and read through the accessors above.
     */
    private boolean hasEnterPayDeposit = false;


    // 倒计时viewgroup list,用来管理所有的CountDownView
    private final List<CountDownLayout> mCountDownLayouts = new ArrayList<>();


    /**
     * The handlers are registered here so that start and refresh can dispatch right after
     * construction.
     */
    public DetailsViewModel(int activityId, int spuId, int skuId) {
        setActivityId(activityId);
        this.mSpuId = spuId;
        this.mSkuId = skuId;
        initMessageDispatcher();
    }

    private final static String MESSAGE_REFRESH_DETAIL = "MESSAGE_REFRESH_DETAIL";
    private final static String MESSAGE_REFRESH_BID_INFO = "MESSAGE_REFRESH_BID_INFO";
    private final static String MESSAGE_REFRESH_IM_INFO = "MESSAGE_REFRESH_IM_INFO";

    /**
     * The IM info handler is not registered here. refreshIMInfo registers it when it is first
     * called.
     */
    private void initMessageDispatcher() {
        Map<String, IMRefreshMessageHandler> map = new HashMap<>();
        map.put(MESSAGE_REFRESH_DETAIL, new IMRefreshMessageHandler() {
            @Override
            public void handle(IMRefreshCallback callback) {
                // showLoading is true, so this path posts loading, success and failure states.
                doLoadDetails(true, callback);
            }
        });

        map.put(MESSAGE_REFRESH_BID_INFO, new IMRefreshMessageHandler() {
            @Override
            public void handle(IMRefreshCallback callback) {
                doRefreshBidInfo(callback);
            }
        });

        imRefreshMessageDispatcher.registerHandlers(map);
    }

    @Override
    public int getCurrentSkuId() {
        return mSkuId;
    }

    @Override
    public String getIMGroupId() {
        // Returns an empty string until details are cached or when the group id is null. imInfo
        // itself is read without a check.
        String val = "";
        if (mAuctionDetails != null) {
            String groupId = mAuctionDetails.imInfo.getConversationGroupId();
            if (groupId != null) {
                val = groupId;
            }
        }
        return val;
    }

    @Override
    public String getLiveRoomNum() {
        return "";
    }

    /**
     * Goes through the dispatcher instead of calling doLoadDetails directly.
     */
    private void loadDetails() {
        imRefreshMessageDispatcher.dispatch(MESSAGE_REFRESH_DETAIL);
    }

    public void refresh() {
        loadDetails();
    }

    /**
     * Example: with 30 records loaded, the offset is 30 and LIMIT requests the next 30. The
     * current list is passed to the model, and its result replaces the wrapper.
     */
    public void loadMoreBidRecord() {
        mLoading.setValue(new LoadStateWrapper(LoadState.LOADING_BID_RECORD));

        // Null when no records have been published yet.
        List<BidRecord> currentBidRecords = mBidRecordWrapper.getValue() != null ? mBidRecordWrapper.getValue().bidRecords : null;
        mDetailsModel.loadMoreBidRecords(getActivityId(), mSpuId, mSkuId, getBidRecordOffset(), LIMIT, currentBidRecords, new ApiCallback<BidRecordWrapper>() {
            @Override
            public void onSuccess(@NonNull BidRecordWrapper bidRecordWrapper) {
                super.onSuccess(bidRecordWrapper);
                mLoading.setValue(new LoadStateWrapper(LoadState.LOAD_BID_RECORD_SUCCEED));
                // The success state is posted before the new wrapper, so mLoading observers run
                // first.
                mBidRecordWrapper.setValue(bidRecordWrapper);
            }

            @Override
            public void onFailed(SimpleMsg msg) {
                super.onFailed(msg);
                mLoading.setValue(new LoadStateWrapper(LoadState.LOAD_BID_RECORD_FAILED, msg.getMessage()));
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * Restarts at offset 0 with 10 records, replacing whatever paging had gathered.
     */
    public void refreshBidRecord() {
        mLoading.setValue(new LoadStateWrapper(LoadState.LOADING_BID_RECORD));

        mDetailsModel.loadBidRecords(getActivityId(), mSpuId, mSkuId, 0,10, new ApiCallback<BidRecordWrapper>() {
            @Override
            public void onSuccess(@NonNull BidRecordWrapper bidRecordWrapper) {
                super.onSuccess(bidRecordWrapper);
                mLoading.setValue(new LoadStateWrapper(LoadState.LOAD_BID_RECORD_SUCCEED));
                mBidRecordWrapper.setValue(bidRecordWrapper);
            }

            @Override
            public void onFailed(SimpleMsg msg) {
                super.onFailed(msg);
                mLoading.setValue(new LoadStateWrapper(LoadState.LOAD_BID_RECORD_FAILED, msg.getMessage()));
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    // 收齐拍卖出价记录
    public void pullUpBidRecord() {
        // Trims the list inside the cached details' own wrapper to the first 10 records and
        // republishes it. Because it assigns into that object, mData's details see the trimmed
        // list too. Example: 25 records become 10, and 7 stay 7.
        BidRecordWrapper bidRecordWrapper = null;
        if (mData.getValue() != null) {
            bidRecordWrapper = mData.getValue().bidRecordWrapper;
            if (bidRecordWrapper != null) {
                List<BidRecord> bidRecords = bidRecordWrapper.bidRecords;
                if (bidRecords != null) {
                    if (bidRecords.size() >= 10) {
                        bidRecordWrapper.bidRecords = bidRecords.subList(0, 10);
                    }else {
                        bidRecordWrapper.bidRecords = bidRecords;
                    }
                }

            }
        }

        // Without details, an empty wrapper is posted so observers still receive a value.
        bidRecordWrapper = bidRecordWrapper == null ? new BidRecordWrapper() : bidRecordWrapper;
        mBidRecordWrapper.setValue(bidRecordWrapper);
    }

    /**
     * showLoading controls whether mLoading is posted. The refresh callback is reported from
     * onComplete, not from onSuccess or onFailed.
     */
    private void doLoadDetails(final boolean showLoading, final IMRefreshCallback callback) {
        if (showLoading) {
            mLoading.setValue(new LoadStateWrapper(LoadState.LOADING_DETAIL));
        }
        mDetailsModel.loadAuctionDetails(getActivityId(), mSpuId, mSkuId, new ApiCallback<AuctionDetails>() {
            @Override
            public void onSuccess(AuctionDetails details) {
                if (showLoading) {
                    mLoading.setValue(new LoadStateWrapper(LoadState.LOAD_DETAIL_SUCCEED));
                }
                // Cached before mData is set, so observers that call getAuctionDetails see the new
                // value.
                setAuctionDetails(details);
                mData.setValue(details);
                // When the response has no records, the previously published records are kept.
                if (details.bidRecordWrapper != null) {
                    mBidRecordWrapper.setValue(details.bidRecordWrapper);
                }
            }

            @Override
            public void onFailed(SimpleMsg msg) {
                if (showLoading) {
                    mLoading.setValue(new LoadStateWrapper(LoadState.LOAD_DETAIL_FAILED, msg.getMessage()));
                }
                super.onFailed(msg);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                callback.onRefreshFinished();
            }
        });
    }

    public LiveData<LoadStateWrapper> getLoading() {
        return mLoading;
    }

    public LiveData<AuctionDetails> getData() {
        return mData;
    }

    /**
     * Returns 0 until a wrapper exists, otherwise its current size.
     */
    private int getBidRecordOffset() {
        int offset = 0;
        BidRecordWrapper wrapper = mBidRecordWrapper.getValue();
        if (wrapper != null) {
            offset = wrapper.getCurrentSize();
        }
        return offset;
    }

    public MutableLiveData<BidRecordWrapper> getBidRecordWrapper() {
        return mBidRecordWrapper;
    }


    public void addCountDownLayout(CountDownLayout layout) {
        mCountDownLayouts.add(layout);
    }
    /**
     * Stops every registered countdown, then empties the list so none is stopped twice or kept
     * alive.
     */
    public void clearCountDownLayout() {
        for (CountDownLayout countDownLayout : mCountDownLayouts) {
            countDownLayout.stopCountDown();
        }
        mCountDownLayouts.clear();
    }

    public AuctionDetails getAuctionDetails() {
        return mAuctionDetails;
    }

    /**
     * A null argument is ignored and the previous details are kept.
     */
    public void setAuctionDetails(AuctionDetails auctionDetails) {
        if (auctionDetails != null) {
            this.mAuctionDetails = auctionDetails;
        }
    }

    public DetailsModel getDetailsModel(){
        return mDetailsModel;
    }

    /**
     * Keyed by spu only. The listener is passed straight to the model.
     */
    public void asyncGetSimAuctions(ApiCallback<Api_NodeAuctionSimAuctionSpuRecResp> listener){
        getDetailsModel().loadSimilarAuctions(mSpuId, listener);
    }

    public int getSpuId() {
        return mSpuId;
    }

    public void start(){
        loadDetails();
    }

    public void refreshBidInfo() {
        imRefreshMessageDispatcher.dispatch(MESSAGE_REFRESH_BID_INFO);
    }

    public MutableLiveData<AuctionDetails> getPriceMLD() {
        return mPriceMLD;
    }

    /**
     * Same details request as doLoadDetails, but it updates only the cache and mPriceMLD.
     */
    private void doRefreshBidInfo(final IMRefreshCallback callback){
        mDetailsModel.loadAuctionDetails(getActivityId(), mSpuId, mSkuId, new ApiCallback<AuctionDetails>() {
            @Override
            public void onSuccess(AuctionDetails auctionDetails) {
                setAuctionDetails(auctionDetails);
                if (auctionDetails != null) {
                    mPriceMLD.setValue(auctionDetails);
                }
            }

            @Override
            public void onFailed(SimpleMsg simpleMsg) {
                super.onFailed(simpleMsg);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                callback.onRefreshFinished();
            }
        });
    }

    /**
     * Registers the handler again on each call so it captures the latest listener, then
     * dispatches.
     */
    public void refreshIMInfo(final ApiCallback<AuctionDetails> listener) {
        imRefreshMessageDispatcher.registerHandler(MESSAGE_REFRESH_IM_INFO, new IMRefreshMessageHandler() {
            @Override
            public void handle(IMRefreshCallback callback) {
                doRefreshIMInfo(listener, callback);
            }
        });
       imRefreshMessageDispatcher.dispatch(MESSAGE_REFRESH_IM_INFO);
    }

    /**
     * Each event is handled here first and then forwarded to the listener. onSuccess forwards even
     * when the details are null.
     */
    private void doRefreshIMInfo(final ApiCallback<AuctionDetails> listener, final IMRefreshCallback callback) {
        mDetailsModel.loadAuctionDetails(getActivityId(), mSpuId, mSkuId, new ApiCallback<AuctionDetails>() {
            @Override
            public void onSuccess(AuctionDetails auctionDetails) {
                super.onSuccess(auctionDetails);
                setAuctionDetails(auctionDetails);
                if (auctionDetails != null) {
                    mPriceMLD.setValue(auctionDetails);
                }
                listener.onSuccess(auctionDetails);
            }

            @Override
            public void onStart() {
                super.onStart();
                listener.onStart();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                listener.onComplete();

                callback.onRefreshFinished();
            }

            @Override
            public void onFailed(SimpleMsg msg) {
                super.onFailed(msg);
                listener.onFailed(msg);
            }
        });
    }

    /**
     * 设置额度不足提示
     * {条件:投保,竞买中,已支付保证金,还剩竞价次数为0}
     */
    public boolean showBidPriceQuotaNotEnoughHint() {
        // True only when details are cached with a ladder deposit, the session is BIDDING, the
        // user is participating, paying info exists, the paid deposit is above 0, the quota is
        // limited and no bid times remain. Example: one remaining bid time returns false.
        boolean show = false;
        if (mAuctionDetails != null) {
            if (DepositTypeUtils.isLadderDeposit(mAuctionDetails.getAuctionDepositType())) {
                if ("BIDDING".equals(mAuctionDetails.sessionStatus)) {
                    if (mAuctionDetails.isParticipating()) {
                        LadderDepositPayingInfo payingInfo = mAuctionDetails.getLadderDepositPayingInfo();
                        if (payingInfo != null) {
                            if (payingInfo.getUserPaidDeposit() > 0) {
                                if (payingInfo.isQuotaLimited()) {
                                    show = payingInfo.getRemainQuotaCanBidTimes() == 0;
                                }
                            }
                        }
                    }
                }
            }
        }

        return show;
    }
}
