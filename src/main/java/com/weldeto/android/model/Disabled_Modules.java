/*
 * Wraps an int array of module ids; the constructor keeps the given array, not a copy.
 */
package com.weldeto.android.model;

import java.io.Serializable;

public class Disabled_Modules implements Serializable {

    public int[] disabled_modules;

    public Disabled_Modules(int[] disabled_modules) {
        this.disabled_modules = disabled_modules;
    }
}
