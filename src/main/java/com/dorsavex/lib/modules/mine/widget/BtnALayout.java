/*
 * A settings-style row: it inflates one layout holding a title, a right-hand text, an arrow icon
 * and a container for extra views, adds it as its only child and keeps those four views in fields.
 * The setters write straight into the kept views, and the combined setters chain in a fixed order:
 * texts, then the right text's colour, then the arrow, then the click listener. One call can
 * therefore set up a whole row. The listener goes on this layout itself, so a tap anywhere in the
 * row fires it.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavex.lib.modules.mine.R;
import com.milania.common.widgets.YitIconTextView;

public class BtnALayout extends LinearLayout {

    private TextView titleView, rightTextView;
    private YitIconTextView arrowIcon;
    private LinearLayout extraLayout;

    public BtnALayout(Context context) {
        this(context, null);
    }

    public BtnALayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with no parent drops the XML root's own layout attributes; addView then gives
        // the root this LinearLayout's default layout params.
        View root = inflater.inflate(R.layout.wgt_btn_a_layout, null);
        addView(root);

        // Must run after addView, because findViewById only searches views already attached below
        // this layout.
        initViews();
    }

    void initViews() {
        this.titleView = findViewById(R.id.tv_text);
        this.rightTextView = findViewById(R.id.tv_righttext);
        this.extraLayout = findViewById(R.id.llExtraLayout);
        this.arrowIcon = findViewById(R.id.wgt_jt);
    }

    public void clearExtraViews() {
        extraLayout.removeAllViews();
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public void setRightText(CharSequence text) {
        rightTextView.setText(text);
    }

    public void setText(CharSequence text) {
        titleView.setText(text);
    }

    public void setTitleTextSize(int sp) {
        // The size is taken in scaled pixels, so it follows the user's font-size setting.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setTextsWithVisibilityAndListener(String text, String text2, int resource, boolean arrowVisibility, OnClickListener onClickListener) {
        setTextsWithVisibility(text, text2, resource, arrowVisibility);
        setOnClickListener(onClickListener);
    }

    public void setTexts(String text, String text2) {
        titleView.setText(text);
        rightTextView.setText(text2);
    }

    /** setTexts under the name the order row calls: the title and the hint on the right. */
    public void setTitleAndHint(String title, String hint) {
        setTexts(title, hint);
    }

    public void setCharSequenceTexts(CharSequence text, CharSequence text2) {
        titleView.setText(text);
        rightTextView.setText(text2);
    }

    public void setTextsWithColor(String text, String text2, int resource) {
        setTexts(text, text2);

        // resource is a colour resource id that is resolved here; a raw colour value passed in its
        // place would be treated as a resource id.
        rightTextView.setTextColor(getResources().getColor(resource));
    }

    public void setTextsWithVisibility(String text, String text2, int resource, boolean arrowVisibility) {
        setTextsWithColor(text, text2, resource);
        // GONE rather than INVISIBLE, so a hidden arrow takes no space in the row.
        arrowIcon.setVisibility(arrowVisibility ? VISIBLE : GONE);
    }

    public void setExtraView(View extraView) {
        // A null view is ignored and leaves the current extra views in place; any other view
        // replaces everything in the container.
        if (extraView != null) {
            extraLayout.removeAllViews();
            extraLayout.addView(extraView);
        }
    }

    public void setArrowVisible(boolean visibility) {
        arrowIcon.setVisibility(visibility ? VISIBLE : GONE);
    }

    /** A plain row of the settings screen: the title, no value, the arrow, and its click. */
    public void initButton(String title, OnClickListener onClickListener) {
        // The empty string clears any value an earlier call left on the right.
        setTexts(title, "");
        setArrowVisible(true);
        setOnClickListener(onClickListener);
    }

    /** A settings row with a value on the right in the given colour, the arrow shown or not, and its click. */
    public void initButtonWithValue(String title, String value, int colorResource, boolean arrowVisibility, OnClickListener onClickListener) {
        setTextsWithVisibilityAndListener(title, value, colorResource, arrowVisibility, onClickListener);
    }

    public void setTitleAndValue(String title, String value) {
        setTexts(title, value);
    }
}
