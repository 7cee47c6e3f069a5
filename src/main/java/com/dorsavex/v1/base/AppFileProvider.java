/*
 * FileProvider subclass with no added behaviour; all of its logic comes from the androidx base
 * class.
 */
package com.dorsavex.v1.base;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
}
