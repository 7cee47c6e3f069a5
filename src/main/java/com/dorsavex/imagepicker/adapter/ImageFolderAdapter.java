/*
 * Shows album folders as list rows, each with the folder's first image as a cover, its name, its
 * image count and a marker on the chosen folder. setFolders swaps the backing list and redraws
 * every row, and onBindViewHolder fills a row from the folder at its position. When a listener is
 * set, a row tap moves selectedPosition to that row and rebinds the list so only that row shows
 * the marker. It then passes the folder's name and images to the listener.
 */
package com.dorsavex.imagepicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.imagepicker.R;
import com.dorsavex.imagepicker.model.AlbumFolder;
import com.dorsavex.imagepicker.model.AlbumImage;
import com.milania.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageFolderAdapter extends RecyclerView.Adapter<ImageFolderAdapter.FolderViewHolder> {

    private Context context;
    private List<AlbumFolder> folders = new ArrayList<>();
    private OnItemClickListener listener;
    /**
     * Index of the row that shows the selected marker; starting at 0 marks the first folder before
     * any tap.
     */
    private int selectedPosition = 0;

    public ImageFolderAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_folder, parent, false);
        return new FolderViewHolder(view);
    }

    /**
     * The given list becomes the backing list itself, so getItemCount and binding read it
     * directly.
     */
    public void setFolders(List<AlbumFolder> folders) {
        this.folders = folders;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final FolderViewHolder holder, final int position) {
        final AlbumFolder folder = folders.get(position);
        // The cover loads from the path of the folder's first image, cropped to fill, with the
        // grey placeholder color shown while loading and on error. No request is made when the
        // folder is null or StringUtils reports its image list empty.
        if (null != folder && !StringUtils.isEmpty(folder.getImages())) {
            RequestBuilder itemRequestBuilder =
                    (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(new File(folder.getImages().get(0).getPath())).placeholder(
                            R.color.grey_placeholder)).error(R.color.grey_placeholder)).centerCrop();
            itemRequestBuilder.into(holder.firstImage);
        }
        holder.folderName.setText(folder.getName());
        // The count fills the num_postfix string; a folder of 12 images passes "12".
        holder.imageCount.setText(context.getString(R.string.num_postfix, String.valueOf(folder.getImages().size())));

        if (selectedPosition == position) {
            holder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectedIcon.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Without a listener a tap changes nothing, not even the marker. With one,
                // notifyDataSetChanged rebinds every row, so the old row hides its marker and the
                // new one shows it.
                if (null != listener) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                    listener.onItemClick(folder.getName(), folder.getImages());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    class FolderViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        ImageView firstImage;
        TextView folderName;
        TextView imageCount;
        ImageView selectedIcon;

        public FolderViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            firstImage = itemView.findViewById(R.id.first_image);
            folderName = itemView.findViewById(R.id.folder_name);
            imageCount = itemView.findViewById(R.id.image_num);
            selectedIcon = itemView.findViewById(R.id.is_selected);
        }
    }

    /**
     * Receives the tapped folder's name and its image list.
     */
    public interface OnItemClickListener {

        void onItemClick(String name, List<AlbumImage> images);
    }
}
