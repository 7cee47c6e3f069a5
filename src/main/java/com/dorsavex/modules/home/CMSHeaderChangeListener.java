package com.dorsavex.modules.home;

/**
 * Told how far a CMS page moved, so the home header (search box, banner) can follow it.
 */
public interface CMSHeaderChangeListener {
    void onHeaderChange(float xAxis, float yAxis);
}
