/*
 * Shows the auction rules as one row: bind loads the image at the URL given to setData into an
 * ImageView and wires the "more" area. A tap on that area records a click, notifies the optional
 * callback and then opens the rule page. setData should run before the row binds, because bind
 * reads imageUrl only at that moment.
 */
package com.dorsavex.auction.modules.details.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.dorsavex.auction.AuctionNavigator;
import com.dorsavex.auction.R;
import com.milania.bi.BiTracker;
import com.milania.bi.BiTracker2;

/**
 * 拍卖说明
 */
public class AuctionRuleAdapter extends BaseAuctionAdapter<AuctionRuleAdapter.RuleViewHolder>{

    /**
     * Optional listener. It is checked for null on every click, so leaving it unset only skips the
     * notification.
     */
    private AuctionDetailRuleAnalysisCallback analysisCallback;

    public void setAuctionDetailRuleAnalysisCallback(AuctionDetailRuleAnalysisCallback analysisCallback) {
        this.analysisCallback = analysisCallback;
    }

    /**
     * Read in bind and not when setData is called. setData does not notify the adapter, so a new
     * URL shows only on the next bind.
     */
    private String imageUrl;

    public void setData(@NonNull String url){
        imageUrl = url;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.i.j();
    }

    @NonNull
    @Override
    public RuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RuleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_auction_item_details_rule,null));
    }

    @Override
    public void onBindViewHolder(@NonNull RuleViewHolder holder, int position) {
        holder.bind();
    }

    @Override
    public int getItemCount() {
        // Exactly one row, so onBindViewHolder ignores the position.
        return 1;
    }

    final class RuleViewHolder extends RecyclerView.ViewHolder{

        private ImageView ruleImage;
        private View moreLayout;

        RuleViewHolder(View itemView) {
            super(itemView);
            ruleImage = itemView.findViewById(R.id.iv_auction_rule);
            moreLayout = itemView.findViewById(R.id.rule_more_layout);
        }

        /**
         * Called on every bind. It replaces the click listener instead of adding one, so rebinding
         * does not stack handlers. On a click the callback runs before the rule page opens.
         */
        void bind() {
            Glide.with(ruleImage.getContext()).load(imageUrl).into(ruleImage);
            BiTracker2.attachSpm(moreLayout, getSpmCollective().instructions_more);
            moreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BiTracker.get().trackClick(moreLayout, getSpmCollective().instructions_more);
                    if (analysisCallback != null) {
                        analysisCallback.onAnalysisClick();
                    }
                    AuctionNavigator.openRulePage(v.getContext());
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for the single rule row.
        return 4;
    }

    /**
     * Implemented by the host to react to a tap on the more area. It is called before navigation
     * starts.
     */
    public interface AuctionDetailRuleAnalysisCallback {
        void onAnalysisClick();
    }
}
