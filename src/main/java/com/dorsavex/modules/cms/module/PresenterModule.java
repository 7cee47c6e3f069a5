package com.dorsavex.modules.cms.module;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.modules.cms.controller.ExposureTracker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A module factory that needs the page's exposure tracker and its list and refresh views before it
 * creates its sections.
 */
public interface PresenterModule {

    void setPresenter(ExposureTracker presenter);

    void attach(RecyclerView recyclerView, SmartRefreshLayout refreshLayout);
}
