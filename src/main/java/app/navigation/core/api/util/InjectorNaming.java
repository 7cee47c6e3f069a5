package app.navigation.core.api.util;

/** Name of the generated injector class of a screen: {@code ScreenName$$AutowiredInjector}. */
public final class InjectorNaming {
    public static final String SUFFIX = "$$AutowiredInjector";

    private InjectorNaming() {
    }

    public static String injectorClassName(String simpleName) {
        return simpleName + SUFFIX;
    }
}
