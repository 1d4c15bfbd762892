package unnamed;

/**
 * The dialog as its convert listener sees it.
 */
public interface BaseDialog {
    void dismiss();
}
