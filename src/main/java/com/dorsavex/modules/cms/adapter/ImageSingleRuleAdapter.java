/*
 * Shows a CMS image card with an optional underlined rule link, one card per ImageSingleRuleItem,
 * using the item's RuleEntity. ofItems copies the items into the inherited itemDataList,
 * onCreateViewHolder inflates through createItemView, and onBindViewHolder calls the base class
 * before bindItem fills the image and rule text. The card has two tap targets. Tapping the rule
 * text reports the spm with no link and opens a RuleDetailDialog showing the rule detail. Tapping
 * the rest of the card reports the spm with the detail link and opens that link through Navigator.
 * Each handler ends by passing the view to the Sensors Data click tracker.
 */
package com.dorsavex.modules.cms.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.RuleEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.ImageSingleRuleItem;
import com.dorsavex.modules.cms.view.dialog.RuleDetailDialog;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.ScaleImageView;
import com.milania.navigator.Navigator;
import com.milania.common.utils.CollectionUtils;

import java.util.List;

public class ImageSingleRuleAdapter extends CMSAdapter<RecyclerHolder> {
    public ImageSingleRuleAdapter() {
    }

    /**
     * Only view type 5 has a layout; any other type yields null.
     */
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 5:
                return inflater.inflate(R.layout.yit_cms_suite_image_single_rule, parent, false);
            default:
                return null;
        }
    }

    private ImageSingleRuleAdapter(List<ImageSingleRuleItem> items) {
        itemDataList.addAll(items);
    }

    public static ImageSingleRuleAdapter ofItems(List<ImageSingleRuleItem> items) {
        return new ImageSingleRuleAdapter(items);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        final CmsItem data = itemDataList.get(position);
        // Rows whose item is not an ImageSingleRuleItem get only the base binding.
        if (data instanceof ImageSingleRuleItem) {
            bindItem(holder, (ImageSingleRuleItem) data);
        }
    }

    @Override
    public @NonNull
    RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = createItemView(parent, LayoutInflater.from(parent.getContext()), viewType);
        return RecyclerHolder.create(itemView);
    }

    private void bindItem(RecyclerHolder holder, ImageSingleRuleItem item) {
        final RelativeLayout itemView = (RelativeLayout) holder.getItemView();
        final ScaleImageView imageView = (ScaleImageView) holder.getView(R.id.iv_image_single_rule_image);
        final TextView rule = (TextView) holder.getView(R.id.tv_image_single_rule_rule);

        // Only the first card gets top spacing and none of the cards get side padding, so the
        // cards sit flush against each other. Both branches set the padding because a recycled
        // view may still hold the first card's padding.
        if (item.isFirst()) {
            itemView.setPadding(0, CmsDimens.spacing, 0, 0);
        } else {
            itemView.setPadding(0, 0, 0, 0);
        }

        RuleEntity entity = item.getEntity();

        String image = entity.getImageUrl();
        imageView.setScaleFromText(image, 0.56f);
        imageView.loadImage(image);

        String ruleStr = entity.getRule();
        final String ruleDetail = entity.getRuleDetail();
        // An empty rule string hides the text view. Visibility is set in both branches so that a
        // recycled row cannot keep the previous item's state.
        if (CollectionUtils.isEmpty(ruleStr)) {
            rule.setVisibility(View.GONE);
        } else {
            rule.setVisibility(View.VISIBLE);
            rule.setText(ruleStr);
            // Paint.setFlags replaces the whole flag set, so this leaves exactly underline and
            // anti-aliasing on this text view's paint.
            rule.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            rule.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The spm is read from the entity when the click happens, not captured at bind
                    // time. The null link makes this report differ from the card-wide report
                    // below.
                    CMSAdapter.reportExposure(v, entity.getSpm(), 0, null);
                    // The dialog is built on the adapter's activity, and its content is the
                    // ruleDetail captured during this bind.
                    RuleDetailDialog.RuleDetailDialogBuilder builder = new RuleDetailDialog.RuleDetailDialogBuilder(activity);
                    builder.setContent(ruleDetail).build().show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        final String detailLink = entity.getDetailLink();
        final String spm = entity.getSpm();
        holder.setItemViewOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CMSAdapter.reportExposure(v, spm, 0, detailLink);
                Navigator.open(activity, detailLink);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
