/*
 * Holds string key-value parameters and converts between the map and a query-style string. The
 * build methods create an instance empty, from one pair, from a copied map, or by parsing
 * "k=v&k=v". putKv chains insertions, and toString joins the entries as key=value pairs with
 * URL-encoded values, separated by '&'.
 */
package com.milania.bi.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.milania.utils.LogUtils;
import com.milania.utils.StringUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * 业务参数
 */

public class BizParameter extends HashMap<String, String> {

    private static final String FORMAT = "%s=%s&";

    /**
     * Private, so instances come only from the static build methods.
     */
    private BizParameter() {

    }

    public static BizParameter build() {
        return new BizParameter();
    }

    public BizParameter putKv(String key, String value) {
        super.put(key, value);

        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        Iterator<Map.Entry<String, String>> it = entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> next = it.next();
            String key = next.getKey();
            String value = "";
            try {
                // A null value makes encode throw, so the exception is logged, value stays empty
                // and the pair is left out below.
                value = URLEncoder.encode(next.getValue(), "utf-8");
            } catch (Exception e) {
                LogUtils.logException("encode", e);
            }
            if (!TextUtils.isEmpty(value)) {
                sb.append(String.format(Locale.CHINA, FORMAT, key, value));
            }
        }

        // Drops the trailing '&' that FORMAT leaves after the last pair; e.g. entries a=1 and b=x
        // y give a=1&b=x+y, in HashMap iteration order.
        return sb.length() != 0 ? sb.substring(0, sb.length() - 1) : "";
    }

    @Nullable
    public static BizParameter build(String param) {
        if (!StringUtils.isEmpty(param)) {
            BizParameter bizParameter = new BizParameter();

            String[] split1 = param.split("&");
            for (String s : split1) {
                // Pieces without exactly one '=', such as "flag" or "a=b=c", are skipped, and
                // values are kept as given, not URL-decoded.
                String[] split = s.split("=");
                if (split.length == 2) {
                    bizParameter.put(split[0], split[1]);
                }
            }

            return bizParameter;
        }

        return null;
    }

    public static BizParameter build(String key, String value) {
        return build().putKv(key, value);
    }

    public static BizParameter build(Map<String, String> params) {
        BizParameter bizParameter = new BizParameter();

        if (params != null && !params.isEmpty()) {
            bizParameter.putAll(params);
        }

        return bizParameter;
    }
}
