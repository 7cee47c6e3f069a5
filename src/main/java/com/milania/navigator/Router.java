package com.milania.navigator;

/** The navigator under the name some modules call it by; see {@link Navigator}. */
public class Router extends Navigator {
}
