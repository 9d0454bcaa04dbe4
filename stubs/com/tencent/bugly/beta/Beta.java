/*
 * Plain stand-in for Tencent Bugly's upgrade and hot-fix service. The served package needs Tencent Tinker,
 * which no registry here serves, and its classes fail the JVM's bytecode verification. There is no patch
 * service here, so installing the patch loader loads nothing.
 */
package com.tencent.bugly.beta;

public class Beta {

    public static void installTinker() {
    }
}
