/*
 * Confirm button of the delete dialog: it reports the selected ids to click tracking, deletes them
 * through the activity, then closes the dialog.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.view.View;

import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;

class DeleteConfirmListener implements View.OnClickListener {
    final MyCollectionActivity activity;

    DeleteConfirmListener(MyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Joins the ids with a trailing comma and then drops the last character, e.g. {3, 7} gives
        // "3,7," and then "3,7"; the dialog only appears when at least one id is selected.
        StringBuilder params = new StringBuilder();
        for (int id : activity.selectedIds) {
            params.append(id).append(",");
        }
        String idss = params.toString();
        BiTracker.trackClick(v,"2.s192.s118.s322", BizParameter.build()
                .putKv("product_ids",idss.substring(0,idss.length()-1)));
        activity.deleteItems(activity.selectedIds);
        activity.dismissDialog();
    }
}
