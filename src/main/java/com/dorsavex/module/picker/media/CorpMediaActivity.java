/*
 * The screen lets the user choose a cover frame from a video and crop it. onStart reads the first
 * MediaFile from the intent, then loadVideo opens a MediaMetadataRetriever and a
 * SurfaceVideoPlayer on the same path, sizes the preview after layout, shows a still frame and
 * fills the range slider with thumbnails. Slider callbacks seek the player to the middle of the
 * chosen range, and when scrolling ends they swap the live surface back for a still frame taken at
 * the player position. Confirming snapshots the PhotoView, cuts out the rectangle given by the
 * Edge coordinates, saves it as a JPEG and hands the file to the "CORP_PUBLISH" action.
 */
package com.dorsavex.module.picker.media;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.module.picker.R;
import com.dorsavex.module.picker.util.BitmapUtil;
import com.dorsavex.module.picker.util.ImageFileUtils;
import com.dorsavex.module.picker.api.BaseActivity;
import com.dorsavex.module.picker.api.ActionRegistry;
import com.dorsavex.module.picker.bean.MediaFile;
import com.dorsavex.module.picker.media.subscriber.ResultObserver;
import com.dorsavex.module.picker.media.video.player.VideoPlayer;
import com.dorsavex.module.picker.media.video.player.SurfaceVideoPlayer;
import com.dorsavex.module.picker.media.ui.cropoverlay.CropOverlayView;
import com.dorsavex.module.picker.media.ui.cropoverlay.edge.Edge;
import com.dorsavex.module.picker.widget.photoview.PhotoView;
import com.dorsavex.module.picker.media.ui.slider.MediaRangeSliderView;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 视频裁剪
 */

public class CorpMediaActivity extends BaseActivity implements
    View.OnClickListener,
    MediaRangeSliderView.ScrollSliderListener {

  /**
   * Created in loadVideo and released in onDestroy; onStart also uses it as the "already loaded"
   * flag, and background threads read frames from it.
   */
  private MediaMetadataRetriever retriever;
  /**
   * The first entry of the "mediaFiles" extra; if it stays null, loadVideo does nothing and the
   * screen stays empty.
   */
  private MediaFile mediaFile;
  private String mediaType;
  /**
   * Read from dimens in onCreate, before onStart runs; it is the divisor for the thumbnail count.
   */
  private int thumbWidth;
  private int thumbHeight;
  private CropOverlayView cropOverlay;
  private PhotoView photoView;
  private MediaRangeSliderView sliderView;
  private FrameLayout container;
  private LinearLayout bottomContainer;
  private SurfaceView surfaceView;
  private VideoPlayer player;

  /**
   * Only the first element of the list is kept; a missing or empty list leaves mediaFile
   * unchanged.
   */
  private void getArguments() {
    Intent intent = getIntent();
    if (intent != null && intent.getExtras() != null) {
      ArrayList<MediaFile> mediaFile = intent.getParcelableArrayListExtra("mediaFiles");
      mediaType = intent.getExtras().getString("mediaType", "");
      if (mediaFile != null && !mediaFile.isEmpty()) {
        this.mediaFile = mediaFile.get(0);
      }
    }
  }

  /**
   * The retriever supplies the duration, size and frames, and the player supplies live preview
   * while scrolling; both open the same path.
   */
  private void loadVideo() {
    if (mediaFile != null && !TextUtils.isEmpty(mediaFile.getPath())) {
      retriever = new MediaMetadataRetriever();
      sliderView.setScrollSliderListener(this);
      retriever.setDataSource(mediaFile.getPath());
      initPlayer();
      final long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
      String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
      // A rotation of 90 or 270 swaps the width and height keys so sizes match what is displayed,
      // e.g. a 1920x1080 stream with rotation 90 gives videoWidth 1080 and videoHeight 1920.
      boolean rotated = "90".equals(rotation) || "270".equals(rotation);
      final int videoWidth = Integer.parseInt(retriever.extractMetadata(rotated ? MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT : MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
      final int videoHeight = Integer.parseInt(retriever.extractMetadata(rotated ? MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH : MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
      sliderView.setDuration(duration);
      // Container sizes are only known after layout, so sizing waits for the first pass and the
      // listener removes itself to run once.
      container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
          int containerWidth = container.getMeasuredWidth();
          int containerHeight = container.getMeasuredHeight();
          float rate = videoWidth * 1.0f / videoHeight;
          LinearLayout.LayoutParams containerLayoutParam = (LinearLayout.LayoutParams) container.getLayoutParams();
          int marginLeft = getResources().getDimensionPixelSize(R.dimen.guideline_thickness_px);
          int marginRight = getResources().getDimensionPixelSize(R.dimen.guideline_thickness_px);
          int marginTop = getResources().getDimensionPixelSize(R.dimen.guideline_thickness_px);
          int marginBottom = getResources().getDimensionPixelSize(R.dimen.guideline_thickness_px);
          int width, height;
          // Tall video (narrower than 3:4): width is three quarters of the container and height
          // follows the aspect, capped at the container; container 1080x1600 with video 720x1280
          // gives 810x1440, with top and bottom margins set to cut_padding_34.
          if (rate < 0.75f) {
            width = (int) (containerWidth * 0.75f);
            height = Math.min((width * videoHeight) / videoWidth, containerHeight);
            containerLayoutParam.width = width;
            containerLayoutParam.height = height;
            marginBottom = marginTop = getResources().getDimensionPixelSize(R.dimen.cut_padding_34);
          } else if (rate > 4 / 3f) {
            width = Math.min((containerHeight * videoWidth) / videoHeight, containerWidth);
            height = (width * videoHeight) / videoWidth;
            containerLayoutParam.width = width;
            containerLayoutParam.height = height;
            marginLeft = marginRight = getResources().getDimensionPixelSize(R.dimen.cut_padding_43_lr);
          } else {
            // Here rate becomes the scale that maps the video width onto the container width;
            // container params are not changed in this branch, only reapplied below.
            rate = containerWidth * 1.0f / videoWidth;
            if (videoWidth * rate < containerWidth && videoHeight * rate < containerHeight) {
              width = (int) (videoWidth * rate);
              height = (int) (videoHeight * rate);
            } else {
              width = (int) (containerWidth * 0.75f);
              height = (int) (containerWidth * 0.75f * videoHeight / videoWidth);
            }
          }
          container.setLayoutParams(containerLayoutParam);
          // One centred LayoutParams is shared by the still frame, the overlay and the surface so
          // the crop box lines up over both the image and live video.
          FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
          layoutParams.gravity = Gravity.CENTER;
          cropOverlay.setMarginBottom(marginBottom);
          cropOverlay.setMarginTop(marginTop);
          cropOverlay.setMarginLeft(marginLeft);
          cropOverlay.setMarginRight(marginRight);
          cropOverlay.setCoWidth(width);
          cropOverlay.setCoHeight(height);
          photoView.setLayoutParams(layoutParams);
          cropOverlay.setLayoutParams(layoutParams);
          surfaceView.setLayoutParams(layoutParams);
          cropOverlay.invalidate();
          // The still frame is shown and the surface hidden until a slider scroll starts.
          surfaceView.setVisibility(View.INVISIBLE);

          // 加载第一帧
          Bitmap bitmap = retriever.getFrameAtTime();
          ImageLoader.loadBitmap(photoView, bitmap);
          photoView.setVisibility(View.VISIBLE);
        }
      });

      bottomContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          bottomContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
          // The slider width minus the dp50 and dp10 dimensions is the strip the thumbnails fill.
          int sliderWidth = sliderView.getMeasuredWidth() - getResources().getDimensionPixelSize(R.dimen.dp50)
              - getResources().getDimensionPixelSize(R.dimen.dp10);
          // Ceiling division: 900 px with 100 px thumbs gives 9, 950 px gives 10.
          int shows = (sliderWidth % thumbWidth == 0) ? (sliderWidth / thumbWidth) : (sliderWidth / thumbWidth + 1);
          // Milliseconds between thumbnails, e.g. a 30000 ms video with 10 slots gives 3000.
          int gap = (int) (duration / shows);

          List<Long> times = new ArrayList<>();
          for (long i = 0; i < shows; i++) {
            times.add(gap * i);
          }
          // The end time is appended, so shows + 1 frames are requested.
          times.add(duration);
          loadThumbnails(times);
        }
      });
    }
  }

  /**
   * The snapshot is taken on the main thread because drawing a view must happen there; only the
   * crop and file write run on the io scheduler.
   */
  private void cropAndSaveCover() {
    // view转bitmap
    final Bitmap bmp = Bitmap.createBitmap(photoView.getWidth(), photoView.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bmp);
    photoView.draw(canvas);
    // The snapshot holds view pixels 1:1, so the Edge coordinates are used as they are.
    int cropX = (int) Edge.LEFT.getCoordinate();
    // Edge holds the overlay's current rectangle; it is read into locals before the background
    // work starts.
    int cropY = (int) Edge.TOP.getCoordinate();
    int cropWidth = (int) Edge.getWidth();
    int cropHeight = (int) Edge.getHeight();
    Observable.create((ObservableOnSubscribe<String>) emitter -> {
      Bitmap dstBmp = Bitmap.createBitmap(bmp, cropX, cropY, cropWidth, cropHeight);
      if (dstBmp != null) {
        // The file name is the current millisecond time in the external cache; if no cache dir is
        // available, requireNonNull throws and the stream ends in onError instead of onNext.
        String coverPath = Objects.requireNonNull(getExternalCacheDir()).getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        boolean suc = BitmapUtil.saveToFile(new File(coverPath), BitmapUtil.toBytes(dstBmp));
        dstBmp.recycle();
        // An empty string is the failure signal that onNext checks.
        emitter.onNext(suc ? coverPath : "");
      } else {
        emitter.onNext("");
      }
    }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<String>() {
      @Override
      public void onNext(@NonNull String coverPath) {
        if (TextUtils.isEmpty(coverPath)) {
          ToastUtils.show("裁剪失败，请重试");
        } else {
          // The cover path is stored on the same MediaFile that was passed in, then that file is
          // submitted.
          mediaFile.setCover(coverPath);
          submitFile(mediaFile);
        }
      }
    });
  }

  private void bindViews() {
    // Back simply finishes without publishing anything.
    findViewById(R.id.iv_header_back).setOnClickListener(v -> {
      finish();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
    findViewById(R.id.iv_checked).setOnClickListener(this);
    findViewById(R.id.cnl_container).setOnClickListener(this);
    bottomContainer = findViewById(R.id.layout_bottom_container);
    sliderView = findViewById(R.id.media_range_slider);
    photoView = findViewById(R.id.photo_view);
    cropOverlay = findViewById(R.id.crop_overlay);
    container = findViewById(R.id.fragment_container);
    photoView.setRotatable(false);
    surfaceView = findViewById(R.id.surface_view);
  }

  /**
   * A failed setDataSource is only logged, so thumbnails and the cover still come from the
   * retriever even without playback.
   */
  private void initPlayer() {
    player = new SurfaceVideoPlayer(surfaceView);
    player.init();
    try {
      player.setDataSource(this, mediaFile.getPath());
    } catch (Exception e) {
      Logger.error("CorpMediaActivity", e);
    }
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    int viewId = view.getId();
    if (viewId == R.id.cnl_container) {
      // 更换视频
      final ArrayList<MediaFile> mFiles = new ArrayList<>(1);
      mFiles.add(mediaFile);
      // Reopens the picker with the current file preselected.
      ImageFileUtils.startPicker(self, true, true, 1, mediaType, mFiles);
      // 对结果进行监听
      ActionRegistry.getInstance().register("CORP_VIDEO", (action, data) -> publish(data));
    } else if (viewId == R.id.iv_checked) {
      // 保存封面图，并提交
      cropAndSaveCover();
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_picker_corp_media);
    bindViews();
    // Thumb sizes must be set before onStart, since loadVideo's layout listeners use them.
    thumbHeight = getResources().getDimensionPixelSize(R.dimen.item_frame_thumb_height);
    thumbWidth = getResources().getDimensionPixelSize(R.dimen.item_frame_thumb_width);
  }

  @Override
  protected void onDestroy() {
    if (retriever != null) {
      // release() is declared to throw since API 29; a failed release changes nothing here.
      try { retriever.release(); } catch (java.io.IOException ignored) { }
    }
    super.onDestroy();
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Arguments and video loading run until a video has been loaded, so they do not repeat
    // when the screen returns to the foreground.
    if (retriever == null) {
      getArguments();
      loadVideo();
    }
  }

  @Override
  public void onScrollEnd() {
    // The player position is in milliseconds, while getFrameAtTime takes microseconds, so 2500 ms
    // becomes 2,500,000.
    Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
      int position = player.getPlayerCurrentPosition();
      Log.e("CorpMediaActivity", "onActionUp, position :" + position);
      Bitmap bitmap = retriever.getFrameAtTime(position * 1000L);
      emitter.onNext(bitmap);
    }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<Bitmap>() {
      @Override
      public void onNext(Bitmap o) {
        photoView.setImageBitmap(o);
        // If a new drag began while the frame was loading, the surface stays visible and only the
        // bitmap is swapped in behind it.
        if (!sliderView.isDragging()) {
          photoView.setVisibility(View.VISIBLE);
          surfaceView.setVisibility(View.INVISIBLE);
        }
      }

      @Override
      public void onError(@NonNull Throwable e) {
        Logger.error("CorpMediaActivity", e);
      }
    });
  }

  /**
   * The extra keys must match the ones getArguments reads.
   */
  public static void start2(Activity activity, String mediaType, ArrayList<MediaFile> mediaFiles) {
    Intent intent = new Intent(activity, CorpMediaActivity.class);
    intent.putExtra("mediaType", mediaType);
    intent.putParcelableArrayListExtra("mediaFiles", mediaFiles);
    activity.startActivity(intent);
  }

  private void loadThumbnails(List<Long> times) {
    // Times are milliseconds and are converted to microseconds; frames arrive in list order, so
    // thumbnails are added left to right. A null frame ends the stream through onError because
    // RxJava 2 rejects null values, so the remaining thumbnails are not added.
    Observable.fromIterable(times).map(time -> retriever.getFrameAtTime(time * 1000))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResultObserver<Bitmap>() {
          @Override
          public void onNext(@NonNull Bitmap bitmap) {
            ImageView imageView = new ImageView(CorpMediaActivity.this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(thumbWidth, thumbHeight));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageBitmap(bitmap);
            sliderView.addThumbnail(imageView);
          }

          @Override
          public void onError(@NonNull Throwable e) {
            Logger.error("CorpMediaActivity", e);
          }
        });
  }

  private void submitFile(MediaFile mFile) {
    final ArrayList<MediaFile> mFiles = new ArrayList<>(1);
    mFiles.add(mFile);
    publish(mFiles);
  }

  /**
   * The screen finishes only when a "CORP_PUBLISH" action is registered; otherwise it shows a
   * toast and stays open.
   */
  private void publish(ArrayList<MediaFile> mFiles) {
    if (ActionRegistry.getInstance().get("CORP_PUBLISH") != null) {
      ActionRegistry.getInstance().get("CORP_PUBLISH").onResult(mediaType, mFiles);
      finish();
    } else {
      ToastUtils.show("裁剪失败，请重试（-1）");
    }
  }

  @Override
  public void onVideoRangeChanged(long leftStart, long rightEnd, boolean isStart) {
    Log.e("CorpMediaActivity", "sliderListener,lTime:" + leftStart + ",rTime:" + rightEnd + ",midx:" + isStart);
    // The preview seeks to the middle of the range, e.g. 4000 and 10000 ms give 7000.
    player.seekTo((leftStart + rightEnd) / 2);
  }

  /**
   * The surface appears at once, but the still frame is hidden only if the drag is still going
   * after 500 ms, so a short touch keeps the still image on screen.
   */
  @Override
  public void onScrollStart() {
    surfaceView.setVisibility(View.VISIBLE);
    new Thread(() -> {
      try {
        Thread.sleep(500);
        runOnUiThread(() -> {
          if (sliderView.isDragging()) {
            photoView.setVisibility(View.INVISIBLE);
          }
        });
      } catch (InterruptedException e) {
        Logger.error("CorpMediaActivity", e);
      }
    }).start();
  }
}
