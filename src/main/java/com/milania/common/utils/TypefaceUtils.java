package com.milania.common.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Small view helpers: fonts of price texts and click actions. */
public class TypefaceUtils {
    /** Runs action with the clicked view on each click. */
    public static void setClickAction(View view, final Function1<View, Unit> action) {
        view.setOnClickListener(action == null ? null : (View.OnClickListener) action::invoke);
    }

    private static final Typeface NUMBER_MEDIUM = Typeface.create("sans-serif-medium", Typeface.NORMAL);

    /** The medium number typeface of prices and counts. */
    public static void setTypefaceDINMedium(TextView view) {
        if (view != null) {
            view.setTypeface(NUMBER_MEDIUM);
        }
    }

    /** The plain number typeface of prices. */
    public static void setTypefaceAvenir(TextView view) {
        if (view != null) {
            view.setTypeface(Typeface.SANS_SERIF);
        }
    }

    /** Sets an input's text and puts the cursor after it. */
    public static void setText(EditText editText, CharSequence text) {
        editText.setText(text);
        editText.setSelection(editText.getText() == null ? 0 : editText.getText().length());
    }

    /** How many lines text takes in a text view, at its text size and within its width less padding. */
    public static int getLineCount(android.widget.TextView view, CharSequence text) {
        TextPaint paint = new TextPaint(view.getPaint());
        int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        StaticLayout layout = new StaticLayout(text == null ? "" : text, paint, Math.max(1, width), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        return layout.getLineCount();
    }

    /** How many lines text takes at textSizeSp within maxWidth pixels. */
    public static int getLineCount(Context context, CharSequence text, int maxWidth, float textSizeSp) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, context.getResources().getDisplayMetrics()));
        StaticLayout layout = new StaticLayout(text == null ? "" : text, paint, Math.max(1, maxWidth), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        return layout.getLineCount();
    }
}
