/*
 * Every formatting path ends in format(double, String), which formats a BigDecimal of the value
 * with US symbols and HALF_UP rounding. The other methods are aliases that convert cents with
 * toYuan or choose a pattern. Because format(long) and format(double) both exist, the static type
 * of the argument decides whether it is read as cents or as yuan: format(1250) gives "12.5", but
 * format(1250.0) gives "1250".
 */
package com.milania.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Prices come from the server in cents (whole numbers); the screens show yuan without trailing
 * zeros: 1250 cents is "12.5", 1200 is "12", 1234 is "12.34". Whole-number arguments are cents,
 * decimal ones are already yuan (as {@link #toYuan(long)} returns).
 */
public class PriceFormatter {
    public static final String DEFAULT_FORMAT = "0.##";
    public static final String DECIMAL_PATTERN = DEFAULT_FORMAT;
    public static final String DECIMAL_FORMAT = DEFAULT_FORMAT;
    public static final String PERCENT_FORMAT = DEFAULT_FORMAT;
    public static final String percentFormat = DEFAULT_FORMAT;
    private static final String AMOUNT_FORMAT = "#,##0.##";

    public static String format(double value, String pattern) {
        // A new formatter is built on each call, so no DecimalFormat, which is not thread-safe, is
        // shared. US symbols keep the decimal point and the comma grouping the same on every
        // device locale.
        DecimalFormat f = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        f.setRoundingMode(RoundingMode.HALF_UP);
        // BigDecimal.valueOf goes through Double.toString, so 2.675 rounds HALF_UP to "2.68"
        // instead of the "2.67" its binary value would give.
        return f.format(BigDecimal.valueOf(value));
    }

    /** Cents to yuan, exact. */
    public static double toYuan(int cents) { return toYuan((long) cents); }
    /**
     * movePointLeft(2) is exact in decimal: 1250 becomes 12.50, then the double 12.5. Only the
     * final doubleValue can round.
     */
    public static double toYuan(long cents) { return BigDecimal.valueOf(cents).movePointLeft(2).doubleValue(); }
    public static double toYuan(double cents) { return BigDecimal.valueOf(cents).movePointLeft(2).doubleValue(); }
    public static double centsToYuan(long cents) { return toYuan(cents); }
    public static double centsToYuan(int cents) { return toYuan((long) cents); }
    public static double convert(long cents) { return toYuan(cents); }
    public static double convertPrice(long cents) { return toYuan(cents); }
    public static double convertPrice(int cents) { return toYuan((long) cents); }
    public static double parsePrice(long cents) { return toYuan(cents); }
    public static double parsePrice(int cents) { return toYuan((long) cents); }

    public static String format(long cents) { return format(toYuan(cents), DEFAULT_FORMAT); }
    public static String format(int cents) { return format((long) cents); }
    public static String format(double yuan) { return format(yuan, DEFAULT_FORMAT); }
    /**
     * Float.toString gives the short decimal form, so 1.005f is formatted as 1.005 and rounds to
     * "1.01". Widening the float straight to a double would give 1.00499999... and "1".
     */
    public static String format(float yuan) { return format(Double.parseDouble(Float.toString(yuan)), DEFAULT_FORMAT); }
    public static String format(float value, String pattern) { return format(Double.parseDouble(Float.toString(value)), pattern); }
    public static String formatPrice(long cents) { return format(cents); }
    public static String formatPrice(int cents) { return format(cents); }
    public static String formatPrice(double yuan) { return format(yuan); }
    public static String toPriceString(long cents) { return format(cents); }
    public static String formatCouponAmount(long cents) { return format(cents); }
    public static String formatNumber(double value, String pattern) { return format(value, pattern); }
    public static String formatDecimal(double value, String pattern) { return format(value, pattern); }
    /** Yuan with thousands separators: 12345.5 is "12,345.5". */
    public static String formatAmount(double yuan) { return format(yuan, AMOUNT_FORMAT); }

    /** Thousands separators in a formatted yuan text: "12345.5" is "12,345.5"; other text stays as it is. */
    public static String addThousandSeparator(String yuan) {
        // Only plain signed decimals pass. Text that is already grouped, such as "12,345", or that
        // carries a currency sign, comes back unchanged, so a second call does nothing.
        if (yuan == null || !yuan.matches("-?\\d+(\\.\\d+)?")) {
            return yuan;
        }
        int dot = yuan.indexOf('.');
        String whole = dot < 0 ? yuan : yuan.substring(0, dot);
        // The sign is taken off before grouping and put back after, and the fraction is kept as
        // text, so "-12345.50" becomes "-12,345.50" with no rounding.
        String grouped = (whole.startsWith("-") ? "-" : "") + new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US)).format(new BigDecimal(whole).abs());
        return dot < 0 ? grouped : grouped + yuan.substring(dot);
    }

    /** A formatted yuan text with thousands separators (auction prices: format(format(cents))). */
    public static String format(String yuan) { return addThousandSeparator(yuan); }

    /** A formatted yuan text with the currency sign in front. */
    public static String toDisplayPrice(String yuan) { return "¥" + (yuan == null ? "" : yuan); }
    public static String toPriceText(String yuan) { return toDisplayPrice(yuan); }

    /**
     * Both compare raw values, so a and b must be in the same unit.
     */
    public static boolean isHigher(long a, long b) { return a > b; }
    public static boolean isPriceHigher(long a, long b) { return a > b; }
}
