/*
 * Scans barcodes from CameraX analysis frames: each YUV_420_888 frame's luminance plane is copied,
 * rotated 90 degrees clockwise and decoded by one ZXing MultiFormatReader set up for
 * one-dimensional, QR and other formats. The first non-empty decoded text goes to the ScanCallback
 * once, after which the found flag makes analyze ignore later frames.
 */
package com.dorsavex.lib.modules.qr.util;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.dorsavex.lib.modules.qr.decode.DecodeFormats;
import com.dorsavex.lib.modules.qr.scan.ScanHelper;

import java.nio.ByteBuffer;
import java.util.Hashtable;
import java.util.Vector;

public class BarCodeAnalyzer implements ImageAnalysis.Analyzer {

    private ScanHelper.ScanCallback callback;
    /**
     * Built once when the instance is created and reused for every frame, so the format and
     * charset hints from createReader apply to each decode.
     */
    private MultiFormatReader reader = createReader();
    /**
     * Set by the first successful decode; nothing in this class clears it.
     */
    private boolean found = false;

    public BarCodeAnalyzer(ScanHelper.ScanCallback callback) {
        this.callback = callback;
    }

    /**
     * The three format groups go into one POSSIBLE_FORMATS list so a single reader tries all of
     * them, and CHARACTER_SET tells ZXing to read byte content as UTF-8.
     */
    private MultiFormatReader createReader() {
        MultiFormatReader reader = new MultiFormatReader();

        Hashtable<DecodeHintType, Object> hints = new Hashtable<>();
        Vector<com.google.zxing.BarcodeFormat> decodeFormats = new Vector<>();
        decodeFormats.addAll(DecodeFormats.ONE_D_FORMATS);
        decodeFormats.addAll(DecodeFormats.QR_FORMATS);
        decodeFormats.addAll(DecodeFormats.OTHER_FORMATS);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
        return reader;
    }

    @Override
    public void analyze(@NonNull ImageProxy image) {
        if (found) {
            return;
        }
        // Only plane 0 is read below, which for YUV_420_888 is the Y plane; frames in other
        // formats are closed and dropped so the camera can keep delivering frames.
        if (ImageFormat.YUV_420_888 != image.getFormat()) {
            Log.e("BarcodeAnalyzer", "expect YUV_420_888, now = " + image.getFormat());
            image.close();
            return;
        }

        // With no callback there is nowhere to send a result, so the frame is closed without
        // decoding.
        if (callback == null) {
            image.close();
            return;
        }


        // rewind makes the copy start at position 0 however the buffer was read before; the copy
        // keeps any row padding, which is why pixels are indexed with rowStride rather than width.
        ByteBuffer yBuffer = image.getPlanes()[0].getBuffer();
        yBuffer.rewind();
        int ySize = yBuffer.remaining();
        byte[] data = new byte[ySize];
        yBuffer.get(data);

        int height = image.getHeight();
        int width = image.getWidth();
        int rowStride = image.getPlanes()[0].getRowStride();

        byte[] rotationData = new byte[ySize];

        Log.i("BarCodeAnalyzer", "rotationDataSize :${data.size}  ## height:$height ## width:$width");
        // rotate the Y plane by 90 degrees clockwise
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Source pixel (x, y) goes to row x, column height-1-y of an image height wide and
                // width tall; with width 4 and height 3, pixel (0,0) lands at index 2 (top right)
                // and pixel (3,2) at index 9 (bottom left).
                rotationData[x * height + height - y - 1] =
                        data[x + y * rowStride];
            }
        }
        // Width and height are swapped to match the rotated buffer, the crop covers the whole
        // image from (0,0), and the final false means no horizontal flip.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotationData, height, width
                , 0, 0
                , height, width
                , false);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));

        try {
            // A frame with no readable code throws NotFoundException, which is caught so the next
            // frame is simply tried.
            Result result = reader.decodeWithState(binaryBitmap);
            String text = result.getText();
            // Empty text is not treated as a result, so found stays false and scanning continues.
            if (!TextUtils.isEmpty(text)) {
                found = true;
                callback.onResult(text);
                Log.i("BarcodeAnalyzer", "BarCodeAnalyzer-analyze: result = " + result);
            }
        } catch (NotFoundException e) {
            e.printStackTrace();
        } finally {
            // Runs after both success and failure, so each frame that reaches the decode is closed
            // once.
            image.close();
        }

    }

    /**
     * Passing null here makes analyze close and skip every frame until a callback is set again.
     */
    public void setCallback(ScanHelper.ScanCallback callback) {
        this.callback = callback;
    }

}
