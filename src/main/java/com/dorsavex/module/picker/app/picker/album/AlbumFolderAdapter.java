/*
 * Lists album folders in a RecyclerView, each row showing a cover image, the folder name and its
 * file count, and passes a tapped row's position back to the AlbumFragment through switchFolder.
 * The folder list comes from setFolderList and is read directly on each bind.
 */
package com.dorsavex.module.picker.app.picker.album;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.module.picker.R;
import com.dorsavex.module.picker.bean.AlbumFolder;

import java.util.List;

/**
 * 相册目录的适配器
 * Adapter of the list of album folders
 */
public class AlbumFolderAdapter extends RecyclerView.Adapter<AlbumFolderAdapter.FolderViewHolder> {
    private Context context;
    /**
     * 相册目录
     * Album folders
     */
    private List<AlbumFolder> folders;
    /**
     * 相册Fragment
     * Album fragment
     */
    private AlbumFragment fragment;

    AlbumFolderAdapter(@NonNull Context context, @NonNull AlbumFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public void onBindViewHolder(@NonNull FolderViewHolder holder, int position) {
        AlbumFolder folder = folders.get(position);
        // 如果目录里一个文件都没有
        if (folder.getAlbumFileList().isEmpty()) {
            // An empty folder shows a placeholder drawable, since get(0) on its empty file list
            // would throw.
            Glide.with(context)
                    .load(R.drawable.picker_empty)
                    .into(holder.thumb);
        } else {
            // The first file in the folder's list serves as the cover.
            Glide.with(context)
                    .load(folder.getAlbumFileList().get(0).getFilePath())
                    .into(holder.thumb);
        }
        holder.titleText.setText(folder.getName());
        // The count is the size of the folder's file list, whatever kinds of files it holds.
        holder.countText.setText(String.valueOf(folder.getAlbumFileList().size()));
        holder.itemView.setOnClickListener(view -> {
            // The position sent is this row's index into folders at bind time.
            fragment.switchFolder(position);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows, so nothing is bound before setFolderList is called.
        return null == folders ? 0 : folders.size();
    }

    void setFolderList(List<AlbumFolder> folders) {
        // Stores the reference without notifying; the RecyclerView shows new data only after a
        // notify call on this adapter.
        this.folders = folders;
    }

    @NonNull
    @Override
    public FolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FolderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_picker_album_folder, parent, false));
    }

    static class FolderViewHolder extends RecyclerView.ViewHolder {

        private ImageView thumb;
        private TextView titleText;
        private TextView countText;

        FolderViewHolder(@NonNull View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.iv_album_folder_thumb);
            titleText = itemView.findViewById(R.id.tv_album_folder_title);
            countText = itemView.findViewById(R.id.tv_album_folder_count);
        }
    }
}
