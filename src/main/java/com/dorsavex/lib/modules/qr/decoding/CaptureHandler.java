/*
 * Runs the camera scanner as two loops that pass messages. The main-thread loop asks QrConfig for
 * one preview frame at a time. A private decoding thread reads each frame with a MultiFormatReader
 * and answers DECODE_SUCCEEDED or DECODE_FAILED. A failure asks for the next frame, a success
 * stops the loop, and autofocus answers keep asking for focus again. The constructor starts
 * everything and quit() stops it.
 */
package com.dorsavex.lib.modules.qr.decoding;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.dorsavex.lib.modules.qr.activity.CaptureFragment;
import com.dorsavex.lib.modules.qr.camera.QrConfig;
import com.dorsavex.lib.modules.qr.decode.DecodeFormats;
import com.dorsavex.lib.modules.qr.view.ViewfinderView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

/**
 * The older scanner's loop (CaptureFragment, on the main thread): starts the preview, sends each
 * preview frame to a decoding thread, asks for the next frame while nothing is found, keeps the
 * camera focusing, and hands a found code to the fragment.
 */
public final class CaptureHandler extends Handler {
    /**
     * Codes 1, 3 and 4 are handled on the main thread; DECODE and QUIT are handled only by
     * decodeHandler.
     */
    private static final int AUTO_FOCUS = 1;
    private static final int DECODE = 2;
    private static final int DECODE_SUCCEEDED = 3;
    private static final int DECODE_FAILED = 4;
    private static final int QUIT = 5;

    private final CaptureFragment fragment;
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    /**
     * Checked by every main-thread case, so frames, focus answers or results that arrive after a
     * success or after quit() do nothing.
     */
    private boolean scanning;

    public CaptureHandler(CaptureFragment fragment, Vector<BarcodeFormat> decodeFormats, String characterSet,
                          ViewfinderView viewfinderView) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
        final MultiFormatReader reader = new MultiFormatReader();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        Collection<BarcodeFormat> formats = decodeFormats;
        // With no formats given, the reader tries all 15 formats (11 + 1 + 3). They are copied
        // into a new Vector because the shared lists are unmodifiable.
        if (formats == null || formats.isEmpty()) {
            formats = new Vector<>(DecodeFormats.ONE_D_FORMATS);
            formats.addAll(DecodeFormats.QR_FORMATS);
            formats.addAll(DecodeFormats.OTHER_FORMATS);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);

        // After construction the reader is used only on this thread, so frames are decoded one at
        // a time and never on the main thread.
        decodeThread = new HandlerThread("qr-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == QUIT) {
                    Looper looper = Looper.myLooper();
                    if (looper != null) {
                        looper.quit();
                    }
                    return;
                }
                if (message.what != DECODE) {
                    return;
                }
                Result result = null;
                try {
                    // arg1 and arg2 are the frame's width and height as PreviewCallback sends
                    // them. The frame is cropped to the scan frame before it is binarized.
                    result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                            QrConfig.get().buildLuminanceSource((byte[]) message.obj, message.arg1, message.arg2))));
                } catch (ReaderException | IllegalArgumentException ignored) {
                    // nothing readable in this frame
                } finally {
                    // Clears the reader's state after each frame, whether or not it found a code.
                    reader.reset();
                }
                if (result != null) {
                    CaptureHandler.this.obtainMessage(DECODE_SUCCEEDED, result).sendToTarget();
                } else {
                    CaptureHandler.this.sendEmptyMessage(DECODE_FAILED);
                }
            }
        };

        // The preview must be running first, because requestPreviewFrame and requestAutoFocus do
        // nothing unless QrConfig is previewing.
        QrConfig.get().startPreview();
        scanning = true;
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case AUTO_FOCUS:
                // AutoFocusCallback posts each answer 1500 ms late, so focusing repeats about
                // every 1.5 s plus the time one focus takes.
                if (scanning) {
                    QrConfig.get().requestAutoFocus(this, AUTO_FOCUS);
                }
                break;
            case DECODE_SUCCEEDED:
                if (scanning) {
                    // Cleared before handing over, so a second result already queued cannot call
                    // handleDecode again; nothing in this class sets it back to true.
                    scanning = false;
                    fragment.handleDecode((Result) message.obj, null);
                }
                break;
            case DECODE_FAILED:
                if (scanning) {
                    // The callback is one-shot, so each failed frame leads to exactly one new
                    // frame.
                    QrConfig.get().requestPreviewFrame(decodeHandler, DECODE);
                }
                break;
            default:
                break;
        }
    }

    /** Stops the preview and the decoding thread; messages still on their way are dropped. */
    public void quit() {
        scanning = false;
        QrConfig.get().stopPreview();
        // Pending DECODE messages run before QUIT; their answers arrive with scanning false and
        // are dropped.
        decodeHandler.sendEmptyMessage(QUIT);
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
        removeMessages(AUTO_FOCUS);
    }

    private void restartPreviewAndDecode() {
        QrConfig.get().requestPreviewFrame(decodeHandler, DECODE);
        QrConfig.get().requestAutoFocus(this, AUTO_FOCUS);
        fragment.drawViewfinder();
    }
}
