/*
 * Text view with a checked flag that swaps its background and text color between a checked style
 * and an unchecked style.
 */
package com.dorsavex.modules.cms.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.dorsavex.modules.cms.R;
import com.milania.common.widgets.YitTextView;

public class TagView extends YitTextView {

    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts false, but the unchecked style is applied only once setChecked is called.
     */
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // Each call reapplies both resources, even when the flag does not change.
        if (isChecked()) {
            setBackgroundResource(R.drawable.yit_cms_tag_bg_checked);
            setTextColor(getResources().getColor(R.color.yit_cms_tag_check));
        } else {
            setBackgroundResource(R.drawable.yit_cms_tag_bg_unchecked);
            setTextColor(getResources().getColor(R.color.yit_cms_tag_uncheck));
        }
    }


}
