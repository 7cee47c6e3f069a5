package com.milania.common.widgets.dialog;

import android.view.View;

/**
 * A tap on a view (with an id) of a CommonDialog's content.
 */
public interface OnDialogClickListener {
    void onClick(CommonDialog dialog, View view);
}
