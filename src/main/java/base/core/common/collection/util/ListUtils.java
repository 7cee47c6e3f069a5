package base.core.common.collection.util;

import java.util.List;

/**
 * List helpers of the v3 CMS adapters.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** Whether both lists are null, or hold equal items in the same order. */
    public static boolean isEqual(List<?> a, List<?> b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.equals(b);
    }
}
