package dordalio;

/**
 * Panel conflict layout view interface
 */
public interface IPanelConflictLayout {

    /**
     * Contract for a layout that shows or hides a panel that conflicts with the soft keyboard.
     */
    boolean isKeyboardShowing();

    void handleShow();

    void handleHide();

    boolean isVisible();
    
    /** setIgnoreRecommendHeight
     * @param isIgnore whether the recommended height should be ignored
     */
    void setIgnoreRecommendHeight(boolean isIgnore);
}
