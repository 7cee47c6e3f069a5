/*
 * Runs a QR scan screen: a CameraX back-camera preview with an image-analysis stream decoded off
 * the main thread, a sweeping scan-line animation, a torch toggle, and decoding of an image picked
 * from the album. initView lays out the scan frame from the display size and then starts the
 * camera. startCamera waits for the camera provider on the main thread and binds preview and
 * analysis to the activity's lifecycle. Decoded text from both sources goes to analyzeCallback, so
 * the host sets it, the camera init callback and the request code before the camera binds.
 * onResume prepares beep and vibration feedback, and onDestroy releases the helper, the executor
 * and the player.
 */
package com.dorsavex.lib.modules.qr.activity;

import com.dorsavex.lib.modules.qr.R;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.modules.qr.scan.ScanHelper;
import com.dorsavex.lib.modules.qr.util.BarCodeAnalyzer;
import com.dorsavex.lib.modules.qr.util.FlashUtils;
import com.dorsavex.lib.modules.qr.util.QrDecoder;
import com.dorsavex.lib.modules.qr.view.ViewfinderView;
import com.milania.common.base.BaseFragment;
import com.milania.common.modules.webconfig.manager.WebConfigManager;
import com.milania.common.utils.ImagePicker;
import com.milania.common.utils.ToastUtils;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Capture2Fragment extends BaseFragment {
    private TextView flashButton;
    private MediaPlayer beepPlayer;
    private boolean vibrateEnabled;
    private boolean soundEnabled;
    /**
     * Torch state as requested by the flash button; it is flipped before turnOnFlash or
     * turnOffFlash runs.
     */
    private boolean torchOn;

    private ViewfinderView viewfinderView;
    private PreviewView previewView;
    private CaptureFragment.CameraInitCallback cameraInitCallback;
    private Camera camera;
    private ScanHelper scanHelper;
    private QrDecoder.DecodeCallback analyzeCallback;
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    private ExecutorService analysisExecutor;
    private RelativeLayout bottomLayout;
    private ImageView scanImage;
    /**
     * Nonzero when the host activity was started for a result; the back button then reports
     * RESULT_CANCELED before finishing.
     */
    private int requestCode;

    /**
     * Rewinds the beep after each play so the next start() plays it from the beginning.
     */
    private final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    public QrDecoder.DecodeCallback getAnalyzeCallback() {
        return analyzeCallback;
    }

    public Capture2Fragment() {
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_capture2;
    }

    @Override
    public void onActivityResult(int from, int resultCode, Intent data) {
        // Only a successful pick is handled; any other result code leaves the screen unchanged and
        // shows no dialog.
        if (resultCode == Activity.RESULT_OK) {
            //加载对话框
            final Dialog loadingDialog = new Dialog(activity, R.style.dialog_nobg);
            loadingDialog.setContentView(R.layout.qr_loading);
            loadingDialog.setCanceledOnTouchOutside(false);
            // The user cannot close the dialog, so it stays open until one of the callbacks below
            // dismisses it.
            loadingDialog.setCancelable(false);
            loadingDialog.show();

            //处理用户选择的图片结果
            ImagePicker.handleActivityResult(from, resultCode, data, new ImagePicker.ResultCallback() {
                @Override
                public void onPickFailed(@NonNull String msg) {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(activity, msg);
                }

                @Override
                public void onPickSuccess(int requestCode, @NonNull ArrayList<String> resultList) {
                    // Only the first picked path is decoded.
                    String imagePath = resultList.get(0);

                    //解析图片，获取结果
                    if (!StringUtils.isEmpty(imagePath)) {
                        QrDecoder.decodeImage(imagePath, new QrDecoder.DecodeCallback() {
                            @Override
                            public void onDecodeSuccess(final String result) {
                                // Decoding can finish after the screen has closed; in that case
                                // the result is dropped without touching the dialog or views.
                                if (getActivity() == null || getActivity().isFinishing()) {
                                    return;
                                }

                                // The Handler binds to the Looper of the thread that calls
                                // onDecodeSuccess and delivers message 0 after 1000 ms. Only then
                                // is scanning marked finished, feedback given, the dialog closed
                                // and the text handed to analyzeCallback.
                                new Handler(new Handler.Callback() {
                                    @Override
                                    public boolean handleMessage(Message msg) {
                                        scanHelper.onScanFinished();
                                        beepAndVibrate();
                                        loadingDialog.dismiss();

                                        // With no callback set, the decoded text is discarded
                                        // after the feedback.
                                        if (analyzeCallback != null) {
                                            analyzeCallback.onDecodeSuccess(result);
                                        }
                                        return true;
                                    }
                                }).sendEmptyMessageDelayed(0, 1000);//延迟一会儿返回结果
                            }

                            @Override
                            public void onDecodeFailed() {
                                if (getActivity() == null || getActivity().isFinishing()) {
                                    return;
                                }
                                loadingDialog.dismiss();
                                scanHelper.onScanFinished();
                                // Unlike success, failure is reported at once with a toast, and
                                // analyzeCallback is not called.
                                ToastUtils.showToast(getActivity(), "无法识别该图片的二维码");
                            }
                        });
                    } else {
                        // An empty path just closes the dialog, with no message.
                        loadingDialog.dismiss();
                    }

                }

                @Override
                public void onPickCancel() {

                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scanHelper must exist before any decode result arrives, since both decode callbacks and
        // onDestroy use it without a null check.
        scanHelper = new ScanHelper(getActivity());
    }

    @Override
    public void initView(View viewById) {
        previewView = viewById.findViewById(R.id.view_finder);
        viewfinderView = viewById.findViewById(R.id.viewfinder_view);

        viewById.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Only a screen opened for a result reports cancellation; the activity is finished
                // in either case when attached.
                if (requestCode != 0 && getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_CANCELED);
                }
                if (getActivity() != null) getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        bottomLayout = viewById.findViewById(R.id.rl_bottom);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomLayout.getLayoutParams();
        // The bottom bar sits just under a square scan area whose top is 15% down the screen and
        // whose side is 72% of the width. On a 1080x2340 display that is 2340*0.15 + 1080*0.72 =
        // 351 + 777.6, cast to 1128 px.
        layoutParams.topMargin = (int) (DisplayUtils.getDisplayHeight() * 0.15 + DisplayUtils.getDisplayWidth() * 0.72);
        bottomLayout.setLayoutParams(layoutParams);

        scanImage = viewById.findViewById(R.id.iv_scan);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) scanImage.getLayoutParams();
        layoutParams1.topMargin = (int) (DisplayUtils.getDisplayHeight() * 0.15);
        // A 14% left margin plus a 72% width leaves 14% on the right, so the scan image is centred
        // horizontally: a 151 px margin and a 777 px width at 1080 px wide.
        layoutParams1.leftMargin = (int) (DisplayUtils.getDisplayWidth() * 0.14);
        layoutParams1.width = (int) (DisplayUtils.getDisplayWidth() * 0.72);
        scanImage.setLayoutParams(layoutParams1);

        // The scan line slides from the top of the square to 3dp short of its bottom every 2.5 s
        // and repeats forever. At 1080 px wide and density 3, that is 777.6 - 9 = 768.6, cast to
        // 768 px.
        ObjectAnimator truAnim = ObjectAnimator.ofFloat(scanImage, "translationY", 0, (int) (DisplayUtils.getDisplayWidth() * 0.72 - DisplayUtils.dp2px(3.0F)));
        truAnim.setDuration(2500);
        truAnim.setRepeatCount(ObjectAnimator.INFINITE);
        truAnim.start();

        viewById.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The picked image comes back through onActivityResult above.
                ImagePicker.openAlbum(Capture2Fragment.this, false, 1, null, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The my-QR-code entry is always shown here and opens the user-code link from the web
        // config.
        viewById.findViewById(R.id.ll_my_qrcode).setVisibility(View.VISIBLE);
        viewById.findViewById(R.id.ll_my_qrcode).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Navigator.open(getContext(), WebConfigManager.getConfig().getUserCodeClickLink());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        flashButton = viewById.findViewById(R.id.tv_flash);
        // The torch button appears only when the package manager reports a flash.
        if (FlashUtils.hasFlash(getActivity().getPackageManager())) {
            flashButton.setVisibility(View.VISIBLE);
            flashButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // torchOn flips before either helper runs; both helpers act only once the
                    // camera is bound.
                    torchOn = !torchOn;
                    if (torchOn) {
                        turnOnFlash();
                    } else {
                        turnOffFlash();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            flashButton.setVisibility(View.GONE);
        }

        // Camera start comes last because binding uses previewView and viewfinderView, which are
        // found above.
        startCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sound is re-evaluated on every resume, so a ringer change made while away takes effect
        // on return.
        soundEnabled = true;
        AudioManager audioService = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // 2 is AudioManager.RINGER_MODE_NORMAL, so silent and vibrate modes both turn the beep
        // off.
        if (audioService.getRingerMode() != 2) {// 非正常响铃模式时不播放提示音
            soundEnabled = false;
        }
        // The player is created only when sound is on and none exists yet, so repeated resumes
        // reuse it.
        initBeepPlayer();
        vibrateEnabled = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown accepts no further analysis tasks, though tasks already queued still run; the
        // beep player is released and nulled so beepAndVibrate skips it.
        scanHelper.release();
        if (analysisExecutor != null) {
            analysisExecutor.shutdown();
        }
        if (beepPlayer != null) {
            beepPlayer.release();
            beepPlayer = null;
        }
    }

    private void beepAndVibrate() {
        // Sound plays only when it is enabled and a prepared player exists; vibration lasts 200
        // ms.
        if (soundEnabled && beepPlayer != null) {
            beepPlayer.start();
        }
        if (vibrateEnabled && getActivity() != null) {
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(200L);
        }
    }

    public void setAnalyzeCallback(QrDecoder.DecodeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    public void setCameraInitCallBack(CaptureFragment.CameraInitCallback cameraInitCallback) {
        this.cameraInitCallback = cameraInitCallback;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * Switches the torch on and swaps the button to its close label, icon and background;
     * setBounds is needed because setCompoundDrawables draws nothing without bounds.
     */
    private void turnOnFlash() {
        if (getActivity() != null && camera != null) {
            camera.getCameraControl().enableTorch(true);
            flashButton.setText("关闭照明");
            Drawable drawable = getResources().getDrawable(R.drawable.icon_flash_close);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            flashButton.setCompoundDrawables(drawable, null, null, null);
            flashButton.setBackgroundResource(R.drawable.bg_qr_close);
        }
    }

    /**
     * Mirror of turnOnFlash, using the open label, icon and background.
     */
    private void turnOffFlash() {
        if (getActivity() != null && camera != null) {
            camera.getCameraControl().enableTorch(false);
            flashButton.setText("打开照明");
            Drawable drawable = getResources().getDrawable(R.drawable.icon_flash_open);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            flashButton.setCompoundDrawables(drawable, null, null, null);
            flashButton.setBackgroundResource(R.drawable.bg_qr_open);
        }
    }

    /**
     * Prepares the raw beep synchronously at 10% volume on the music stream, and points the volume
     * keys at that stream.
     */
    private void initBeepPlayer() {
        if (soundEnabled && beepPlayer == null) {
            getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
            beepPlayer = new MediaPlayer();
            beepPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            beepPlayer.setOnCompletionListener(completionListener);

            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                beepPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                beepPlayer.setVolume(0.1f, 0.1f);
                beepPlayer.prepare();
            } catch (IOException e) {
                // On failure the player is dropped, so feedback is vibration only and the next
                // resume tries again.
                beepPlayer = null;
            }
        }
    }

    private void startCamera() {
        // The provider arrives asynchronously; the listener runs on the main executor, so binding
        // and any error callback happen on the main thread.
        cameraProviderFuture = ProcessCameraProvider.getInstance(activity);

        cameraProviderFuture.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    ProcessCameraProvider cameraProvider = cameraProviderFuture
                            .get();
                    bindCameraUseCases(cameraProvider);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                    // Failures reach the host through cameraInitCallback, with the exception
                    // passed along.
                    if (cameraInitCallback != null) {
                        cameraInitCallback.onCameraInit(e);
                    }
                }
            }
        }, ContextCompat.getMainExecutor(activity));
    }


    // Related to CameraX
    private void bindCameraUseCases(@NonNull ProcessCameraProvider cameraProvider) {
        // Clears any previous result drawn on the viewfinder before new frames arrive.
        viewfinderView.clearResultBitmap();

        Display display = previewView.getDisplay();
        // Falls back to rotation 0 when the preview view is not attached to a display yet.
        int rotation = display != null ? display.getRotation() : 0;
        Preview preview = new Preview.Builder().setTargetRotation(rotation).build();

        ImageAnalysis analysis = new ImageAnalysis.Builder().setTargetRotation(rotation).build();

        // A single-thread executor analyses frames one at a time, off the main thread. The
        // analyzer keeps the analyzeCallback held at this moment, so a later setAnalyzeCallback
        // does not reach it.
        analysisExecutor = Executors.newSingleThreadExecutor();
        analysis.setAnalyzer(analysisExecutor, new BarCodeAnalyzer(analyzeCallback));


        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build();

        preview.setSurfaceProvider(previewView.createSurfaceProvider());

        // Binding to the host activity's lifecycle lets CameraX open and close the camera with it;
        // the returned Camera is kept for torch control.
        camera = cameraProvider.bindToLifecycle(activity,
                cameraSelector, preview, analysis
        );
    }
}
