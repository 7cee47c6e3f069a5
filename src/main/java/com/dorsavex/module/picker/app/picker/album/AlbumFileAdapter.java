/*
 * Binds album media files into a RecyclerView grid and tracks which images the user has checked.
 * setFileList stores the full list and gathers the images apart for preview, and onBindViewHolder
 * draws each item either as an image with a check mark or as a video with its duration. Tapping an
 * image's check mark adds or removes it in checkedList, rebinds every item and reports the new
 * count to the AlbumFragment, while tapping the image itself opens the preview at the file's place
 * among images only. Once any image is checked, videos are shaded and ignore taps; otherwise a
 * tapped video goes straight to the fragment to be sent.
 */
package com.dorsavex.module.picker.app.picker.album;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.module.picker.R;
import com.dorsavex.module.picker.bean.AlbumFile;
import com.dorsavex.module.picker.util.ImageFileUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 相册所有文件的适配器
 * Adapter of the list of all album files
 */
public class AlbumFileAdapter extends RecyclerView.Adapter<AlbumFileAdapter.FileViewHolder> {
    private Context context;
    /**
     * 所有的文件
     * All files
     */
    private List<AlbumFile> allFiles;
    /**
     * 所有的图片
     * All images
     */
    private List<AlbumFile> imageFiles;
    /**
     * 已选中的图片
     * Checked images
     */
    private List<AlbumFile> checkedList;

    /**
     * 相册Fragment
     * Album fragment
     */
    private AlbumFragment fragment;
    /**
     * Upper bound on the checked list size; above 1 a checked image shows its running number, at
     * exactly 1 it shows a plain selected mark.
     */
    private int maxSelectable;

    /**
     * Starts with an empty checked list; setCheckedList can later swap in a list held elsewhere,
     * which this adapter then reads and changes in place.
     */
    AlbumFileAdapter(@NonNull Context context, @NonNull AlbumFragment fragment, int maxSelectable) {
        this.context = context;
        this.fragment = fragment;
        this.maxSelectable = maxSelectable;
        checkedList = new LinkedList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {
        // position indexes allFiles, so setFileList must come first; getItemCount reports 0 while
        // it is null, so no bind happens before then.
        AlbumFile file = allFiles.get(position);

        Glide.with(context)
                .load(file.getFilePath())
                .into(holder.thumb);

        // 图片
        if (1 == file.getMediaType()) {
            // Media type 1 is handled as an image and any other value as a video; each branch sets
            // the visibility of the views it uses and the item's click listener, so a recycled
            // holder does not keep its previous item's state.
            holder.checkLayout.setVisibility(View.VISIBLE);
            //是否选中
            if (file.isChecked()) {
                // With maxSelectable 9 and this file checked second, getCheckNumber yields "2"
                // drawn on the number background.
                if (maxSelectable > 1) {
                    holder.checkText.setText(getCheckNumber(file));
                    holder.checkText.setBackgroundResource(R.drawable.picker_album_check_number);
                } else {
                    holder.checkText.setText("");
                    holder.checkText.setBackgroundResource(R.drawable.picker_album_check_selected);
                }
            } else {
                holder.checkText.setText("");
                holder.checkText.setBackgroundResource(R.drawable.picker_album_check_normal);
            }
            holder.durationText.setVisibility(View.INVISIBLE);
            holder.shadowView.setVisibility(View.INVISIBLE);
            //单击事件
            holder.checkLayout.setOnClickListener(view -> {
                // 取消选择
                if (file.isChecked()) {
                    // Unchecking shifts the numbers of later checks, e.g. A, B, C shown as 1, 2, 3
                    // become B as 1 and C as 2 once A is removed, so every item is rebound rather
                    // than just this one.
                    file.setChecked(false);
                    checkedList.remove(file);
                    notifyDataSetChanged();
                } else {
                    // 选择数量已达上限
                    if (checkedList.size() >= maxSelectable) {
                        // With maxSelectable 9 and nine files already checked, a tenth tap only
                        // shows a toast; returning here skips updateNextButton because the count
                        // has not changed.
                        fragment.showToast("最多只能选择" + maxSelectable + "张图片");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    // 选择
                    file.setChecked(true);
                    checkedList.add(file);
                    notifyDataSetChanged();
                }
                // 更新预览按钮及发送数量
                fragment.updateNextButton(checkedList.size());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            holder.itemView.setOnClickListener(view -> {
                // The index is taken in imageFiles, not allFiles, e.g. for [video, image, image]
                // tapping the last item passes index 1.
                fragment.showPreview(imageFiles, checkedList, imageFiles.indexOf(file));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        // 视频
        else {
            holder.checkLayout.setVisibility(View.INVISIBLE);
            holder.durationText.setVisibility(View.VISIBLE);
            holder.durationText.setText(ImageFileUtils.formatDuration(file.getDuration()));

            // Any checked image shades every video and drops its click listener, so videos cannot
            // be sent while images are selected.
            if (checkedList.isEmpty()) {
                holder.shadowView.setVisibility(View.INVISIBLE);
                // A disabled video shows a toast on tap instead of being sent.
                if (file.isEnabled()) {
                    holder.itemView.setOnClickListener(view -> {
                        fragment.sendVideoFile(file);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                } else {
                    // 视频时长太长了
                    holder.itemView.setOnClickListener(view  -> {
                        fragment.showToast("视频最长120秒");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                }
            } else {
                holder.shadowView.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(null);
            }
        }
    }

    List<AlbumFile> getCheckedList() {
        return checkedList;
    }

    @Override
    public int getItemCount() {
        return null == allFiles ? 0 : allFiles.size();
    }

    void setCheckedList(List<AlbumFile> checkedList) {
        // Keeps the caller's list reference as is, so later checks and unchecks change that same
        // list.
        this.checkedList = checkedList;
    }

    void setFileList(List<AlbumFile> files) {
        this.allFiles = files;
        // 只收集图片，供预览使用
        if (files != null && files.size() > 0) {
            // Capacity is sized from the total, e.g. 120 files reserve 100 slots; on a null or
            // empty list imageFiles keeps its previous value.
            imageFiles = new ArrayList<>((int) (files.size() / 1.2f));
            for (AlbumFile albumFile : files) {
                if (1 == albumFile.getMediaType()) {
                    imageFiles.add(albumFile);
                }
            }
        }
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FileViewHolder(LayoutInflater.from(context).inflate(R.layout.item_picker_album_file, parent, false));
    }

    /**
     * Returns the file's one-based position in checkedList as text, so the order of checking
     * decides the number shown.
     */
    private String getCheckNumber(AlbumFile file) {
        if (checkedList.isEmpty()) {
            checkedList.add(file);
            return "1";
        } else {
            return String.valueOf(checkedList.indexOf(file) + 1);
        }
    }

    static class FileViewHolder extends RecyclerView.ViewHolder {

        private ImageView thumb;
        private FrameLayout checkLayout;
        private TextView checkText;
        private TextView durationText;
        private View shadowView;

        FileViewHolder(@NonNull View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.iv_album_file_thumb);
            checkLayout = itemView.findViewById(R.id.fl_album_file_check);
            checkText = itemView.findViewById(R.id.tv_album_file_check);
            durationText = itemView.findViewById(R.id.tv_album_file_duration);
            shadowView = itemView.findViewById(R.id.v_album_file_shadow);
        }
    }
}
