package com.dorsavex.lib.modules.mine.checkin.data.entity;

import com.dorsavex.lib.modules.mine.checkin.data.model.CheckinInfo;
import com.dorsavex.lib.modules.mine.checkin.data.model.PointInfo;
import com.milania.resource.data.bean.ResourceBanner;

import java.util.List;

/**
 * Everything the check-in page shows, one field a section; a missing section is null.
 */
public class CheckInInfo {
    public PointInfo userPointInfo;
    public CheckinInfo signInInfo;
    public SectionInfo flashSaleInfo;
    public GroupInfo grouponInfo;
    public SectionInfo todayUpdateInfo;
    public VipInfo vipInfo;
    public List<ResourceBanner> resourceBanners;
    public LectureInfo lectureInfo;
}
