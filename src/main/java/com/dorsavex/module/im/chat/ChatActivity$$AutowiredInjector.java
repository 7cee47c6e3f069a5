/*
 * Reads the "targetUserId" string extra from the launch intent of a ChatActivity, converts it with
 * StringUtils.parseLong and stores the result in the activity's targetUserId field.
 */
package com.dorsavex.module.im.chat;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class ChatActivity$$AutowiredInjector implements AutowiredInjector {
  @Override
  public void inject(Object target) {
    ChatActivity activity = (ChatActivity) target;
    java.lang.String targetUserIdTmp = activity.getIntent().getStringExtra("targetUserId");
    activity.targetUserId = StringUtils.parseLong(targetUserIdTmp);
  }
}
