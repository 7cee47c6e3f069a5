package com.milania.common.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

/**
 * Caps a field at max characters and tells the user when what was typed or pasted is cut.
 */
public class LengthInputFilter extends InputFilter.LengthFilter {
    private final Context context;
    private final int max;

    public LengthInputFilter(Context context, int max) {
        super(max);
        this.context = context;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence result = super.filter(source, start, end, dest, dstart, dend);
        if (result != null) {
            ToastUtils.show(context, "最多输入" + max + "个字");
        }
        return result;
    }
}
