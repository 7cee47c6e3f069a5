/*
 * Shows the first picked media file's cover in a photo view with a crop overlay on top, and hands
 * the cropped image back as a file path. The file list and type arrive as intent extras. The video
 * width, height and rotation read from the file set the container, photo view and overlay sizes
 * after the first layout pass. On confirm, the photo view as drawn is snapshotted, the rectangle
 * from the shared Edge coordinates is cut out and saved as a JPEG on the IO thread, and the path
 * goes on the main thread to the action registered as "ALBUM_PICKER". onCreate must find the views
 * and read the extras before the layout is set up, because setup uses both.
 */
package com.dorsavex.module.picker.media;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.module.picker.R;
import com.dorsavex.module.picker.api.ActionRegistry;
import com.dorsavex.module.picker.api.BaseActivity;
import com.dorsavex.module.picker.bean.MediaFile;
import com.dorsavex.module.picker.media.subscriber.ResultObserver;
import com.dorsavex.module.picker.media.ui.cropoverlay.CropOverlayView;
import com.dorsavex.module.picker.media.ui.cropoverlay.edge.Edge;
import com.dorsavex.module.picker.widget.photoview.PhotoView;
import com.dorsavex.module.picker.util.BitmapUtil;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.Logger;

import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

/**
 * 图片裁切页
 */
public class CorpMediaImageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * First entry of the "mediaFiles" extra; stays null when extras are missing or the list is
     * empty, and then setupCropLayout does nothing. After a successful crop its cover is replaced
     * by the saved file path.
     */
    private MediaFile mediaFile;
    /**
     * Passed back unchanged with the result; it is "" when the extra is absent.
     */
    private String mediaType;

    private FrameLayout fragmentContainer;
    private PhotoView photoView;
    private CropOverlayView cropOverlay;

    /**
     * Must run before setupCropLayout, which reads mediaFile.
     */
    private void getArguments() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            ArrayList<MediaFile> mediaFiles = intent.getParcelableArrayListExtra("mediaFiles");
            mediaType = intent.getExtras().getString("mediaType", "");
            if (mediaFiles != null && !mediaFiles.isEmpty()) {
                // 只需要拿第一个
                mediaFile = mediaFiles.get(0);
            }
        }
    }

    private void setupCropLayout() {
        if (mediaFile != null && !TextUtils.isEmpty(mediaFile.getPath())) {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(mediaFile.getPath());
            String rotation = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // A rotation of 90 or 270 means the displayed frame is turned on its side, so width
            // and height are swapped below; for example, a raw 1920x1080 frame with rotation "90"
            // becomes 1080 wide and 1920 high.
            boolean rotated = "90".equals(rotation) || "270".equals(rotation);
            final int rawWidth = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            //视频高度
            final int rawHeight = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            final int videoWidth = rotated ? rawHeight : rawWidth;
            final int videoHeight = rotated ? rawWidth : rawHeight;
            // release() is declared to throw since API 29; a failed release changes nothing here.
            try { mmr.release(); } catch (java.io.IOException ignored) { }

            // Measured sizes are only known after layout, so sizing waits for the first global
            // layout pass.
            fragmentContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {

                        @Override
                        public void onGlobalLayout() {
                            // Removed at once so the sizing runs a single time; the
                            // setLayoutParams calls below trigger further layout passes that would
                            // otherwise re-enter this method.
                            fragmentContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            int containerWidth = fragmentContainer.getMeasuredWidth();
                            int containerHeight = fragmentContainer.getMeasuredHeight();
                            LinearLayout.LayoutParams fragmentParams;
                            FrameLayout.LayoutParams photoViewParams;
                            // All four overlay margins start at the guideline thickness; the tall
                            // and wide branches each replace one pair.
                            int marginLeft = getResources().getDimensionPixelSize(R.dimen.guideline_thickness_px);
                            int marginRight = getResources().getDimensionPixelSize(R.dimen.guideline_thickness_px);
                            int marginTop = getResources().getDimensionPixelSize(R.dimen.guideline_thickness_px);
                            int marginBottom = getResources().getDimensionPixelSize(R.dimen.guideline_thickness_px);
                            // The width/height ratio selects a branch: below 0.75 (3:4) is tall,
                            // above 1.333 (4:3) is wide, and anything in between fills the
                            // container width.
                            float scaleWH = (1.0f * videoWidth / videoHeight);
                            // Tall case, for example a 1080x1600 container and a 720x1280 video:
                            // the ratio is 0.5625, the width is 810 and the height is 810*1280/720
                            // = 1440, which fits under 1600 and is kept.
                            if (scaleWH < 0.75f) {
                                fragmentParams = (LinearLayout.LayoutParams) fragmentContainer.getLayoutParams();
                                int photoViewW = (int) (0.75f * containerWidth);
                                int photoViewH = photoViewW * videoHeight / videoWidth;
                                // Only the height is capped, and the width is not shrunk with it,
                                // so a capped frame no longer keeps the video's exact ratio.
                                if (photoViewH > containerHeight) {
                                    photoViewH = containerHeight;
                                }
                                fragmentParams.height = photoViewH;
                                fragmentParams.width = photoViewW;
                                photoViewParams = new FrameLayout.LayoutParams(photoViewW, photoViewH);
                                marginTop = marginBottom = getResources().getDimensionPixelSize(R.dimen.cut_padding_34);
                                photoViewParams.gravity = Gravity.CENTER;
                            } else if (scaleWH > 1.3333333333f) {
                                fragmentParams = (LinearLayout.LayoutParams) fragmentContainer.getLayoutParams();
                                int photoViewW = containerHeight * videoWidth / videoHeight;
                                if (photoViewW > containerWidth) {
                                    photoViewW = containerWidth;
                                }
                                int photoViewH = containerHeight;
                                fragmentParams.height = photoViewH;
                                fragmentParams.width = photoViewW;
                                photoViewParams = new FrameLayout.LayoutParams(photoViewW, photoViewH);
                                marginLeft = marginRight =getResources().getDimensionPixelSize(R.dimen.cut_padding_43_lr);
                                photoViewParams.gravity = Gravity.CENTER;
                            } else {
                                float scale = 1.0f * containerWidth / videoWidth;
                                int photoViewW = (int) (videoWidth * scale);
                                int photoViewH = (int) (videoHeight * scale);
                                fragmentParams = (LinearLayout.LayoutParams) fragmentContainer.getLayoutParams();
                                photoViewParams = new FrameLayout.LayoutParams(photoViewW, photoViewH);
                            }

                            fragmentContainer.setLayoutParams(fragmentParams);
                            // Set again so the middle branch, which never sets gravity, also
                            // centres the views.
                            photoViewParams.gravity = Gravity.CENTER;
                            // The overlay rebuilds its crop region from these margins and its size
                            // on each draw, so they must be set before the invalidate below.
                            cropOverlay.setMarginBottom(marginBottom);
                            cropOverlay.setMarginTop(marginTop);
                            cropOverlay.setMarginLeft(marginLeft);
                            cropOverlay.setMarginRight(marginRight);
                            cropOverlay.setCoWidth(photoViewParams.width);
                            cropOverlay.setCoHeight(photoViewParams.height);
                            // Both views share one params object, so the overlay lies exactly over
                            // the photo. Edge coordinates measured in the overlay therefore match
                            // photo view pixels in saveCroppedImage.
                            photoView.setLayoutParams(photoViewParams);
                            cropOverlay.setLayoutParams(photoViewParams);
                            cropOverlay.invalidate();
                            // Loaded again after resizing so the image fits the new bounds; the
                            // load below shows it before the first layout.
                            ImageLoader.load(photoView, mediaFile.getCover());
                            photoView.setVisibility(View.VISIBLE);
                        }
                    });

            ImageLoader.load(photoView, mediaFile.getCover());
        }
    }

    /**
     * Takes a snapshot of photoView as it is drawn, including any zoom or pan, and cuts out the
     * Edge rectangle. The snapshot holds view pixels 1:1, so the Edge coordinates are used as
     * they are.
     */
    private void saveCroppedImage() {
        Bitmap bitmap;
        // The view must already be laid out; a zero width or height makes Bitmap.createBitmap
        // throw.
        bitmap = Bitmap.createBitmap(photoView.getWidth(), photoView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        photoView.draw(canvas);
        // Edge coordinates are read here, on the main thread, before the work moves to the IO
        // thread.
        float left = Edge.LEFT.getCoordinate();
        float top = Edge.TOP.getCoordinate();
        float width = Edge.getWidth();
        float height = Edge.getHeight();
        io.reactivex.Observable.create((ObservableOnSubscribe<String>) emitter -> {

            // The rectangle must lie inside the bitmap; Bitmap.createBitmap throws
            // IllegalArgumentException otherwise.
            Bitmap cropped = Bitmap.createBitmap(bitmap,
                    (int) left,
                    (int) top,
                    (int) width,
                    (int) height);
            // An empty string is the failure signal; the observer turns it into a retry toast.
            if (cropped == null) {
                emitter.onNext("");
            } else {
                String path = "";
                // A timestamp in the name keeps files from earlier crops in the external cache
                // directory from being overwritten.
                File file = new File(Objects.requireNonNull(self.getExternalCacheDir()).getAbsolutePath() + File.separator + "publish" + System.currentTimeMillis() + ".jpg");
                boolean res = BitmapUtil.saveToFile(file, BitmapUtil.toBytes(cropped));
                cropped.recycle();
                // path stays "" if writing the file failed, which the observer reports as a
                // failure.
                if (res) path = file.getAbsolutePath();
                Logger.log("CorpMediaImageActivity", file.getAbsolutePath());
                emitter.onNext(path);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResultObserver<String>() {
            // Runs on the main thread because of observeOn, so it can show a toast and finish the
            // activity.
            @Override
            public void onNext(@NonNull String path) {
                if (TextUtils.isEmpty(path)) {
                    ToastUtils.show("裁剪失败，请重试");
                } else {
                    mediaFile.setCover(path);
                    // With no action registered under "ALBUM_PICKER", the result is dropped and
                    // the page stays open without a message.
                    if (ActionRegistry.getInstance().getAction("ALBUM_PICKER") != null) {
                        ArrayList<MediaFile> mediaFiles = new ArrayList<>(1);
                        mediaFiles.add(mediaFile);
                        // The listener receives a one-item list that holds the same MediaFile, now
                        // carrying the cropped cover path.
                        ActionRegistry.getInstance().getAction("ALBUM_PICKER").onResult(mediaType, mediaFiles);
                        self.finish();
                    }
                }
            }
        });
    }

    private void initViews() {
        fragmentContainer = findViewById(R.id.fragment_container);
        photoView = findViewById(R.id.photo_view);
        cropOverlay = findViewById(R.id.crop_overlay);
        // Back closes the page without sending any result.
        findViewById(R.id.iv_header_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CorpMediaImageActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.iv_checked).setOnClickListener(this);
        // Rotation stays off; saveCroppedImage crops the view as it is drawn.
        photoView.setRotatable(false);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the confirm button crops; any other id is just tracked.
        if (v.getId() == R.id.iv_checked) {
            // 拿到剪切的View的图片
            saveCroppedImage();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initViews, then getArguments, then setupCropLayout: setup needs both the found views and
        // mediaFile.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_corp_media_image);
        initViews();
        getArguments();
        setupCropLayout();
    }


    /**
     * 跳转裁切页
     *
     * @param activity   当前 Activity
     * @param mediaType  媒体文件类型
     * @param mediaFiles 媒体文件数组
     */
    public static void start(Activity activity, String mediaType, ArrayList<MediaFile> mediaFiles) {
        // The extra keys must match those that getArguments reads.
        Intent intent = new Intent(activity, CorpMediaImageActivity.class);
        intent.putExtra("mediaType", mediaType);
        intent.putParcelableArrayListExtra("mediaFiles", mediaFiles);
        activity.startActivity(intent);
    }

}
