/*
 * Camera screen built on CameraView that either records video or takes a still photo, depending on
 * the "isVideo" argument read in handleArguments. initView looks up the widgets, and initData
 * wires the MediaTakeView callbacks to startRecording/stopRecording or takePhoto before binding
 * CameraView to this fragment's lifecycle. Capture callbacks run on the single-thread executor
 * created in onCreate. Results are saved to files, passed to the media scanner connected in
 * onCreate, and handed to the activity as MediaFile lists through ImageFileUtils. The resumed
 * flag, set in onResume and cleared in onPause, decides whether a finished recording is kept or
 * deleted.
 */
package com.dorsavex.module.picker.app.picker.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.VideoCapture;
import androidx.camera.view.CameraView;

import com.dorsavex.module.picker.R;
import com.dorsavex.module.picker.util.BitmapUtil;
import com.dorsavex.module.picker.util.DensityUtil;
import com.dorsavex.module.picker.util.ImageFileUtils;
import com.dorsavex.module.picker.api.BaseFragment;
import com.dorsavex.module.picker.app.picker.Media2Activity;
import com.dorsavex.module.picker.bean.MediaFile;
import com.dorsavex.module.picker.media.subscriber.ResultObserver;
import com.dorsavex.module.picker.widget.MediaTakeView;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CameraFragment extends BaseFragment {

    private MediaScannerConnection scanner;
    private ExecutorService executor;

    private ImageView closeButton;
    private TextView ratioText;
    private ImageView switchButton;

    private CameraView cameraView;
    private MediaTakeView takeView;

    private LinearLayout durationLayout;
    private TextView durationText;
    private boolean isVideo;
    /**
     * Read by the video-saved callback: false means the recording ended because the fragment
     * paused, so the file is deleted instead of delivered.
     */
    private boolean resumed;

    /**
     * Guards takePhoto against overlapping captures; it is cleared in the capture callback's
     * finally block or in onError.
     */
    private boolean capturing;

    /**
     * 1f or 3f/4f in photo mode once initData has run; in video mode no ratio method is called, so
     * it keeps its default 0 and the square crop never applies.
     */
    private float aspectRatio;

    /**
     * Preview height is screen width divided by the ratio, so a 1080 px wide screen gives a 1080
     * px tall preview; the label shrinks to 24dp tall.
     */
    private void setSquareRatio() {
        aspectRatio = 1f;

        ratioText.setText("1:1");
        ViewGroup.LayoutParams text = ratioText.getLayoutParams();
        text.height = DensityUtil.dpToPx(24f);
        ratioText.setLayoutParams(text);

        ViewGroup.LayoutParams params = cameraView.getLayoutParams();
        params.height = (int) (DensityUtil.getScreenWidth() / aspectRatio);
        cameraView.setLayoutParams(params);
    }

    private void setRatio34() {
        aspectRatio = 3f/4f;

        ratioText.setText("3:4");
        ViewGroup.LayoutParams text = ratioText.getLayoutParams();
        text.height = DensityUtil.dpToPx(32f);
        ratioText.setLayoutParams(text);

        ViewGroup.LayoutParams params = cameraView.getLayoutParams();
        // 3:4 as width to height: 1080 / 0.75 = 1440 px tall on a 1080 px wide screen.
        params.height = (int) (DensityUtil.getScreenWidth() / aspectRatio);
        cameraView.setLayoutParams(params);
    }

    /**
     * Locks the activity's tabs, resets the on-screen counter to "0s", switches CameraView to
     * video mode and keeps the screen on; the save callback later runs on the executor.
     */
    private void startRecording() {
        setMediaTabEnable(false);
        durationLayout.setVisibility(View.VISIBLE);
        durationText.setText("0s");
        final File videoFile = ImageFileUtils.createVideoFile(activity);
        cameraView.setCaptureMode(CameraView.CaptureMode.VIDEO);
        cameraView.setKeepScreenOn(true);
        cameraView.startRecording(videoFile, executor, new VideoCapture.OnVideoSavedCallback() {
            @Override
            public void onVideoSaved(@NonNull File file) {
                // Keep the recording only while resumed and longer than 3 seconds; otherwise drop it
                if (resumed) {
                    // The length check reads the label that onProgress keeps as "<seconds>s": "4s"
                    // parses to 4 and is kept, while "3s" or shorter shows the toast.
                    String duration = durationText.getText().toString();
                    if (duration.endsWith("s") && duration.length() > 1 &&
                            Integer.parseInt(duration.substring(0, duration.length() - 1)) > 3) {
                        Uri fileUri = Uri.fromFile(file);
                        // Below API 24 the legacy new-video broadcast is also sent; on every
                        // version the file is passed to the scanner.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            activity.sendBroadcast(new Intent(Camera.ACTION_NEW_VIDEO, fileUri));
                        }
                        scanner.scanFile(videoFile.getAbsolutePath(), ImageFileUtils.getMimeType(videoFile.getAbsolutePath()));
                        // Delivery to the activity happens only after the cover frame has been
                        // extracted.
                        generateVideoCover(file.getAbsolutePath());
                    } else {
                        showToast("视频要3s以上哦");
                    }
                } else {
                    // Deletion failures are swallowed, so the callback never throws from here.
                    if (file.exists() && file.isFile()) {
                        try {
                            file.delete();
                        } catch (Exception e) {
                        }
                    }
                }
            }

            @Override
            public void onError(int videoCaptureError, @NonNull String message, @Nullable Throwable cause) {
                showToast(message);
            }
        });
    }

    /**
     * Does nothing unless the hosting activity is a Media2Activity; used to lock tab switching
     * while a recording is running.
     */
    private void setMediaTabEnable(boolean enable) {
        if (activity instanceof Media2Activity) {
            Media2Activity activity2 = (Media2Activity) activity;
            activity2.setTabEnable(enable);
        }
    }

    /**
     * Undoes the UI state set by startRecording; cameraView.stopRecording then finishes the file
     * asynchronously, which triggers onVideoSaved.
     */
    private void stopRecording() {
        setMediaTabEnable(true);
        durationLayout.setVisibility(View.INVISIBLE);
        takeView.reset();
        cameraView.setKeepScreenOn(false);
        cameraView.stopRecording();
    }

    private void takePhoto() {
        if (capturing) {
            return;
        }
        capturing = true;
        cameraView.setCaptureMode(CameraView.CaptureMode.IMAGE);
        // Read before the capture starts so the mirror decision matches the lens used for this
        // shot; it may be null.
        final Integer f = cameraView.getCameraLensFacing();
        cameraView.takePicture(executor, new ImageCapture.OnImageCapturedCallback() {
            @Override
            public void onCaptureSuccess(@NonNull ImageProxy image) {
                try {
                    Bitmap b;
                    // The first plane carries the encoded image bytes; the array is sized from
                    // remaining() before the rewind, then filled from position 0.
                    ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                    byte[] bytes = new byte[buffer.remaining()];
                    buffer.rewind();
                    buffer.get(bytes);
                    b = BitmapUtil.decodeBytes(bytes);
                    // Caps width before rotation: a 3000 px wide frame is scaled by 1125/3000 =
                    // 0.375 to 1125 px.
                    if (b.getWidth() > 1125) {
                        b = BitmapUtil.scale(b, 1125f/b.getWidth());
                    }

                    // Rotation reported by CameraX is applied to the bitmap, so the saved file is
                    // upright without relying on metadata.
                    int orientation = image.getImageInfo().getRotationDegrees();
                    if (orientation > 0) {
                        b = BitmapUtil.rotate(b, orientation);
                    }
                    // Front camera pictures are mirrored back
                    if (f != null && f == CameraSelector.LENS_FACING_FRONT) {
                        b = BitmapUtil.mirror(b, true);
                    }
                    if (aspectRatio == 1.0f) {
                        b = BitmapUtil.cropToRatio(b, 1.0f);
                    }

                    File file = ImageFileUtils.createImageFile(activity);
                    byte[] bytesResult = BitmapUtil.toBytes(b);
                    boolean ok = BitmapUtil.saveToFile(file, bytesResult);
                    if (ok) {
                        // After the square crop, width is passed for both dimensions.
                        if (aspectRatio == 1.0f) {
                            publishPhoto(file.getAbsolutePath(), b.getWidth(), b.getWidth());
                        } else {
                            publishPhoto(file.getAbsolutePath(), b.getWidth(), b.getHeight());
                        }
                        Uri fileUri = Uri.fromFile(file);
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            activity.sendBroadcast(new Intent(Camera.ACTION_NEW_PICTURE, fileUri));
                        }
                        scanner.scanFile(file.getAbsolutePath(), ImageFileUtils.getMimeType(file.getAbsolutePath()));
                    } else {
                        showToast("图片保存失败");
                    }
                } catch (Exception e) {
                    showToast(e.getMessage());
                } finally {
                    // Runs on success and on any exception, so the image proxy is always released
                    // and the next capture is allowed.
                    image.close();
                    capturing = false;
                }

            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                showToast(exception.getMessage());
                capturing = false;
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_picker_camera;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here and shut down in onDestroy; it outlives view recreation, so the capture
        // callbacks can still use it.
        executor = Executors.newSingleThreadExecutor();
        scanner = new MediaScannerConnection(activity, null);
        scanner.connect();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        if (scanner != null) {
            scanner.disconnect();
            scanner = null;
        }
    }

    /**
     * resumed is cleared before stopRecording, so the save callback for an interrupted recording
     * deletes the file.
     */
    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        if (cameraView != null && cameraView.isRecording()) {
            stopRecording();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void initData() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });

        // Video mode hides the ratio toggle, caps recording at 60 s and maps pause and stop to the
        // same stopRecording.
        if (isVideo) {
            ratioText.setVisibility(View.INVISIBLE);

            takeView.setMaxSeconds(60);
            takeView.setProgressListener(new MediaTakeView.ProgressListener() {
                @Override
                public void onPause() {
                    stopRecording();
                }

                @Override
                public void onStart() {
                    startRecording();
                }

                @Override
                public void onStop() {
                    stopRecording();
                }

                @Override
                public void onProgress(int second) {
                    durationText.setText(second + "s");
                }
            });
        } else {
            ratioText.setVisibility(View.VISIBLE);
            ratioText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles between the two ratios; any other value, including the initial 0,
                    // selects 3:4.
                    if (aspectRatio == 3f/4f) {
                        setSquareRatio();
                    } else {
                        setRatio34();
                    }
                }
            });
            // Photo mode starts in 3:4; a max of -1 is passed for photos, and only the onStop
            // callback triggers a capture.
            setRatio34();

            takeView.setMaxSeconds(-1);
            takeView.setProgressListener(new MediaTakeView.ProgressListener() {
                @Override
                public void onPause() {
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onStop() {
                    takePhoto();
                }

                @Override
                public void onProgress(int i) {
                }
            });
        }

        // Switching is offered only when both a front and a back camera exist.
        if (cameraView.hasCameraWithLensFacing(CameraSelector.LENS_FACING_FRONT)
                && cameraView.hasCameraWithLensFacing(CameraSelector.LENS_FACING_BACK)) {
            switchButton.setVisibility(View.VISIBLE);
            switchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Refuses to switch lenses while a recording is running.
                    if (cameraView.isRecording()) {
                        showToast("请暂停视频录制后再切换摄像头");
                    } else {
                        cameraView.toggleCamera();
                    }
                }
            });
        } else {
            switchButton.setVisibility(View.INVISIBLE);
        }

        // Ties camera open and close to this fragment's lifecycle, after all listeners are set.
        cameraView.bindToLifecycle(this);
    }

    @Override
    protected void initView(@NonNull View view) {
        closeButton = view.findViewById(R.id.iv_camera_close);
        ratioText = view.findViewById(R.id.tv_camera_ratio);
        switchButton = view.findViewById(R.id.iv_camera_switch);

        cameraView = view.findViewById(R.id.cv_camera_preview);
        takeView = view.findViewById(R.id.wgt_camera_take);
        durationLayout = view.findViewById(R.id.ll_camera_duration);
        durationText = view.findViewById(R.id.tv_camera_duration);
    }

    /**
     * Wraps a single saved photo in a one-item list for ImageFileUtils.deliverImages.
     */
    private void publishPhoto(String path, int width, int height) {
        ArrayList<MediaFile> medias = new ArrayList<>();
        MediaFile file = new MediaFile();
        file.setPath(path);
        file.setWidth(width);
        file.setHeight(height);
        medias.add(file);
        ImageFileUtils.deliverImages(activity, medias);
    }

    /**
     * Extracts a frame with MediaMetadataRetriever on the io scheduler, writes it as a timestamped
     * JPEG in the external cache, then on the main thread delivers the video with that cover path;
     * an exception from the retriever goes to the observer's error path instead of onNext.
     */
    private void generateVideoCover(final String path) {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            String file = activity.getExternalCacheDir().getAbsolutePath() + File.separator + "publish" + System.currentTimeMillis() + ".jpg";
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            boolean ok;
            try {
                media.setDataSource(path);
                Bitmap bitmap = media.getFrameAtTime();
                ok = BitmapUtil.saveToFile(new File(file), BitmapUtil.toBytes(bitmap));
                if (bitmap != null) bitmap.recycle();
            } finally {
                media.release();
            }
            // An empty cover path signals that the frame could not be saved.
            emitter.onNext(ok ? file : "");
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResultObserver<String>() {
            @Override
            public void onNext(String poster) {
                ArrayList<MediaFile> medias = new ArrayList<>();
                MediaFile file = new MediaFile();
                file.setPath(path);
                file.setCover(poster);
                file.setVideoPath(path);
                // The delivered size is fixed at 1080x1920 rather than read from the video.
                file.setWidth(1080);
                file.setHeight(1920);
                medias.add(file);
                ImageFileUtils.deliverVideo(activity, medias);
            }
        });
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        // Without arguments the fragment runs in photo mode.
        if (arguments == null) {
            isVideo = false;
        } else {
            isVideo = arguments.getBoolean("isVideo", false);
        }
    }

}
