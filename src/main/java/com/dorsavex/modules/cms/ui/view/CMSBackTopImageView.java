/*
 * Image view that reports each call to setVisibility to one optional listener after the new value
 * is applied. Setting the listener again replaces the previous one, and passing null stops the
 * callbacks.
 */
package com.dorsavex.modules.cms.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.milania.common.widgets.YitImageView;

public class CMSBackTopImageView extends YitImageView {
    private OnVisibilityChangedListener visibilityListener;

    public CMSBackTopImageView(Context context) {
        super(context);
    }

    public CMSBackTopImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CMSBackTopImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * 设置VISIBILITY值改变监听
     *
     * @param visibilityListener Listener
     */
    public void setOnVisibilityChangedListener(OnVisibilityChangedListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    /**
     * The listener fires on every call, even when the value is unchanged, and only for changes
     * made through this method.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(visibility);
        }
    }

    public interface OnVisibilityChangedListener {
        /**
         * View的VISIBILITY值改变
         *
         * @param visibility 新的VISIBILITY值
         */
        void onVisibilityChanged(int visibility);
    }
}
