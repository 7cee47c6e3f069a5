/*
 * Shows a list of SmallGuessItem entries as a three-column grid of images, with 15dp padding and
 * gaps. A tag marks the items whose media carries video. Each bind loads the item's image, asks
 * MediaInfoParser whether the media URL has video, and installs a YitH5SmallGuessClickListener
 * with the item's spm and detail link. The list is held by reference and can be swapped with
 * setItems, and getItemCount treats a null list as empty.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dorsavex.m.app.client.api.model.SmallGuessItem;
import com.dorsavex.modules.cms.R;
import com.milania.common.media.parser.MediaInfoParser;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.ScreenUtils;
import com.milania.yitbridge.YitBridgeTrojan;

import java.util.List;

public class YitH5SmallGuessAdapter extends CMSAdapter<YitH5SmallGuessAdapter.YitH5SmallGuessViewHolder> {

    private List<SmallGuessItem> items;

    public YitH5SmallGuessAdapter(List<SmallGuessItem> items) {
        this.items = items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Three equal columns. The same 15dp value, converted to pixels with the application
        // context, serves as left, right and bottom padding and as both gaps, so no top padding is
        // set.
        GridLayoutHelper layoutHelper = new GridLayoutHelper(3);
        int paddingAndGap = ScreenUtils.dp2px(YitBridgeTrojan.getApplicationContext(), 15.0F);
        layoutHelper.setPaddingLeft(paddingAndGap);
        layoutHelper.setPaddingRight(paddingAndGap);
        layoutHelper.setPaddingBottom(paddingAndGap);
        layoutHelper.setHGap(paddingAndGap);
        layoutHelper.setVGap(paddingAndGap);
        layoutHelper.setBgColor(this.getBgColor());
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Only the reference is replaced; nothing here notifies the adapter, so callers must refresh
     * it themselves.
     */
    public void setItems(List<SmallGuessItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public YitH5SmallGuessAdapter.YitH5SmallGuessViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new YitH5SmallGuessAdapter.YitH5SmallGuessViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.yit_cms_suite_image_single_in_layout, null));
    }

    @Override
    public void onBindViewHolder(@NonNull YitH5SmallGuessAdapter.YitH5SmallGuessViewHolder yitH5SmallGuessViewHolder, int position) {
        super.onBindViewHolder(yitH5SmallGuessViewHolder, position);
        // A null list never reaches this line, because getItemCount then reports 0 positions.
        yitH5SmallGuessViewHolder.bind(items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same fixed view type, so all cells share one kind of holder.
        return 43;
    }

    static class YitH5SmallGuessViewHolder extends RecyclerView.ViewHolder {
        private ScaleImageView image;
        private YitIconTextView videoTag;
        View itemView;

        YitH5SmallGuessViewHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.iv_suite_image_single);
            this.itemView = itemView;
            this.videoTag = itemView.findViewById(R.id.video_tag_view);
        }

        void bind(SmallGuessItem entity) {
            String url = entity.imageUrl;
            image.setScaleFromUrl(url, 1.0F);
            image.loadUrl(url);
            // The media URL is parsed on every bind. The tag is hidden again when no video is
            // found, so a recycled holder does not keep a stale tag.
            if (MediaInfoParser.getInstance().parse(entity.mediaUrl).hasVideo) {  //have video
                videoTag.setVisibility(View.VISIBLE);
            } else {
                videoTag.setVisibility(View.GONE);
            }
            String detailLink = entity.detailLink;
            String spm = entity.spm;
            // A new listener is made on each bind and replaces the one left from the item this
            // holder showed before.
            itemView.setOnClickListener(new YitH5SmallGuessClickListener(this,spm,detailLink));
        }
    }
}
