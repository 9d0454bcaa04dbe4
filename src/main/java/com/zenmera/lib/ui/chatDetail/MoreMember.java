/*
 * Declares an empty class with no fields or methods.
 */
package com.zenmera.lib.ui.chatDetail;

public class MoreMember {
}
