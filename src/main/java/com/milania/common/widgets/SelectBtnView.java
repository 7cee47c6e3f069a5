/*
 * Shows a check control as an icon-font glyph, with a glyph and colour for each of three states:
 * checked, unchecked and disabled. A highlight look changes the display but leaves the checked
 * flag as it was. The constructor sets 17sp text and the unchecked look.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.milania.common.R;

/**
 * 选择按钮、勾和空心圈按钮
 */
public class SelectBtnView extends YitIconTextView {

    /**
     * Only setChecked writes this; setHighlight and setEnabled(false) change only the look.
     */
    private boolean checked = false;
    private Context context;

    public SelectBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        setChecked(false);
    }

    private void showDisabledIcon() {
        setText("\ue676");
        setTextColor(Color.parseColor("#ededed"));
    }

    public void setChecked(boolean val) {
        // Re-enables first, so a disabled view returns to the normal glyphs; setEnabled(true) by
        // itself changes no glyph.
        setEnabled(true);
        checked = val;
        if (val) {
            setText("\ue918");
            setTextColor(context.getResources().getColor(R.color.red));
        } else {
            setText("\ue92b");
            setTextColor(context.getResources().getColor(R.color.plugin_line));
        }
    }

    public void setHighlight() {
        setText("\ue918");
        setTextColor(context.getResources().getColor(R.color.little_red));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Enabling again keeps the disabled glyph until setChecked runs.
        if (!enabled) {
            showDisabledIcon();
        }
    }

    public boolean isChecked() {
        return checked;
    }
}
