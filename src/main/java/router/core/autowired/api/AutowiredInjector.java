package router.core.autowired.api;

/**
 * Runtime side of the generated {@code Xxx$$AutowiredInjector} classes: each one copies the
 * intent extras of its screen into the screen's fields. Found by name through
 * com.milania.navigator.data.AutowiredInjectorFactory.
 */
public interface AutowiredInjector {
    void inject(Object target);
}
