/*
 * Closes the delete-confirmation dialog through the activity without deleting anything; it is the
 * dialog's cancel button.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.view.View;

class CancelDeleteListener implements View.OnClickListener {
    final MyCollectionActivity activity;

    CancelDeleteListener(MyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissDialog();
    }
}
