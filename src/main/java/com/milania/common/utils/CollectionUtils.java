package com.milania.common.utils;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.milania.utils.StringUtils;

import java.util.Collection;
import java.util.List;

/**
 * List helpers on top of the string and number helpers of {@link StringUtils}: bounds-checked
 * access, joining and emptiness checks.
 */
public class CollectionUtils extends StringUtils {

    public static boolean isNotEmpty(Collection<?> c) { return !isEmpty(c); }
    public static boolean isNotEmpty(Object[] a) { return !isEmpty(a); }

    public static boolean isIndexOutOfBounds(int index, List<?> list) {
        return list == null || index < 0 || index >= list.size();
    }
    public static boolean isOutOfBounds(int index, List<?> list) { return isIndexOutOfBounds(index, list); }

    /** The item at index, or def when the list is null or too short. */
    public static <T> T getOrDefault(int index, List<T> list, T def) {
        return isIndexOutOfBounds(index, list) ? def : list.get(index);
    }
    public static <T> T get(int index, List<T> list, T def) { return getOrDefault(index, list, def); }
    public static <T> T safeGet(int index, List<T> list, T def) { return getOrDefault(index, list, def); }
    public static <T> T getItem(int index, List<T> list, T def) { return getOrDefault(index, list, def); }
    public static <T> T pick(int index, List<T> list, T def) { return getOrDefault(index, list, def); }

    /** "a,b,c"; null gives "". */
    public static String join(Collection<?> items) {
        return items == null ? "" : TextUtils.join(",", items);
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html);
    }

    /** The colour "#RRGGBB" (or "#AARRGGBB") with its alpha set to alpha (0..255). */
    public static String applyAlpha(int alpha, String color) {
        int c = parseColor(color);
        int argb = (Math.max(0, Math.min(255, alpha)) << 24) | (c & 0xFFFFFF);
        return String.format("#%08X", argb);
    }
}
