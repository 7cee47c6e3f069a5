/*
 * Builds a plain dialog in code. Builder collects a title, a message or custom view, two button
 * labels with their listeners, and the cancel flags; create assembles a white vertical
 * LinearLayout from them. The title appears only when non-empty, and a custom view takes
 * precedence over the text message. Each button is added only when its label is non-empty, and the
 * button row is added only when at least one button exists. show is create followed by
 * Dialog.show.
 */
package com.milania.common.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's alert: a title, a text or a view of the caller's, and up to two buttons side by side
 * (left: negative, right: positive). A button closes the alert after its listener runs.
 */
public class AlertDialog extends Dialog {

    /** A button's tap, with the alert it belongs to. */
    public interface OnButtonClickListener {
        void click(Dialog dialog);
    }

    public interface OnDismissListener {
        /**
         * Receives the AlertDialog itself; create adapts the platform's DialogInterface callback
         * to this one.
         */
        void onDismiss(Dialog dialog);
    }

    public AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private View contentView;
        private CharSequence leftText;
        private CharSequence rightText;
        /**
         * Each side has two listener kinds: View listeners come from setNegativeButton and
         * setPositiveButton, dialog listeners from the set...ButtonClickListener methods. Both may
         * be set, and both run on a tap.
         */
        private View.OnClickListener leftClick;
        private View.OnClickListener rightClick;
        private OnButtonClickListener leftButtonListener;
        private OnButtonClickListener rightButtonListener;
        /**
         * Only the left button's weight can be chosen; create always draws the right button bold.
         */
        private boolean leftBold;
        private OnDismissListener dismissListener;
        /**
         * Both flags default to true and are copied onto the dialog in create.
         */
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            return setContent(message);
        }

        public Builder setTitleAndContent(CharSequence title, CharSequence content) {
            return setTitle(title).setContent(content);
        }

        public Builder setContentView(View view) {
            this.contentView = view;
            return this;
        }

        public Builder setView(View view) {
            return setContentView(view);
        }

        public Builder setLeftButtonText(CharSequence text) {
            this.leftText = text;
            return this;
        }

        public Builder setRightButtonText(CharSequence text) {
            this.rightText = text;
            return this;
        }

        public Builder setLeftButtonClickListener(OnButtonClickListener listener) {
            this.leftButtonListener = listener;
            return this;
        }

        public Builder setRightButtonClickListener(OnButtonClickListener listener) {
            this.rightButtonListener = listener;
            return this;
        }

        /**
         * Replaces the left label and its View listener. A dialog listener set through
         * setLeftButtonClickListener is kept.
         */
        public Builder setNegativeButton(CharSequence text, View.OnClickListener listener) {
            this.leftText = text;
            this.leftClick = listener;
            return this;
        }

        /** The negative button, its text bold when bold (this alert has no use for the second flag). */
        public Builder setNegativeButtonWithStyle(CharSequence text, View.OnClickListener listener, boolean bold, boolean secondFlag) {
            this.leftBold = bold;
            return setNegativeButton(text, listener);
        }

        public Builder setPositiveButton(CharSequence text, View.OnClickListener listener) {
            this.rightText = text;
            this.rightClick = listener;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public AlertDialog create() {
            final AlertDialog dialog = new AlertDialog(context);
            // Window features must be requested before any content is set, so this comes before
            // setContentView.
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            // 20 dp in pixels; at density 2.0 this is 40 px, and the message text uses half of it,
            // 20 px, as its top padding.
            int pad = dp(20);
            if (!TextUtils.isEmpty(title)) {
                TextView titleView = text(title, 17, "#333333");
                titleView.getPaint().setFakeBoldText(true);
                titleView.setPadding(pad, pad, pad, 0);
                root.addView(titleView);
            }
            if (contentView != null) {
                // A view can have only one parent, so a view already attached elsewhere is
                // detached before it is added here.
                if (contentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                root.addView(contentView);
                if (contentView instanceof com.milania.common.base.dialog.DialogContentView) {
                    ((com.milania.common.base.dialog.DialogContentView) contentView).setDialog(dialog);
                }
            } else if (!TextUtils.isEmpty(content)) {
                // Used only when no custom view is set and the text is non-empty; otherwise the
                // dialog has no body between title and buttons.
                TextView contentText = text(content, 14, "#666666");
                contentText.setPadding(pad, pad / 2, pad, pad);
                root.addView(contentText);
            }
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // Left is added before right, so a single non-empty label gives a single button
            // whichever side it was set on.
            addButton(dialog, buttons, leftText, leftClick, leftButtonListener, "#666666", leftBold);
            addButton(dialog, buttons, rightText, rightClick, rightButtonListener, "#C13B38", true);
            // Skipped when both labels are empty, so a dialog without buttons gets no empty 48 dp
            // strip.
            if (buttons.getChildCount() > 0) {
                root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
            }
            dialog.setContentView(root);
            if (dialog.getWindow() != null) {
                // Replaces the theme's window background so that only the white root layout shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            if (dismissListener != null) {
                // Passes this AlertDialog to the listener rather than the DialogInterface d that
                // the platform supplies.
                dialog.setOnDismissListener(d -> dismissListener.onDismiss(dialog));
            }
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }

        private void addButton(final AlertDialog dialog, LinearLayout buttons, CharSequence label,
                               final View.OnClickListener click, final OnButtonClickListener buttonListener,
                               String color, boolean bold) {
            // A null or empty label skips the button entirely, and with it both of its listeners.
            if (TextUtils.isEmpty(label)) {
                return;
            }
            TextView button = text(label, 15, color);
            button.setGravity(Gravity.CENTER);
            button.getPaint().setFakeBoldText(bold);
            // Order of steps: the View listener runs, then the dialog listener, then dismiss. If a
            // listener throws, dismiss is not reached.
            button.setOnClickListener(v -> {
                if (click != null) {
                    click.onClick(v);
                }
                if (buttonListener != null) {
                    buttonListener.click(dialog);
                }
                dialog.dismiss();
            });
            // Width 0 with weight 1 splits the row evenly: one button fills it, and two buttons
            // get half each.
            buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }

        private TextView text(CharSequence s, int sizeSp, String color) {
            TextView view = new TextView(context);
            view.setText(s);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
            // parseColor reads the #RRGGBB strings passed by create.
            view.setTextColor(Color.parseColor(color));
            return view;
        }

        private int dp(float dp) {
            // Converts dp to pixels using the display density and truncates the result: 48 dp at
            // density 2.75 gives 132 px, and 20 dp at 1.5 gives 30 px.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        }
    }
}
