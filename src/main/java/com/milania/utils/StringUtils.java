/*
 * Null-tolerant helpers in families: emptiness tests, null-to-"" conversions, number, boolean and
 * colour parsers, phone and name checks, and follow-state text. Many public methods are other
 * names that delegate to one core method of their family, so a change to that core changes all of
 * its aliases.
 */
package com.milania.utils;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * String, number and colour helpers shared by every module. Parsers never throw: a text that
 * cannot be read gives the default (0, false, or the given fallback).
 */
public class StringUtils {
    public static final String FOLLOWED = "FOLLOWED";
    public static final String COMMUTATIVE = "COMMUTATIVE";
    /**
     * Eleven digits starting with 1, e.g. "13800138000"; isPhoneNumber trims the input before
     * matching.
     */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    /**
     * Allows Chinese characters in U+4E00 to U+9FA5, Latin letters, the two middle-dot forms, the
     * period and the space; any digit or other symbol fails the match, and since the text is not
     * trimmed, surrounding spaces pass as ordinary set members.
     */
    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z·•. ]+$");

    public static boolean isEmpty(CharSequence s) { return s == null || s.length() == 0; }
    public static boolean isEmpty(Collection<?> c) { return c == null || c.isEmpty(); }
    public static boolean isEmpty(Map<?, ?> m) { return m == null || m.isEmpty(); }
    public static boolean isEmpty(Object[] a) { return a == null || a.length == 0; }
    public static boolean isEmpty(int[] a) { return a == null || a.length == 0; }
    public static boolean isEmpty(long[] a) { return a == null || a.length == 0; }
    /** Any value: null, or an empty text, collection, map or array. */
    public static boolean isEmpty(Object o) {
        // The types are checked in this order; any other value that is not null counts as
        // non-empty.
        if (o instanceof CharSequence) return isEmpty((CharSequence) o);
        if (o instanceof Collection) return isEmpty((Collection<?>) o);
        if (o instanceof Map) return isEmpty((Map<?, ?>) o);
        if (o instanceof Object[]) return isEmpty((Object[]) o);
        return o == null;
    }
    /**
     * Negations of the core tests: null counts as empty, so these give false for null.
     */
    public static boolean isNotEmpty(CharSequence s) { return !isEmpty(s); }
    public static boolean isNotEmpty(Collection<?> c) { return !isEmpty(c); }

    public static boolean isEmptyList(Collection<?> c) { return isEmpty(c); }
    public static boolean isListEmpty(Collection<?> c) { return isEmpty(c); }
    public static boolean isEmptyCollection(Collection<?> c) { return isEmpty(c); }
    public static boolean isCollectionEmpty(Collection<?> c) { return isEmpty(c); }
    public static boolean a(Collection<?> c) { return isEmpty(c); }
    public static boolean isNullOrEmpty(CharSequence s) { return isEmpty(s); }
    public static boolean isNullOrEmpty(Collection<?> c) { return isEmpty(c); }
    public static boolean isNullOrEmpty(Map<?, ?> m) { return isEmpty(m); }
    public static boolean isNullOrEmpty(Object[] a) { return isEmpty(a); }
    public static boolean isNullOrEmpty(long[] a) { return isEmpty(a); }
    public static boolean isNullOrEmpty(int[] a) { return isEmpty(a); }
    public static boolean isEmptyArray(Object[] a) { return isEmpty(a); }
    public static boolean isEmptyArray(int[] a) { return isEmpty(a); }
    public static boolean isEmptyArray(long[] a) { return isEmpty(a); }
    public static boolean isArrayEmpty(Object[] a) { return isEmpty(a); }
    public static boolean isArrayEmpty(int[] a) { return isEmpty(a); }

    public static boolean isEmptyText(CharSequence s) { return isEmpty(s); }
    public static boolean isTextEmpty(CharSequence s) { return isEmpty(s); }
    public static boolean isEmptyString(CharSequence s) { return isEmpty(s); }
    public static boolean isStringEmpty(CharSequence s) { return isEmpty(s); }
    public static boolean isNull(CharSequence s) { return isEmpty(s); }
    /**
     * trim removes only characters up to U+0020, so "  \t" is blank while a full-width space is
     * not.
     */
    public static boolean isBlank(CharSequence s) { return s == null || s.toString().trim().length() == 0; }
    /**
     * Two nulls are equal; a null and a non-null are not.
     */
    public static boolean isEqual(String a, String b) { return TextUtils.equals(a, b); }

    public static String nullToEmpty(String s) { return s == null ? "" : s; }
    public static String emptyIfNull(String s) { return nullToEmpty(s); }
    public static String toSafeString(String s) { return nullToEmpty(s); }
    public static String safeString(String s) { return nullToEmpty(s); }
    public static String normalize(String s) { return nullToEmpty(s); }
    public static String nonNull(String s) { return nullToEmpty(s); }
    public static String notNull(String s) { return nullToEmpty(s); }
    public static String format(String s) { return nullToEmpty(s); }
    /**
     * Only null or "" take the default; whitespace such as " " is returned as it is.
     */
    public static String valueOrDefault(String s, String def) { return isEmpty(s) ? def : s; }
    public static String defaultIfEmpty(String s, String def) { return isEmpty(s) ? def : s; }

    /** Intent extras may arrive URL-encoded; plain text passes through unchanged. */
    public static String decodeString(String s) {
        // Null and "" both give "", never null.
        if (isEmpty(s)) return "";
        try {
            // Uri.decode turns %XX escapes into UTF-8 text; text with no escapes comes back the
            // same.
            return Uri.decode(s);
        } catch (Exception e) {
            return s;
        }
    }

    public static int toInt(String s) { return toInt(s, 0); }
    public static int toInt(String s, int def) {
        // Null or whitespace-only input gives def before any parsing.
        if (isBlank(s)) return def;
        try {
            // An integer is tried first, then a decimal truncated toward zero: "3.9" gives 3,
            // "-2.5" gives -2 and "1e3" gives 1000. A value beyond the int range saturates, so
            // "3000000000" gives 2147483647.
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(s.trim());
            } catch (NumberFormatException e2) {
                return def;
            }
        }
    }
    public static int parseInt(String s) { return toInt(s, 0); }
    public static int parseInt(String s, int def) { return toInt(s, def); }
    public static int parseIntOrDefault(String s, int def) { return toInt(s, def); }

    public static long toLong(String s) { return toLong(s, 0L); }
    public static long toLong(String s, long def) {
        if (isBlank(s)) return def;
        try {
            // There is no decimal fallback here, so "3.5" gives the default.
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
    public static long parseLong(String s) { return toLong(s, 0L); }
    public static long parseLong(String s, long def) { return toLong(s, def); }
    /**
     * The cast keeps the low 32 bits, so "4294967297" gives 1.
     */
    public static int parseNumber(String s) { return (int) toLong(s, 0L); }

    /**
     * Only "true" in any case or "1", after trimming, are true; "yes" or "2" are false.
     */
    public static boolean toBoolean(String s) { return s != null && ("true".equalsIgnoreCase(s.trim()) || "1".equals(s.trim())); }
    public static boolean parseBoolean(String s) { return toBoolean(s); }

    /** Parses "#RRGGBB"/"#AARRGGBB"; an unreadable colour gives transparent. */
    public static int parseColor(String color) { return parseColor(color, 0); }
    /**
     * The fallback text is parsed first, with 0 as its own fallback, so an unreadable default
     * gives transparent.
     */
    public static int parseColor(String color, String def) { return parseColor(color, parseColor(def, 0)); }
    public static int parseColor(String color, int def) {
        // Null or whitespace-only input skips parsing and returns def directly.
        if (isBlank(color)) return def;
        try {
            String c = color.trim();
            // A missing "#" is added, so "FF0000" parses as "#FF0000"; a named colour such as
            // "red" becomes "#red", fails, and gives the default.
            return Color.parseColor(c.startsWith("#") ? c : "#" + c);
        } catch (Exception e) {
            return def;
        }
    }
    public static int toColor(String color) { return parseColor(color); }
    public static int getColor(String color) { return parseColor(color); }
    public static int parseColorOrDefault(String color, String def) { return parseColor(color, def); }
    public static int parseColorOrDefault(String color, int def) { return parseColor(color, def); }
    public static int parseColorOr(String color, String def) { return parseColor(color, def); }
    public static int colorOrDefault(String color, String def) { return parseColor(color, def); }
    public static int orDefault(String color, String def) { return parseColor(color, def); }
    public static int getOrDefault(String color, String def) { return parseColor(color, def); }
    public static int a(String color, String def) { return parseColor(color, def); }

    public static boolean isPhoneNumber(String s) { return s != null && PHONE.matcher(s.trim()).matches(); }
    public static boolean isValidPhone(String s) { return isPhoneNumber(s); }
    /**
     * Null gives false, and "" fails too because the pattern needs at least one character.
     */
    public static boolean isValidName(String s) { return s != null && NAME.matcher(s).matches(); }

    /** Follow states from the server: FOLLOWED, COMMUTATIVE (both ways) or UNFOLLOWED. */
    public static boolean isFollowed(String state) { return FOLLOWED.equals(state) || COMMUTATIVE.equals(state); }
    public static String getFollowText(String state) {
        // The mutual state is tested first; null or any state other than the two known ones gives
        // the follow button text "+ 关注".
        if (COMMUTATIVE.equals(state)) return "互相关注";
        return FOLLOWED.equals(state) ? "已关注" : "+ 关注";
    }
    public static String followText(String state) { return getFollowText(state); }
    /**
     * "1" for either followed state, "0" otherwise.
     */
    public static String toFollowFlag(String state) { return isFollowed(state) ? "1" : "0"; }
    /**
     * Only these two exact uppercase values count.
     */
    public static boolean isVerifiedUser(String userType) { return "OFFICIAL".equals(userType) || "VERIFIED".equals(userType); }
}
