/*
 * Confirm button of the dialog shown when the pre-buy request itself fails. Like the
 * unsuccessful-result case, it finishes the page with RESULT_OK and switch_collect_home set to
 * true.
 */
package com.dorsavex.modules.collect_thumb.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class JoinFailConfirmListener implements android.view.View.OnClickListener {
    final JoinThumbCallback callback;

    JoinFailConfirmListener(JoinThumbCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent();
        i.putExtra("switch_collect_home", true);
        callback.outer.setResult(Activity.RESULT_OK, i);
        callback.outer.finish();
    }
}
