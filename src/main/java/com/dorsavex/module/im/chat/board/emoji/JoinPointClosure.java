package com.dorsavex.module.im.chat.board.emoji;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of EmojiClickListener: proceeding runs the click body, EmojiClickListener.onClickAdvice.
 */
class JoinPointClosure extends AroundClosure {

    JoinPointClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EmojiClickListener.onClickAdvice((EmojiClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
