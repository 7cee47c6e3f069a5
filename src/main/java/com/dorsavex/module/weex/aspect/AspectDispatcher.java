package com.dorsavex.module.weex.aspect;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * The app's click aspect. Every generated click listener packs its click body into a closure and
 * hands the linked join point here under one of the advice names below; the advice runs the body.
 */
public class AspectDispatcher {

    private static final AspectDispatcher INSTANCE = new AspectDispatcher();

    public static AspectDispatcher aspectOf() {
        return INSTANCE;
    }

    public static AspectDispatcher getInstance() {
        return INSTANCE;
    }

    public static AspectDispatcher instance() {
        return INSTANCE;
    }

    public static boolean hasAspect() {
        return true;
    }

    /** Runs the click body held by the join point's closure. */
    public Object aroundClick(ProceedingJoinPoint joinPoint) {
        try {
            return joinPoint.proceed();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    public Object aroundOnClick(ProceedingJoinPoint joinPoint) {
        return aroundClick(joinPoint);
    }

    public Object aroundViewClick(ProceedingJoinPoint joinPoint) {
        return aroundClick(joinPoint);
    }

    public Object around(ProceedingJoinPoint joinPoint) {
        return aroundClick(joinPoint);
    }

    public Object dispatch(ProceedingJoinPoint joinPoint) {
        return aroundClick(joinPoint);
    }

    public Object handleClick(ProceedingJoinPoint joinPoint) {
        return aroundClick(joinPoint);
    }

    public Object interceptClick(ProceedingJoinPoint joinPoint) {
        return aroundClick(joinPoint);
    }

    public Object onClick(ProceedingJoinPoint joinPoint) {
        return aroundClick(joinPoint);
    }

    public Object methodAroundAdvice(ProceedingJoinPoint joinPoint) {
        return aroundClick(joinPoint);
    }
}
