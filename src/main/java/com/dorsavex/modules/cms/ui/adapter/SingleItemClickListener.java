/*
 * Handles a tap on a single-product card. It reports the card's spm, product id and link through
 * CMSAdapter.reportSpm, then navigates from the adapter's activity to that link.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.milania.navigator.Navigator;

class SingleItemClickListener implements View.OnClickListener {

    final ProductSingleAdapter adapter;
    final String spm;
    final int id;
    final String link;

    SingleItemClickListener(ProductSingleAdapter adapter, String spm, int id, String link) {

        this.adapter = adapter;
        this.spm = spm;
        this.id = id;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        CMSAdapter.reportSpm(v, spm, id, link);
        Navigator.navigate(adapter.activity, link);
    }
}
