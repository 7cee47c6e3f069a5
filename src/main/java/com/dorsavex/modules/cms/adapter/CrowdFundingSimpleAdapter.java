/*
 * Shows a simpler crowd-funding card in a RecyclerView, with no price or support button. Items are
 * copied into the inherited itemDataList by create, and view type 38 is inflated. Binding runs the
 * base bind before filling the card from the CrowdFundingItem's entity. The whole card is the only
 * click target; a click reports exposure and opens the entity's detail link.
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
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.CrowdFundingEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.bean.CrowdFundingItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.helper.TextFormatter;
import com.milania.common.model.price.ProductPriceInfo;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.TextProgressView;
import com.milania.navigator.Navigator;

import java.util.List;

public class CrowdFundingSimpleAdapter extends CMSAdapter<RecyclerHolder> {

    private CrowdFundingSimpleAdapter(List<CrowdFundingItem> list) {
        super();
        itemDataList.addAll(list);
    }

    public static CrowdFundingSimpleAdapter create(List<CrowdFundingItem> list) {
        return new CrowdFundingSimpleAdapter(list);
    }

    /**
     * Only view type 38 has a layout; other types return null to onCreateViewHolder.
     */
    protected View inflateItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 38:
                return inflater.inflate(R.layout.yit_cms_suite_crowd_funding, parent, false);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CmsItem data = itemDataList.get(position);
        // Other CmsItem entries get only the base-class binding.
        if (data instanceof CrowdFundingItem) {
            bindCrowdFundingSimple(holder, (CrowdFundingItem)data);
        }
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflateItemView(parent, LayoutInflater.from(parent.getContext()), viewType);
        return RecyclerHolder.create(itemView);
    }

    private void bindCrowdFundingSimple(RecyclerHolder holder, CrowdFundingItem bean) {
        ScaleImageView thumb = holder.getView(R.id.iv_crowd_funding_thumb);
        TextView title = holder.getView(R.id.tv_crowd_funding_title);
        TextProgressView progressView = holder.getView(R.id.tp_crowd_funding_progress);
        LinearLayout other = holder.getView(R.id.ll_crowd_funding_other);
        TextView count = holder.getView(R.id.tv_crowd_funding_count);
        TextView amount = holder.getView(R.id.tv_crowd_funding_people_count);

        CrowdFundingEntity entity = bean.getEntity();
        // This card uses the entity's image URL rather than the header image that the other
        // crowd-funding cards load.
        String img = entity.getImageUrl();
        thumb.setScaleFromText(img, (float)0.56);
        thumb.loadImage(img);
        // Video is marked through the title with TextFormatter rather than a separate badge. Without
        // video the title is set as plain text.
        if (entity.hasVideo()) {
            // A fresh ProductPriceInfo carries only the video flag into TextFormatter.setTitle; no
            // other price field is set here.
            ProductPriceInfo mProductInfo = new ProductPriceInfo(); //标题处理;
            mProductInfo.hasVideo = true;
            TextFormatter.setTitle(title, entity.getTitle(), mProductInfo);
        } else {
            title.setText(entity.getTitle());
        }
        progressView.setPercent(entity.getProgress());
        // With no backers the row is removed with GONE, so the card shrinks instead of keeping
        // blank space.
        if (entity.getCount() > 0) {
            other.setVisibility(View.VISIBLE);
            count.setText(String.valueOf(entity.getCount()));
            amount.setText(entity.getAmount());
        } else {
            other.setVisibility(View.GONE);
        }
        // These are captured as finals at bind time. Each bind replaces the item listener with one
        // that holds the current item's link and spm.
        final String detailLink = entity.getDetailLink();
        final String spm = entity.getSpm();

        holder.setItemViewOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Exposure is reported at position 0 before navigating with the inherited
                // activity; the Sensors call records the click last.
                reportExposure(v, spm, 0, detailLink);
                Navigator.navigate(activity, detailLink);
                 SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
}
