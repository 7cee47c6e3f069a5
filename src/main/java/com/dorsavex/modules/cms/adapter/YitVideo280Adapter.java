/*
 * Shows video cards, each with a cover image, an optional duration label and a title, and opens a
 * video page when a card is tapped. create passes the VideoItem list to the CMSAdapter
 * constructor, and onCreateViewHolder inflates the card for view type 42. onBindViewHolder sends
 * each VideoItem to bindItem, which sets padding, fills the cover through bindVideoImage, sets the
 * title and attaches the click handler. The public static openVideoPage builds the route request
 * from the video's fields and takes any context.
 */
package com.dorsavex.modules.cms.adapter;

import android.content.Context;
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
import com.dorsavex.modules.cms.data.item.entity.VideoEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.VideoItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.ScaleImageView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.common.utils.CollectionUtils;

import java.util.List;

public class YitVideo280Adapter extends CMSAdapter<RecyclerHolder> {


    private YitVideo280Adapter(List<VideoItem> items) {
        // The list goes straight to the CMSAdapter constructor; this class adds no storage of its
        // own.
        super(items);
    }


    public static YitVideo280Adapter create(List<VideoItem> items) {
        return new YitVideo280Adapter(items);
    }

    /**
     * Only view type 42 has a layout; any other type returns null.
     */
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 42:
                return inflater.inflate(R.layout.yit_cms_suite_yit_video_280, parent, false);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CmsItem item = itemDataList.get(position);
        // Items that are not a VideoItem get no binding here.
        if (item instanceof VideoItem) {
            bindItem(holder, (VideoItem) item);
        }
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    private void bindItem(RecyclerHolder holder, VideoItem item) {

        View rootView = holder.getItemView();
        RelativeLayout videoLayout = (RelativeLayout) holder.getView(R.id.rl_yit_video_content);
        TextView videoTitle = (TextView) holder.getView(R.id.tv_yit_video_title);

        // Only the first card gets top padding; every card uses page padding on its other sides.
        if (item.isFirst()) {
            int padding = CmsDimens.pagePadding;
            rootView.setPadding(padding, padding, padding, padding);
        } else {
            int padding = CmsDimens.pagePadding;
            rootView.setPadding(padding, 0, padding, padding);
        }

        // Reassigning the existing layout params requests a fresh layout of the video area.
        videoLayout.setLayoutParams(videoLayout.getLayoutParams());

        final VideoEntity entity = item.getEntity();
        bindVideoImage(holder, entity);

        videoTitle.setText(entity.getTitle());

        // Link and spm are copied out only for the click report; the video page itself is opened
        // from the entity's video fields, not from the detail link.
        String detailLink = entity.getDetailLink();
        String spm = entity.getSpm();

        holder.setItemViewOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CMSAdapter.reportExposure(v, spm, 0, detailLink);
                // Opens the page at index 0, using the adapter's activity as the context.
                openVideoPage(activity, entity.getVideoId(), 0, entity.getVideoUrl(), entity.getImageUrl(), entity.getTitle(), entity.getVideoSize());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * The id is sent as a string, and videoIndex goes under the progress key. The page is started
     * for a result with request code 10010.
     */
    public static void openVideoPage(Context context, int videoId, int videoIndex, String videoUrl, String videoImageUrl, String videoTitle, String videoSize) {
        RouteRequest request = Navigator.build("https://h5app.mall.example/r/secondfloor", new String[0]);
        request.putString("id", String.valueOf(videoId));
        request.putInt("progress", videoIndex);
        request.putString("videoUrl", videoUrl);
        request.putString("firstViewUrl", videoImageUrl);
        request.putString("videoTitle", videoTitle);
        request.putString("videoSize", videoSize);
        request.startForResult(context, 10010);
    }

    private void bindVideoImage(RecyclerHolder holder, VideoEntity videoEntity) {
        ScaleImageView videoImage = (ScaleImageView) holder.getView(R.id.iv_yit_video_image_content);
        TextView videoDuration = (TextView) holder.getView(R.id.tv_yit_video_image_duration);

        // The scale parsed from the image URL is applied before the cover starts loading.
        videoImage.setScale(ImageUrlUtils.parseScale(videoEntity.getImageUrl()));
        ImageLoader.loadWithPlaceholder(videoImage, videoEntity.getImageUrl(), com.milania.common.R.drawable.ic_loading_default);

        // Hidden first and shown only for a non-blank duration, so a reused holder never keeps an
        // earlier card's duration.
        videoDuration.setVisibility(View.GONE);
        if (!CollectionUtils.isBlank(videoEntity.getVideoDuration())) {
            videoDuration.setVisibility(View.VISIBLE);
            videoDuration.setText(videoEntity.getVideoDuration());
        }
    }


}
