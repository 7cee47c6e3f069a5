/*
 * Shows the bidding number assigned to a deposit order, then sends the user back to the deposit
 * pay route. onCreate wires the buttons and the page-state controller and calls
 * isWindowTranslucent. That method asks DepositRepository for the number and polls once a second
 * while the number comes back empty, counting attempts in the shared retryCount. When a number
 * arrives, showBiddingNumber fills the view and picks a layout by deposit type; general deposits
 * also start a five-second countdown that ends in the same back navigation. onDestroy stops queued
 * polls and the timer.
 */
package com.dorsavex.auction.modules.deposit.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dorsavex.auction.R;
import com.dorsavex.auction.core.deposit.helper.DepositPaySession;
import com.dorsavex.auction.core.deposit.helper.DepositTypeHelper;
import com.dorsavex.auction.data.remote.repository.DepositRepository;
import com.dorsavex.auction.databinding.YitAuctionActivityAuctionBiddingnumberBinding;
import com.dorsavex.auction.modules.deposit.viewmodel.BiddingNumberViewModel;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_BiddingNumberResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.BaseActivity;
import com.milania.common.helper.PageStateController;
import com.milania.common.utils.PriceFormatter;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.TypefaceUtils;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.StringUtils;

public class BiddingNumberActivity extends BaseActivity {
    /**
     * 订单号id
     */
    public String orderId;

    private BiddingNumberViewModel biddingNumberViewModel;
    private YitAuctionActivityAuctionBiddingnumberBinding binding;
    private Handler handler = new Handler();
    /**
     * Polls left; decremented on each successful reply and reset to 10 only by the error page's
     * retry.
     */
    private int retryCount = 10;
    private CountDownTimer countDownTimer;
    private PageStateController loadingLayout;

    /**
     * Fetches the number for orderId and then shows it, schedules another poll or shows the error
     * page; it is re-entered from the poll runnable and from the retry listener.
     */
    private void isWindowTranslucent() {

        DepositRepository.INSTANCE.getBiddingNumber(orderId, new ApiCallback<Api_AUCTIONCLIENT_BiddingNumberResp>() {
            @Override
            public void onStart() {
                super.onStart();
                loadingLayout.showLoading();
            }

            @Override
            public void onSuccess(Api_AUCTIONCLIENT_BiddingNumberResp data) {
                super.onSuccess(data);
                // Counting first means a run of empty replies allows 11 requests: the first leaves
                // 9 and retries, the tenth leaves 0 and still retries, the eleventh leaves -1 and
                // fails.
                retryCount--;
                if (data == null) {
                    retryOrFail();
                } else if (StringUtils.isEmpty(data.biddingNumber)) {
                    retryOrFail();
                } else {
                    showBiddingNumber(data);
                }
            }

            // Null replies and replies with an empty number count as not ready; a request error
            // goes straight to onError and is not polled again.
            private void retryOrFail() {
                if (retryCount >= 0) {//每隔1秒钟重试
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isWindowTranslucent();
                        }
                    }, 1000);
                } else {
                    // Exhaustion reuses onError so the same error view, with its retry, is shown.
                    onError(new SimpleMsg(1770, "获取参拍号失败,请重试"));
                }
            }

            @Override
            public void onError(SimpleMsg msg) {
                super.onError(msg);
                loadingLayout.showError(msg);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void onBackPressed() {
        releaseFixedOrientation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = YitAuctionActivityAuctionBiddingnumberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        biddingNumberViewModel = new ViewModelProvider(this).get(BiddingNumberViewModel.class);
        TypefaceUtils.setClickAction(binding.backIcon, view -> {
            onBackPressed();
            return null;
        });
        TypefaceUtils.setClickAction(binding.startLayout, view -> {
            // The click is logged only once a reply has supplied a positive activity id.
            if (biddingNumberViewModel.getActivityId() > 0) {
                SAStat.clickActivity(activityRef, "e_2021060819245565",
                        SAStat.EventMore.build("event_activity_id", String.valueOf(biddingNumberViewModel.getActivityId())));
            }
            onBackPressed();
            return null;
        });
        loadingLayout = PageStateController.create(activityRef, findViewById(R.id.ll_content));
        loadingLayout.setRetryClickListener(view -> {
            retryCount = 10;
            BiddingNumberActivity.this.isWindowTranslucent();
        });
        isWindowTranslucent();
    }

    @Override
    public void onDestroy() {
        // Drops a queued poll so it cannot run against a destroyed page; cancelling the timer
        // below likewise keeps onFinish from navigating.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Reopens the path saved in DepositPaySession with its source and isSuccess;
     * FLAG_ACTIVITY_CLEAR_TOP clears the pages above an existing instance of that target.
     */
    public void releaseFixedOrientation() {
        RouteRequest request = Navigator.route(DepositPaySession.getPayDepositPath());
        request.putExtra("PAY_DEPOSIT_SOURCE", DepositPaySession.getPayDepositSource());
        request.putExtra("isSuccess", true);
        request.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        request.start(this);
    }

    private void showBiddingNumber(Api_AUCTIONCLIENT_BiddingNumberResp data) {
        biddingNumberViewModel.setActivityId(data.amActivityId);
        loadingLayout.showContent();
        binding.biddingNumText.setText(data.biddingNumber);
        binding.countDownText.setVisibility(View.GONE);
        if (DepositTypeHelper.isGeneralDeposit(data.auctionDepositType)) {
            showDepositAmount(data);
            binding.countDownText.setVisibility(View.VISIBLE);
            // 5000 ms in 1000 ms ticks; each tick prints whole seconds left, e.g. 3200 ms left
            // shows "(3)".
            countDownTimer = new CountDownTimer(5000, 1000) {
                public void onTick(long millisUntilFinished) {
                    binding.countDownText.setText("(" + millisUntilFinished / 1000 + ")");
                }

                public void onFinish() {
                    onBackPressed();
                }
            }.start();

        } else if (DepositTypeHelper.isLadderDeposit(data.auctionDepositType)) {
            showDepositAmount(data);
        } else if (DepositTypeHelper.isActivityDeposit(data.auctionDepositType)) {
            // Activity deposits and unknown types hide the amount section and get no countdown.
            binding.ladderDepositLayout.setVisibility(View.GONE);
        } else {
            binding.ladderDepositLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the amount section: the paid amount always, then either the capped layout when
     * isMaxDeposit is set or the extra bid quota otherwise.
     */
    private void showDepositAmount(Api_AUCTIONCLIENT_BiddingNumberResp data) {
        binding.ladderDepositLayout.setVisibility(View.VISIBLE);
        binding.depositThisTimeNumText.setText("¥" + PriceFormatter.format(data.depositOrderAmount));
        if (data.isMaxDeposit) {
            binding.bidLimitText.setText(R.string.yit_auction_bid_quota);
            // When the paid amount equals the cap, the row showing maxDeposit is hidden; otherwise
            // it stays visible, e.g. 500 paid against a 2000 cap shows the 2000 figure.
            if (data.depositOrderAmount == data.maxDeposit) {
                binding.payDepositGroup.setVisibility(View.GONE);
            } else {
                binding.payDepositGroup.setVisibility(View.VISIBLE);
                binding.payDepositNumText.setText("¥" + PriceFormatter.format(data.maxDeposit));
            }
            binding.bidLimitNumText.setText(R.string.yit_auction_bid_no_limit);
        } else {
            binding.bidLimitText.setText(R.string.yit_auction_bid_quota_addition);
            binding.bidLimitNumText.setText("¥" + PriceFormatter.format(data.increaseBidPriceQuota));
        }
    }

}
