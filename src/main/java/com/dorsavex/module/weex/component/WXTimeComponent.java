/*
 * Weex component showing a time: the time property is parsed from a fixed text pattern and shown
 * through DateUtils.format, and the direction property sets the text alignment.
 */
package com.dorsavex.module.weex.component;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;
import com.milania.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WXTimeComponent extends WXComponent<TextView> {

    public WXTimeComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    @WXComponentProp(
            name = "direction"
    )
    public void setDirection(String direction) {
        // Empty or null direction is ignored; matching is case-insensitive, so "Right" works, and
        // unknown values keep the current gravity.
        if (TextUtils.isEmpty(direction)) {
            return;
        }
        switch (direction.toLowerCase()) {
            case "left":
                getHostView().setGravity(Gravity.LEFT);

                break;
            case "right":
                getHostView().setGravity(Gravity.RIGHT);
                break;
            case "center":
                getHostView().setGravity(Gravity.CENTER);
                break;
            default:
        }
    }

    @WXComponentProp(
            name = "time"
    )
    public void setTime(String time) {
        // A new formatter on each call; the single m and s letters still accept one- or two-digit
        // minutes and seconds when parsing.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:m:s");
        Date date = null;
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        getHostView().setText(DateUtils.format(date));
    }

    public WXTimeComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }


    @Override
    protected TextView initComponentHostView(@NonNull Context context) {
        TextView textView = new TextView(context);
        // Defaults are 12sp text in grey.
        textView.setTextSize(12);
        textView.setTextColor(Color.parseColor("#999999"));
        return textView;
    }
}
