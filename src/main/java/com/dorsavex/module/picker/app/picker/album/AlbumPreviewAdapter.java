/*
 * Pages album files for the preview pager, with one zoomable SubsamplingScaleImageView per page.
 * Pages are built through the createHolder and bindHolder pair of RecyclerPagerAdapter. getFile
 * gives the fragment a lookup by page position that returns null when the position is out of
 * range.
 */
package com.dorsavex.module.picker.app.picker.album;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dorsavex.module.picker.R;
import com.dorsavex.module.picker.bean.AlbumFile;
import com.dorsavex.module.picker.widget.pager.RecyclerPagerAdapter;

import java.util.List;

public class AlbumPreviewAdapter extends RecyclerPagerAdapter<AlbumPreviewAdapter.PreviewViewHolder> {

    private Context context;
    /**
     * Used as given, not copied; null counts as zero pages.
     */
    private List<AlbumFile> files;

    public AlbumPreviewAdapter(Context context, List<AlbumFile> files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public int getCount() {
        return files == null ? 0 : files.size();
    }

    public AlbumFile getFile(int index) {
        if (files != null && index >= 0 && index < files.size()) {
            return files.get(index);
        }
        return null;
    }

    @Override
    public PreviewViewHolder createHolder(@NonNull ViewGroup container) {
        return new PreviewViewHolder(LayoutInflater.from(context).inflate(R.layout.item_picker_album_preview, container, false));
    }

    @Override
    public void bindHolder(@NonNull PreviewViewHolder holder, int position) {
        AlbumFile file = files.get(position);
        // Images at least twice as tall as they are wide open anchored at the top and decode in
        // RGB_565; all others are centred inside in ARGB_8888. For example, 1080x2400 gives a
        // ratio of 2.22 and takes the first branch, while a width or height of 0 always takes the
        // second. setPreferredBitmapConfig is static, so it is set before setImage and applies to
        // every view.
        if (file.getWidth() > 0 && file.getHeight() > 0 && file.getHeight() * 1f / file.getWidth() >= 2) {
            holder.image.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START);
            SubsamplingScaleImageView.setPreferredBitmapConfig(Bitmap.Config.RGB_565);
        } else {
            holder.image.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
            SubsamplingScaleImageView.setPreferredBitmapConfig(Bitmap.Config.ARGB_8888);
        }
        holder.image.setImage(ImageSource.uri(file.getFilePath()));
    }

    static class PreviewViewHolder extends RecyclerPagerAdapter.PagerHolder {

        private SubsamplingScaleImageView image;

        PreviewViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.wgt_album_preview_image);
            // Rotates by EXIF. Zoom ranges from 1x to 3.5x, and a double tap goes straight to
            // 3.5x.
            image.setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF);
            image.setMaxScale(3.5f);
            image.setMinScale(1f);
            image.setDoubleTapZoomScale(3.5f);
        }

    }

}
