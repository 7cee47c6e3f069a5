/*
 * Handles clicks on the back control of AbsMessageActivity by way of an aspect. The static block
 * builds one join-point descriptor for onClick. Each click wraps this listener, the view and a new
 * join point in a closure and hands it to AspectDispatcher rather than acting directly.
 * onClickBody holds the click's own work, which closes the screen through onBackPressed.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AbsMessageActivity$2
  implements View.OnClickListener
{
  private static JoinPoint.StaticPart ajc$tjp_0;
  final AbsMessageActivity activity;
  
  static
  {
    ajc$preClinit();
  }
  
  AbsMessageActivity$2(AbsMessageActivity activity)
  {
    this.activity = activity;
  }
  
  private static void ajc$preClinit()
  {
    Factory factory = new Factory("AbsMessageActivity.java", AbsMessageActivity$2.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.activity.AbsMessageActivity$2", "android.view.View", "view", "", "void"), 124);
  }
  
  static final void onClickBody(AbsMessageActivity$2 listener, View view, JoinPoint joinPoint)
  {
    listener.activity.onBackPressed();
  }
  
  @Override
  public void onClick(View view)
  {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
    AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
    // The argument order matches onClickBody's parameters: listener, view, join point.
    Object[] args = new Object[3];
    args[0] = this;
    args[1] = view;
    args[2] = joinPoint;
    dispatcher.dispatch(new BackClickClosure(args).linkClosureAndJoinPoint(69648));
  }
}
