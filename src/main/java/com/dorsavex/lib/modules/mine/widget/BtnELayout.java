/*
 * A text view styled in code as a button: 40 dp high, with a background drawable, a fixed colour
 * and 14 sp centred text.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorsavex.lib.modules.mine.R;
import com.milania.utils.DisplayUtils;

public class BtnELayout extends AppCompatTextView {

    public BtnELayout(Context context) {
        this(context, null);
    }

    public BtnELayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after the superclass has applied the XML attributes, so these values override any
        // height, background, text colour, size or gravity set in the layout file.
        initStyle();
    }

    private void initStyle() {
        setHeight(DisplayUtils.dp2px(40));
        setBackgroundResource(R.drawable.btn_common_border_black_bg_white_round);
        setTextColor(getResources().getColor(R.color.color_333333));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setGravity(Gravity.CENTER);
    }
}
