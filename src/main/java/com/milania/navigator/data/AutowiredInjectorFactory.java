/*
 * Fills activity fields from generated injector classes, finding each injector by name and reusing
 * it across calls. inject walks from the activity's runtime class up the superclass chain,
 * stopping at AppCompatActivity or after Object, and runs the injector found for each class,
 * subclass first. findInjector builds the injector class name and checks the names already known
 * to fail, then the LRU cache. Only after that does it load the class by reflection. A single
 * shared instance is created lazily through a holder class.
 */
package com.milania.navigator.data;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.LruCache;

import com.milania.utils.Logger;
import router.core.autowired.api.AutowiredInjector;
import app.navigation.core.api.util.InjectorNaming;

import java.util.ArrayList;
import java.util.List;

/**
 *  这个类主要负责给 Activity 的属性赋值 <br>
 *  首先，它会根据类名得到对应的注入类，并缓存起来<br>
 *  然后调用注入类给属性赋值
 */
public class AutowiredInjectorFactory extends LruCache<String, AutowiredInjector> {
    /**
     * Names whose class could not be loaded or instantiated; findInjector skips them so reflection
     * is not retried for them.
     */
    private List<String> unresolvedNames = new ArrayList<>();

    /**
     * The injector sits in the target's own package, e.g. com.milania.navigator.ShortUrlActivity
     * maps to com.milania.navigator plus the name from InjectorNaming. The class name needs a dot,
     * or substring(0, -1) throws.
     */
    private String buildInjectorName(Class<?> clazz) {
        String ret;
        String className = clazz.getName();
        ret = className.substring(0, className.lastIndexOf(".")) + "." + InjectorNaming.injectorClassName(clazz.getSimpleName());
        return ret;
    }

    public static AutowiredInjectorFactory getInstance() {
        return AutowiredInjectorHolder.instance;
    }

    /**
     * Returns null when no injector exists for the class; a cache hit skips reflection entirely.
     */
    public AutowiredInjector findInjector(@NonNull Class<?> source) {
        String name = buildInjectorName(source);
        AutowiredInjector autowired = null;
        if (!TextUtils.isEmpty(name) && !unresolvedNames.contains(name)) {
            autowired = get(name);
            if (autowired == null) {
                autowired = loadInjector(name);
                if (autowired != null) {
                    put(name, autowired);
                } else {
                    unresolvedNames.add(name);
                }
            }
        }

        return autowired;
    }

    private AutowiredInjectorFactory() {
        // LruCache counts each entry as size one by default, so this allows 1048576 injectors
        // before eviction.
        super(1048576);
    }

    private AutowiredInjector loadInjector(String name) {
        AutowiredInjector autowired = null;
        try {
            // The generated class needs a public no-argument constructor for newInstance; any
            // exception, including a ClassCastException from the cast, is logged and the name is
            // marked unresolved.
            Class<?> cla = Class.forName(name);
            autowired = (AutowiredInjector) cla.newInstance();
        } catch (Exception ee) {
            Logger.error("navigator:api", ee.getMessage() + "");
        }
        if (autowired != null) {
            put(name, autowired);
        } else {
            unresolvedNames.add(name);
        }
        return autowired;
    }

    private static final class AutowiredInjectorHolder {
        private static final AutowiredInjectorFactory instance = new AutowiredInjectorFactory();
    }

 

    public static void inject(Activity source) {
        Class<?> clazz = source.getClass();
        AutowiredInjector autowired;
        // ShortUrlActivity extends Activity, not AppCompatActivity, so for it the loop ends only
        // when getSuperclass returns null after Object.
        while (clazz != null && clazz != AppCompatActivity.class) {
            autowired = getInstance().findInjector(clazz);
            if (autowired != null) {
                autowired.inject(source);
            }
            clazz = clazz.getSuperclass();
        }
    }
 

}
