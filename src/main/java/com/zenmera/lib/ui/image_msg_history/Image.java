/*
 * Declares an empty type with no fields or methods of its own.
 */
package com.zenmera.lib.ui.image_msg_history;

public class Image {
}
