/*
 * Handles one footprint page request for the activity and carries the flag that was passed to
 * loadData. On success it merges the page into footprints and rebuilds the display list. It also
 * restores select-all, moves pageOffset past the loaded items and marks loading complete when an
 * empty page arrives. On failure it ends both refresh and load-more.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.view.View;
import com.dorsavex.lib.modules.mine.model.SelectableItem;
import com.dorsavex.m.app.client.api.resp.FootprintProduct;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.utils.ToastUtils;

import java.util.List;

class FootPrintActivity$2 extends ApiCallback<List<SelectableItem<FootprintProduct>>> {
    final FootPrintActivity activity;
    final boolean val$enterEditMode;

    FootPrintActivity$2(FootPrintActivity activity, boolean z) {
        this.activity = activity;
        this.val$enterEditMode = z;
    }

    @Override
    public void onSuccess(List<SelectableItem<FootprintProduct>> result) {
        // An offset of zero means a first load or a pull-to-refresh, so the old footprints are
        // dropped instead of being appended to.
        if (this.activity.pageOffset == 0) {
            this.activity.mXrvContent.stopRefresh();
            this.activity.footprints.clear();
        }
        // Load-more is turned back on here; it is switched off again below only when this page
        // came back empty.
        this.activity.mXrvContent.setLoadComplete(false);
        this.activity.loadingView.hide();
        this.activity.footprints.addAll(result);
        this.activity.buildItems();
        // buildItems recreates every entry, so a select-all that is still in force is applied
        // again to the new entries.
        if (this.activity.allSelected) {
            this.activity.onSelectAllChanged(true);
            this.activity.adapter.selectAll(this.activity.allSelected);
        }
        // editMode is forced to true so that the toggle in onMenuClick turns it off, hides the
        // bottom bar and clears the selection. If the adapter has no entries, onMenuClick returns
        // early and editMode stays true.
        if (this.val$enterEditMode) {
            this.activity.editMode = true;
            this.activity.onMenuClick();
        }
        // Example: 20 footprints held plus 10 new ones gives 30, so the next request starts at
        // offset 30.
        this.activity.pageOffset = this.activity.footprints.size();
        if (result.size() == 0) {
            this.activity.mXrvContent.setLoadComplete(true);
        }
    }

    @Override
    public void onFailure(SimpleMsg failed) {
        this.activity.mXrvContent.stopRefresh();
        this.activity.mXrvContent.setLoadComplete(true);
        // While the full-page loading view shows, an error with retry is shown
        // there. Otherwise a toast leaves the list in place.
        if (this.activity.loadingView.getVisibility() == View.VISIBLE) {
            this.activity.loadingView.showError(failed.getMessage(), new FootPrintActivity$2$1(this));
        } else {
            ToastUtils.show(this.activity.baseActivity, failed.getMessage());
        }
    }

    @Override
    public void onStart() {
        // The loading state is redrawn only when the full-page view is already showing, so paging
        // requests leave the list in view.
        if (this.activity.loadingView.getVisibility() == View.VISIBLE) {
            this.activity.loadingView.showLoading();
        }
    }
}
