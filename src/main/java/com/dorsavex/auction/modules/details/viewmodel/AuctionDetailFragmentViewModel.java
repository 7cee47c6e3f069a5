/*
 * Backs the auction detail screen: it loads the auction detail, lot info and bid records through
 * AuctionDetailRepository and publishes them on separate LiveData streams, next to a load-state
 * stream that carries progress and error messages. Refreshes don't call the loaders directly; they
 * trigger named messages on an ImMessageManager, whose listeners are registered in the
 * constructor, run the request and call done() on the message when it ends. Successful loads also
 * cache the latest non-null details, which getIMGroupId and needsDepositPayment read. The view
 * model also holds helper view models set by the screen, the count-down views to stop on release,
 * and a proxy-bid validation stream.
 */
package com.dorsavex.auction.modules.details.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorsavex.auction.AuctionStates;
import com.dorsavex.auction.data.BidRecordWrapper;
import com.dorsavex.auction.im.AuctionIMViewModel;
import com.dorsavex.auction.im.message.ImMessage;
import com.dorsavex.auction.im.message.ImMessageListener;
import com.dorsavex.auction.im.message.ImMessageManager;
import com.dorsavex.auction.core.deposit.helper.DepositTypeHelper;
import com.dorsavex.auction.pay.deposit.util.QuotaChecker;
import com.dorsavex.auction.modules.details.DetailLoadState;
import com.dorsavex.auction.modules.details.LoadState;
import com.dorsavex.auction.modules.details.api.AuctionBidApi;
import com.dorsavex.auction.modules.details.data.AuctionDetailRepository;
import com.dorsavex.auction.modules.details.data.ProxyBidEvent;
import com.dorsavex.auction.modules.details.helper.DetailHeaderScrollVM;
import com.dorsavex.auction.modules.details.helper.DetailTitleScrollVM;
import com.dorsavex.auction.modules.details.model.AuctionDetails;
import com.dorsavex.auction.modules.details.model.BidItem;
import com.dorsavex.auction.modules.details.model.GeneralDepositInfo;
import com.dorsavex.auction.modules.details.model.LadderDepositInfo;
import com.dorsavex.auction.modules.details.widget.DetailLiftTabVM;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_ValidSetProxyBidResult;
import com.dorsavex.m.app.client.api.resp.Api_NodeAuctionSimAuctionSpuRecResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.utils.LiveDataHolder;
import com.milania.common.utils.SimpleMsgUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.countdown.CountDownLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuctionDetailFragmentViewModel extends AuctionIMViewModel {

    private final AuctionDetailRepository detailsModel;
    /**
     * Carries both detail and bid-record load states, with the server message on failure.
     */
    private final MutableLiveData<DetailLoadState> loadingLiveData;
    private final MutableLiveData<AuctionDetails> dataLiveData;
    /**
     * Fed by a full detail load, the first-page load, the local trim in loadMoreBidRecords and
     * paged requests; its current size is the offset of the next page.
     */
    private final MutableLiveData<BidRecordWrapper> bidRecordLiveData;
    /**
     * Published by lot-info refreshes and fetchImInfo, and only with non-null details.
     */
    private final MutableLiveData<AuctionDetails> lotInfoLiveData;
    /**
     * Last non-null details from any load; setAuctionDetails keeps the old value when a load
     * returns null.
     */
    private AuctionDetails auctionDetails;
    private int skuId;
    private int spuId;
    private ImMessageManager imManager;

    /**
     * Set by the screen through setHasEnterPayDeposit and read back through
     * needRefreshAfterPayDeposit.
     */
    private boolean hasEnteredPayDeposit;

    private DetailHeaderScrollVM headerScrollVM;
    private DetailTitleScrollVM titleScrollVM;
    private List<DetailLiftTabVM> liftTabVMs;
    public final LiveDataHolder<ProxyBidEvent> proxyBidLiveData;
    /**
     * Count-down views registered through addCountDown and stopped together by releaseCountDowns.
     */
    private final List<CountDownLayout> countDownLayouts;

    public AuctionDetailFragmentViewModel(int activityId, int spuId, int skuId) {
        detailsModel = new AuctionDetailRepository();
        loadingLiveData = new MutableLiveData<>();
        dataLiveData = new MutableLiveData<>();
        bidRecordLiveData = new MutableLiveData<>();
        lotInfoLiveData = new MutableLiveData<>();
        new LiveDataHolder<>();
        imManager = new ImMessageManager();

        hasEnteredPayDeposit = false;

        proxyBidLiveData = new LiveDataHolder<>();
        countDownLayouts = new ArrayList<>();
        // activityId goes to the base view model; spuId and skuId are set only here and are sent
        // with every request.
        setActivityId(activityId);
        this.spuId = spuId;
        this.skuId = skuId;
        // Registers the three refresh messages once, so that the public refresh methods can
        // trigger them by name.
        registerImListeners();
    }

    /**
     * 0 before any records are published; otherwise the published wrapper's current size, which
     * becomes the offset of the next page request.
     */
    private int getBidRecordOffset() {
        int currentBidRecordSize = 0;
        if (bidRecordLiveData.getValue() != null) {
            currentBidRecordSize = bidRecordLiveData.getValue().getCurrentSize();
        }
        return currentBidRecordSize;
    }

    private void registerImListeners() {
        // REFRESH_DETAIL posts loading states, REFRESH_DETAIL_WITHOUT_LOADING runs the same
        // request silently, and REFRESH_LOT_INFO reloads the detail but publishes it only as lot
        // info.
        Map<String, ImMessageListener> listenerMap = new HashMap<String, ImMessageListener>() {{
            put("MESSAGE_REFRESH_DETAIL", new ImMessageListener() {
                @Override
                public void onMessage(ImMessage message) {
                    loadDetail(true, message);
                }
            });
            put("MESSAGE_REFRESH_DETAIL_WITHOUT_LOADING", new ImMessageListener() {
                @Override
                public void onMessage(ImMessage message) {
                    loadDetail(false, message);
                }
            });
            put("MESSAGE_REFRESH_LOT_INFO", new ImMessageListener() {
                @Override
                public void onMessage(ImMessage message) {
                    loadLotInfo(message);
                }
            });
        }};
        imManager.registerListeners(listenerMap);
    }

    /**
     * Goes through the manager so that the load runs inside the registered listener and receives
     * the message it has to mark done.
     */
    private void triggerDetailRefresh() {
        imManager.trigger("MESSAGE_REFRESH_DETAIL");
    }

    public void refreshLotInfo() {
        imManager.trigger("MESSAGE_REFRESH_LOT_INFO");
    }

    public void refreshDetailWithoutLoading() {
        imManager.trigger("MESSAGE_REFRESH_DETAIL_WITHOUT_LOADING");
    }

    public AuctionDetails getAuctionDetails() {
        return auctionDetails;
    }

    public MutableLiveData<BidRecordWrapper> getBidRecordWrapper() {
        return bidRecordLiveData;
    }

    @Override
    public int getCurrentSkuId() {
        return skuId;
    }

    public LiveData<AuctionDetails> getData() {
        return dataLiveData;
    }

    public DetailHeaderScrollVM getDetailHeaderScrollVM() {
        return headerScrollVM;
    }

    public List<DetailLiftTabVM> getDetailLiftTabVMS() {
        return liftTabVMs;
    }

    public DetailTitleScrollVM getDetailTitleScrollVM() {
        return titleScrollVM;
    }

    public AuctionDetailRepository getDetailsModel() {
        return detailsModel;
    }

    @Override
    public String getIMGroupId() {
        // Never returns null: missing details, a missing auctionInfo or a missing group id all
        // give the empty string.
        String groupId = "";
        if (auctionDetails != null && auctionDetails.auctionInfo != null) {
            String temp = auctionDetails.auctionInfo.getConversationGroupId();
            if (temp != null) {
                groupId = temp;
            }
        }
        return groupId;
    }

    @Override
    public String getLiveRoomNum() {
        return "";
    }

    public LiveData<DetailLoadState> getLoading() {
        return loadingLiveData;
    }

    public MutableLiveData<AuctionDetails> getLotInfoMLD() {
        return lotInfoLiveData;
    }

    public int getSpuId() {
        return spuId;
    }

    public boolean needRefreshAfterPayDeposit() {
        return hasEnteredPayDeposit;
    }

    // Whether the user has to pay (more) deposit before bidding again.
    public boolean needsDepositPayment() {
        // Only an ongoing auction that requires a deposit can need payment, and null details or
        // null paying info give false. A ladder deposit needs more only when the user already paid
        // something, may pay more and has exactly 0 bids left, e.g. paid 100, canPayMore true and
        // 0 left give true, while 1 left gives false. A general deposit also needs a non-empty
        // depositId and leaves the remaining-bids test to QuotaChecker.
        boolean needsDeposit = false;
        if (this.auctionDetails != null) {
            if (DepositTypeHelper.isLadderDeposit(auctionDetails.getAuctionDepositType()) && AuctionStates.isOngoing(this.auctionDetails.auctionStatus) && auctionDetails.isDepositRequired()) {
                LadderDepositInfo ladderDepositInfo = auctionDetails.getLadderDepositPayingInfo();
                if (ladderDepositInfo != null) {
                    if (ladderDepositInfo.getUserPaidDeposit() > 0 && ladderDepositInfo.canPayMore() && ladderDepositInfo.getRemainQuotaCanBidTimes() == 0) {
                        needsDeposit = true;
                    }
                }
            } else if (DepositTypeHelper.isGeneralDeposit(auctionDetails.getAuctionDepositType()) && AuctionStates.isOngoing(this.auctionDetails.auctionStatus) && this.auctionDetails.isDepositRequired() && !TextUtils.isEmpty(this.auctionDetails.depositId)) {
                GeneralDepositInfo generalDepositePayingInfo = this.auctionDetails.getGeneralDepositPayingInfo();
                if (generalDepositePayingInfo != null) {
                    needsDeposit = QuotaChecker.isQuotaExhausted(generalDepositePayingInfo.getRemainQuotaCanBidTimes());
                }
            }
        }

        return needsDeposit;
    }

    public void loadMoreBidRecords() {
        // Makes no request: it takes the bid records inside the current detail, keeps at most the
        // first 10 and publishes that wrapper, e.g. 14 records become records 0 to 9, while 7 stay
        // as they are. The trimmed list is written back into the detail's own wrapper, and subList
        // gives a view over the original list. Without a detail or a wrapper, an empty
        // BidRecordWrapper is published.
        BidRecordWrapper bidRecordWrapper = null;

        if (dataLiveData.getValue() != null) {
            bidRecordWrapper = dataLiveData.getValue().bidRecords;
            if (bidRecordWrapper != null) {
                List<BidItem> bidInfoList = bidRecordWrapper.records;
                if (bidInfoList != null) {
                    if (bidInfoList.size() >= 10) {
                        bidRecordWrapper.records = bidInfoList.subList(0, 10);
                    } else {
                        bidRecordWrapper.records = bidInfoList;
                    }

                }
            }
        }

        if (bidRecordWrapper == null) {
            bidRecordWrapper = new BidRecordWrapper();
        }
        bidRecordLiveData.setValue(bidRecordWrapper);
    }

    public void loadMoreBidRecordsRequest() {
        // Posts the loading state before the request. The page size is 30, the offset is the count
        // already published, and the current records are passed to the repository along with them.
        loadingLiveData.setValue(new DetailLoadState(LoadState.LOADING_BID_RECORD));

        List<BidItem> dataList = null;
        if (bidRecordLiveData.getValue() != null) {
            dataList = bidRecordLiveData.getValue().records;
        }
        detailsModel.loadMoreBidRecords(getActivityId(), spuId, skuId, getBidRecordOffset(), 30, dataList, new ApiCallback2<BidRecordWrapper>() {
            @Override
            public void onSuccess(@NonNull BidRecordWrapper result) {
                super.onSuccess(result);
                loadingLiveData.setValue(new DetailLoadState(LoadState.LOAD_BID_RECORD_SUCCEED));
                // Replaces the published wrapper with the repository's result.
                bidRecordLiveData.setValue(result);
            }

            @Override
            public void onFailed(SimpleMsg msg) {
                super.onFailed(msg);
                loadingLiveData.setValue(new DetailLoadState(LoadState.LOAD_BID_RECORD_FAILED, msg.getMsg()));
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }
        });

    }

    public void refreshBidRecordPreview() {
        // Runs a full detail refresh with loading states; the bid records come back as part of the
        // detail.
        triggerDetailRefresh();
    }

    public void loadFirstBidRecords() {
        // Fetches from offset 0 with a page size of 10; unlike the paged request, it posts no
        // loading or success state, only a failure state.
        detailsModel.loadBidRecords(getActivityId(), spuId, skuId, 0, 10, new ApiCallback2<BidRecordWrapper>() {
            @Override
            public void onSuccess(@NonNull BidRecordWrapper result) {
                super.onSuccess(result);
                bidRecordLiveData.setValue(result);
            }

            @Override
            public void onFailed(SimpleMsg msg) {
                super.onFailed(msg);
                loadingLiveData.setValue(new DetailLoadState(LoadState.LOAD_BID_RECORD_FAILED, msg.getMsg()));
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }
        });
    }

    public void reloadDetail() {
        // Same full refresh as refreshBidRecordPreview, with loading states.
        triggerDetailRefresh();
    }

    public void setAuctionDetails(AuctionDetails auctionDetails) {
        // Null is ignored, so the cached details always hold the last non-null value.
        if (auctionDetails != null) {
            this.auctionDetails = auctionDetails;
        }
    }

    public void setDetailHeaderScrollVM(DetailHeaderScrollVM headerScrollVM) {
        this.headerScrollVM = headerScrollVM;
    }

    public void setDetailLiftTabVMS(List<DetailLiftTabVM> vms) {
        liftTabVMs = vms;
    }

    public void setDetailTitleScrollVM(DetailTitleScrollVM detailTitleScrollVM) {
        titleScrollVM = detailTitleScrollVM;
    }

    public void setHasEnterPayDeposit(boolean enter) {
        hasEnteredPayDeposit = enter;
    }

    public void releaseCountDowns() {
        // Stops each registered count-down, then forgets all of them, so a later release doesn't
        // stop them again.
        for (CountDownLayout countDownLayout : countDownLayouts) {
            countDownLayout.stop();
        }
        countDownLayouts.clear();
    }

    private void loadDetail(boolean shouldLoading, @NonNull final ImMessage message) {
        // shouldLoading decides whether loading, success and failure states are posted; the silent
        // variant posts none of them.
        if (shouldLoading) {
            loadingLiveData.setValue(new DetailLoadState(LoadState.LOADING_DETAIL));
        }
        detailsModel.loadAuctionDetail(getActivityId(), spuId, skuId, new ApiCallback2<AuctionDetails>() {
            @Override
            public void onSuccess(AuctionDetails auctionDetails) {
                if (shouldLoading) {
                    loadingLiveData.setValue(new DetailLoadState(LoadState.LOAD_DETAIL_SUCCEED));
                }
                setAuctionDetails(auctionDetails);
                // getData observers receive the response even when it is null, while the cached
                // details keep their previous value; bid records are republished only when the
                // detail carries them.
                dataLiveData.setValue(auctionDetails);
                if (auctionDetails != null && auctionDetails.bidRecords != null) {
                    bidRecordLiveData.setValue(auctionDetails.bidRecords);
                }
            }

            @Override
            public void onFailed(SimpleMsg simpleMsg) {
                if (shouldLoading) {
                    int code = 0;
                    String msg = "";
                    if (simpleMsg != null) {
                        code = simpleMsg.getCode();
                        msg = simpleMsg.getMsg();
                    }

                    LoadState state;

                    // These two server codes mark the auction detail as invalid rather than as a
                    // generic failure; a null simpleMsg gives code 0 and an empty message, so it
                    // counts as a generic failure.
                    if (code == 52210010 || code == 52210011) {
                        state = LoadState.LOAD_AUCTION_DETAIL_INVALID;
                    } else {
                        state = LoadState.LOAD_DETAIL_FAILED;
                    }

                    loadingLiveData.setValue(new DetailLoadState(state, msg));
                }
                super.onFailed(simpleMsg);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Completes the triggering message after either success or failure.
                message.done();
            }
        });
    }

    private void loadLotInfo(@NonNull final ImMessage message) {
        // Reloads the full detail but publishes it only on the lot-info stream and posts no load
        // states; a failure gets only the base callback's handling.
        detailsModel.loadAuctionDetail(getActivityId(), spuId, skuId, new ApiCallback2<AuctionDetails>() {
            @Override
            public void onSuccess(AuctionDetails auctionDetails) {
                setAuctionDetails(auctionDetails);
                if (auctionDetails != null) {
                    lotInfoLiveData.setValue(auctionDetails);
                }
            }

            @Override
            public void onFailed(SimpleMsg simpleMsg) {
                super.onFailed(simpleMsg);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                message.done();
            }
        });
    }

    public void fetchImInfo(@NonNull final ApiCallback2<AuctionDetails> callback) {
        // Each call registers a listener that captures this callback and then triggers it; the
        // outcome reaches the caller through the private overload.
        imManager.registerListener("MESSAGE_REFRESH_IM_INFO", new ImMessageListener() {
            @Override
            public void onMessage(ImMessage message) {
                fetchImInfo(callback, message);
            }
        });

        imManager.trigger("MESSAGE_REFRESH_IM_INFO");
    }

    private void fetchImInfo(@NonNull final ApiCallback2<AuctionDetails> callback, @NonNull final ImMessage message) {
        detailsModel.loadAuctionDetail(getActivityId(), spuId, skuId, new ApiCallback2<AuctionDetails>() {
            @Override
            public void onSuccess(AuctionDetails auctionDetails) {
                super.onSuccess(auctionDetails);
                // The cached details and the lot info are updated before the caller's onSuccess
                // runs, so the caller can read getAuctionDetails there.
                setAuctionDetails(auctionDetails);
                if (auctionDetails != null) {
                    lotInfoLiveData.setValue(auctionDetails);
                }
                callback.onSuccess(auctionDetails);
            }

            @Override
            public void onStart() {
                super.onStart();
                callback.onStart();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // The caller's onEnd runs before the message is marked done.
                callback.onEnd();
                message.done();
            }

            @Override
            public void onFailed(SimpleMsg msg) {
                super.onFailed(msg);
                callback.onFailed(msg);
            }
        });
    }

    public void addCountDown(CountDownLayout countDownLayout) {
        countDownLayouts.add(countDownLayout);
    }

    public void loadSpuRecords(ApiCallback<Api_NodeAuctionSimAuctionSpuRecResp> callback) {
        // Similar SPUs are looked up by spuId only, and the callback receives the raw response.
        getDetailsModel().loadSimilarSpus(spuId, callback);
    }

    public void validateProxyBid(final boolean isProxyBidOpen) {
        // isProxyBidOpen isn't sent to the server; it is only copied into the ProxyBidEvent next
        // to the response.
        AuctionBidApi.validSetProxyBid(getActivityId(), getCurrentSkuId(), new ApiCallback<Api_AUCTIONCLIENT_ValidSetProxyBidResult>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(Api_AUCTIONCLIENT_ValidSetProxyBidResult response) {
                super.onSuccess(response);
                // A null response shows the null-data toast and posts nothing; a failure shows the
                // server message as a toast.
                if (response == null) {
                    ToastUtils.show(SimpleMsgUtils.getNullDataSimpleMsg());
                } else {
                    proxyBidLiveData.setData(new ProxyBidEvent(response, isProxyBidOpen));
                }
            }

            @Override
            public void onFailed(SimpleMsg msg) {
                super.onFailed(msg);
                ToastUtils.show(msg);
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }
        });
    }

}
