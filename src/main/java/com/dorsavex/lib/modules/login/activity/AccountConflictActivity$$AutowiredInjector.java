/*
 * Copies twelve string extras from AccountConflictActivity's launch Intent into its public fields
 * by matching extra names. Any missing extra becomes an empty string, so the activity can test
 * every field with isEmpty and never sees null. Whether tempToken ends up empty decides which mode
 * the conflict screen shows.
 */
package com.dorsavex.lib.modules.login.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class AccountConflictActivity$$AutowiredInjector  implements AutowiredInjector {

    @Override
    public void inject(Object target) {
        // The cast throws ClassCastException if this injector is handed any other object.
        AccountConflictActivity substitute = (AccountConflictActivity) target;
        substitute.waitThumb = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("waitThumb"));
        substitute.waitName = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("waitName"));
        substitute.waitTime = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("waitTime"));
        substitute.waitNumber = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("waitNumber"));
        substitute.waitMobile = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("waitMobile"));
        substitute.nowThumb = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("nowThumb"));
        substitute.nowName = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("nowName"));
        substitute.nowTime = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("nowTime"));
        substitute.nowNumber = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("nowNumber"));
        substitute.nowMobile = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("nowMobile"));
        substitute.mobileToken = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("mobileToken"));
        substitute.tempToken = StringUtils.nullToEmpty(substitute.getIntent().getStringExtra("tempToken"));
    }
}
