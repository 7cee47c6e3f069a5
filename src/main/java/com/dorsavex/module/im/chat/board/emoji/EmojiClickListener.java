/*
 * Handles a tap on one emoji cell. onClick builds a join point for the click and wraps this
 * listener, the view and that join point in a closure. It hands the closure to the dispatcher's
 * around-click advice, then reports the click to the analytics helper. The selection step lives in
 * onClickAdvice, which looks up the emoji at the stored position and passes it to the fragment's
 * listener.
 */
package com.dorsavex.module.im.chat.board.emoji;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.dorsavex.module.weex.aspect.AopDispatcher;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class EmojiClickListener implements View.OnClickListener {

        private static JoinPoint.StaticPart joinPointFactory;
        final EmojiAdapter adapter;
        final int position;

        static {
            // The static join-point part must exist before any onClick builds a join point from
            // it.
            initJoinPoints();
        }

        EmojiClickListener(EmojiAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("EmojiPageFragment.java", EmojiClickListener.class);
            String argNames = "v";
            joinPointFactory = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.module.im.chat.board.emoji.EmojiPageFragment$1$1", "android.view.View", argNames, "", "void"), 67);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(joinPointFactory, this, this, v);
            AopDispatcher c = AopDispatcher.aspectOf();
            Object[] objArr = {this, v, joinPoint};
            c.aroundClick(new JoinPointClosure(objArr).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        // Original click body, run by the aspect through the closure.
        final static void onClickAdvice(EmojiClickListener clickListener, View v, JoinPoint joinPoint) {
            // If no listener has been set, the tap selects nothing. The position used is the one
            // fixed when the cell was bound.
            if (clickListener.adapter.fragment.operationListener != null) {
                clickListener.adapter.fragment.operationListener.onEmojiSelected(clickListener.adapter.emojis.get(clickListener.position));
            }
        }
    }
