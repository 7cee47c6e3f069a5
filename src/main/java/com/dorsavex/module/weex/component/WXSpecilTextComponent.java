/*
 * Weex component showing a title preceded by a rounded, coloured tag label, built with
 * SimplifySpanBuild. The title property carries both strings as one map, while maxLine and
 * fontSize are forwarded to the TextView.
 */
package com.dorsavex.module.weex.component;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;
import com.milania.utils.ScreenUtils;
import com.milania.utils.StringUtils;

import java.util.Map;

public class WXSpecilTextComponent extends WXComponent<TextView> {

    public WXSpecilTextComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    @WXComponentProp(
            name = "maxLine"
    )
    public void setMaxLines(int line) {
        getHostView().setMaxLines(line);
        getHostView().setEllipsize(TextUtils.TruncateAt.END);
    }

    @WXComponentProp(
            name = "title"
    )
    public void setText(Map<String, String> hashMap) {
        // Reads the tag and title keys; a missing title becomes the text " null" through string
        // concatenation.
        String content = hashMap.get("tag");
        String title = hashMap.get("title");
        // Primary and fallback are the same color, so the tag background is this fixed color
        // either way.
        int tagBg = StringUtils.parseColor("#d87672", "#d87672");
        // The leading space separates the title from the label that appendToFirst puts at the
        // front.
        SimplifySpanBuild oSimplifySpan = new SimplifySpanBuild(" " + title);
        // Label text is white, sized from 11dp converted to pixels, on the tag color with corner
        // radius 5 and padding 5, widened to 10 on the left and right.
        oSimplifySpan.appendToFirst(new SpecialLabelUnit(content, Color.WHITE, ScreenUtils.dp2px(getContext(), 11.0f), tagBg)
                .setLabelBgRadius(5.0f)
                .setPadding(5)
                .setPaddingLeft(10)
                .setPaddingRight(10)
                .setGravity(2)
        );

        getHostView().setText(oSimplifySpan.build());
    }

    @WXComponentProp(
            name = "fontSize"
    )
    public void setTextSize(int size) {
        getHostView().setTextSize(size);
    }

    public WXSpecilTextComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }


    @Override
    protected TextView initComponentHostView(@NonNull Context context) {
        TextView textView = new TextView(context);
        // Defaults of 13sp and dark grey apply until the page sends fontSize.
        textView.setTextSize(13);
        textView.setTextColor(Color.parseColor("#333333"));
        return textView;
    }
}
