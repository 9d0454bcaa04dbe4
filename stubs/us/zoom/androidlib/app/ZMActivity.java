/*
 * Stand-in for us.zoom.androidlib.app.ZMActivity (Zoom SDK; no registry serves it): the support
 * FragmentActivity Zoom's screens are built on.
 */
package us.zoom.androidlib.app;

import android.support.v4.app.FragmentActivity;

public class ZMActivity extends FragmentActivity {
}
