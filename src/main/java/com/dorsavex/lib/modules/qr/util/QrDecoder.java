package com.dorsavex.lib.modules.qr.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.dorsavex.lib.modules.qr.decode.DecodeFormats;
import com.dorsavex.lib.modules.qr.scan.ScanHelper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the bar code or QR code in a picture file (the album button of the scanner).
 */
public class QrDecoder {
    /** Pictures are read at most this many pixels on their longer side. */
    private static final int MAX_SIDE = 1024;

    /**
     * What a decode reports: the text, or a failure. As the camera analyzer's callback, each text
     * it finds is a success.
     */
    public interface DecodeCallback extends ScanHelper.ScanCallback {
        void onDecodeSuccess(String result);

        void onDecodeFailed();

        @Override
        default void onResult(String text) {
            onDecodeSuccess(text);
        }
    }

    /** Decodes the picture at path on the calling thread and reports to callback there. */
    public static void decodeImage(String path, DecodeCallback callback) {
        String text = decodeFile(path);
        if (TextUtils.isEmpty(text)) {
            callback.onDecodeFailed();
        } else {
            callback.onDecodeSuccess(text);
        }
    }

    /** The text of the code in the picture at path, or null. */
    public static String decodeFile(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        if (longer <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longer / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        return bitmap == null ? null : decodeBitmap(bitmap);
    }

    public static String decodeBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints());
        Result result;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            try {
                result = reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
            } catch (ReaderException again) {
                return null;
            }
        } finally {
            reader.reset();
        }
        return result.getText();
    }

    private static Map<DecodeHintType, Object> hints() {
        List<BarcodeFormat> formats = new ArrayList<>(DecodeFormats.ONE_D_FORMATS);
        formats.addAll(DecodeFormats.QR_FORMATS);
        formats.addAll(DecodeFormats.OTHER_FORMATS);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        return hints;
    }
}
