/*
 * Builds the platform Dialog once, in the constructor, from the builder's settings: no title, the
 * holder's view as content, the builder's width and gravity, wrapped height, and an optional
 * background and entry animation. If a listener was set, listen walks the whole content tree and
 * wires every view that has an id to it, passing this CommonDialog back. show, dismiss and
 * isShowing go straight to the wrapped Dialog.
 */
package com.milania.common.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

/**
 * A dialog whose content comes from a LayoutViewHolder; each view of it that has an id reports
 * its taps to the builder's OnDialogClickListener.
 */
public class CommonDialog {
    private final Dialog dialog;
    private final View holderView;

    public static CommonDialogBuilder builder(Context context) {
        return new CommonDialogBuilder(context);
    }

    CommonDialog(CommonDialogBuilder builder) {
        dialog = new Dialog(builder.context);
        Window window = dialog.getWindow();
        // requestFeature has to come before setContentView, or the window throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        holderView = builder.viewHolder.inflate(builder.context);
        if (builder.backgroundRes != 0) {
            window.setBackgroundDrawableResource(builder.backgroundRes);
        }
        dialog.setContentView(holderView);
        dialog.setCancelable(builder.cancelable);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = builder.width;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(builder.gravity);
        if (builder.inAnimation != 0) {
            holderView.startAnimation(AnimationUtils.loadAnimation(builder.context, builder.inAnimation));
        }
        if (builder.onClickListener != null) {
            listen(holderView, builder.onClickListener);
        }
    }

    private void listen(View view, OnDialogClickListener listener) {
        // Views without an id are skipped, but their children are still visited, so a button
        // inside a plain layout still reports taps.
        if (view.getId() != View.NO_ID) {
            view.setOnClickListener(v -> listener.onClick(this, v));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                listen(group.getChildAt(i), listener);
            }
        }
    }

    public View getHolderView() {
        return holderView;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
