/*
 * Router injector that fills a ClusterSubjectActivity's subjectId from the string extra "subId" on
 * its launching intent, converted with StringUtils.parseInt.
 */
package com.dorsavex.lib.modules.post.ui;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;

public class ClusterSubjectActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object obj) {
        ClusterSubjectActivity clusterSubjectActivity = (ClusterSubjectActivity) obj;
        clusterSubjectActivity.subjectId = StringUtils.parseInt(clusterSubjectActivity.getIntent().getStringExtra("subId"));
    }
}
