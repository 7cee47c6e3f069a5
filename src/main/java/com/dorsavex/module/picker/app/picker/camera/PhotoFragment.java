/*
 * Photo-only camera screen that drives CameraX directly through a ProcessCameraProvider, binding
 * Preview and ImageCapture use cases to the activity's lifecycle. The provider arrives through
 * setCameraProvider; onResume calls restartPreview, which polls every 500 ms until it is set, then
 * updates the switch button and binds. onPause cancels that polling and unbinds. The take button's
 * onStop calls takePhoto, which processes the frame on a single-thread executor, saves and scans
 * the file, and delivers it as a MediaFile. The visible progress bar doubles as the guard against
 * a second capture.
 */
package com.dorsavex.module.picker.app.picker.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import com.dorsavex.module.picker.R;
import com.dorsavex.module.picker.util.BitmapUtil;
import com.dorsavex.module.picker.util.DensityUtil;
import com.dorsavex.module.picker.util.ImageFileUtils;
import com.dorsavex.module.picker.api.BaseFragment;
import com.dorsavex.module.picker.app.picker.CameraProviderListener;
import com.dorsavex.module.picker.bean.MediaFile;
import com.dorsavex.module.picker.widget.MediaTakeView;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PhotoFragment extends BaseFragment implements CameraProviderListener {

    private ProcessCameraProvider cameraProvider;

    private Preview preview;
    private ImageCapture imageCapture;

    private MediaScannerConnection scanner;
    private ExecutorService executor;
    /**
     * Used only for the provider polling, so onPause can clear it without touching the separate
     * handler that reveals the preview.
     */
    private final Handler retryHandler = new Handler(Looper.getMainLooper());

    private ImageView closeButton;
    private TextView ratioText;

    /**
     * Flipped by the switch button and read by bindCamera when building the selector.
     */
    private int lensFacing = CameraSelector.LENS_FACING_BACK;
    private PreviewView previewView;

    /**
     * Shown whenever the preview is hidden: while unbound and during the 800 ms after binding.
     */
    private ImageView logoView;

    private MediaTakeView takeView;

    private ProgressBar progressBar;

    private float aspectRatio;

    /**
     * Any exception from the provider, such as camera info being unavailable, is treated as no
     * camera.
     */
    private boolean hasBackCamera() {
        try {
            return cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA);
        } catch (Exception e) {
            return false;
        }
    }

    private boolean hasFrontCamera() {
        try {
            return cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The switch button is visible only when both lenses are reported.
     */
    private void updateSwitchVisibility() {
        boolean visible = hasBackCamera() && hasFrontCamera();
        if (visible) {
            switchButton.setVisibility(View.VISIBLE);
        } else {
            switchButton.setVisibility(View.INVISIBLE);
        }
    }

    private ImageView switchButton;

    private void setSquareRatio() {
        aspectRatio = 1f;

        ratioText.setText("1:1");
        ViewGroup.LayoutParams text = ratioText.getLayoutParams();
        text.height = DensityUtil.dpToPx(24f);
        ratioText.setLayoutParams(text);

        // Preview height is screen width / ratio, so a 1080 px wide screen gives 1080 px in 1:1.
        ViewGroup.LayoutParams params = previewView.getLayoutParams();
        params.height = (int) (DensityUtil.getScreenWidth() / aspectRatio);
        previewView.setLayoutParams(params);
    }

    private void setRatio34() {
        aspectRatio = 3f/4f;

        ratioText.setText("3:4");
        ViewGroup.LayoutParams text = ratioText.getLayoutParams();
        text.height = DensityUtil.dpToPx(32f);
        ratioText.setLayoutParams(text);

        // 1080 / 0.75 = 1440 px tall for a 1080 px wide screen.
        ViewGroup.LayoutParams params = previewView.getLayoutParams();
        params.height = (int) (DensityUtil.getScreenWidth() / aspectRatio);
        previewView.setLayoutParams(params);
    }


    // Waits until the camera provider has been delivered, then binds the camera
    private void restartPreview() {
        if (cameraProvider != null) {
            updateSwitchVisibility();
            bindCamera();
        } else {
            // Retries until setCameraProvider has run; onPause removes pending retries.
            retryHandler.postDelayed(this::restartPreview, 500);
        }
    }

    private void takePhoto() {
        // imageCapture is null while unbound, and a visible progress bar means a capture is still
        // being processed.
        if (imageCapture == null || progressBar.getVisibility() == View.VISIBLE) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        final int facing = lensFacing;
        imageCapture.takePicture(executor, new ImageCapture.OnImageCapturedCallback() {
            @Override
            public void onCaptureSuccess(@NonNull ImageProxy image) {
                Bitmap b;
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.rewind();
                buffer.get(bytes);
                b = BitmapUtil.decodeBytes(bytes);

                int orientation = image.getImageInfo().getRotationDegrees();
                // The proxy is released as soon as its bytes and rotation have been read, before
                // the bitmap work.
                image.close();
                if (orientation > 0) {
                    b = BitmapUtil.rotate(b, orientation);
                }
                // Uses the lens chosen when the capture was requested for the mirror decision.
                if (facing == CameraSelector.LENS_FACING_FRONT) {
                    b = BitmapUtil.mirror(b, true);
                }
                if (aspectRatio == 1.0f) {
                    b = BitmapUtil.cropToRatio(b, 1.0f);
                }

                File file = ImageFileUtils.createImageFile(activity);
                byte[] bytesResult = BitmapUtil.toBytes(b);
                boolean ok = BitmapUtil.saveToFile(file, bytesResult);
                // Hidden with post because this callback runs on the executor thread, not the main
                // thread.
                progressBar.post(() -> progressBar.setVisibility(View.INVISIBLE));
                if (ok) {
                    Uri fileUri = Uri.fromFile(file);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        activity.sendBroadcast(new Intent(Camera.ACTION_NEW_PICTURE, fileUri));
                    }
                    scanner.scanFile(file.getAbsolutePath(), ImageFileUtils.getMimeType(file.getAbsolutePath()));
                    // After the square crop, width is used for both dimensions.
                    if (aspectRatio == 1.0f) {
                        publishPhoto(file.getAbsolutePath(), b.getWidth(), b.getWidth());
                    } else {
                        publishPhoto(file.getAbsolutePath(), b.getWidth(), b.getHeight());
                    }
                } else {
                    showToast("图片保存失败");
                }
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                // Re-enables capture after a failure, again posted to the UI thread.
                progressBar.post(() -> progressBar.setVisibility(View.INVISIBLE));
                showToast(exception.getMessage());
            }
        });


    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_picker_photo;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here and released in onDestroy, so they survive the unbind and rebind cycles of
        // pause and resume.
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

    @Override
    public void onPause() {
        super.onPause();
        // Pending retries are cancelled first, so a retry cannot rebind the camera after it has
        // been unbound.
        retryHandler.removeCallbacksAndMessages(null);
        unbindCamera();
    }


    @Override
    public void onResume() {
        super.onResume();
        restartPreview();
    }

    @Override
    protected void initData() {
        closeButton.setOnClickListener(v -> {
            activity.onBackPressed();
        });

        ratioText.setOnClickListener(v -> {
            if (aspectRatio == 3f/4f) {
                setSquareRatio();
            } else {
                setRatio34();
            }
        });

        // Flips the lens and rebinds at once; bindCamera returns early while the provider is still
        // missing.
        switchButton.setOnClickListener(v -> {
            if (lensFacing == CameraSelector.LENS_FACING_BACK) {
                lensFacing = CameraSelector.LENS_FACING_FRONT;
            } else {
                lensFacing = CameraSelector.LENS_FACING_BACK;
            }
            bindCamera();
        });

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

        // 3:4 is the default; capture always targets 4:3, and 1:1 is produced by cropping the
        // result.
        setRatio34();
    }

    @Override
    protected void initView(@NonNull View view) {
        closeButton = view.findViewById(R.id.iv_photo_close);
        ratioText = view.findViewById(R.id.tv_photo_ratio);
        switchButton = view.findViewById(R.id.iv_photo_switch);

        previewView = view.findViewById(R.id.pv_photo_preview);
        logoView = view.findViewById(R.id.iv_photo_logo);
        takeView = view.findViewById(R.id.wgt_photo_take);

        progressBar = view.findViewById(R.id.pb_photo_progress);
    }

    @Override
    protected void handleArguments(Bundle arguments) {
    }


    /**
     * Unbinds the previous use cases first, then builds a fresh Preview and ImageCapture at
     * rotation 0 and binds them to the activity for the current lens; the surface provider is
     * attached only after binding.
     */
    private void bindCamera() {
        if (cameraProvider == null) {
            return;
        }
        unbindCamera();

        preview = new Preview.Builder().setTargetRotation(Surface.ROTATION_0)
                .build();
        imageCapture = new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .setTargetRotation(Surface.ROTATION_0)
                .build();
        cameraProvider.bindToLifecycle(activity, new CameraSelector.Builder()
                        .requireLensFacing(lensFacing)
                        .build(),
                preview, imageCapture);
        preview.setSurfaceProvider(previewView.createSurfaceProvider());
        // Show the preview only after the camera has had time to start
        new Handler().postDelayed(() -> {
            previewView.setVisibility(View.VISIBLE);
            logoView.setVisibility(View.INVISIBLE);
        }, 800);
    }

    @Override
    public void setCameraProvider(ProcessCameraProvider provider) {
        // Only stores the provider; binding happens on the next restartPreview run.
        cameraProvider = provider;
    }

    /**
     * Hides the preview, then unbinds only the use cases that exist; a non-null preview or
     * imageCapture was created by bindCamera after the provider was set, so the provider is
     * non-null here.
     */
    private void unbindCamera() {
        previewView.setVisibility(View.INVISIBLE);
        logoView.setVisibility(View.VISIBLE);
        if (preview != null) {
            cameraProvider.unbind(preview);
            preview = null;
        }
        if (imageCapture != null) {
            cameraProvider.unbind(imageCapture);
            imageCapture = null;
        }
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
}
