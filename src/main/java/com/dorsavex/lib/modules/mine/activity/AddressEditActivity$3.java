/*
 * Positive-button listener for the activity's message dialog. After the user acknowledges the
 * message, it returns focus to the name field and records a tracking event. onClick routes the
 * click through ClickAspect, using a join point whose static part is built once when the class
 * loads.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.ClickAspect;
import com.milania.common.modules.bi.BiTracker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AddressEditActivity$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final AddressEditActivity activity;

    AddressEditActivity$3(AddressEditActivity activity) {
        this.activity = activity;
    }

    // Click handling, run by ClickAspect through DialogButtonClosure
    static final void onClickBody(AddressEditActivity$3 listener, View view, JoinPoint joinPoint) {
        // Focus goes back to the name field so the user can correct the address after the failed
        // submit that opened the dialog.
        listener.activity.usernameEdit.requestFocus();
        // The event is sent with a null view and a fixed event code string.
        BiTracker.track((View) null, "2.s426.s427.s428");
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AddressEditActivity.java", AddressEditActivity$3.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.activity.AddressEditActivity$11", "android.view.View", "v", "", "void"), 519);
    }

    static {
        // Fills the static join point part at class load, before onClick can use it.
        initJoinPoints();
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
        ClickAspect aspect = ClickAspect.aspectOf();
        Object[] args = {this, v, joinPoint};
        aspect.aroundOnClick(new DialogButtonClosure(args).linkClosureAndJoinPoint(69648));
    }
}
