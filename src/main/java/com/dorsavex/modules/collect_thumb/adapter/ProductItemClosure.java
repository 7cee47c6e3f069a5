package com.dorsavex.modules.collect_thumb.adapter;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of ProductItemClickListener: proceeding runs the click body, ProductItemClickListener.handleClick.
 */
class ProductItemClosure extends AroundClosure {

    ProductItemClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProductItemClickListener.handleClick((ProductItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
