/*
 * Shows a strip of trial reviews with a title carrying the review count, an optional trial-center
 * banner, and a tap on any card that opens the review list page for the product. The view inflates
 * wgt_trialcomment_view and stays hidden until bindReviews gets a non-empty list. Fewer than three
 * reviews give one full-width card. Three or more give half-width cards followed by a fixed-size
 * tile. Every tappable card shares one listener, which reads the review id from the card's
 * TagSpmEntity tag.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ReviewList;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.entity.TagSpmEntity;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.util.List;

public class TrialCommentView extends YitProductStyleLinearLayout {


    private TextView descView;
    private RelativeLayout skipDetailsLayout;
    private LinearLayout containerLayout;
    private FrameLayout skipDescLayout;
    private LinearLayout skipTrialCenterLayout;
    private TextView tipsView;

    public TrialCommentView(Context context) {
        this(context,null);
    }

    public TrialCommentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.wgt_trialcomment_view, this, true);
        initViews();
        setVisibility(GONE);
    }

    private void initViews() {
        descView = findViewById(R.id.tv_decs);
        skipDetailsLayout = findViewById(R.id.rl_skipDetails);
        containerLayout = findViewById(R.id.ll_container);
        skipDescLayout = findViewById(R.id.fl_skipDesc);
        skipTrialCenterLayout = findViewById(R.id.ll_skipTrialCenter);
        tipsView = findViewById(R.id.tv_tips);
        HorizontalScrollView scrollView = findViewById(R.id.horizontalScrollView);
    }

    public void bindReviews(List<Api_NodePRODUCT_ReviewList> dataList, final int productId,
                            String trialCenterTips, final String trialCenterSkipUrl, int commentCount) {
        // An empty list returns before any change, so the view keeps its previous state, which is
        // hidden on first use.
        if (StringUtils.isEmptyList(dataList)) {
            return;
        }
        // The banner shows only when there is tip text, and its tap opens trialCenterSkipUrl.
        if (StringUtils.isEmpty(trialCenterTips)) {
            skipDescLayout.setVisibility(GONE);
        } else {
            skipDescLayout.setVisibility(VISIBLE);
            skipTrialCenterLayout.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    Navigator.open(getContext(), trialCenterSkipUrl);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            tipsView.setText(trialCenterTips);
        }

        setVisibility(VISIBLE);

        descView.setText("试用心得(" + commentCount + ")");

        // A view whose tag is not a TagSpmEntity opens the list with review id 0.
        OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                int reviewId = 0;
                if (view.getTag() instanceof TagSpmEntity) {
                    reviewId = ((TagSpmEntity)view.getTag()).topReviewId;
                }
                Navigator.open(getContext(), "https://h5app.shop.example/r/trialExperienceList?product_id="
                        + productId + "&trialReview_id=" + reviewId);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };

        skipDetailsLayout.setOnClickListener(listener);
        // The header row is tagged with id 0, so it opens the list with no review selected.
        skipDetailsLayout.setTag(new TagSpmEntity(0));
        containerLayout.removeAllViews();
        // With one or two reviews only the first is shown, at the full display width.
        if (dataList.size() < 3) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.wgt_singtrial_item, null);
            TrialSingleItem singleItem = view.findViewById(R.id.trialSingleItem);
            singleItem.bindReview(dataList.get(0));
            android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) singleItem.getLayoutParams();
            params.width = DisplayUtils.getDisplayWidth();
            // A review with no trialReview is tagged with id 0.
            int reviewId = dataList.get(0).trialReview != null ? dataList.get(0).trialReview.reviewId : 0;
            view.setTag(new TagSpmEntity(reviewId));
            view.setOnClickListener(listener);
            containerLayout.addView(view);
        } else {
            // Two review cards together span the display width less 40dp.
            int width = (DisplayUtils.getDisplayWidth() - DisplayUtils.dp2px(40f)) / 2;
            int reviewId = 0;
            for (int i = 0; i < dataList.size(); i++) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.wgt_trial_item, null);
                TrialItem item = view.findViewById(R.id.trialItem);
                item.bindReview(dataList.get(i));
                android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) item.getLayoutParams();
                params.width = width;
                // A review without trialReview reuses the previous card's id. Reviews with ids 5,
                // none and 9 are tagged 5, 5 and 9, and a missing first id gives 0.
                reviewId = dataList.get(i).trialReview != null ? dataList.get(i).trialReview.reviewId : reviewId;
                view.setTag(new TagSpmEntity(reviewId));
                view.setOnClickListener(listener);
                containerLayout.addView(view);
            }
            View view = LayoutInflater.from(getContext()).inflate(R.layout.wgt_trialmore_item, null);
            TrialMoreItem item = view.findViewById(R.id.trialMore);
            view.setTag(new TagSpmEntity(0));
            view.setOnClickListener(listener);
            android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) item.getLayoutParams();
            // The final tile is slightly wider than a review card, because 28dp rather than 40dp
            // is taken off before halving; its height is fixed at 252dp.
            params.width = (DisplayUtils.getDisplayWidth() - DisplayUtils.dp2px(28f)) / 2;
            params.height = DisplayUtils.dp2px(252f);
            containerLayout.addView(view);
        }
    }
}
