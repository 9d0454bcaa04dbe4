/*
 * Holds a URL, a module name and the is_pc_handle flag, all set together by the constructor and
 * left as public mutable fields.
 */
package com.weldeto.android.event;

public class JumpHtmlViewEvent {
    public String url;
    public String moduleName;
    public boolean is_pc_handle;

    public JumpHtmlViewEvent(String url, String moduleName, boolean is_pc_handle) {
        this.url = url;
        this.moduleName = moduleName;
        this.is_pc_handle = is_pc_handle;
    }
}
