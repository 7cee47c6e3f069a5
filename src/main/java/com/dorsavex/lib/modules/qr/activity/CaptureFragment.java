/*
 * A Fragment that scans QR codes from the live camera preview, or decodes one from a picked album
 * image, and hands the text to a caller-supplied DecodeCallback. Camera startup hangs off the
 * SurfaceHolder: onResume opens the camera at once if a surface already exists, otherwise
 * surfaceCreated does it once the surface appears. initCamera opens the camera through the shared
 * QrConfig singleton and then builds a CaptureHandler, which reports live results back through
 * handleDecode. onPause tears the handler and camera down again, so each resume rebuilds them.
 * Both the live and the album path confirm a result with a short beep and vibration.
 */
package com.dorsavex.lib.modules.qr.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.dorsavex.lib.modules.qr.R;
import com.dorsavex.lib.modules.qr.camera.QrConfig;
import com.dorsavex.lib.modules.qr.decoding.CaptureHandler;
import com.dorsavex.lib.modules.qr.decoding.InactivityTimer;
import com.dorsavex.lib.modules.qr.util.FlashUtils;
import com.dorsavex.lib.modules.qr.util.QrCodeUtils;
import com.dorsavex.lib.modules.qr.util.QrDecoder.DecodeCallback;
import com.dorsavex.lib.modules.qr.view.ViewfinderView;
import com.milania.common.base.BaseFragment;
import com.milania.common.utils.ImagePicker;
import com.milania.common.utils.ToastUtils;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

/**
 * 二维码扫描/选择图片操作界面
 */

public class CaptureFragment extends BaseFragment  implements SurfaceHolder.Callback {
    private RelativeLayout bottomLayout;
    private TextView flashView;

    /**
     * Created lazily in initCamera and nulled in onPause, so a non-null value means the camera is
     * open and decoding is wired up.
     */
    private CaptureHandler captureHandler;
    private ViewfinderView viewfinderView;
    private SurfaceView previewView;
    /**
     * Guards against opening the camera twice when both onResume and surfaceCreated could trigger
     * initCamera.
     */
    private boolean hasSurface;
    private MediaPlayer beepPlayer;
    private InactivityTimer inactivityTimer;
    /**
     * Always null when handed to CaptureHandler: onResume resets this and characterSet, and no
     * code in this class assigns another value.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    /**
     * Tracks the torch toggle so the button knows which state to switch to next; it is forced back
     * to false in onPause.
     */
    private boolean flashOpen;
    private ImageView scanLine;
    private SurfaceHolder surfaceHolder;
    private Camera camera;
    /**
     * Set in onResume from the ringer mode; playBeepAndVibrate checks it before each beep.
     */
    private boolean playBeep;
    private boolean vibrate;

    /**
     * Receives both camera and album results; when it is null, decoded results are silently
     * dropped.
     */
    private DecodeCallback analyzeCallback;
    /**
     * Only compared with zero: the back button sets RESULT_CANCELED on the host activity only when
     * this is non-zero.
     */
    private int requestCode;

    /**
     * Lets the caller swap in its own layout through the "layout_id" argument; a missing argument
     * or the -1 sentinel falls back to the default capture layout.
     */
    @Override
    public int getLayoutViewId() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            int layoutId = bundle.getInt("layout_id", -1);
            if (layoutId != -1) {
                return layoutId;
            }
        }
        return R.layout.fragment_capture;
    }

    /**
     * Only a RESULT_OK return starts work; a cancelled or failed picker result leaves the screen
     * as it was, with no dialog shown.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // The dialog cannot be cancelled by the user. It is dismissed when decoding finishes,
            // or when the pick fails, is cancelled or yields an empty path.
            final Dialog dialog = new Dialog(context, R.style.dialog_nobg);
            dialog.setContentView(R.layout.qr_loading);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            ImagePicker.handleActivityResult(requestCode, resultCode, data, new ImagePicker.ResultCallback() {
                @Override
                public void onPickSuccess(int requestCode, @NonNull ArrayList<String> photoList) {
                    // Only the first picked path is decoded, matching the album being opened with
                    // a count of 1.
                    final String path = photoList.get(0);
                    if (!StringUtils.isEmpty(path)) {
                        QrCodeUtils.analyzeImage(path, new DecodeCallback() {
                                    @Override
                                    public void onDecodeSuccess(final String result) {
                                        // The activity check stops a late decode result from
                                        // touching a finishing screen; if it fails, the dialog is
                                        // left as it is.
                                        if (getActivity() != null && !getActivity().isFinishing()) {
                                            // Holds the result back for 1000 ms before beeping,
                                            // dismissing the loading dialog and passing the text
                                            // to analyzeCallback.
                                            Handler handler = new Handler(new Handler.Callback() {
                                                @Override
                                                public boolean handleMessage(Message msg) {
                                                    inactivityTimer.onActivity();
                                                    playBeepAndVibrate();
                                                    dialog.dismiss();
                                                    if (analyzeCallback != null) {
                                                        analyzeCallback.onDecodeSuccess(result);
                                                    }
                                                    return true;
                                                }
                                            });
                                            handler.sendEmptyMessageDelayed(0, 1000);
                                        }
                                    }

                                    @Override
                                    public void onDecodeFailed() {
                                        // A failed album decode does not reach analyzeCallback;
                                        // the user only gets a toast, and the live scan keeps
                                        // running.
                                        if (getActivity() != null && !getActivity().isFinishing()) {
                                            dialog.dismiss();
                                            inactivityTimer.onActivity();
                                            ToastUtils.showToast(getActivity(), "无法识别该图片的二维码");
                                        }
                                    }
                                }
                        );
                    } else {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onPickFailed(@NonNull String message) {
                    dialog.dismiss();
                    ToastUtils.showToast(context, message);
                }

                @Override
                public void onPickCancel() {
                    dialog.dismiss();
                }
            });
        }
    }


    /**
     * QrConfig.init must run before any QrConfig.get call made by the surface and camera methods.
     * The inactivity timer made here is shut down in onDestroy.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QrConfig.init();
        hasSurface = false;
        inactivityTimer = new InactivityTimer(getActivity());
    }




    /**
     * Saves the torch flag, which onCreateView and onViewStateRestored both read back.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean("isFlashOpen", flashOpen);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            flashOpen = savedInstanceState.getBoolean("isFlashOpen", false);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            flashOpen = savedInstanceState.getBoolean("isFlashOpen", false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * If the surface is already there (for example after a pause), the camera reopens at once;
     * otherwise this fragment registers as the holder callback, so surfaceCreated opens it later.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (hasSurface) {
                initCamera(surfaceHolder);
            } else {
                surfaceHolder.addCallback(this);
                surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            }
            // These are reset after initCamera may already have run, so they hold their default
            // null when the handler is built.
            decodeFormats = null;
            characterSet = null;
            playBeep = true;
            AudioManager audioService = (AudioManager) getActivity().getSystemService(getActivity().AUDIO_SERVICE);
            // The beep stays off in silent or vibrate ringer modes; vibration is still turned on
            // below.
            if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
                playBeep = false;
            }
            initBeepSound();
            vibrate = true;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("resume camera failed", e);
        }

    }

    /**
     * The torch is switched off before the camera closes so the button label and the flag stay in
     * step with the hardware.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (flashOpen) {
            turnFlashOff();
            flashOpen = false;
        }
        // Quitting and nulling the handler makes the next initCamera build a fresh CaptureHandler
        // for the reopened camera.
        if (captureHandler != null) {
            captureHandler.quit();
            captureHandler = null;
        }
        QrConfig.get().closeCamera();
    }

    /**
     * Releases what onCreate and initBeepSound built and clears camera state; the beep player is
     * nulled so a later initBeepSound would build a new one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        inactivityTimer.shutdown();
        if (beepPlayer != null) {
            beepPlayer.release();
            beepPlayer = null;
        }
        hasSurface = false;
        if (camera != null) {
            camera.release();
        }
        camera = null;
        captureHandler = null;
    }



    /**
     * Opens the camera only on the first creation while hasSurface is false, so a resume that
     * already opened it is not repeated.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Stops the preview when the surface goes away; a RuntimeException from the camera is logged
     * instead of thrown.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        try {
            if (camera != null) {
                if (QrConfig.get().isPreviewing()) {
                    // In one-shot mode no preview callback is installed for every frame, so
                    // clearing it is only needed otherwise.
                    if (!QrConfig.get().isOneShotPreview()) {
                        camera.setPreviewCallback(null);
                    }
                    camera.stopPreview();
                    // Detaching the handler from the preview and autofocus callbacks keeps late
                    // frames or focus events from being sent to a handler that is being torn down.
                    QrConfig.get().getPreviewCallback().setHandler(null, 0);
                    QrConfig.get().getAutoFocusCallback().setHandler(null, 0);
                    QrConfig.get().setPreviewing(false);
                }
            }
        } catch (RuntimeException e) {
            Logger.error("_qr", e);
        }
    }

    /**
     * Clears the stored result bitmap so the viewfinder goes back to drawing the live scan frame.
     */
    public void drawViewfinder() {
        viewfinderView.clearResultBitmap();
    }

    /**
     * Called for live camera results: the beep and vibration play either way, then a null result
     * or empty text is reported as a failure and anything else as success.
     */
    public void handleDecode(Result result, Bitmap barcode) {
        inactivityTimer.onActivity();
        playBeepAndVibrate();
        if (null != result && !TextUtils.isEmpty(result.getText())) {
            if (analyzeCallback != null) {
                analyzeCallback.onDecodeSuccess(result.getText());
            }
        } else {
            if (analyzeCallback != null) {
                analyzeCallback.onDecodeFailed();
            }
        }
    }

    public void setAnalyzeCallback(DecodeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    public DecodeCallback getAnalyzeCallback() {
        return analyzeCallback;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * Returns null before the camera has opened or after onPause, so callers must check.
     */
    public Handler getHandler() {
        return captureHandler;
    }

    /**
     * Builds the player once and reuses it; a later resume skips this while the player exists.
     */
    private void initBeepSound() {
        if (playBeep && beepPlayer == null) {
            getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
            beepPlayer = new MediaPlayer();
            beepPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            beepPlayer.setOnCompletionListener(beepCompletionListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                beepPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                file.close();
                // Plays at 10% volume on the music stream, which the activity's volume keys now
                // control.
                beepPlayer.setVolume(0.10f, 0.10f);
                beepPlayer.prepare();
            } catch (IOException e) {
                // On a load error the player is dropped, so playBeepAndVibrate skips the sound but
                // still vibrates.
                beepPlayer = null;
            }
        }
    }


    /**
     * Rewinds after each play so the next start() replays the beep from the beginning instead of
     * doing nothing at the end.
     */
    private final MediaPlayer.OnCompletionListener beepCompletionListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    private void playBeepAndVibrate() {
        if (playBeep && beepPlayer != null) {
            beepPlayer.start();
        }
        // Vibrates for 200 ms once per successful or failed decode.
        if (vibrate && getActivity() != null) {
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(200L);
        }
    }

    /**
     * turnFlashOff and turnFlashOn differ only in the torch state, the label, the icon and the
     * background; setBounds is needed because setCompoundDrawables uses the drawable's own bounds.
     */
    private void turnFlashOff() {
        if (getActivity() != null) {
            QrCodeUtils.setFlashlight(getActivity(), false);
            flashView.setText("打开照明");
            Drawable img = getResources().getDrawable(R.drawable.icon_flash_open);
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            flashView.setCompoundDrawables(img, null, null, null);
            flashView.setBackgroundResource(R.drawable.bg_qr_open);
        }
    }

    private void turnFlashOn() {
        if (getActivity() != null) {
            QrCodeUtils.setFlashlight(getActivity(), true);
            flashView.setText("关闭照明");
            Drawable img = getResources().getDrawable(R.drawable.icon_flash_close);
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            flashView.setCompoundDrawables(img, null, null, null);
            flashView.setBackgroundResource(R.drawable.bg_qr_close);
        }
    }


    @Override
    public void initView(View view) {
        viewfinderView = view.findViewById(R.id.viewfinder_view);
        previewView = view.findViewById(R.id.preview_view);
        surfaceHolder = previewView.getHolder();
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancelled result is set only when a request code was given through
                // setRequestCode, then the host activity finishes either way.
                if (requestCode != 0 && getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_CANCELED);
                }
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        bottomLayout = view.findViewById(R.id.rl_bottom);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomLayout.getLayoutParams();
        // The scan square starts at 15% of the screen height and is 72% of the width wide; on a
        // 1080x1920 screen that is 288 + 777.6, so the bottom controls start at 1065 px, just
        // under the square.
        layoutParams.topMargin = (int) (DisplayUtils.getDisplayHeight() * 0.15 + DisplayUtils.getDisplayWidth() * 0.72);
        bottomLayout.setLayoutParams(layoutParams);
        scanLine = view.findViewById(R.id.iv_scan);
        layoutParams = (RelativeLayout.LayoutParams) scanLine.getLayoutParams();
        layoutParams.topMargin = (int) (DisplayUtils.getDisplayHeight() * 0.15);
        // A 14% left margin plus the 72% width leaves 14% on the right, so the scan line is
        // centred; on a 1080 px width it is 151 px in and 777 px wide.
        layoutParams.leftMargin = (int) (DisplayUtils.getDisplayWidth() * 0.14);
        layoutParams.width = (int) (DisplayUtils.getDisplayWidth() * 0.72);
        scanLine.setLayoutParams(layoutParams);
        // Moves the line down the height of the square, less 3 dp so it stays inside; if dpToPx(3)
        // gives 9, a 1080 px width gives 777.6 - 9, cast to 768 px, one sweep every 2500 ms,
        // repeated forever.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(scanLine, "translationY", 0f, (int) (DisplayUtils.getDisplayWidth() * 0.72 - DisplayUtils.dpToPx(3)));
        objectAnimator.setDuration(2500);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.start();
        view.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePicker.openAlbum(CaptureFragment.this, false, 1, null, null);
            }
        });
        view.findViewById(R.id.ll_my_qrcode).setVisibility(View.VISIBLE);
        view.findViewById(R.id.ll_my_qrcode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the link supplied by the web configuration for the user's own code.
                Navigator.navigate(CaptureFragment.this.getContext(), com.milania.common.modules.webconfig.manager.WebConfigManager.getConfig().getUserCodeClickLink());
            }
        });
        flashView = view.findViewById(R.id.tv_flash);
        // On devices with no flash the torch button is hidden, so turnFlashOn and turnFlashOff are
        // never reached from it.
        if (FlashUtils.hasFlash(this.getActivity().getPackageManager())) {
            flashView.setVisibility(View.VISIBLE);
            flashView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    flashOpen = !flashOpen;
                    if (flashOpen) {
                        turnFlashOn();
                    } else {
                        turnFlashOff();
                    }
                }
            });
        } else {
            flashView.setVisibility(View.GONE);
        }
    }

    /**
     * Lets the host learn whether the camera opened: onCameraInit receives the exception on
     * failure, or null on success.
     */
    interface CameraInitCallback {
        void onCameraInit(Exception e);
    }

    @Nullable
    CameraInitCallback cameraInitCallback;

    public void setCameraInitCallBack(CameraInitCallback callback) {
        this.cameraInitCallback = callback;
    }

    /**
     * Opens the camera and then, only on success, builds the CaptureHandler; an open failure
     * returns early, so getHandler stays null.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            QrConfig.get().openCamera(surfaceHolder);
            camera = QrConfig.get().getCamera();
        } catch (Exception e) {
            if (cameraInitCallback != null) {
                cameraInitCallback.onCameraInit(e);
            }
            return;
        }
        if (cameraInitCallback != null) {
            cameraInitCallback.onCameraInit(null);
        }
        // The null check keeps one handler for each open camera; onPause clears it, so after a
        // resume a new one is built.
        if (captureHandler == null) {
            try {
                captureHandler = new CaptureHandler(this, decodeFormats, characterSet, viewfinderView);
            } catch (Exception e) {
                Logger.error("init camera failed", e);
            }
        }
    }


}
