/*
 * Forwards a captured CommentItemClickListener click to openCommentItem when the click advice
 * calls run.
 */
package com.dorsavex.modules.video.widgets;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of CommentItemClickListener: proceeding runs the click body.
 */
class CommentItemClosure extends AroundClosure {

    CommentItemClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the stored state is used: the args handed to run are not read, and null is
        // returned.
        CommentItemClickListener.openCommentItem((CommentItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
