/*
 * Click handler for an AreaLimitView that opens the area-limit dialog with the view's reason and
 * city list, read at click time rather than at construction.
 */
package com.dorsavex.modules.collect_thumb.widgets;

import android.view.View;

import com.dorsavex.modules.collect_thumb.dialog.CollectThumbDialogs;

class ClickListener implements View.OnClickListener{
    final AreaLimitView areaLimitView;

    ClickListener(AreaLimitView areaLimitView) {
        this.areaLimitView = areaLimitView;
    }

    @Override
    public void onClick(View v) {
        CollectThumbDialogs.showAreaLimit(areaLimitView.getContext(), areaLimitView.getAreaDistrictReason(), areaLimitView.getAreaDistrictCities());
    }
}
