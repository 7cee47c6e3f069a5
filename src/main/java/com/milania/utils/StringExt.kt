package com.milania.utils

/** The string, or "" when it is null. */
fun String?.ifNullToBlank(): String = this ?: ""
