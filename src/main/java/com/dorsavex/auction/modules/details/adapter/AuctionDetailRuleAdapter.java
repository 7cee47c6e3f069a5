/*
 * Supplies one vlayout section holding a single item: the rule image taken from
 * AuctionDetails.ruleImageUrl and a more-rules area. Tapping that area first notifies the
 * RuleAnalysisCallback, if one is set, and then opens the activity's bid rules URL through
 * Navigator. setData must be called before the first bind, because bind reads detailData without a
 * null check.
 */
package com.dorsavex.auction.modules.details.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.auction.R;
import com.dorsavex.auction.modules.details.model.AuctionActivityInfo;
import com.dorsavex.auction.modules.details.model.AuctionDetails;
import com.milania.common.image.ImageLoader;
import com.milania.common.widgets.ScaleImageView;
import com.milania.navigator.Navigator;

public class AuctionDetailRuleAdapter extends BaseAuctionAdapter<AuctionDetailRuleAdapter.RuleViewHolder> {

    /**
     * Held by reference and read at both bind time and click time, so a later setData affects the
     * next bind and any later tap.
     */
    private AuctionDetails detailData;
    private RuleAnalysisCallback ruleAnalysisCallback;

    public void setAuctionDetailRuleAnalysisCallback(RuleAnalysisCallback callback) {
        ruleAnalysisCallback = callback;
    }

    public void setData(@NonNull AuctionDetails detailData) {
        this.detailData = detailData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.i.j();
    }


    @NonNull
    @Override
    public RuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_auction_item_details_rule, parent, false);
        return new RuleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RuleViewHolder holder, int position) {
        holder.bind();
    }

    @Override
    public int getItemCount() {
        // The section always shows exactly one row, whatever the data holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type for this section's single row, distinct from the 15 and 16 used by the
        // status and footer adapters.
        return 4;
    }

    final class RuleViewHolder extends RecyclerView.ViewHolder {
        private ScaleImageView ruleImage;
        private View ruleMoreLayout;

        RuleViewHolder(View view) {
            super(view);
            ruleImage = view.findViewById(R.id.iv_auction_rule);
            ruleMoreLayout = view.findViewById(R.id.rule_more_layout);
        }

        void bind() {
            String imageUrl = detailData.ruleImageUrl;
            ruleImage.setScaleFromText(imageUrl, 1.9035532f);
            ImageLoader.load(ruleImage, imageUrl);
            // Each bind sets a fresh listener, replacing the one from an earlier bind of this
            // holder.
            ruleMoreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (ruleAnalysisCallback != null)
                        ruleAnalysisCallback.onRuleAnalysis();
                    AuctionActivityInfo auctionActivityInfo = detailData.activityInfo;
                    // Navigation is skipped when activityInfo is null, but the callback above
                    // still fires.
                    if (auctionActivityInfo != null)
                        Navigator.open(v.getContext(), auctionActivityInfo.getBidRulesUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }

    /**
     * Called on each tap of the more-rules area, before any navigation happens.
     */
    public interface RuleAnalysisCallback {
        void onRuleAnalysis();
    }
}
