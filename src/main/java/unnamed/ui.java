package unnamed;

/**
 * Success callback of a request: receives the envelope's data.
 */
public interface ui<T> {
    void a(T data);
}
