package com.milania.bi;

/** A screen that collects the exposures of the views it shows (and reports them as they come into sight). */
public interface BiProvider {

    void registerExposure(ExposureTracker exposure);
}
