/*
 * Declares nothing itself and exposes BaseConstants' static members as Constants.
 */
package com.weldeto.android.utility;

import android.annotation.SuppressLint;

@SuppressLint("SdCardPath")
public class Constants extends BaseConstants {
}
