/*
 * Holds the state of a CommentEntryClickListener click until the click advice calls run, which
 * forwards it to openCommentEntry.
 */
package com.dorsavex.modules.video.widgets;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of CommentEntryClickListener: proceeding runs the click body.
 */
class CommentEntryClosure extends AroundClosure {

    CommentEntryClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Each cast relies on the state array's order: the listener first, then the view, then the
        // join point.
        CommentEntryClickListener.openCommentEntry((CommentEntryClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
