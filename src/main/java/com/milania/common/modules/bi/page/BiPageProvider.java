package com.milania.common.modules.bi.page;

import com.milania.bi.utils.BizParameter;

/** A page that hands its business parameters to the search it opens. */
public interface BiPageProvider {
    BizParameter getSearchBizParam();
}
