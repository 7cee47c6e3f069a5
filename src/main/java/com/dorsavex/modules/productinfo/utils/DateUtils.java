/*
 * Static helpers with no shared state. They compare a SKU's value ids with the chosen spec values,
 * format a date, and split a duration into countdown parts. One helper opens the spec sheet for
 * one product of a combo through the navigator and gets a result back.
 */
package com.dorsavex.modules.productinfo.utils;

import android.content.Context;

import com.dorsavex.modules.productinfo.entity.SpecResultEntity;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 规格与 sku 的值比对，日期与倒计时的显示拆分，组合商品的规格弹层。
 */
public class DateUtils {

    /**
     * sku 的 valueIds 与选中的规格值逐位相同才算匹配。
     */
    public static boolean matchValueIds(int[] skuValueIds, int[] values) {
        // A null array, or arrays holding different counts of values, never match, so the
        // comparison runs only over arrays of equal length.
        if (skuValueIds == null || values == null || skuValueIds.length != values.length) {
            return false;
        }
        for (int i = 0; i < values.length; i++) {
            if (skuValueIds[i] != values[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Gives the same answer as matchValueIds for the same arguments.
     */
    public static boolean isSameIds(int[] skuValueIds, int[] values) {
        return matchValueIds(skuValueIds, values);
    }

    /**
     * 日期显示为 yyyy-MM-dd；没有日期时为空串。
     */
    public static String formatTime(Date date) {
        if (date == null) {
            return "";
        }
        // Uses the default time zone, and builds a new formatter on each call so no
        // SimpleDateFormat state is shared.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * 把毫秒时长拆成 {天, 时, 分, 秒, 十分之一秒}。
     */
    public static long[] splitDuration(long millis) {
        long seconds = millis / 1000;
        // Example: 90061500 ms is 90061 s, which gives {1, 1, 1, 1, 5}. That is 86400 s for one
        // day, 3600 for one hour, 60 for one minute, 1 s left, and 500 ms for five tenths. A
        // negative duration gives negative parts.
        return new long[]{seconds / 86400, seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60, millis % 1000 / 100};
    }

    /**
     * 组合里的一个商品选规格：规格弹层（SelectSpecForDetailActivity）带着组合、预设的 sku 与数量和已选规格打开，
     * 选好后以 requestCode 把结果交回打开它的页面。
     */
    public static void openSkuSelector(Context context, int comboId, int spuId, int skuId, int count,
                                       SpecResultEntity.ShowProductInfos selected, int requestCode) {
        RouteRequest request = Navigator.build("/apponly_selectspec_details.html");
        request.putInt("spuId", spuId);
        request.putInt("comboId", comboId);
        request.putInt("combo_skuId", skuId);
        request.putInt("combo_count", count);
        // selectinfo is sent only when a choice already exists, so the sheet otherwise opens with
        // just the ids and the count.
        if (selected != null) {
            request.putJson("selectinfo", selected);
        }
        // The sheet's answer returns to the caller's result handling under requestCode.
        request.navigateForResult(context, requestCode);
    }
}
