// Stand-in for the mini-program host's annotation of an asynchronous plug-in method (not served
// by any registry).
package com.tencent.luggage.wxa.SaaA.plugin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AsyncJsApi {
    String methodName();
}
