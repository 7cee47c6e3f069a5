/*
 * Backs a grid for picking media in either image mode or video mode, with an optional camera cell
 * at position 0 that shifts every media index by one. getItemViewType tells the camera cell (1)
 * from media cells (2), and onBindViewHolder fills each one. Image cells get a thumbnail, a
 * selection tick and an overlay; video cells get a thumbnail and a duration. Selected images live
 * in selectedImages and are matched by file path, and toggleSelection enforces maxSelectCount.
 * Each change to the selection is reported through onSelectionChanged, and setImages seeds the
 * selection from checked images only on its first call.
 */
package com.dorsavex.imagepicker.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.imagepicker.R;
import com.dorsavex.imagepicker.model.AlbumImage;
import com.dorsavex.imagepicker.model.AlbumVideo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * When true, position 0 is the camera cell and media indexes are the position minus one.
     */
    private boolean showCamera = true;
    /**
     * When false outside mode 2, tapping an image cell toggles it instead of reporting the click;
     * when true, the tick gets its own toggle handler.
     */
    private boolean checkToSelect = true;
    /**
     * Mode 2 hides the tick and sends image taps to the listener whenever one is set.
     */
    private int selectMode = 1;

    /**
     * Upper bound on the size of selectedImages, checked only when toggleSelection adds an image.
     */
    private int maxSelectCount;

    private List<AlbumVideo> videos = new ArrayList<AlbumVideo>();
    private List<AlbumImage> images = new ArrayList<AlbumImage>();
    private List<AlbumImage> selectedImages = new ArrayList<>();

    private OnImageSelectChangedListener imageSelectListener;
    /**
     * Chooses which list drives counts and binding: images when true, videos when false.
     */
    private boolean imageMode;
    /**
     * Stays true until the first setImages call, which alone seeds the selection from checked
     * images.
     */
    private boolean initialLoad = true;

    public ImageListAdapter(Context context, int maxSelectCount, int selectMode, boolean showCamera, boolean checkToSelect, boolean imageMode) {
        this.context = context;
        this.selectMode = selectMode;
        this.maxSelectCount = maxSelectCount;
        this.showCamera = showCamera;
        this.checkToSelect = checkToSelect;
        this.imageMode = imageMode;
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<AlbumImage> getImages() {
        return images;
    }

    @Override
    public int getItemCount() {
        // With 10 images and the camera shown there are 11 cells; position 0 is the camera and
        // position 3 binds images.get(2).
        if (imageMode) {
            return showCamera ? images.size() + 1 : images.size();
        } else {
            return showCamera ? videos.size() + 1 : videos.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (showCamera && position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Returns the list itself, so callers share it with the adapter.
     */
    public List<AlbumImage> getSelectedImages() {
        return selectedImages;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            final CameraViewHolder cameraViewHolder = (CameraViewHolder) holder;
            ImageView cameraBtn = cameraViewHolder.itemView.findViewById(R.id.camera);
            // The camera icon follows the mode, and a tap goes to onImageCameraClick or
            // onVideoCameraClick; with no listener it does nothing.
            cameraBtn.setImageResource(imageMode ? R.drawable.btn_image_selector : R.drawable.btn_video_selector);
            cameraViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (null != imageSelectListener) {
                        if (imageMode) {
                            imageSelectListener.onImageCameraClick();
                        } else {
                            imageSelectListener.onVideoCameraClick();
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        else {
            final PictureViewHolder pictureViewHolder = (PictureViewHolder) holder;
            if (imageMode) {
                // One is subtracted when the camera cell occupies position 0.
                final AlbumImage image = images.get(showCamera ? position - 1 : position);
                RequestBuilder thumbnailRequestBuilder =
                        (RequestBuilder) Glide.with(context).load(new File(image.getPath())).centerCrop();
                thumbnailRequestBuilder.thumbnail(0.5f);

                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) thumbnailRequestBuilder.placeholder(R.color.grey_placeholder)).error(R.color.grey_placeholder)).dontAnimate()).into(pictureViewHolder.picture);
                if (selectMode == 2) {
                    pictureViewHolder.checkBox.setVisibility(View.GONE);
                }
                // Tick and overlay are reset from isSelected on every bind, because a recycled
                // holder still shows the previous item's state.
                setItemSelected(pictureViewHolder, isSelected(image));
                if (checkToSelect) {
                    pictureViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            toggleSelection(pictureViewHolder, image);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
                RequestBuilder allImageRequestBuilder = (RequestBuilder) Glide.with(context).load(new File(image.getPath())).centerCrop();
                allImageRequestBuilder.thumbnail(0.5f);

                ((RequestBuilder) allImageRequestBuilder.dontAnimate()).into(pictureViewHolder.picture);
                // Hides the duration strip, which a recycled video cell may have left visible.
                pictureViewHolder.videoTimeLayout.setVisibility(View.GONE);

                pictureViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Since && binds tighter than ||, the cell toggles when the mode is not 2
                        // and checkToSelect is off, or when there is no listener. Otherwise the
                        // tap goes to onImageClick with the image's list index.
                        if (selectMode != 2 && !checkToSelect || null == imageSelectListener) {
                            toggleSelection(pictureViewHolder, image);
                        } else {
                            imageSelectListener.onImageClick(image, showCamera ? position - 1 : position);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Likewise hides the grey background that video cells show.
                pictureViewHolder.grayBackground.setVisibility(View.GONE);
            } else {
                // Video cells show the grey background and the duration text from getDuring and
                // hide the tick. A tap reports the file path and list index.
                final AlbumVideo video = videos.get(showCamera ? position - 1 : position);
                RequestBuilder allImageRequestBuilder = (RequestBuilder) Glide.with(context).load(Uri.fromFile(new File(video.getPath()))).centerCrop();
                allImageRequestBuilder.thumbnail(0.5f);
                ((RequestBuilder) allImageRequestBuilder.dontAnimate()).into(pictureViewHolder.picture);
                pictureViewHolder.grayBackground.setVisibility(View.VISIBLE);
                pictureViewHolder.videoTimeLayout.setVisibility(View.VISIBLE);
                pictureViewHolder.videoTimeText.setText(video.getDuring());
                pictureViewHolder.checkBox.setVisibility(View.GONE);

                pictureViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        imageSelectListener.onVideoClick(video.getPath(), showCamera ? position - 1 : position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 inflates the camera layout and any other type inflates the picture layout,
        // matching getItemViewType.
        if (viewType == 1) {//摄像头
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_camera, parent, false);
            return new CameraViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture, parent, false);
            return new PictureViewHolder(view);
        }
    }

    public void setOnImageSelectChangedListener(OnImageSelectChangedListener listener) {
        this.imageSelectListener = listener;
    }

    /**
     * Replaces the selection list by reference and redraws all cells so the ticks match it. It
     * then reports the new list to the listener if one is set.
     */
    public void setSelectedImages(List<AlbumImage> selectedImages) {
        this.selectedImages = selectedImages;
        this.notifyDataSetChanged();
        if (imageSelectListener != null) {
            imageSelectListener.onSelectionChanged(this.selectedImages);
        }
    }

    /**
     * Replaces the video list and redraws; the image selection is untouched.
     */
    public void setVideos(List<AlbumVideo> videos) {
        this.videos = videos;
        this.notifyDataSetChanged();
    }

    public void setImages(List<AlbumImage> images) {
        this.images = images;
        // Only the first call adds images whose isChecked is true to selectedImages and reports
        // them. Later calls keep the current selection even if the new list's flags differ, and
        // selected entries stay when their image leaves the list.
        if (initialLoad) {
            initialLoad = false;
            // 带有checked=true属性的image，加入selectedImages
            for (AlbumImage image : images) {
                if (image.isChecked()) {
                    selectedImages.add(image);
                }
            }
            if (imageSelectListener != null) {
                imageSelectListener.onSelectionChanged(selectedImages);
            }
        }

        this.notifyDataSetChanged();
    }

    private void toggleSelection(PictureViewHolder holder, AlbumImage image) {
        // The tick's selected state decides add versus remove for this cell, so setItemSelected
        // must keep it in step with selectedImages.
        boolean isSelected = holder.checkBox.isSelected();
        // Only additions are refused. With maxSelectCount 9 and 9 selected, tapping an unticked
        // cell shows the message_max_num toast and returns, while tapping a ticked one still
        // removes it.
        if (selectedImages.size() >= maxSelectCount && !isSelected) {
            Toast.makeText(context, context.getString(R.string.message_max_num, String.valueOf(maxSelectCount)),
                    Toast.LENGTH_LONG)
                    .show();
            return;
        }
        if (isSelected) {
            // Matches by path rather than identity, and the break ends the for-each loop right
            // after the removal, so the iterator never advances over the changed list.
            for (AlbumImage i : selectedImages) {
                if (i.getPath().equals(image.getPath())) {
                    selectedImages.remove(i);
                    break;
                }
            }
        } else {
            selectedImages.add(image);
        }
        // The cell is redrawn directly rather than through a notify call, and then the whole
        // selection list is reported.
        setItemSelected(holder, !isSelected);
        if (imageSelectListener != null) {
            imageSelectListener.onSelectionChanged(selectedImages);
        }
    }

    /**
     * Linear scan comparing file paths, so a different AlbumImage object with the same path counts
     * as selected.
     */
    public boolean isSelected(AlbumImage image) {
        for (AlbumImage i : selectedImages) {
            if (i.getPath().equals(image.getPath())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ticks the box and tints the thumbnail with the image_overlay2 color using SRC_ATOP, which
     * paints only over the picture's opaque pixels; passing false clears the tint.
     */
    public void setItemSelected(PictureViewHolder holder, boolean isSelected) {
        holder.checkBox.setSelected(isSelected);
        if (isSelected) {
            holder.picture.setColorFilter(context.getResources().getColor(R.color.image_overlay2), PorterDuff.Mode.SRC_ATOP);
        } else {
            holder.picture.setColorFilter(null);
        }
    }

    /**
     * Callbacks for camera taps, for media taps with their list index (the camera cell excluded),
     * and for every selection change.
     */
    public interface OnImageSelectChangedListener {

        void onImageCameraClick();

        void onVideoCameraClick();

        void onImageClick(AlbumImage image, int position);

        void onVideoClick(String path, int position);

        void onSelectionChanged(List<AlbumImage> selectedImages);
    }

    /**
     * Holds only the camera cell's root view; its icon is looked up at bind time.
     */
    static class CameraViewHolder extends RecyclerView.ViewHolder {

        View itemView;

        public CameraViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Caches the picture, grey background, tick and video duration views of one media cell.
     */
    static class PictureViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        ImageView picture;
        ImageView grayBackground;
        ImageView checkBox;
        LinearLayout videoTimeLayout;
        TextView videoTimeText;

        public PictureViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            picture = itemView.findViewById(R.id.picture);
            grayBackground = itemView.findViewById(R.id.iv_gray_bg);
            checkBox = itemView.findViewById(R.id.check);
            videoTimeLayout = itemView.findViewById(R.id.ll_video_time);
            videoTimeText = itemView.findViewById(R.id.tv_video_time);
        }
    }
}
