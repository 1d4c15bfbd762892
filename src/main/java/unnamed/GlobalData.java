/*
 * Static slots that keep a value between screens for as long as the process lives.
 */
package unnamed;

/**
 * Values handed from one screen to the next within the running app.
 */
public final class GlobalData {
    /** The apply page that the bank card step leaves for home to open. */
    public static String applyUrl;

    private GlobalData() {
    }
}
