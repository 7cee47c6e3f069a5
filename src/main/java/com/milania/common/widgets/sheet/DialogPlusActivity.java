/*
 * Concrete DialogActivity with an empty setupContent, so the sheet's body comes only from the
 * SheetManager callback's setup.
 */
package com.milania.common.widgets.sheet;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public class DialogPlusActivity extends DialogActivity {

    @Override
    protected void setupContent(@NonNull RelativeLayout layout) {

    }
}
