/*
 * Scrolls the selected CMS page to the top through refreshCurrentPage when the top button is
 * tapped.
 */
package com.dorsavex.modules.cms.ui.fragment;

import android.view.View;

class TopButtonClickListener implements View.OnClickListener {
    final CMSNavFragment fragment;

    TopButtonClickListener(CMSNavFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.refreshCurrentPage();
    }
}
