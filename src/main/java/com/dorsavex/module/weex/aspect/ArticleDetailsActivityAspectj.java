package com.dorsavex.module.weex.aspect;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * The click aspect woven into the article details screen; its advice is AspectDispatcher's.
 */
public class ArticleDetailsActivityAspectj extends AspectDispatcher {

    private static final ArticleDetailsActivityAspectj INSTANCE = new ArticleDetailsActivityAspectj();

    public static ArticleDetailsActivityAspectj aspectOf() {
        return INSTANCE;
    }

    public Object onClickAdvice(ProceedingJoinPoint joinPoint) {
        return aroundClick(joinPoint);
    }
}
