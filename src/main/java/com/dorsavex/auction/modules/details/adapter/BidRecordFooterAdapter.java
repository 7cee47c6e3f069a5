/*
 * Supplies one vlayout footer row under the bid records, whose label, icon and tap action follow
 * footerState. The caller passes refresh the list size and how many records are shown, and refresh
 * recomputes the state and rebinds the row. Taps are reported to FooterListener as expand or
 * collapse. The adapter never changes footerState on a tap, so the caller must call refresh after
 * changing how many records it shows.
 */
package com.dorsavex.auction.modules.details.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.auction.R;

public class BidRecordFooterAdapter extends BaseAuctionAdapter<BidRecordFooterAdapter.FooterViewHolder> {

    private FooterListener footerListener;
    private FooterShownCallback footerAnalysisCallback;

    /**
     * Starts at 0, which is EXPAND_STATE, until computeFooterState runs.
     */
    private int footerState;
    private static final int EXPAND_STATE = 0;
    private static final int FOLD_STATE = 1;
    private static final int HIDDEN_STATE = 2;

    public void setBidRecordFooterListener(FooterListener listener) {
        footerListener = listener;
    }

    public void setBidRecordFooterViewAnalysisCallback(FooterShownCallback callback) {
        this.footerAnalysisCallback = callback;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.i.j();
    }

    public void computeFooterState(int bidListSize, int defaultShowCount) {
        // The 10-record threshold is fixed. E.g. 8 records gives HIDDEN for any default, 25
        // records with 10 shown gives EXPAND, and 25 records with 25 shown gives FOLD.
        if (bidListSize > 10) {
            if (bidListSize > defaultShowCount) {
                footerState = EXPAND_STATE;
            } else {
                footerState = FOLD_STATE;
            }
        } else {
            footerState = HIDDEN_STATE;
        }
    }

    public void refresh(int bidListSize, int defaultShowCount) {
        computeFooterState(bidListSize, defaultShowCount);
        // Rebinds the single row so the new state's label and tap action take effect.
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public FooterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.yit_auction_item_details_bid_record_footer, null);
        return new FooterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FooterViewHolder holder, int position) {
        holder.bind();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 16;
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView recordText;
        private TextView iconText;

        public FooterViewHolder(View view) {
            super(view);
            rootView = view;
            recordText = view.findViewById(R.id.tv_record_footer);
            iconText = view.findViewById(R.id.icon_record_footer);
            LinearLayout moreRecordLayout = view.findViewById(R.id.more_record_layout);
        }

        void bind() {
            switch (footerState) {
                // The hidden state blanks the text, but the row itself stays, since getItemCount
                // is always 1.
                case HIDDEN_STATE:
                    recordText.setText("");
                    iconText.setText("");
                    break;
                case FOLD_STATE:
                    recordText.setText("收起");
                    iconText.setText(iconText.getResources().getString(R.string.icon_up));
                    break;
                case EXPAND_STATE:
                    recordText.setText("展开更多出价记录");
                    iconText.setText(iconText.getResources().getString(R.string.icon_down));
                    // Fires on every bind in the expand state, so each rebind reports the footer
                    // again.
                    if (footerAnalysisCallback != null)
                        footerAnalysisCallback.onFooterShown();
                    break;
            }

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Reads footerState at tap time, so a refresh after this bind changes what the
                    // same listener does.
                    switch (footerState) {
                        // A tap in the hidden state notifies no listener.
                        case HIDDEN_STATE:
                            recordText.setText("");
                            iconText.setText("");
                            break;
                        case FOLD_STATE:
                            if (footerListener != null) {
                                footerListener.onCollapse();
                            }
                            break;
                        case EXPAND_STATE:
                            if (footerListener != null) {
                                footerListener.onExpand();
                            }
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public interface FooterListener {

        void onExpand();

        void onCollapse();
    }

    /**
     * Notified each time the row is bound while showing the expand label.
     */
    public interface FooterShownCallback {
        void onFooterShown();
    }
}
