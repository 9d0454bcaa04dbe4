/*
 * Stand-in for us.zoom.androidlib.app.ZMDialogFragment (Zoom SDK; no registry serves it): the support
 * DialogFragment Zoom's dialogs are built on.
 */
package us.zoom.androidlib.app;

import android.support.v4.app.DialogFragment;

public class ZMDialogFragment extends DialogFragment {
}
