package unnamed;

/**
 * Error callback of a request: receives the message to show.
 */
public interface ErrorCallback {
    void onError(String message);
}
