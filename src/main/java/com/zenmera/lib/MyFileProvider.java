/*
 * Subclasses the support-library FileProvider and adds nothing, so it behaves exactly as
 * FileProvider does.
 */
package com.zenmera.lib;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
