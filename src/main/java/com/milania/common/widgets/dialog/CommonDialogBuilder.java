package com.milania.common.widgets.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

/**
 * Builds a CommonDialog: its content, where it sits, its width, background and animations, and
 * who hears taps on its content.
 */
public class CommonDialogBuilder {
    final Context context;
    LayoutViewHolder viewHolder;
    OnDialogClickListener onClickListener;
    int backgroundRes;
    int gravity = Gravity.BOTTOM;
    int inAnimation;
    int outAnimation;
    int width = ViewGroup.LayoutParams.MATCH_PARENT;
    boolean cancelable = true;

    CommonDialogBuilder(Context context) {
        this.context = context;
    }

    public CommonDialogBuilder setViewHolder(LayoutViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        return this;
    }

    /** setViewHolder under the name the account-conflict dialog calls. */
    public CommonDialogBuilder setContentHolder(LayoutViewHolder viewHolder) {
        return setViewHolder(viewHolder);
    }

    /** setBackgroundRes under the name the account-conflict dialog calls. */
    public CommonDialogBuilder setContentBackgroundResource(int backgroundRes) {
        return setBackgroundRes(backgroundRes);
    }

    /** false: only the dialog's own buttons close it (no back key, no tap outside). */
    public CommonDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public CommonDialogBuilder setOnClickListener(OnDialogClickListener listener) {
        this.onClickListener = listener;
        return this;
    }

    public CommonDialogBuilder setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
        return this;
    }

    public CommonDialogBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public CommonDialogBuilder setInAnimation(int inAnimation) {
        this.inAnimation = inAnimation;
        return this;
    }

    public CommonDialogBuilder setOutAnimation(int outAnimation) {
        this.outAnimation = outAnimation;
        return this;
    }

    public CommonDialogBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public CommonDialog create() {
        return new CommonDialog(this);
    }
}
