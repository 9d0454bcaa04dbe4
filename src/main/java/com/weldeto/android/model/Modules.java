/*
 * Wraps an int array module_list; the constructor keeps the given array reference.
 */
package com.weldeto.android.model;

import java.io.Serializable;

public class Modules implements Serializable {
    public int[] module_list;

    public Modules(int[] module_list) {
        this.module_list = module_list;
    }
}
