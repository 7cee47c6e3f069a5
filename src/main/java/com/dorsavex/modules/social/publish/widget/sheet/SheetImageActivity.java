/*
 * Shows a titled sheet with the given media files as a three-column grid of thumbnails. A long
 * press drags an item to reorder it, a tap previews the list from that item, and a delete icon
 * removes an item. The adapter reorders and deletes in the list read from the intent.
 * onBackPressed returns that same list under the key "mediaFiles" with RESULT_OK, so the caller
 * receives the edited order. start launches it for a result with request code 1003.
 */
package com.dorsavex.modules.social.publish.widget.sheet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.huxq17.handygridview.HandyGridView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.module.picker.util.DensityUtil;
import com.dorsavex.module.picker.util.ImageFileUtils;
import com.dorsavex.module.picker.bean.MediaFile;
import com.dorsavex.module.social.R;
import com.milania.common.image.ImageLoader;
import com.milania.common.widgets.sheet.SheetTitleActivity;

import java.util.ArrayList;

public class SheetImageActivity extends SheetTitleActivity {

    /**
     * Created in setupContent; onBackPressed reads its list, so it relies on setupContent having
     * run.
     */
    private SheetImageAdapter adapter;

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, because a result set
        // after finishing would not reach the caller.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("mediaFiles", adapter.mediaFiles);
        activityRef.setResult(Activity.RESULT_OK, resultIntent);
        super.onBackPressed();
    }

    /**
     * The caller's onActivityResult should match request code 1003 and read the "mediaFiles"
     * extra.
     */
    public static void start(@NonNull Activity activity, ArrayList<MediaFile> mediaFiles) {
        Intent starter = new Intent(activity, SheetImageActivity.class);
        starter.putParcelableArrayListExtra("mediaFiles", mediaFiles);
        activity.startActivityForResult(starter, 1003);
    }

    @Override
    protected void setupContent(ViewGroup rootContainer) {

        LayoutInflater inflater = LayoutInflater.from(activityRef);
        View view = inflater.inflate(R.layout.activity_social_sheet_image, rootContainer, true);

        HandyGridView mChannelGridView = view.findViewById(R.id.gv_social_sheet_image);

        // The extra may be null if the key is missing, and the adapter treats a null list as
        // empty.
        adapter = new SheetImageAdapter(this, getIntent().getParcelableArrayListExtra("mediaFiles"));

        // Three thumbnails per row, with 4dp spacing set below.
        mChannelGridView.setNumColumns(3);
        mChannelGridView.setAdapter(adapter);
        //设置拖拽模式为长按
        mChannelGridView.setMode(HandyGridView.MODE.LONG_PRESS);

        mChannelGridView.setHorizontalSpacing(DensityUtil.dp2px(4.0F));
        mChannelGridView.setVerticalSpacing(DensityUtil.dp2px(4.0F));
        //关闭自动优化
        mChannelGridView.setAutoOptimize(false);

        //设置滑动到边界时 滑动的速度
        mChannelGridView.setScrollSpeed(750);

        //监听拖动项被抓起和释放的事件
        mChannelGridView.setOnItemCapturedListener(new com.huxq17.handygridview.listener.OnItemCapturedListener() {
            // A captured item is scaled up by 10% while dragged and restored on release.
            // onItemMoved has already reordered the list by then, so the refresh redraws from the
            // new order.
            @Override
            public void onItemReleased(View view, int i) {

                //释放时恢复原始大小并刷新列表
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemCaptured(View view, int i) {
                //抓起时放大
                view.setScaleX(1.1f);
                view.setScaleY(1.1f);
            }
        });

        mChannelGridView.setOnItemClickListener((parent, iv, position, id) -> {
            // The position indexes the adapter's current list, so the preview opens at the tapped
            // item in its reordered state.
            ImageFileUtils.previewAt(activityRef, adapter.mediaFiles, true, position);
            SensorsDataAutoTrackHelper.trackListView(parent, iv, position);
        });
    }

    @Override
    protected String getSheetTitle() {
        return "长按拖动可排序";
    }

    /**
     * Shares its list with the activity, and OnItemMovedListener keeps that list in step with
     * drags.
     */
    static class SheetImageAdapter extends BaseAdapter implements com.huxq17.handygridview.scrollrunner.OnItemMovedListener {

        private Context context;
        private ArrayList<MediaFile> mediaFiles;

        SheetImageAdapter(@NonNull Context context, @NonNull ArrayList<MediaFile> mediaFiles) {
            this.context = context;
            this.mediaFiles = mediaFiles;
            removeAddPlaceholder();
        }

        @Override
        public int getCount() {
            // A null list counts as zero items.
            return mediaFiles == null ? 0 : mediaFiles.size();
        }

        @Override
        public MediaFile getItem(int position) {
            return mediaFiles == null ? null : mediaFiles.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so an item's id changes whenever it moves.
            return position;
        }

        @Override
        public void onItemMoved(int i, int i1) {
            // Removes and then reinserts the item. For example, moving 0 to 2 in [A,B,C,D] first
            // gives [B,C,D], then [B,C,A,D].
            MediaFile item = mediaFiles.remove(i);
            mediaFiles.add(i1, item);
        }

        @Override
        public boolean isFixed(int i) {
            // No cell is pinned, so every item can be dragged.
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder viewHolder;
            // Recycled cells reuse the child views cached in their tag instead of calling
            // findViewById again.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_social_sheet_image, null);

                viewHolder.thumb = convertView.findViewById(R.id.iv_social_sheet_image_thumb);
                viewHolder.deleteButton = convertView.findViewById(R.id.iv_social_sheet_image_delete);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder)convertView.getTag();
            }

            MediaFile mediaFile = getItem(position);
            ImageLoader.loadLocalImage(viewHolder.thumb, mediaFile.getPath());

            // The listener is set again on every bind, so a recycled cell deletes its current
            // position. The refresh that follows rebinds all cells with their new positions.
            viewHolder.deleteButton.setOnClickListener(ivDeleteImage -> {
                mediaFiles.remove(position);
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(ivDeleteImage);
            });

            return convertView;
        }

        /**
         * Removes only the first entry whose path is "add". The break is needed because removing
         * from a list inside a for-each loop makes the next iteration throw
         * ConcurrentModificationException.
         */
        private void removeAddPlaceholder() {
            if (mediaFiles == null || mediaFiles.isEmpty()) return;

            for (MediaFile mediaFile : mediaFiles) {
                if ("add".equals(mediaFile.getPath())) {
                    mediaFiles.remove(mediaFile);
                    break;
                }
            }
        }

        static class ViewHolder {
            ImageView thumb;
            ImageView deleteButton;
        }
    }
}
