/*
 * Groups the formats the scanners try into three fixed read-only lists: eleven 1D formats, QR
 * alone, and three other 2D formats. CaptureHandler and QrDecoder copy them into a new list in
 * that order to build a POSSIBLE_FORMATS hint, so a format added here reaches both.
 */
package com.dorsavex.lib.modules.qr.decode;

import com.google.zxing.BarcodeFormat;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The bar-code formats the scanner reads: product (1D) codes, QR codes and the other 2D codes.
 */
public final class DecodeFormats {
    public static final List<BarcodeFormat> ONE_D_FORMATS = Collections.unmodifiableList(Arrays.asList(
            BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
            BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128,
            BarcodeFormat.ITF, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED));
    public static final List<BarcodeFormat> QR_FORMATS = Collections.singletonList(BarcodeFormat.QR_CODE);
    public static final List<BarcodeFormat> OTHER_FORMATS = Collections.unmodifiableList(Arrays.asList(
            BarcodeFormat.DATA_MATRIX, BarcodeFormat.AZTEC, BarcodeFormat.PDF_417));

    /**
     * The private constructor leaves the class as a holder of constants only.
     */
    private DecodeFormats() {
    }
}
