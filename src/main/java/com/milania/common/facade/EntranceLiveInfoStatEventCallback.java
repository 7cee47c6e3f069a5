package com.milania.common.facade;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a backend message key constant with the bean class its content is read into
 * (BackEndMessage builds its key-to-class map from it).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface EntranceLiveInfoStatEventCallback {
    Class<?> value();
}
