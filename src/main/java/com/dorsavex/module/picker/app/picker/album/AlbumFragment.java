/*
 * Runs the album picker screen. On each resume it asks the AlbumModel view model to rescan media.
 * Its LiveData observer then fills a folder list and a four-column file grid, or shows the empty
 * text when no folder has files. The close button, the title and back handling move between three
 * layers: the grid, a sliding folder list and a sliding full-screen preview, chosen by which
 * overlay is visible. The preview edits its own copy of the checked list, which goes back to the
 * grid adapter only when the preview slides out. Submitting turns checked files into MediaFile
 * objects on an IO thread, then hands them on from the main thread.
 */
package com.dorsavex.module.picker.app.picker.album;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.module.picker.R;
import com.dorsavex.module.picker.api.ActionRegistry;
import com.dorsavex.module.picker.api.BaseFragment;
import com.dorsavex.module.picker.app.picker.AlbumView;
import com.dorsavex.module.picker.app.picker.Media2Activity;
import com.dorsavex.module.picker.bean.AlbumFile;
import com.dorsavex.module.picker.bean.AlbumFolder;
import com.dorsavex.module.picker.bean.MediaFile;
import com.dorsavex.module.picker.media.CorpMediaImageActivity;
import com.dorsavex.module.picker.media.subscriber.ResultObserver;
import com.dorsavex.module.picker.util.BitmapUtil;
import com.dorsavex.module.picker.util.DensityUtil;
import com.dorsavex.module.picker.util.ImageFileUtils;
import com.dorsavex.module.picker.widget.pager.SafeViewPager;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class AlbumFragment extends BaseFragment implements AlbumView {

    private ImageView closeButton;
    private LinearLayout titleLayout;
    private TextView titleText;
    private ImageView arrowView;
    private TextView nextButton;
    private LinearLayout selectLayout;
    private TextView selectText;
    private TextView emptyText;
    private RecyclerView fileRecycler;
    private RecyclerView folderRecycler;
    private SafeViewPager previewPager;
    private ProgressBar progressBar;

    /**
     * 0--图片和视频
     * 1--图片
     * 2--视频
     */
    private int mediaType;
    /**
     * Scan results arrive through model.result, and the observer stores them in folders and uses
     * currentFolderIndex.
     */
    private AlbumModel model;
    private AlbumFileAdapter fileAdapter;
    private AlbumFolderAdapter folderAdapter;
    /**
     * Index into folders of the folder shown in the grid. It is kept across rescans, and it falls
     * back to 0 when a new folder list is shorter or empty.
     */
    private int currentFolderIndex;
    private List<AlbumFolder> folders;
    /**
     * Page shown in the preview pager. It is -1 until showPreview sets it, and the page listener
     * updates it afterwards.
     */
    private int previewPosition = -1;
    private AlbumPreviewAdapter previewAdapter;
    /**
     * Working copy of the selection while the preview is open. Its order gives the number shown in
     * selectText, and it replaces the grid adapter's checked list when the preview closes.
     */
    private List<AlbumFile> checkedFiles;
    /**
     * Maximum number of files the preview lets the user check; it is also given to
     * AlbumFileAdapter. It defaults to 9.
     */
    private int imageLimit;
    /**
     * Files taken from the arguments bundle. On the CORP_VIDEO path these, not the list built by
     * submitFiles, go to CorpMediaImageActivity.
     */
    private ArrayList<MediaFile> mediaFiles;

    @Override
    protected int getContentView() {
        return R.layout.fragment_picker_album;
    }

    @Override
    protected void initView(@NonNull View view) {
        closeButton = view.findViewById(R.id.iv_album_close);
        titleLayout = view.findViewById(R.id.ll_album_title);
        titleText = view.findViewById(R.id.tv_album_title);
        arrowView = view.findViewById(R.id.iv_album_arrow);
        nextButton = view.findViewById(R.id.tv_album_next);
        selectLayout = view.findViewById(R.id.ll_album_select);
        selectText = view.findViewById(R.id.tv_album_select);
        emptyText = view.findViewById(R.id.tv_album_empty);
        fileRecycler = view.findViewById(R.id.rv_album_file);
        folderRecycler = view.findViewById(R.id.rv_album_folder);
        previewPager = view.findViewById(R.id.vp_album_preview);
        progressBar = view.findViewById(R.id.pb_album_progress);
    }

    /**
     * Wires the click and page listeners, builds both adapters, then observes the model's scan
     * result. imageLimit is read here when the file adapter is built, so handleArguments must have
     * set it before this runs.
     */
    @Override
    protected void initData() {
        // Close acts as back for the topmost layer: it closes the folder list first, then the
        // preview, and only with neither open does it pass back to the activity.
        closeButton.setOnClickListener(v -> {
            if (folderRecycler.getVisibility() == View.VISIBLE) {
                // 隐藏相册文件夹
                hideFolderList();
            } else if (previewPager.getVisibility() == View.VISIBLE) {
                // 隐藏预览页面
                hidePreview();
            } else {
                // 回退事件处理
                activity.onBackPressed();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        titleLayout.setOnClickListener(v -> {
            if (folderRecycler.getVisibility() == View.VISIBLE) {
                // 点击了文件夹，则隐藏
                hideFolderList();
            } else {
                // 显示文件夹列表
                showFolderList();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        nextButton.setOnClickListener(v -> {
            // A missing adapter and an empty selection both show a prompt. The prompt names videos
            // only when mediaType is 2.
            if (fileAdapter == null || fileAdapter.getCheckedList().isEmpty()) {
                // 提示
                showToast(2 == mediaType ? "请先选择视频" : "请先选择图片");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // 拿到选择的文件进行操作
            submitFiles(fileAdapter.getCheckedList());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Toggles the file on the current preview page inside checkedFiles only; the grid sees the
        // change when hidePreview runs. Unchecking is never limited, but checking is refused once
        // checkedFiles holds imageLimit items. For example, with a limit of 9, the tenth check
        // shows the prompt and changes nothing.
        selectLayout.setOnClickListener(v -> {
            // 点击选中
            AlbumFile file = previewAdapter.getFile(previewPosition);
            if (file == null) {
                showToast("系统出错啦");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (file.isChecked()) {
                file.setChecked(false);
                checkedFiles.remove(file);
            } else {
                if (checkedFiles.size() >= imageLimit) {
                    showToast("最多只能选择" + imageLimit + "张图片");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                file.setChecked(true);
                checkedFiles.add(file);
            }

            // After a removal this file's badge clears, and the numbers of later files in
            // checkedFiles drop by one when their pages are shown.
            updateSelectIndex(file);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        fileAdapter = new AlbumFileAdapter(activity, this, imageLimit);
        // Four columns. Each cell gets 2dp of space on the left and right and 4dp (spacing * 2)
        // below.
        fileRecycler.setLayoutManager(new GridLayoutManager(activity, 4));
        fileRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            private int spacing = DensityUtil.dp2px(2f);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.set(spacing, 0, spacing, spacing * 2);
            }
        });
        fileRecycler.setAdapter(fileAdapter);

        folderAdapter = new AlbumFolderAdapter(activity, this);
        folderRecycler.setLayoutManager(new LinearLayoutManager(activity));
        folderRecycler.setAdapter(folderAdapter);

        previewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                previewPosition = position;
                // Keeps the number badge in step with the page the user swiped to.
                updateSelectIndex(previewAdapter.getFile(position));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The provider is scoped to this fragment, so the same AlbumModel instance comes back
        // after a configuration change.
        model = new ViewModelProvider(this).get(AlbumModel.class);
        // data.first is the folder list and data.second is the checked list returned by the scan.
        // The grid adopts that checked list, and the next button reflects its size.
        model.result.observe(this, data -> {
            folders = data.first;
            fileAdapter.setCheckedList(data.second);
            updateNextButton(data.second.size());
            // The album counts as empty when there are no folders or every folder's file list is
            // empty. A single non-empty folder is enough to show the grid.
            boolean isEmpty = folders == null || folders.size() <= 0;
            if (!isEmpty) {
                isEmpty = true;
                for (AlbumFolder folder : folders) {
                    if (!folder.getAlbumFileList().isEmpty()) {
                        isEmpty = false;
                        break;
                    }
                }
            }
            if (isEmpty) {
                // Resetting to 0 makes the first folder show when files appear in a later scan.
                currentFolderIndex = 0;
                titleText.setText("");
                emptyText.setVisibility(View.VISIBLE);
                fileRecycler.setVisibility(View.INVISIBLE);
                folderRecycler.setVisibility(View.INVISIBLE);
            } else {
                folderAdapter.setFolderList(folders);
                folderAdapter.notifyDataSetChanged();

                // Keeps the user on the same folder across rescans while it still exists. For
                // example, index 3 with only 2 folders falls back to 0.
                showFolder(currentFolderIndex < folders.size() ? currentFolderIndex : 0);
            }
        });
    }

    /**
     * Maps the arguments to mediaType. imageOnly true, or filter "photo" in any case, gives 1;
     * filter "video" gives 2; anything else gives 0. For example, imageOnly false with filter
     * "Video" gives 2, while imageOnly true overrides filter "video" and gives 1. A null bundle
     * gives a limit of 9 and type 0, and leaves mediaFiles null.
     */
    @Override
    protected void handleArguments(Bundle bundle) {
        if (bundle == null) {
            // 默认最多9张
            imageLimit = 9;

            // 默认类型为都可以选择
            mediaType = 0;
        } else {
            imageLimit = bundle.getInt("imageLimit", 9);
            boolean imageOnly = bundle.getBoolean("imageOnly", false);
            String filter = bundle.getString("filter", "");
            mediaFiles = bundle.getParcelableArrayList("mediaFiles");
            if (!imageOnly && !"photo".equalsIgnoreCase(filter)) {
                if ("video".equalsIgnoreCase(filter)) {
                    // 类型为视频
                    mediaType = 2;
                } else {
                    // 类型为视频和图片
                    mediaType = 0;
                }
            } else {
                // 类型为图片
                mediaType = 1;
            }
        }
    }

    /**
     * Builds one MediaFile per checked file on an IO thread, skipping null entries and empty
     * paths. The list is delivered on the main thread, where the progress bar is hidden again.
     * Only files whose width or height is not positive are decoded: this fills in their size and
     * saves a compressed jpg cover. Files with a known size keep an empty cover.
     */
    private void submitFiles(@NonNull List<AlbumFile> albumFiles) {
        progressBar.setVisibility(View.VISIBLE);
        Observable.create((ObservableOnSubscribe<ArrayList<MediaFile>>) emitter -> {
            ArrayList<MediaFile> mediaFileArrayList = new ArrayList<>();
            for (AlbumFile file : albumFiles) {
                if (file == null || TextUtils.isEmpty(file.getFilePath())) {
                    continue;
                }
                boolean suc = false;
                String dest = "";
                if (file.getWidth() <= 0 || file.getHeight() <= 0) {
                    Bitmap bitmap = BitmapUtil.decodeFile(file.getFilePath());
                    if (bitmap != null) {
                        file.setWidth(bitmap.getWidth());
                        file.setHeight(bitmap.getHeight());

                        // The current time in milliseconds keeps cache file names apart. If the
                        // external cache directory is null, requireNonNull throws inside create
                        // and the stream ends with an error instead of onNext.
                        dest = Objects.requireNonNull(activity.getExternalCacheDir()).getAbsolutePath() + File.separator + "publish" + System.currentTimeMillis() + ".jpg";
                        suc = BitmapUtil.saveToFile(new File(dest), BitmapUtil.compressBitmap(bitmap));
                        // The size is copied to the file before the bitmap is recycled.
                        bitmap.recycle();
                    }
                }
                MediaFile mediaFile = new MediaFile();
                mediaFile.setPath(file.getFilePath());
                mediaFile.setVideoPath(file.getFilePath());
                // suc is true only when a bitmap was decoded and saved; otherwise the cover stays
                // empty.
                mediaFile.setCover(suc ? dest : "");
                mediaFile.setWidth(file.getWidth());
                mediaFile.setHeight(file.getHeight());
                mediaFileArrayList.add(mediaFile);
            }
            emitter.onNext(mediaFileArrayList);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<ArrayList<MediaFile>>() {
                    @Override
                    public void onNext(@NonNull ArrayList<MediaFile> mediaFiles) {
                        progressBar.setVisibility(View.GONE);
                        // With a CORP_VIDEO callback registered, the argument mediaFiles go to
                        // CorpMediaImageActivity. When both that list and the result hold exactly
                        // one item, the argument file's cover is set to the picked file's path.
                        // Without the callback, the result list goes to ImageFileUtils.sendImages.
                        if (ActionRegistry.getInstance().getCallback("CORP_VIDEO") != null) {
                            if (mediaFiles != null && mediaFiles.size() == 1 && AlbumFragment.this.mediaFiles != null && AlbumFragment.this.mediaFiles.size() == 1) {
                                AlbumFragment.this.mediaFiles.get(0).setCover(mediaFiles.get(0).getPath());
                            }
                            CorpMediaImageActivity.start(AlbumFragment.this.activity, "VIDEO", AlbumFragment.this.mediaFiles);
                        } else {
                            ImageFileUtils.sendImages(AlbumFragment.this.activity, mediaFiles);
                        }
                        // Registers an ALBUM_PICKER callback that looks up CORP_VIDEO when it is
                        // invoked, forwards the data to it, and then finishes the hosting
                        // activity.
                        if (ActionRegistry.getInstance().getCallback("CORP_VIDEO") != null) {
                            ActionRegistry.getInstance().registerCallback("ALBUM_PICKER", (data, files) -> {
                                ActionRegistry.getInstance().getCallback("CORP_VIDEO").onResult(data, files);
                                AlbumFragment.this.activity.finish();
                            });
                        }

                    }
                });
    }

    /**
     * Returns true when it consumed back by closing an overlay, checking the folder list before
     * the preview. False leaves back to the caller. The null checks cover calls made before
     * initView.
     */
    @Override
    public boolean onBackPressed() {
        if (folderRecycler != null && folderRecycler.getVisibility() == View.VISIBLE) {
            hideFolderList();
            return true;
        }
        if (previewPager != null && previewPager.getVisibility() == View.VISIBLE) {
            hidePreview();
            return true;
        }
        return false;
    }

    /**
     * Rescans on every resume. The grid's current checked list goes into the scan, and the result
     * later replaces it through the observer. Null is passed when the grid adapter does not exist
     * yet.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (fileAdapter == null) {
            model.loadAlbums(activity, null, mediaType);
        } else {
            model.loadAlbums(activity, fileAdapter.getCheckedList(), mediaType);
        }

    }

    /**
     * 隐藏播放预览页面
     */
    private void hidePreview() {
        // Slides the pager down by its own height over 300 ms. Visibility, the close icon and the
        // checked list change only at the end, so the grid shows the preview's selection after the
        // slide finishes.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                1f);
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                setMediaTabVisible(true);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                closeButton.setImageResource(R.drawable.picker_close);
                titleLayout.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);
                selectLayout.setVisibility(View.INVISIBLE);
                previewPager.setVisibility(View.INVISIBLE);
                // 主要是保存选中状态
                fileAdapter.setCheckedList(checkedFiles);
                fileAdapter.notifyDataSetChanged();
                updateNextButton(checkedFiles.size());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        previewPager.startAnimation(animation);
    }

    /**
     * 显示文件夹列表
     */
    private void showFolderList() {
        // Slides the folder list up from one height below. It is made visible at the start so it
        // is drawn during the slide, and the arrow turns 180 degrees.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                1f,
                Animation.RELATIVE_TO_SELF,
                0f);
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                setMediaTabVisible(false);
                folderRecycler.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.INVISIBLE);
                arrowView.setRotation(180f);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        folderRecycler.startAnimation(animation);
    }

    /**
     * 隐藏文件夹列表
     */
    private void hideFolderList() {
        // Reverse of showFolderList. The list stays visible during the slide and becomes invisible
        // at the end, when the next button returns.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                1f);
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                setMediaTabVisible(true);
                arrowView.setRotation(0f);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                folderRecycler.setVisibility(View.INVISIBLE);
                nextButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        folderRecycler.startAnimation(animation);
    }

    /**
     * Grabs a frame with MediaMetadataRetriever on an IO thread, saves it compressed as a jpg
     * cover in the external cache, and sends a one-item list through ImageFileUtils.sendVideo on
     * the main thread. The retriever is released in finally even when setDataSource throws. A
     * missing frame or a failed save leaves the cover empty.
     */
    void sendVideoFile(@NonNull AlbumFile file) {
        Observable.create((ObservableOnSubscribe<ArrayList<MediaFile>>) emitter -> {
            String dest = Objects.requireNonNull(activity.getExternalCacheDir()).getAbsolutePath() + File.separator + "publish" + System.currentTimeMillis() + ".jpg";
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            boolean suc = false;
            try {
                mediaMetadataRetriever.setDataSource(file.getFilePath());
                Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime();
                if (frameAtTime != null) {
                    suc = BitmapUtil.saveToFile(new File(dest), BitmapUtil.compressBitmap(frameAtTime));
                    frameAtTime.recycle();
                }
            } finally {
                mediaMetadataRetriever.release();
            }

            ArrayList<MediaFile> mediaFiles = new ArrayList<>();
            MediaFile mediaFile = new MediaFile();
            mediaFile.setPath(file.getFilePath());
            mediaFile.setVideoPath(file.getFilePath());
            mediaFile.setCover(suc ? dest : "");
            mediaFile.setWidth(file.getWidth());
            mediaFile.setHeight(file.getHeight());
            mediaFiles.add(mediaFile);
            emitter.onNext(mediaFiles);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<ArrayList<MediaFile>>() {
                    @Override
                    public void onNext(ArrayList<MediaFile> mediaFiles) {
                        ImageFileUtils.sendVideo(activity, mediaFiles);
                    }
                });
    }

    /**
     * 显示指定文件夹
     */
    private void showFolder(int index) {
        // index must be within folders; the observer clamps it before calling. The empty text is
        // hidden and the grid shown, undoing the empty state.
        AlbumFolder folder = folders.get(index);
        currentFolderIndex = index;
        titleLayout.setVisibility(View.VISIBLE);
        titleText.setText(folder.getName());
        nextButton.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.GONE);
        fileRecycler.setVisibility(View.VISIBLE);
        fileAdapter.setFileList(folder.getAlbumFileList());
        fileAdapter.notifyDataSetChanged();
    }

    /**
     * 切换文件夹
     */
    void switchFolder(int index) {
        // Always closes the folder list. The grid reloads only when a different folder is picked,
        // so tapping the current folder just closes the list.
        hideFolderList();
        if (index != currentFolderIndex) {
            showFolder(index);
        }
    }

    /**
     * 更新发送按钮
     */
    void updateNextButton(int selectedCount) {
        // Only the selected state changes. The button stays clickable, and its click handler
        // checks the list itself.
        if (selectedCount > 0) {
            nextButton.setSelected(true);
        } else {
            nextButton.setSelected(false);
        }
    }

    /**
     * 更新当前文件的选中序列号
     */
    private void updateSelectIndex(AlbumFile file) {
        // Shows the file's 1-based position in checkedFiles; for example, the third file checked
        // shows 3. A null or unchecked file clears the badge. A checked file needs checkedFiles
        // set, which showPreview does.
        if (file != null && file.isChecked()) {
            selectText.setText(String.valueOf(checkedFiles.indexOf(file) + 1));
            selectText.setSelected(true);
        } else {
            selectText.setText("");
            selectText.setSelected(false);
        }
    }

    /**
     * 显示预览页面
     */
    void showPreview(List<AlbumFile> files, List<AlbumFile> checked, int index) {
        // All setup runs in onAnimationStart, so previewAdapter and checkedFiles exist only once
        // the slide begins. index must be a valid position, because files.get(index) is read
        // directly. checked is copied into a LinkedList, so toggles in the preview leave the
        // grid's list alone until hidePreview.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                1f,
                Animation.RELATIVE_TO_SELF,
                0f);
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                setMediaTabVisible(false);
                closeButton.setImageResource(R.drawable.picker_back);
                titleLayout.setVisibility(View.INVISIBLE);
                nextButton.setVisibility(View.INVISIBLE);
                selectLayout.setVisibility(View.VISIBLE);
                previewPager.setVisibility(View.VISIBLE);
                previewAdapter = new AlbumPreviewAdapter(activity, files);
                checkedFiles = new LinkedList<>(checked);
                previewPager.setAdapter(previewAdapter);
                previewPager.setCurrentItem(index);
                previewPosition = index;
                updateSelectIndex(files.get(index));
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        previewPager.startAnimation(animation);
    }

    /**
     * Tabs exist only when the host is Media2Activity; with any other host the call does nothing.
     */
    private void setMediaTabVisible(boolean visible) {
        if (activity instanceof Media2Activity) {
            ((Media2Activity) activity).setTabVisible(visible);
        }
    }

}
