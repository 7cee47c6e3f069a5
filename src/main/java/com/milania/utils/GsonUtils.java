package com.milania.utils;

/** JSON helpers under the name some modules use; see {@link JsonUtils}. */
public class GsonUtils extends JsonUtils {
}
