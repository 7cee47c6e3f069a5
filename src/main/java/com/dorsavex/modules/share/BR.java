package com.dorsavex.modules.share;

/** The module's binding variables, as the data binding compiler numbers them. */
public class BR {
    public static final int _all = 0;
    public static final int basePersuadeVip = 1;
    public static final int data = 2;
    public static final int number = 3;
    public static final int selected = 4;
}
