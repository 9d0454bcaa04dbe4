package dordalio;

/**
 * Panel height target interface
 */
public interface IPanelHeightTarget {

    /**
     * Get panel height from IPanelHeightTarget.
     */
    int getHeight();

    /**
     * Refresh panel height
     *
     * @param height The real keyboard height
     */
    void refreshHeight(int height);

    /**
     * Notify keyboard show or hide.
     *
     * @param on Value of keyboard showing
     */
    void onKeyboardShowing(boolean on);

}
