/*
 * Renders crowdfunding cards inside one vertical container. The constructor takes the card list
 * from the first CrowdListItem. onCreateViewHolder builds a vertical LinearLayout for view type
 * 58, and onBindViewHolder clears that container and inflates one card per CrowdFundingItem,
 * filling each card through bindCard. Every CrowdListItem is added to itemDataList, but the cards
 * come only from the first one, whatever position is bound. Each card opens its detail link when
 * tapped, with separate tracking for the contribute button and for the card body.
 */
package com.dorsavex.modules.cms.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SKUPriceInfo;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.CrowdFundingEntity;
import com.dorsavex.modules.cms.model.bean.CrowdFundingItem;
import com.dorsavex.modules.cms.model.bean.CrowdListItem;
import com.milania.bi.BiManager;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.utils.PriceUtils;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.TextProgressView;
import com.milania.common.widgets.YitPriceView;
import com.milania.navigator.Navigator;

import java.util.ArrayList;
import java.util.List;

public class CrowdListAdapter2 extends CMSAdapter<RecyclerHolder> {

    /**
     * Cards to render, taken from the first CrowdListItem; the constructor replaces this with an
     * empty list if reading that item throws.
     */
    private List<CrowdFundingItem> items;

    public static CrowdListAdapter2 create(List<CrowdListItem> items) {
        return new CrowdListAdapter2(items);
    }

    private CrowdListAdapter2(List<CrowdListItem> items) {
        // An empty list makes get(0) throw, so the catch leaves no cards to show instead of
        // failing construction.
        try {
            CrowdListItem crowdListItem = items.get(0);
            this.items = crowdListItem.getList();
        } catch (Exception e) {
            this.items = new ArrayList<>();
        }
        // Adds every entry passed in, not only the first, to the inherited item list, even though
        // cards are read only from the first entry.
        itemDataList.addAll(items);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ((ViewGroup) holder.itemView).removeAllViews();
        for (CrowdFundingItem item : this.items) {
            // Each card gets a freshly inflated view. An exception while inflating or binding one
            // card skips only that card, and the loop moves on to the next.
            try {
                View crowdCardView = View.inflate(holder.itemView.getContext(), R.layout.yit_cms_suite_crowd_funding_new, null);
                // After binding, the card and then an empty TextView are appended, so consecutive
                // cards are separated by that blank view.
                bindCard(crowdCardView, item);
                ((ViewGroup) holder.itemView).addView(crowdCardView);
                ((ViewGroup) holder.itemView).addView(new TextView(holder.itemView.getContext()));
            }catch (Exception e){

            }

        }
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 58 gets a container, a vertical LinearLayout that onBindViewHolder fills
        // with cards; any other type yields null.
        if (viewType == 58) {
            LinearLayout ll = new LinearLayout(parent.getContext());
            ll.setOrientation(LinearLayout.VERTICAL);
            return RecyclerHolder.create(ll);
        }
        return null;
    }



    /**
     * 绑定单个数据
     */
    private void bindCard(View view, CrowdFundingItem item) {
        LoadImageView thumb = (ScaleImageView) view.findViewById(R.id.iv_crowd_funding_thumb);
        TextView title = view.findViewById(R.id.tv_crowd_funding_title);
        TextProgressView tpProgress = view.findViewById(R.id.tp_crowd_funding_progress);
        LinearLayout llOther = view.findViewById(R.id.ll_crowd_funding_other);
        TextView tvCount = view.findViewById(R.id.tv_crowd_funding_count);
        TextView tvPeopleCount = view.findViewById(R.id.tv_crowd_funding_people_count);
        TextView tvContribute = view.findViewById(R.id.tv_support_submit);
        YitPriceView yitPriceView = view.findViewById(R.id.priceview);
        // The price is set only when product, price and priceInfo are all present; otherwise the
        // price view keeps whatever the freshly inflated layout shows.
        if (item.getEntity().getProduct() != null && item.getEntity().getProduct().price != null && item.getEntity().getProduct().price.priceInfo != null) {
            // minPriceInfo is turned into an Api_NodePRODUCT_SKUPriceInfo by serializing it and
            // deserializing the result.
            Api_NodePRODUCT_SKUPriceInfo priceInfo = Api_NodePRODUCT_SKUPriceInfo.deserialize(item.getEntity().getProduct().price.priceInfo.minPriceInfo.serialize());
            if (priceInfo != null) {
                // When the daily price is not above the price, only the formatted price is shown;
                // otherwise both values go to setPrice. For example, price 99 with dailyPrice 129
                // takes the second branch.
                if (priceInfo.dailyPrice <= priceInfo.price) {
                    yitPriceView.setPriceText(PriceUtils.formatPrice(priceInfo.price), "", false, 8);
                } else {
                    yitPriceView.setPrice(priceInfo.price, priceInfo.dailyPrice, false);
                }
            } else {
                // A null result from deserialize shows zero for both prices.
                yitPriceView.setPrice(0, 0, false);
            }
        }
        CrowdFundingEntity entity = item.getEntity();

        thumb.loadImage(entity.getHeaderImgUrl());
        if (entity.hasVideo() == true) {
            view.findViewById(R.id.iv_crowd_funding_video).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.iv_crowd_funding_video).setVisibility(View.GONE);
        }
        title.setText(entity.getTitle());
        tpProgress.setPercent(entity.getProgress());
        // With a count of zero or less the row is made INVISIBLE rather than GONE, so it still
        // occupies its space in the layout.
        if (entity.getCount() > 0 ) {
            llOther.setVisibility(View.VISIBLE);
            tvCount.setText(String.valueOf(entity.getCount()));
            tvPeopleCount.setText(entity.getAmount());
        } else {
            llOther.setVisibility(View.INVISIBLE);
        }
        // Link and spm are held in finals so that each card's listeners capture that card's own
        // values.
        final String detailLink = entity.getDetailLink();
        final String spm = entity.getSpm();
        tvContribute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contribute button tracks through BiManager.track, while a tap elsewhere on
                // the card goes through reportExposure; both then navigate to the same detail
                // link.
                BiManager.get().track(v, spm);
                Navigator.navigate(activity, detailLink);
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CMSAdapter.reportExposure(v, spm, 0, detailLink);
                Navigator.navigate(activity, detailLink);
            }
        });
    }

}
