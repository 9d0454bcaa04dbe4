/*
 * Base of MessageReminder, holding a SlidingViewItem reference beside the data.
 */
package com.weldeto.android.model;

import com.weldeto.android.view.SlidingViewItem;

import java.io.Serializable;

public class MessageReminderEntity implements Serializable {
    public SlidingViewItem slideViewItem;
}
