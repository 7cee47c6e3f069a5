package post.lib.module.base.util;

import app.core.social.post.article.format.NumberFormatter;

/** A like or comment count as the post pages show it: as is below 10000, then in units of 10000 ("1.2W"). */
public class CountFormatter {

    public static String format(long count) {
        return NumberFormatter.formatCount(count);
    }

    public static String format(int count) {
        return NumberFormatter.formatCount(count);
    }
}
