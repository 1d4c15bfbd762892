package unnamed;

/**
 * Error callback of a request: receives the message to show.
 */
public interface ti {
    void a(String message);
}
