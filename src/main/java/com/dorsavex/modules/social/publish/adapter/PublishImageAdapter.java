/*
 * Keeps the publish screen's media list in step with the host activity's draft. setMediaFiles
 * rebuilds the items from a draft list and appends a placeholder item whose path is "add" when the
 * list is empty, or when it holds fewer than 9 images. It also reports the count of real items to
 * the activity. Binding picks one of three layouts per item: the placeholder opens the picker, an
 * image opens a sheet or preview, and a local video opens OptMediaDialog. Click handlers that
 * change media write the new list into activity.draft, then call setMediaFiles and
 * notifyDataSetChanged.
 */
package com.dorsavex.modules.social.publish.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.module.picker.api.ActionRegistry;
import com.dorsavex.module.picker.api.PickerCallbackHolder;
import com.dorsavex.module.picker.bean.MediaFile;
import com.dorsavex.module.picker.util.ImageFileUtils;
import com.dorsavex.module.social.R;
import com.dorsavex.modules.social.publish.PublishActivity;
import com.dorsavex.modules.social.publish.bean.PublishDraft;
import com.dorsavex.modules.social.publish.dialog.OptMediaDialog;
import com.dorsavex.modules.social.publish.widget.sheet.SheetImageActivity;
import com.milania.common.adapter.RecyclerSingleAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PublishImageAdapter extends RecyclerSingleAdapter<MediaFile> {
    /**
     * Host activity; the click handlers read and replace its public draft, and it receives the
     * submit-state count.
     */
    private PublishActivity activity;
    /**
     * Media type from the last setMediaFiles call; isVideoMode also checks the draft's own type.
     */
    private String mediaType;

    public PublishImageAdapter(PublishActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return layoutInflater.inflate(R.layout.item_social_publish_image, parent, false);
    }

    /**
     * Rebuilds itemData from list, dropping any placeholder already in it, so feeding back a list
     * that still contains one never doubles it. Example: 3 images of type IMAGE give 4 items and
     * updateSubmitState(3); 9 images give 9 items and no placeholder; one video gives one item; an
     * empty list gives just the placeholder and updateSubmitState(0).
     */
    public void setMediaFiles(List<MediaFile> list, String mediaType) {
        // 占位项, 显示为添加按钮
        MediaFile addButton = new MediaFile();
        // The literal "add" path marks the placeholder; getData, onBindViewHolder, bindVideoItem
        // and bindAddButton all test for it.
        addButton.setPath("add");

        List<MediaFile> imageList = new ArrayList<>();
        this.mediaType = mediaType;
        if (StringUtils.isEmptyList(list)) {
            imageList.add(addButton);
        } else {
            for (MediaFile mediaFile : list) {
                if ("add".equals(mediaFile.getPath())) {
                    continue;
                }
                imageList.add(mediaFile);
            }
            // Only images get a trailing placeholder, capped at 9 items in total; a non-empty
            // video list is shown without one.
            if ("IMAGE".equalsIgnoreCase(mediaType) && imageList.size() < 9) {
                imageList.add(addButton);
            }
        }

        this.itemData = imageList;
        // Counts real items only, so the placeholder never adds to the submit state.
        activity.updateSubmitState(imageList.contains(addButton) ? imageList.size() - 1 : imageList.size());
    }

    /**
     * Returns a new list of real items without the placeholder, empty rather than null when there
     * are none; bindImageItem and bindAddButton cast it to ArrayList, which holds because it is
     * built as one.
     */
    @NonNull
    public List<MediaFile> getData() {
        List<MediaFile> photoList = getItemData();
        List<MediaFile> imageList = new ArrayList<>();
        if (!StringUtils.isEmptyList(photoList)) {
            for (MediaFile mediaFile : photoList) {
                if ("add".equals(mediaFile.getPath())) {
                    continue;
                }
                imageList.add(mediaFile);
            }
        }
        return imageList;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        applyItemMargin(holder, position);

        // position indexes itemData, where in image mode the placeholder sits last.
        MediaFile imageFile = getItemData().get(position);
        if ("add".equals(imageFile.getPath())) {
            holder.findView(R.id.iv_publish_image_delete).setVisibility(View.GONE);
            holder.findView(R.id.tv_publish_tip).setVisibility(View.GONE);
            bindAddButton((ImageView) holder.findView(R.id.iv_publish_image_thumb), (ImageView) holder.findView(R.id.iv_publish_image_delete));
        } else {
            // Video mode shows the tip text over the thumbnail and routes taps to the edit dialog;
            // image mode hides the tip.
            if(!isVideoMode()){
                bindImageItem(imageFile, (ImageView) holder.findView(R.id.iv_publish_image_thumb));
                bindImageDeleteClick((View) holder.findView(R.id.iv_publish_image_delete), position);
                holder.findView(R.id.iv_publish_image_delete).setVisibility(View.VISIBLE);
                holder.findView(R.id.tv_publish_tip).setVisibility(View.GONE);
            }else if (isVideoMode()){
                bindVideoItem(imageFile, (ImageView) holder.findView(R.id.iv_publish_image_thumb),(TextView) holder.findView(R.id.tv_publish_tip));
                bindVideoDeleteClick(holder.findView(R.id.iv_publish_image_delete), position);
                holder.findView(R.id.iv_publish_image_delete).setVisibility(View.VISIBLE);
                holder.findView(R.id.tv_publish_tip).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The position is fixed at bind time and used as an index into draft.mediaFiles; the adapter
     * is then rebuilt from the draft, which re-adds the placeholder once fewer than 9 images
     * remain.
     */
    private void bindImageDeleteClick(View view, int position) {
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> {
            activity.draft.mediaFiles.remove(position);
            PublishDraft draft = activity.draft;
            setMediaFiles(draft.mediaFiles, draft.mediaType);
            notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Clears the adapter list and rebuilds from it while empty, so only the placeholder remains
     * and the submit count drops to 0.
     */
    private void bindVideoDeleteClick(View view, int position) {
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> {
            activity.draft.mediaFiles.remove(position);
            getItemData().clear();
            setMediaFiles(getItemData(), mediaType);
            notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private boolean isVideoMode() {
        // True when either the adapter's last type or the draft's type is VIDEO, ignoring case.
        return "VIDEO".equalsIgnoreCase(mediaType) || "VIDEO".equalsIgnoreCase(activity.draft.mediaType);
    }

    private void bindVideoItem(MediaFile imageFile, ImageView thumbView,TextView tip) {
        if (TextUtils.equals("add", imageFile.getPath())) {
            ImageLoader.loadImageRes(thumbView, R.drawable.yit_social_add);
        }else{
            ImageLoader.loadImage(thumbView, imageFile.getCover());
        }
        thumbView.setOnClickListener(view -> {
            String filePath = imageFile.getPath() != null ? imageFile.getPath() : "";
            String localPath = imageFile.getVideoPath() != null ? imageFile.getVideoPath() : "";
            String coverPath = imageFile.getCover() != null ? imageFile.getCover() : "";
            // Any remote file ("http" prefix on path, video path or cover) blocks editing with a
            // toast; only a fully local video reaches the dialog.
            if (filePath.startsWith("http") || localPath.startsWith("http")|| coverPath.startsWith("http")) {
                ToastUtils.showToast("不能再编辑视频了哦");
            } else {
                // ActionRegistry is reset before each dialog or picker is opened.
                ActionRegistry.getInstance().reset();
                // Both dialog callbacks route to onVideoSelected, so either outcome updates the
                // draft the same way.
                OptMediaDialog.newInstance(imageFile, mediaType, (key, data) -> onVideoSelected(data), (key, data) -> onVideoSelected(data)).show(activity.getSupportFragmentManager(), "OptMediaDialog");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        tip.setOnClickListener(view ->{
            // A tap on the tip behaves exactly as a tap on the thumbnail.
            thumbView.callOnClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Accepts only a result of exactly one file; null or any other size leaves draft and items
     * unchanged. The list becomes the draft's mediaFiles and is rebound as VIDEO, so no
     * placeholder is added.
     */
    private void onVideoSelected(ArrayList<MediaFile> intent) {
        if (intent != null && intent.size() == 1) {
            activity.draft.selectedVideo = intent.get(0);
            activity.draft.mediaFiles = intent;
            setMediaFiles(intent, "VIDEO");
            notifyDataSetChanged();
        }
    }

    private void bindImageItem(MediaFile imageFile, ImageView imageView) {
        ImageLoader.loadImage(imageView, imageFile.getPath());
        imageView.setOnClickListener(v -> {
            // Syncs the draft to the shown list of real items before opening a viewer.
            activity.draft.mediaFiles = (ArrayList<MediaFile>) getData();
            // More than one image opens the sheet screen; a single image opens the picker preview.
            if (activity.draft.mediaFiles.size() > 1) {
                SheetImageActivity.start(activity, activity.draft.mediaFiles);
            } else {
                ImageFileUtils.openPreview(activity, activity.draft.mediaFiles, true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void bindAddButton(ImageView addButton, ImageView delButton) {
        ImageLoader.loadImageRes(addButton, R.drawable.yit_social_add);
        addButton.setOnClickListener(v -> {
            ActionRegistry.getInstance().reset();
            // simpleMode is true once there is at least one real item, unless the draft's first
            // entry is itself the placeholder. Remaining slots are 9 minus the count: with 3
            // images the picker is asked for up to 6. With no images, openPickerWithExtra is used
            // with an empty extra.
            int photoCount = getData().size();
            boolean simpleMode = photoCount != 0 && (photoCount != 1 || !"add".equals(activity.draft.mediaFiles.get(0).getPath()));
            if(simpleMode){
                ImageFileUtils.openPicker(activity, simpleMode, simpleMode, 9 - photoCount);
            }else{
                ImageFileUtils.openPickerWithExtra(activity, simpleMode, simpleMode, 9 - photoCount,"");
            }
            // The picked files are appended after the current real items, and the returned key
            // becomes the draft's media type, so a video picked with no images switches the list
            // to video mode.
            PickerCallbackHolder.setCallback((key, data) -> {
                activity.draft.mediaFiles = (ArrayList<MediaFile>) getData();
                ArrayList<MediaFile> photoList = new ArrayList<>();
                photoList.addAll(activity.draft.mediaFiles);
                photoList.addAll(data);
                PublishDraft draft = activity.draft;
                draft.mediaType = key;
                draft.mediaFiles = photoList;
                setMediaFiles(photoList, key);
                notifyDataSetChanged();
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        delButton.setVisibility(View.GONE);
    }

    /**
     * The first item gets 15dp left and 10dp right, the last gets 15dp right, and the others get
     * 10dp right. With a single item the position 0 branch wins, so its right margin is 10dp.
     */
    private void applyItemMargin(RecyclerHolder holder, int position) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.getItemView().getLayoutParams();
        if (position == 0) {
            layoutParams.leftMargin = DisplayUtils.dpToPx(15.0f);
            layoutParams.rightMargin = DisplayUtils.dpToPx(10.0f);
        } else if (position == getItemCount() - 1) {
            layoutParams.rightMargin = DisplayUtils.dpToPx(15.0f);
        } else {
            layoutParams.rightMargin = DisplayUtils.dpToPx(10.0f);
        }
    }
}
