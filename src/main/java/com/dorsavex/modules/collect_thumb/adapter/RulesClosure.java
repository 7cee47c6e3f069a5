package com.dorsavex.modules.collect_thumb.adapter;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of RulesClickListener: proceeding runs the click body, RulesClickListener.handleClick.
 */
class RulesClosure extends AroundClosure {

    RulesClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RulesClickListener.handleClick((RulesClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
