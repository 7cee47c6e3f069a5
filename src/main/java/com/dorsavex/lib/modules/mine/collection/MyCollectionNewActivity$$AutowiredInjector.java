/*
 * Fills the collection activity's two string fields from intent extras "inreduce" and "seltab",
 * passing each through StringUtils.nullToEmpty before storing it.
 */
package com.dorsavex.lib.modules.mine.collection;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class MyCollectionNewActivity$$AutowiredInjector implements AutowiredInjector {
  @Override
  public void inject(Object object) {
    MyCollectionNewActivity me = (MyCollectionNewActivity) object;

    me.inReduce = StringUtils.nullToEmpty(me.getIntent().getStringExtra("inreduce"));
    me.selectedTab = StringUtils.nullToEmpty(me.getIntent().getStringExtra("seltab"));
  }
}
