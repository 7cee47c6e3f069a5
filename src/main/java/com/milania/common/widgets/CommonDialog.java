/*
 * Builds every CommonDialog in code. Builder collects settings through chained setters. create
 * stacks the title, subtitle, message, custom view and list, in that order, inside a padded white
 * rounded box, skipping each part that is unset. It then adds a row of buttons and sizes the
 * transparent window around the box. A button or list-row click runs the caller's listener first
 * and then dismisses the dialog. show is create followed by Dialog.show.
 */
package com.milania.common.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.milania.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's white alert dialog: a title, a message or custom view or list, and up to two buttons
 * (left "negative", right "positive"). A button closes the dialog after its listener ran.
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context) {
        super(context);
        // Must run before setContentView, which create calls later; Android rejects window
        // features requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        protected final Context context;
        private CharSequence title;
        private CharSequence subtitle;
        private CharSequence message;
        private int messageGravity = Gravity.CENTER;
        private CharSequence positiveText;
        private View.OnClickListener positiveListener;
        private CharSequence negativeText;
        private View.OnClickListener negativeListener;
        private View contentView;
        private List<String> items;
        private AdapterView.OnItemClickListener itemListener;
        /**
         * -1 leaves the list with no choice mode and no row marked.
         */
        private int checkedItem = -1;
        private boolean cancelable = true;
        /**
         * Only takes effect while cancelable is also true; see create.
         */
        private boolean canceledOnTouchOutside = true;
        /**
         * 0 or less keeps the default width worked out in create.
         */
        private int width;
        private int gravity = Gravity.CENTER;
        /**
         * Only the value 1 changes anything: the positive button's colour.
         */
        private int type;
        /**
         * 0 means unset; any other value overrides the colour that type picks.
         */
        private int positiveColorRes;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) { this.title = title; return this; }
        public Builder setSubtitle(CharSequence subtitle) { this.subtitle = subtitle; return this; }
        public Builder setMessage(CharSequence message) { this.message = message; return this; }
        public Builder setContent(CharSequence message) { return setMessage(message); }
        public Builder setMessageGravity(int gravity) { this.messageGravity = gravity; return this; }
        public Builder setPositiveButton(CharSequence text, View.OnClickListener l) { positiveText = text; positiveListener = l; return this; }
        public Builder setNegativeButton(CharSequence text, View.OnClickListener l) { negativeText = text; negativeListener = l; return this; }
        /** The buttons close the dialog after their listener runs either way. */
        public Builder setPositiveButton(CharSequence text, View.OnClickListener l, boolean dismiss) { return setPositiveButton(text, l); }
        public Builder setNegativeButton(CharSequence text, View.OnClickListener l, boolean dismiss) { return setNegativeButton(text, l); }
        /**
         * Right and left are the positive and negative buttons; the negative one is always laid
         * out first, on the left.
         */
        public Builder setRightButton(CharSequence text, View.OnClickListener l) { return setPositiveButton(text, l); }
        public Builder setLeftButton(CharSequence text, View.OnClickListener l) { return setNegativeButton(text, l); }
        /** The left button with the caller's two style flags (the plain dialog draws its buttons one way). */
        public Builder setLeftButton(CharSequence text, View.OnClickListener l, boolean bold, boolean highlight) { return setNegativeButton(text, l); }
        public Builder setLeftButtonStyled(CharSequence text, View.OnClickListener l, boolean bold, boolean highlight) { return setNegativeButton(text, l); }
        public Builder setView(View view) { this.contentView = view; return this; }
        public Builder setContentView(View view) { return setView(view); }
        public Builder setItems(List<String> items, AdapterView.OnItemClickListener l) { return items(items, l, -1); }
        public Builder setItems(String[] items, AdapterView.OnItemClickListener l) { return items(Arrays.asList(items), l, -1); }
        /**
         * A null list becomes an empty one, so the dialog still shows an empty ListView. The
         * two-argument setItems pass -1, so nothing is marked.
         */
        private Builder items(List<String> items, AdapterView.OnItemClickListener l, int checked) {
            this.items = items == null ? new ArrayList<>() : items;
            this.itemListener = l;
            this.checkedItem = checked;
            return this;
        }
        /** A list dialog with the item at checked marked, made at once. */
        public CommonDialog setItems(List<String> items, AdapterView.OnItemClickListener l, int checked) {
            // Unlike the two-argument setItems, this ends the chain with a built but unshown
            // dialog.
            return items(items, l, checked).create();
        }
        public CommonDialog createListDialog(List<String> items, AdapterView.OnItemClickListener l, int checked) {
            return setItems(items, l, checked);
        }
        /** true: a touch outside the dialog does not close it. */
        public Builder setInvalidWhenTouchOut(boolean invalid) { this.canceledOnTouchOutside = !invalid; return this; }
        public Builder setCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }
        public Builder setCanceledOnTouchOutside(boolean b) { this.canceledOnTouchOutside = b; return this; }
        /**
         * Pixels, as handed to Window.setLayout.
         */
        public Builder setWidth(int width) { this.width = width; return this; }
        public Builder setGravity(int gravity) { this.gravity = gravity; return this; }
        /** 1: a confirm dialog with the positive button in the brand red. */
        public Builder setType(int type) { this.type = type; return this; }
        public Builder setStyle(int type) { return setType(type); }
        /** The positive button's text colour, a colour resource. */
        public Builder setPositiveButtonColor(int colorRes) { this.positiveColorRes = colorRes; return this; }

        /**
         * setTextSize(float) reads the size as sp; fake bold thickens the stroke on the paint
         * without needing a bold font.
         */
        private TextView text(CharSequence s, float sp, int color, boolean bold) {
            TextView tv = new TextView(context);
            tv.setText(s);
            tv.setTextSize(sp);
            tv.setTextColor(color);
            if (bold) tv.getPaint().setFakeBoldText(true);
            return tv;
        }

        private TextView button(final CommonDialog dialog, CharSequence s, int color, final View.OnClickListener l) {
            TextView b = text(s, 16, color, false);
            b.setGravity(Gravity.CENTER);
            b.setPadding(0, DisplayUtils.dp2px(12), 0, DisplayUtils.dp2px(12));
            // The listener runs before dismiss, so it can still read the dialog's views. A null
            // listener only closes the dialog.
            b.setOnClickListener(v -> {
                if (l != null) l.onClick(v);
                dialog.dismiss();
            });
            return b;
        }

        public CommonDialog create() {
            final CommonDialog dialog = new CommonDialog(context);
            // 20dp on every side of the body; the button row sits outside it and spans the full
            // width.
            int pad = DisplayUtils.dp2px(20);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(DisplayUtils.dp2px(8));
            root.setBackground(bg);
            LinearLayout body = new LinearLayout(context);
            body.setOrientation(LinearLayout.VERTICAL);
            body.setPadding(pad, pad, pad, pad);
            root.addView(body);
            if (!TextUtils.isEmpty(title)) {
                TextView t = text(title, 17, Color.parseColor("#333333"), true);
                t.setGravity(Gravity.CENTER);
                body.addView(t);
            }
            if (!TextUtils.isEmpty(subtitle)) {
                TextView t = text(subtitle, 13, Color.parseColor("#999999"), false);
                t.setGravity(Gravity.CENTER);
                body.addView(t);
            }
            if (!TextUtils.isEmpty(message)) {
                TextView m = text(message, 14, Color.parseColor("#666666"), false);
                m.setGravity(messageGravity);
                m.setPadding(0, DisplayUtils.dp2px(8), 0, 0);
                body.addView(m);
            }
            if (contentView != null) {
                // A view can have only one parent, and addView throws if it already has one.
                // Detaching first lets the same view be passed to create again.
                if (contentView.getParent() instanceof ViewGroup) ((ViewGroup) contentView.getParent()).removeView(contentView);
                body.addView(contentView);
            }
            if (items != null) {
                ListView list = new ListView(context);
                // The single-choice row layout draws a radio mark, but a mark shows only once a
                // choice mode is set below.
                list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, items));
                // For example, checkedItem 2 marks the third row; -1 skips both steps.
                if (checkedItem >= 0) {
                    list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                    list.setItemChecked(checkedItem, true);
                }
                // The row click runs the caller's listener and then closes the dialog, like the
                // buttons.
                list.setOnItemClickListener((parent, view, position, id) -> {
                    if (itemListener != null) itemListener.onItemClick(parent, view, position, id);
                    dialog.dismiss();
                });
                body.addView(list);
            }
            // Null checks, not emptiness checks: an empty string still produces a blank button.
            if (positiveText != null || negativeText != null) {
                LinearLayout buttons = new LinearLayout(context);
                buttons.setOrientation(LinearLayout.HORIZONTAL);
                // Width 0 with weight 1 splits the row evenly, so two buttons take half each and a
                // single button takes the whole row.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                if (negativeText != null) buttons.addView(button(dialog, negativeText, Color.parseColor("#666666"), negativeListener), lp);
                if (positiveText != null) {
                    // type 1 gives the red; any other type gives dark grey.
                    int color = type == 1 ? Color.parseColor("#C13B38") : Color.parseColor("#333333");
                    // Resolved through the context's resources; an unknown id makes getColor throw
                    // Resources.NotFoundException.
                    if (positiveColorRes != 0) color = context.getResources().getColor(positiveColorRes);
                    // A copy of the params, so the two buttons do not share one LayoutParams
                    // object.
                    buttons.addView(button(dialog, positiveText, color, positiveListener), new LinearLayout.LayoutParams(lp));
                }
                root.addView(buttons);
            }
            dialog.setContentView(root);
            dialog.setCancelable(cancelable);
            // Touch-outside is forced off when the dialog is not cancelable, whatever
            // canceledOnTouchOutside says.
            dialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside);
            Window w = dialog.getWindow();
            if (w != null) {
                // The default dialog frame would show around the rounded box; a transparent window
                // background leaves only the box visible.
                w.setBackgroundDrawableResource(android.R.color.transparent);
                w.setGravity(gravity);
                // Default width example: a 1080px screen at density 3 gives 80dp = 240px, so 1080
                // - 240 = 840px.
                int wd = width > 0 ? width : DisplayUtils.getDisplayWidth() - DisplayUtils.dp2px(80);
                w.setLayout(wd, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        public CommonDialog show() {
            CommonDialog d = create();
            d.show();
            return d;
        }
    }

    /** A two-button confirm dialog. */
    public static class ConfirmDialogBuilder extends Builder {
        public ConfirmDialogBuilder(Context context) {
            super(context);
        }
    }
}
