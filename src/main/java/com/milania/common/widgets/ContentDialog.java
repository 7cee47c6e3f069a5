/*
 * Shows the caller's view in a borderless dialog. The constructor drops the title and clears the
 * window background. Builder.build closes the given dialog if it is still showing, then creates,
 * fills and shows a new one.
 */
package com.milania.common.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/** A dialog that shows one view of the caller's, centred, with no frame of its own. */
public class ContentDialog extends Dialog {

    public ContentDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            // Clears the window background, so only the caller's view is seen.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static class Builder {
        private final Context context;
        private View contentView;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View view) {
            this.contentView = view;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** Closes the dialog shown before (if any) and shows a new one with the content view. */
        public ContentDialog build(ContentDialog previous) {
            // A previous dialog that is null or already closed is left alone.
            if (previous != null && previous.isShowing()) {
                previous.dismiss();
            }
            ContentDialog dialog = new ContentDialog(context);
            if (contentView != null) {
                // The view may still sit in an earlier dialog; a view can have only one parent.
                if (contentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                dialog.setContentView(contentView);
            }
            dialog.setCancelable(cancelable);
            // build shows the dialog at once; pass the returned dialog as previous next time.
            dialog.show();
            return dialog;
        }
    }
}
