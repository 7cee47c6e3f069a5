/*
 * Shows CMS image cards that can carry a rule line. Each bound row gets an image, an optional
 * underlined rule text that opens a rule dialog, and a whole-card tap that opens the detail link.
 * Rows come from the list passed to create and added to itemDataList. onCreateViewHolder inflates
 * the card layout, and onBindViewHolder casts the row at the position and fills the holder,
 * attaching listeners built from that row's entity.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ImageSingleRuleEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.ImageSingleRuleItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.ScaleImageView;
import com.milania.utils.StringUtils;

import java.util.List;

public class ImageSingleRuleAdapter extends CMSAdapter<RecyclerHolder> {

    public ImageSingleRuleAdapter() {
    }

    /**
     * The only path shown that fills itemDataList; the public no-arg constructor adds no items.
     */
    public static ImageSingleRuleAdapter create(List<ImageSingleRuleItem> list) {
        return new ImageSingleRuleAdapter(list);
    }

    private ImageSingleRuleAdapter(List<ImageSingleRuleItem> list) {
        this.itemDataList.addAll(list);
    }

    /**
     * Only view type 5 inflates the card layout; any other type returns null.
     */
    protected View createItemView(ViewGroup viewGroup, LayoutInflater layoutInflater, int i) {
        if (i != 5) {
            return null;
        }
        return layoutInflater.inflate(R.layout.yit_cms_suite_image_single_rule, viewGroup, false);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return RecyclerHolder.create(createItemView(viewGroup, LayoutInflater.from(viewGroup.getContext()), i));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder recyclerHolder, int i) {
        super.onBindViewHolder(recyclerHolder, i);
        // The base bind runs first; a row that is not an ImageSingleRuleItem gets nothing more.
        CmsItem cmsItem = this.itemDataList.get(i);
        if (cmsItem instanceof ImageSingleRuleItem) {
            bindItem(recyclerHolder, (ImageSingleRuleItem) cmsItem);
        }
    }

    private void bindItem(RecyclerHolder recyclerHolder, final ImageSingleRuleItem imageSingleRuleItem) {
        RelativeLayout relativeLayout = (RelativeLayout) recyclerHolder.getItemView();
        ScaleImageView scaleImageView = (ScaleImageView) recyclerHolder.getView(R.id.iv_image_single_rule_image);
        final TextView textView = (TextView) recyclerHolder.getView(R.id.tv_image_single_rule_rule);
        // Both branches set the padding because a recycled holder keeps the padding of the row it
        // last showed; only the top edge ever changes.
        if (imageSingleRuleItem.needsTopPadding()) {
            int i = CmsDimens.topPadding;
            relativeLayout.setPadding(0, i, 0, 0);
        } else {
            relativeLayout.setPadding(0, 0, 0, 0);
        }
        final ImageSingleRuleEntity entity = imageSingleRuleItem.getEntity();
        String imageUrl = entity.getImageUrl();
        // The ratio is applied before loading so the view is sized for the image before the image
        // arrives.
        scaleImageView.applyRatio(imageUrl, 0.56f);
        scaleImageView.loadImage(imageUrl);
        final String rule = entity.getRule();
        final String ruleDetail = entity.getRuleDetail();
        // Visibility is set in both branches for the same reuse reason; a hidden rule text cannot
        // be tapped, so its listener only matters when a rule is present.
        if (StringUtils.isEmpty(rule)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(rule);
            TextPaint paint = textView.getPaint();
            // underline plus anti-alias
            paint.setFlags(9);
            // Captures this bind's entity and ruleDetail, so a tap shows the text of the row now
            // bound, not an earlier one.
            textView.setOnClickListener(new RuleDetailClickListener(this, entity, ruleDetail));
        }
        final String detailLink = entity.getDetailLink();
        // Set on every bind, replacing the listener left from the holder's previous row.
        recyclerHolder.setItemViewOnClickListener(new DetailLinkClickListener(this, entity.getSpm(), detailLink));
    }
}
