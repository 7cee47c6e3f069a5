/*
 * Renders each Video280Item as a padded card with a cover image, an optional duration label and a
 * title. Tapping a card opens a video page. Only view type 42 yields a view. bindVideo fills each
 * card and attaches a YitVideo280ClickListener that carries the video entity. openSecondFloor
 * builds a navigation request with the video's id, start position, URLs, title and size, and
 * starts it for a result.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.VideoEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.Video280Item;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.ScaleImageView;
import com.milania.navigator.Navigator;
import com.milania.utils.StringUtils;

import java.util.List;

public class YitVideo280Adapter extends CMSAdapter<RecyclerHolder> {

    private YitVideo280Adapter(List<Video280Item> items) {
        super(items);
    }

    public static YitVideo280Adapter create(List<Video280Item> itemList) {
        return new YitVideo280Adapter(itemList);
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 42:
                return inflater.inflate(R.layout.yit_cms_suite_yit_video_280, parent, false);
            default:
                break;
        }
        // Other view types give null to RecyclerHolder.create.
        return null;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CmsItem item = this.itemDataList.get(position);
        Video280Item video280;
        // Non-video items are left as the superclass bound them.
        if (item instanceof Video280Item) {
            video280 = (Video280Item) item;
            bindVideo(holder, video280);
        }
    }

    private void bindVideo(RecyclerHolder holder, Video280Item item) {
        View itemView = holder.getItemView();
        RelativeLayout rlContent = (RelativeLayout) holder.getView(R.id.rl_yit_video_content);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_yit_video_title);
        // 设置padding
        if (item.isFirst()) {
            itemView.setPadding(CmsDimens.pagePadding, CmsDimens.pagePadding, CmsDimens.pagePadding, CmsDimens.pagePadding);
        } else {
            itemView.setPadding(CmsDimens.pagePadding, 0, CmsDimens.pagePadding, CmsDimens.pagePadding);
        }
        // Re-applies the content block's current layout params unchanged, which makes the view
        // request a new layout pass.
        rlContent.setLayoutParams(rlContent.getLayoutParams());
        VideoEntity video280Entity = item.getEntity();
        bindImage(holder, video280Entity);
        tvTitle.setText(video280Entity.getTitle());
        String detailLink = video280Entity.getDetailLink();
        String spm = video280Entity.getSpm();
        // The spm and detail link are copied now. The entity itself is kept for the video fields
        // that openSecondFloor needs.
        holder.setItemViewOnClickListener(new YitVideo280ClickListener(this,spm,detailLink,video280Entity));
    }

    /**
     * 打开二楼视频页面
     */
    public static void openSecondFloor(Context context, int videoId, int pos, String videoUrl, String webImgUrl, String title, String videoSize) {
        // videoId is sent as a string and pos as an int, and the result comes back under the fixed
        // request code given below.
        Navigator.build("https://h5app.example/r/secondfloor")
                .withString("id", String.valueOf(videoId))
                .withInt("progress", pos)
                .withString("videoUrl", videoUrl)
                .withString("firstViewUrl", webImgUrl)
                .withString("videoTitle", title)
                .withString("videoSize", videoSize)
                .navigateForResult(context, 10010);
    }

    private void bindImage(RecyclerHolder holder, VideoEntity videoEntity) {
        ScaleImageView ivContent = (ScaleImageView) holder.getView(R.id.iv_yit_video_image_content);
        TextView tvDuration = (TextView) holder.getView(R.id.tv_yit_video_image_duration);
        // The scale is set from the image URL before the image starts loading.
        ivContent.setScale(ImageUrlUtils.getImageScale(videoEntity.getImageUrl()));
        ImageLoader.load(ivContent, videoEntity.getImageUrl(), com.milania.common.R.drawable.ic_loading_default);
        // The label is hidden first and shown only for a non-empty duration, so a recycled card
        // never keeps an old duration.
        tvDuration.setVisibility(View.GONE);
        String duration = videoEntity.getVideoDuration();
        if (!StringUtils.isNullOrEmpty(duration)) {
            tvDuration.setVisibility(View.VISIBLE);
            tvDuration.setText(duration);
        }
    }
}
