/*
 * Supplies one vlayout row that shows the auction's state from AuctionDetails. setData stores the
 * details and records the current time, and bind subtracts the time passed since then from
 * remainingTime, so a rebind continues the countdown instead of restarting it. A bidding auction
 * that ends today gets a live countdown whose ticks and end go to AuctionStatusCallback. Otherwise
 * the row shows text for the bidding, finished or not-yet-started state, plus a delay line when
 * the auction has been extended.
 */
package com.dorsavex.auction.modules.details.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dorsavex.auction.AuctionFormatter;
import com.dorsavex.auction.R;
import com.dorsavex.auction.modules.details.model.AuctionDetails;
import com.dorsavex.auction.modules.details.viewmodel.AuctionDetailFragmentViewModel;
import com.milania.utils.DateUtils;
import com.milania.common.widgets.countdown.CountDownLayout;
import com.milania.utils.Logger;
import com.milania.utils.TimeUtils;

/**
 * 竞拍活动状态Adapter
 */
@Deprecated
public class AuctionStatusAdapter extends BaseAuctionAdapter<AuctionStatusAdapter.AuctionStatusVH> {

    private AuctionDetails detailData;
    /**
     * Moment of the last setData, in TimeUtils.now() units. E.g. a remainingTime of 60000 bound
     * 5000 later leaves 55000 to count down.
     */
    private long startTime;
    private AuctionStatusCallback callback;
    private AuctionDetailFragmentViewModel viewModel;

    public void setData(AuctionDetails detailData) {
        this.detailData = detailData;
        startTime = TimeUtils.now();
    }

    public void setListener(AuctionStatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.i.j();
    }

    @NonNull
    @Override
    public AuctionStatusVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_auction_item_details_auction_status_bar, null);
        return new AuctionStatusVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AuctionStatusVH holder, int position) {
        holder.bind();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type for this single row, distinct from the types used by the rule and footer
        // adapters.
        return 15;
    }

    public class AuctionStatusVH extends RecyclerView.ViewHolder {
        private TextView stateText;
        private LinearLayout state02Layout;
        private CountDownLayout countDownLayout;
        private LinearLayout delayLayout;
        private TextView delayText;

        public AuctionStatusVH(View view) {
            super(view);
            stateText = view.findViewById(R.id.tv_auction_state01);
            state02Layout = view.findViewById(R.id.auction_state02);
            delayLayout = view.findViewById(R.id.delay_layout);
            delayText = view.findViewById(R.id.tv_auction_delay);
            countDownLayout = view.findViewById(R.id.count_down_layout);
            // Registers the countdown with the view model when one is present.
            if (viewModel != null)
                viewModel.addCountDown(countDownLayout);
        }

        public void bind() {
            Context context = stateText.getContext();
            // Stops any timer left from an earlier bind first, so a rebound holder never runs two
            // countdowns.
            countDownLayout.cancelTimer();
            Logger.d("AuctionStatusAdapter", "mAuctionDetails auctionState" + detailData.auctionState);
            // A null auctionState throws NullPointerException in this string switch. Any other
            // unlisted state leaves the views as the previous bind set them.
            switch (detailData.auctionState) {
                case "BIDDING":
                    // Only an end time that falls today gets a live countdown. Later end times are
                    // shown as formatted text.
                    if (DateUtils.isToday(detailData.endTime)) {
                        stateText.setVisibility(View.GONE);
                        state02Layout.setVisibility(View.VISIBLE);
                        countDownLayout.setVisibility(View.VISIBLE);
                        long time = detailData.remainingTime - (TimeUtils.now() - startTime);
                        // When the time is already used up, no timer starts and the end callback
                        // fires at once, on every bind.
                        if (time <= 0) {
                            if (callback != null)
                                callback.onAuctionEnd();
                        } else {
                            countDownLayout.startCountDown(time, 1000);
                            // Ticks and the finish are forwarded to the callback only when one is
                            // set.
                            countDownLayout.setCountDownListener(new CountDownLayout.CountDownListener() {
                                @Override
                                public void onTick(long time) {

                                    if (callback != null)
                                        callback.onTick(time);
                                }

                                @Override
                                public void onFinish() {
                                    if (callback != null)
                                        callback.onAuctionEnd();
                                }
                            });
                        }
                    } else {
                        state02Layout.setVisibility(View.GONE);
                        stateText.setVisibility(View.VISIBLE);
                        countDownLayout.setVisibility(View.GONE);
                        stateText.setTextColor(ContextCompat.getColor(context, R.color.color_C13B38));
                        // The text is the bidding label with the end time as AuctionFormatter
                        // formats it.
                        String state = "竞拍中，预计" + AuctionFormatter.formatTime(detailData.endTime) + "结束";
                        stateText.setText(state);
                    }
                    break;
                case "FINISHED":

                    state02Layout.setVisibility(View.GONE);
                    stateText.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                    stateText.setText(context.getString(R.string.yit_auction_result_state_pass));
                    stateText.setVisibility(View.VISIBLE);
                    break;
                case "INIT":
                    state02Layout.setVisibility(View.GONE);
                    stateText.setVisibility(View.VISIBLE);
                    // Not started yet: shows the formatted start time followed by the start label.
                    String status = AuctionFormatter.formatTime(detailData.startTime) + "开始";
                    stateText.setTextColor(ContextCompat.getColor(context, R.color.color_58B38E));
                    stateText.setText(status);
                    break;
            }

            // The delay line appears only after at least one extension. E.g. delayCount 2 and
            // delayMinutes 5 produce 延时2次(延时周期5分钟).
            if (detailData.delayCount > 0) {
                delayLayout.setVisibility(View.VISIBLE);
                delayText.setText("延时" + detailData.delayCount + "次(延时周期" + detailData.delayMinutes + "分钟)");
            } else {
                delayLayout.setVisibility(View.GONE);
            }

        }
    }


    /**
     * onTick receives each countdown tick. onAuctionEnd fires when the countdown finishes or when
     * bind finds no time left.
     */
    public interface AuctionStatusCallback {
        void onTick(long time);

        void onAuctionEnd();
    }
}
