/*
 * Redeclares COMPANY, which hides the inherited static field instead of sharing it.
 */
package com.weldeto.android.app;

//继承BaseGlobalPamas，可覆盖其中的全局变量
public class GlobalPamas extends BaseGlobalPamas{
    public static String COMPANY = "1"; //切换公司时使用的标识，默认为1
}
