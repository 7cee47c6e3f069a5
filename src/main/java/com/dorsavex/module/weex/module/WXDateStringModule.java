/*
 * Gives Weex JavaScript the current time and a reformatted date string, both produced by
 * DateUtils.
 */
package com.dorsavex.module.weex.module;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.milania.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WXDateStringModule extends WXModule {

    @JSMethod(uiThread = true)
    public void getSystemTime(final JSCallback callback) {
        callback.invoke(DateUtils.now());
    }

    @JSMethod(uiThread = true)
    public void timeString(Object time, final JSCallback callback) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:m:s");
        Date date = null;
        try {
            date = simpleDateFormat.parse(time.toString());
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }
        callback.invoke(DateUtils.format(date));
    }
}
