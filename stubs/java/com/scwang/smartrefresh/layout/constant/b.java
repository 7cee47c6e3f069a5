// Stand-in for SmartRefreshLayout (its obfuscated build, not served by any registry): only the members the app calls.
package com.scwang.smartrefresh.layout.constant;

/** How a header moves when pulled (its spinner style): a is its index in g, the styles in order. */
public class b {
    public static final b Translate = new b(0);
    public static final b Scale = new b(1);
    public static final b FixedBehind = new b(2);
    public static final b FixedFront = new b(3);
    public static final b MatchLayout = new b(4);
    public static final b[] g = {Translate, Scale, FixedBehind, FixedFront, MatchLayout};

    public final int a;

    private b(int index) {
        a = index;
    }
}
