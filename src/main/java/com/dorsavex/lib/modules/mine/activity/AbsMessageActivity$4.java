/*
 * Handles clicks on the retry action of AbsMessageActivity's empty or error view by way of an
 * aspect. The static block builds one join-point descriptor for onClick. Each click wraps this
 * listener, the view and a new join point in a closure and hands it to AspectDispatcher.
 * onClickBody holds the click's own work, which reloads the first page.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AbsMessageActivity$4
  implements View.OnClickListener
{
  private static JoinPoint.StaticPart ajc$tjp_0;
  final AbsMessageActivity activity;
  
  static
  {
    ajc$preClinit();
  }
  
  AbsMessageActivity$4(AbsMessageActivity activity)
  {
    this.activity = activity;
  }
  
  private static void ajc$preClinit()
  {
    Factory factory = new Factory("AbsMessageActivity.java", AbsMessageActivity$4.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.activity.AbsMessageActivity$4", "android.view.View", "view", "", "void"), 250);
  }
  
  static final void onClickBody(AbsMessageActivity$4 listener, View view, JoinPoint joinPoint)
  {
    listener.activity.loadMessages(true);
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
    dispatcher.dispatch(new RetryClickClosure(args).linkClosureAndJoinPoint(69648));
  }
}
