/*
 * Fieldless marker type; no error detail travels with an instance.
 */
package com.weldeto.android.event;

public class JpushSetAliasErrorEvent {
}
