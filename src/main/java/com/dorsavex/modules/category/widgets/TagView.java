/*
 * Text view with a checked flag that switches between two background drawables and two text
 * colors.
 */
package com.dorsavex.modules.category.widgets;

import com.dorsavex.modules.category.R;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;


public class TagView extends AppCompatTextView {
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    /**
     * The style is applied on every call, even when the flag is unchanged; until the first call,
     * the view keeps whatever background and color its XML gave it.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;

        if (isChecked()) {
            setBackgroundResource(R.drawable.yit_category_tag_bg_checked);
            setTextColor(getResources().getColor(R.color.yit_category_tag_check));
        } else {
            setBackgroundResource(R.drawable.yit_category_tag_bg_unchecked);
            setTextColor(getResources().getColor(R.color.yit_category_tag_uncheck));
        }
    }

    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
