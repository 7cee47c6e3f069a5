package com.milania.common.helper;

/** Product titles with their price state under the name the crowd-funding floor and collections use; see {@link TextFormatter}. */
public class TitleHelper extends TextFormatter {
}
