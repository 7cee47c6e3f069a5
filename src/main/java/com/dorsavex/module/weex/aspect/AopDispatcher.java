package com.dorsavex.module.weex.aspect;

/**
 * The click aspect under the name that the IM emoji board uses; its advice is AspectDispatcher's.
 */
public class AopDispatcher extends AspectDispatcher {

    private static final AopDispatcher INSTANCE = new AopDispatcher();

    public static AopDispatcher aspectOf() {
        return INSTANCE;
    }
}
