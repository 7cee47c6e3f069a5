package com.milania.module.flutterlib;

/**
 * Tells the Flutter side which native page path is current, so its page tracking follows the
 * native tabs. It exists once the Flutter engine is set up; without an engine it is disabled.
 */
public class FlutterPageHelper {

    private static FlutterPageHelper instance;

    private String navigatorPath;

    public static synchronized FlutterPageHelper getInstance() {
        if (instance == null) {
            instance = new FlutterPageHelper();
        }
        return instance;
    }

    public static boolean hasInstance() {
        return instance != null;
    }

    /** Whether a Flutter engine runs to hear about pages: none does with the stand-in engine. */
    public static boolean isEnabled() {
        return false;
    }

    public void setNavigatorPath(String navigatorPath) {
        this.navigatorPath = navigatorPath;
    }

    /** A native tab that holds a Flutter page was opened on the given path. */
    public void openNavigatorPath(String navigatorPath) {
        setNavigatorPath(navigatorPath);
    }

    /** A Flutter page came into view. */
    public void notifyPageShow(String navigatorPath) {
        setNavigatorPath(navigatorPath);
    }
}
