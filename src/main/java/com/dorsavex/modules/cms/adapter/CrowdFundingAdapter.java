/*
 * Shows crowd-funding cards in a RecyclerView. The item list is copied into the inherited
 * itemDataList when create builds the adapter. onCreateViewHolder inflates a card layout for view
 * type 57, and onBindViewHolder runs the base bind before filling the card from the item's
 * CrowdFundingEntity. The card shows a price, header image, video badge, title, progress and
 * backer figures. Both the support button and the whole card report exposure and open the entity's
 * detail link.
 */
package com.dorsavex.modules.cms.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SKUPriceInfo;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.CrowdFundingEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.bean.CrowdFundingItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.utils.PriceUtils;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.TextProgressView;
import com.milania.common.widgets.YitPriceView;
import com.milania.navigator.Navigator;

import java.util.List;

public class CrowdFundingAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * Private, so instances come only from create. The passed list's entries are added to the
     * inherited itemDataList, which does not keep the list object itself.
     */
    private CrowdFundingAdapter(List<CrowdFundingItem> list) {
        super();
        itemDataList.addAll(list);
    }

    public static CrowdFundingAdapter create(List<CrowdFundingItem> list) {
        return new CrowdFundingAdapter(list);
    }

    /**
     * Only view type 57 has a layout; any other type returns null, which onCreateViewHolder hands
     * to RecyclerHolder.create unchanged.
     */
    protected View inflateItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 57:
                return inflater.inflate(R.layout.yit_cms_suite_crowd_funding_new, parent, false);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CmsItem data = itemDataList.get(position);
        // Entries of any other CmsItem type get only the base-class binding.
        if (data instanceof CrowdFundingItem) {
            bindCrowdFunding(holder, (CrowdFundingItem) data);
        }
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflateItemView(parent, LayoutInflater.from(parent.getContext()), viewType);
        return RecyclerHolder.create(itemView);
    }

    private void bindCrowdFunding(RecyclerHolder holder, CrowdFundingItem bean) {
        ScaleImageView thumb = holder.getView(R.id.iv_crowd_funding_thumb);
        TextView title = holder.getView(R.id.tv_crowd_funding_title);
        TextProgressView progressView = holder.getView(R.id.tp_crowd_funding_progress);
        LinearLayout other = holder.getView(R.id.ll_crowd_funding_other);
        TextView count = holder.getView(R.id.tv_crowd_funding_count);
        TextView amount = holder.getView(R.id.tv_crowd_funding_people_count);
        TextView subReserve = holder.getView(R.id.tv_support_submit);
        YitPriceView priceView = holder.getView(R.id.priceview);

        // The price view is filled only when product, price and priceInfo are all present;
        // otherwise it is left as it was.
        if (bean.getEntity().getProduct() != null && bean.getEntity().getProduct().price != null && bean.getEntity().getProduct().price.priceInfo != null) {
            // minPriceInfo is converted to Api_NodePRODUCT_SKUPriceInfo by serializing it and
            // deserializing the result.
            Api_NodePRODUCT_SKUPriceInfo jProductMinPriceInfo = Api_NodePRODUCT_SKUPriceInfo.deserialize(bean.getEntity().getProduct().price.priceInfo.minPriceInfo.serialize());
            // A null conversion result shows a zero price.
            if (jProductMinPriceInfo != null) {
                // With dailyPrice 129 and price 99, both are passed to setPrice. With dailyPrice
                // 99 or less against price 99, only the formatted price is shown, with an empty
                // second text and View.GONE.
                if (jProductMinPriceInfo.dailyPrice <= jProductMinPriceInfo.price) {
                    String sMinPrice = PriceUtils.formatPrice(jProductMinPriceInfo.price);
                    priceView.setPriceText(sMinPrice,"", false,View.GONE);
                } else {
                    priceView.setPrice(jProductMinPriceInfo.price, jProductMinPriceInfo.dailyPrice, false);
                }

            } else
                priceView.setPrice(0,0, false);
        }

        CrowdFundingEntity entity = bean.getEntity();
        String img = entity.getHeaderImgUrl();
        // The scale is set from the URL text, with 0.56 passed, before the image is loaded.
        thumb.setScaleFromText(img, (float)0.56);
        thumb.loadImage(img);
        if (entity.hasVideo()) {
            holder.getView(R.id.iv_crowd_funding_video).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_crowd_funding_video).setVisibility(View.GONE);
        }
        title.setText(entity.getTitle());
        progressView.setPercent(entity.getProgress());
        // A zero or negative count hides the backer row with INVISIBLE, which keeps its space in
        // the layout.
        if (entity.getCount() > 0) {
            other.setVisibility(View.VISIBLE);
            count.setText(String.valueOf(entity.getCount()));
            amount.setText(entity.getAmount());
        } else {
            other.setVisibility(View.INVISIBLE);
        }
        // These are read at bind time into finals, so the listeners hold the values of the item
        // bound last to this holder; each rebind replaces both listeners.
        final String detailLink = entity.getDetailLink();
        final String spm = entity.getSpm();

        // The support button and the whole card run the same three steps: report exposure at
        // position 0, navigate through the inherited activity, then record the click for Sensors
        // auto-tracking.
        subReserve.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                reportExposure(v, spm, 0, detailLink);
                Navigator.navigate(activity, detailLink);
                 SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.setItemViewOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                reportExposure(v, spm, 0, detailLink);
                Navigator.navigate(activity, detailLink);
                 SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
}
