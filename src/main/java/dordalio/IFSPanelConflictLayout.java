/*
 * Declares one callback that records keyboard status for a window.
 */
package dordalio;

import android.view.Window;

public interface IFSPanelConflictLayout {
    void recordKeyboardStatus(Window activity);
}
