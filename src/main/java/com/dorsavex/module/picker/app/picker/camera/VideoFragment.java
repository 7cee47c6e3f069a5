/*
 * Records short videos for the media picker and returns the saved file as a picker result. Once a
 * camera provider arrives through setCameraProvider, the fragment binds a preview and a
 * video-capture use case to the activity's lifecycle; on resume it retries every 500 ms until the
 * provider is set. A MediaTakeView drives recording: its start callback begins capture into a new
 * file, its pause and stop callbacks end it, and its progress ticks update an on-screen seconds
 * counter. When the file is saved, that counter decides whether the clip is long enough; accepted
 * clips are scanned into the media store and returned with fixed 720x1280 dimensions.
 */
package com.dorsavex.module.picker.app.picker.camera;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.impl.VideoCaptureConfig;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.module.picker.R;
import com.dorsavex.module.picker.util.ImageFileUtils;
import com.dorsavex.module.picker.api.BaseFragment;
import com.dorsavex.module.picker.app.picker.MediaActivity;
import com.dorsavex.module.picker.app.picker.CameraProviderListener;
import com.dorsavex.module.picker.bean.MediaFile;
import com.dorsavex.module.picker.widget.MediaTakeView;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoFragment extends BaseFragment implements CameraProviderListener {

    private RelativeLayout header;
    private ImageView closeButton;
    private ImageView switchButton;
    private PreviewView previewView;
    private MediaTakeView takeView;
    private LinearLayout durationLayout;
    private TextView durationText;
    private ImageView logoView;

    /**
     * Starts on the back lens; the switch button flips it between back and front and rebinds the
     * camera.
     */
    private int lensFacing = CameraSelector.LENS_FACING_BACK;
    private ProcessCameraProvider cameraProvider;
    private Preview preview;
    private VideoCapture videoCapture;

    /**
     * Created on first bind and shut down in onDestroy; the save and error callbacks of a
     * recording run on it.
     */
    private ExecutorService executor;
    /**
     * Connected in onCreate and disconnected in onDestroy; it is used to scan each accepted video
     * file.
     */
    private MediaScannerConnection mediaScanner;
    /**
     * Posts on the main looper; onPause removes everything pending on it so a queued startCamera
     * retry cannot rebind while paused.
     */
    private final Handler retryHandler = new Handler(Looper.getMainLooper());

    /**
     * True from startRecording until stopRecording; releaseCamera checks it to end an active
     * capture before unbinding.
     */
    private boolean recording;

    @Override
    protected int getContentView() {
        return R.layout.fragment_picker_video;
    }

    @Override
    protected void initView(@NonNull View view) {
        header = view.findViewById(R.id.rl_video_header);
        closeButton = view.findViewById(R.id.iv_video_close);
        switchButton = view.findViewById(R.id.iv_video_switch);
        previewView = view.findViewById(R.id.pv_video_preview);
        takeView = view.findViewById(R.id.wgt_video_take);
        durationLayout = view.findViewById(R.id.ll_video_duration);
        durationText = view.findViewById(R.id.tv_video_duration);
        logoView = view.findViewById(R.id.iv_video_logo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built with a null client, so no callback is delivered when a scan completes.
        mediaScanner = new MediaScannerConnection(activity, null);
        mediaScanner.connect();
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        // 不需要处理参数
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaScanner != null) {
            mediaScanner.disconnect();
            mediaScanner = null;
        }
        // 停止线程执行
        if (this.executor != null) {
            this.executor.shutdownNow();
            this.executor = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pending retries are cleared before releasing, otherwise a later startCamera could bind
        // the camera again while the fragment is paused.
        retryHandler.removeCallbacksAndMessages(null);
        releaseCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 页面显示时，绑定相机
        startCamera();
    }

    @Override
    protected void initData() {
        closeButton.setOnClickListener(view -> {
            activity.onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        switchButton.setOnClickListener(view -> {
            // The new lens takes effect only through bindCamera, which first releases the current
            // use cases.
            lensFacing = lensFacing == CameraSelector.LENS_FACING_BACK
                    ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK;
            bindCamera();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // 录制视频最多60秒
        this.takeView.setMaxSeconds(60);
        // 录制进度监听
        this.takeView.setProgressListener(new MediaTakeView.ProgressListener() {
            @Override
            public void onStart() {
                durationLayout.setVisibility(View.VISIBLE);
                // The counter restarts at "0s" because the save callback reads this text to judge
                // the clip length.
                durationText.setText("0s");
                // 开始录制视频
                startRecording();
            }

            @Override
            public void onProgress(int progressSeconds) {
                // Text keeps the "<n>s" form, since the save callback strips the trailing "s" and
                // parses the rest as an integer.
                durationText.setText(progressSeconds + "s");
            }

            // Pausing the take view ends the recording exactly as stopping does.
            @Override
            public void onPause() {
                // 停止拍摄视频
                stopRecording();
            }

            @Override
            public void onStop() {
                // 停止拍摄视频
                stopRecording();
            }
        });
    }

    @Override
    public void setCameraProvider(ProcessCameraProvider cameraProvider) {
        this.cameraProvider = cameraProvider;
    }

    // 返回媒体文件
    private void returnMediaResult(String path) {
        // The result is always a one-element list.
        ArrayList<MediaFile> results = new ArrayList<>();
        MediaFile mediaFile = new MediaFile();
        mediaFile.setPath(path);
        // 宽高设置固定值
        mediaFile.setWidth(720);
        mediaFile.setHeight(1280);
        results.add(mediaFile);
        ImageFileUtils.setMediaResult(activity, results);
    }

    // 设置并绑定相机
    private void bindCamera() {
        // Does nothing until a provider is set; startCamera handles waiting for it.
        if (this.cameraProvider == null) return;
        // 释放相机
        releaseCamera();
        // 初始化线程池
        if (this.executor == null) this.executor = Executors.newSingleThreadExecutor();
        // 摄像预览
        this.preview = new Preview.Builder().setTargetRotation(Surface.ROTATION_0).build();
        // 视频录制
        this.videoCapture = new VideoCaptureConfig.Builder()
                .setTargetResolution(new Size(720, 1280))
                .setTargetRotation(Surface.ROTATION_0)
                .setVideoFrameRate(25)
                .setBitRate(3 * 1024 * 1024)
                .build();
        // 绑定到对应生命周期
        this.cameraProvider.bindToLifecycle(this.activity,
                new CameraSelector.Builder().requireLensFacing(lensFacing).build(),
                preview, videoCapture);
        // 最后设置显示
        this.preview.setSurfaceProvider(this.previewView.createSurfaceProvider());
        // 延后显示预览
        new Handler().postDelayed(() -> {
            // Runs 800 ms after binding on a handler for the current thread's looper, swapping the
            // logo placeholder for the live preview.
            previewView.setVisibility(View.VISIBLE);
            logoView.setVisibility(View.INVISIBLE);
        }, 800);
    }

    // 是否有后置摄像头
    private boolean hasBackCamera() {
        // Any exception from hasCamera is treated as the back camera being absent.
        try {
            return this.cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA);
        } catch (Exception e) {
            return false;
        }
    }

    // 是否有前置摄像头
    private boolean hasFrontCamera() {
        try {
            return this.cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA);
        } catch (Exception e) {
            return false;
        }
    }

    // 开启相机
    private void startCamera() {
        if (this.cameraProvider != null) {
            // 切换控件显示
            updateSwitchVisibility();
            // 绑定相机
            bindCamera();
        } else {
            // Polls every 500 ms until the provider is set; onPause cancels the pending retry.
            retryHandler.postDelayed(this::startCamera, 500);
        }
    }

    // 开始录制视频
    private void startRecording() {
        // No recording starts unless a capture use case is currently bound.
        if (videoCapture  == null) return;
        this.recording = true;
        // Hides the header and asks the activity for full-page mode while recording; stopRecording
        // reverses both.
        this.header.setVisibility(View.GONE);
        ((MediaActivity) this.activity).setFullPage(true);
        // 创建输出文件
        final File outputFile = ImageFileUtils.createVideoFile(this.activity);
        // 开始录制
        videoCapture.startRecording(outputFile, executor, new VideoCapture.OnVideoSavedCallback() {
            // Length is taken from the counter text, not the file: "5s" parses to 5 and is
            // accepted, while "3s" or any text not ending in "s" shows the toast and returns
            // nothing, so at least 4 counted seconds are needed.
            @Override
            public void onVideoSaved(@NonNull File file) {
                // 获取持续时长
                String duration = durationText.getText().toString();
                // 不超过3秒，无法提交
                if (!duration.endsWith("s")
                        || duration.length() <= 1
                        || Integer.parseInt(duration.substring(0, duration.length() - 1)) <= 3) {
                    showToast("视频要3s以上哦");
                    return;
                }
                // 发出广播
                Uri fileUri = Uri.fromFile(file);
                // Below Android N the legacy new-video broadcast is sent; from N on only the media
                // scan below announces the file.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    activity.sendBroadcast(new Intent("android.hardware.action.NEW_VIDEO", fileUri));
                }
                // 刷新相册
                mediaScanner.scanFile(outputFile.getAbsolutePath(),
                        ImageFileUtils.getMimeType(outputFile.getAbsolutePath()));
                // 返回视频路径
                returnMediaResult(file.getAbsolutePath());
            }

            // On failure only the message is shown; no result is returned to the picker.
            @Override
            public void onError(int videoCaptureError, @NonNull String message, @Nullable Throwable cause) {
                // 提示
                showToast(message);
            }
        });
    }

    // 停止录制
    private void stopRecording() {
        // The counter is hidden and the take view reset even when no capture is bound.
        this.durationLayout.setVisibility(View.INVISIBLE);
        this.takeView.reset();
        if (videoCapture == null) return;
        // The flag is cleared before stopping so releaseCamera will not stop the same recording
        // twice.
        this.recording = false;
        this.header.setVisibility(View.VISIBLE);
        ((MediaActivity) this.activity).setFullPage(false);
        this.videoCapture.stopRecording();
    }

    // 释放相机
    private void releaseCamera() {
        // Shows the logo in place of the preview; bindCamera reveals the preview again after its
        // delay.
        this.previewView.setVisibility(View.INVISIBLE);
        this.logoView.setVisibility(View.VISIBLE);
        // 停止预览
        if (this.preview != null) {
            // The provider is non-null here because preview is only assigned in bindCamera after
            // its null check.
            this.cameraProvider.unbind(preview);
        }
        // 先停止录制
        if (this.videoCapture != null) {
            // An active capture is stopped before its use case is unbound, which also restores the
            // header and leaves full-page mode.
            if (this.recording) this.stopRecording();
            // 再停止绑定
            this.cameraProvider.unbind(this.videoCapture);
            this.videoCapture = null;
        }
    }

    // 更新切换控件显示
    private void updateSwitchVisibility() {
        // The switch button appears only when both a back and a front camera are reported;
        // otherwise it stays invisible but keeps its space.
        boolean showSwitch = hasBackCamera() && hasFrontCamera();
        if (showSwitch) {
            switchButton.setVisibility(View.VISIBLE);
        } else {
            switchButton.setVisibility(View.INVISIBLE);
        }
    }
}
