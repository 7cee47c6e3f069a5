/*
 * Weex component that renders the text property in a RichTextView, with maxLine and fontSize
 * forwarded to the view.
 */
package com.dorsavex.module.weex.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;
import com.milania.common.widgets.richtext.RichTextView;

import org.jsoup.Jsoup;

public class WXRichTextComponent extends WXComponent<RichTextView> {
    public WXRichTextComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    @WXComponentProp(
            name = "maxLine"
    )
    public void setMaxLines(int line) {
        // The ellipsis is set together with the limit, so overflowing text is cut at the end with
        // an ellipsis.
        getHostView().setMaxLines(line);
        getHostView().setEllipsize(TextUtils.TruncateAt.END);
    }

    @WXComponentProp(
            name = "text"
    )
    public void setRichText(String richText) {
        // The host's existing params are switched to wrap content in both directions before each
        // text change, so the view sizes to its text; getLayoutParams must not return null here.
        ViewGroup.LayoutParams layoutParams = getHostView().getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The string from the Jsoup call is what the view shows, passed with 0 as the second
        // argument.
        String raw = Jsoup.a(richText).O();
        getHostView().setRichText(raw, 0);
    }

    @WXComponentProp(
            name = "fontSize"
    )
    public void setTextSize(int size) {
        getHostView().setTextSize(size);
    }

    public WXRichTextComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }


    @Override
    protected RichTextView initComponentHostView(@NonNull Context context) {
        return new RichTextView(context);
    }
}
