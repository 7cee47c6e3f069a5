/*
 * Shows crowd-funding entries as rows with a thumbnail, a title, a progress bar and optional
 * counts, and opens the entry's detail link on tap. The factory copies the list into the inherited
 * item list. onCreateViewHolder inflates a row for view type 38 through createItemView, and
 * onBindViewHolder binds an item only when it is CrowdFundingData. Each bind resets every view it
 * touches and attaches a new CrowdFundingClickListener with the entry's spm and detail link.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.CrowdFundingEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.CrowdFundingData;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.helper.TextFormatter;
import com.milania.common.model.price.PriceState;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.TextProgressView;

import java.util.List;

public class CrowdFundingAdapter extends CMSAdapter<RecyclerHolder> {
    private CrowdFundingAdapter(List<CrowdFundingData> crowdFundingList) {
        itemDataList.addAll(crowdFundingList);
    }

    public static CrowdFundingAdapter create(List<CrowdFundingData> crowdFunding) {
        return new CrowdFundingAdapter(crowdFunding);
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        // View type 38 is the only type with a layout. Other types hand a null view to
        // RecyclerHolder.create.
        switch (viewType) {
            case 38: {
                return inflater.inflate(R.layout.yit_cms_suite_crowd_funding, parent, false);
            }
            default:
                return null;
        }
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = createItemView(parent, LayoutInflater.from(parent.getContext()), viewType);
        return RecyclerHolder.create(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // An item of any other type is left unbound.
        CmsItem mItem = itemDataList.get(position);
        if (mItem instanceof CrowdFundingData) {
            bindCrowdFunding(holder, (CrowdFundingData) mItem);
        }
    }

    private void bindCrowdFunding(RecyclerHolder holder, CrowdFundingData crowdFunding) {
        // All six views are looked up by id in the inflated yit_cms_suite_crowd_funding layout, so
        // these ids must exist there and match the cast types.
        ScaleImageView ivCrowdFundingThumb = (ScaleImageView) holder.getView(R.id.iv_crowd_funding_thumb);
        TextView tvCrowdFundingTitle = (TextView) holder.getView(R.id.tv_crowd_funding_title);
        TextProgressView tpCrowdFundingProgress = (TextProgressView) holder.getView(R.id.tp_crowd_funding_progress);
        LinearLayout llCrowdFundingOther = (LinearLayout) holder.getView(R.id.ll_crowd_funding_other);
        TextView tvCrowdFundingCount = (TextView) holder.getView(R.id.tv_crowd_funding_count);
        TextView tvCrowdFundingPeopleCount = (TextView) holder.getView(R.id.tv_crowd_funding_people_count);

        CrowdFundingEntity crowdFundingEntity = crowdFunding.getEntity();

        String thumbImageUrl = crowdFundingEntity.getImageUrl();
        ivCrowdFundingThumb.applyScale(thumbImageUrl, 0.56f);
        ivCrowdFundingThumb.loadImage(thumbImageUrl);

        // Styled titles go through TextFormatter with styled set; plain titles are set as they
        // are. Both branches set the text, so a recycled holder never shows a stale title.
        if (crowdFundingEntity.hasStyledTitle()) {
            // A new PriceState is made on each bind and carries only the styled flag to
            // TextFormatter.
            PriceState priceState = new PriceState();
            priceState.styled = true;
            TextFormatter.setText(tvCrowdFundingTitle, crowdFundingEntity.getTitle(), priceState);
        } else {
            tvCrowdFundingTitle.setText(crowdFundingEntity.getTitle());
        }

        tpCrowdFundingProgress.setPercent(crowdFundingEntity.getProgress());
        // The counts block shows only when the count is positive. A count of zero or below sets it
        // to GONE, so it takes no space. Both branches set the visibility, so a recycled row does
        // not keep the previous entry's state.
        if (crowdFundingEntity.getCount() > 0) {
            llCrowdFundingOther.setVisibility(View.VISIBLE);
            // The count is turned into a string first, because TextView.setText with an int would
            // look it up as a string resource id.
            tvCrowdFundingCount.setText(String.valueOf(crowdFundingEntity.getCount()));
            tvCrowdFundingPeopleCount.setText(crowdFundingEntity.getAmount());
        } else {
            llCrowdFundingOther.setVisibility(View.GONE);
        }

        String detailLink = crowdFundingEntity.getDetailLink();
        String spm = crowdFundingEntity.getSpm();
        holder.setItemViewOnClickListener(new CrowdFundingClickListener(this, spm, detailLink));
    }
}
