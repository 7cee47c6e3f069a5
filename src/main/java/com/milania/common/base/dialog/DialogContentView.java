/*
 * Builds a dialog body in code: a grey 14sp message with 20dp padding, above a row of two
 * equal-width buttons 48dp tall. Both buttons start invisible and show only once given non-empty
 * text, so a caller shows one button by setting only its text. Setters return this for chaining,
 * and click handlers act only after setDialog has supplied the dialog.
 */
package com.milania.common.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milania.common.widgets.AlertDialog;
import com.milania.utils.DensityUtils;

/**
 * The body of an AlertDialog built in code: a text and one button, on the left or the right.
 * Subclasses fill it in initView (called once, from the constructor); AlertDialog.Builder.create
 * hands it its dialog, which the button's listener gets.
 */
public class DialogContentView extends LinearLayout {
    private TextView textView;
    private TextView oneBtnLeft;
    private TextView oneBtnRight;
    private Dialog dialog;

    public DialogContentView(Context context) {
        super(context);
        initView();
    }

    /**
     * Public and called from the constructor, so a subclass override runs before that subclass's
     * own field initializers. The views it creates are the ones the setters below change.
     */
    public void initView() {
        setOrientation(VERTICAL);
        int pad = DensityUtils.dp2px(getContext(), 20);
        textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setPadding(pad, pad, pad, pad);
        addView(textView);
        LinearLayout buttons = new LinearLayout(getContext());
        oneBtnLeft = button("#666666");
        oneBtnRight = button("#C13B38");
        // Width 0 with weight 1 splits the row evenly, so an invisible button still holds its half
        // and the other stays on its own side.
        buttons.addView(oneBtnLeft, new LayoutParams(0, DensityUtils.dp2px(getContext(), 48), 1));
        buttons.addView(oneBtnRight, new LayoutParams(0, DensityUtils.dp2px(getContext(), 48), 1));
        addView(buttons);
    }

    private TextView button(String color) {
        TextView button = new TextView(getContext());
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(Color.parseColor(color));
        // INVISIBLE rather than GONE keeps the layout fixed whichever buttons are shown.
        button.setVisibility(INVISIBLE);
        return button;
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public DialogContentView setTextContent(String text) {
        textView.setText(text);
        return this;
    }

    public DialogContentView setOneBtnLeftTextContent(String text) {
        oneBtnLeft.setText(text);
        // Null or empty text hides the button again but keeps its space.
        oneBtnLeft.setVisibility(TextUtils.isEmpty(text) ? INVISIBLE : VISIBLE);
        return this;
    }

    public DialogContentView setOneBtnRightTextContent(String text) {
        oneBtnRight.setText(text);
        oneBtnRight.setVisibility(TextUtils.isEmpty(text) ? INVISIBLE : VISIBLE);
        return this;
    }

    public DialogContentView setOneBtnLeftClickListener(AlertDialog.OnButtonClickListener listener) {
        oneBtnLeft.setOnClickListener(click(listener));
        return this;
    }

    public DialogContentView setOneBtnRightClickListener(AlertDialog.OnButtonClickListener listener) {
        oneBtnRight.setOnClickListener(click(listener));
        return this;
    }

    private View.OnClickListener click(final AlertDialog.OnButtonClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click before setDialog, or with no listener, does nothing. The listener
                // receives the dialog, not the clicked view.
                if (listener != null && dialog != null) {
                    listener.click(dialog);
                }
            }
        };
    }
}
