/*
 * Has a single method, so it can be written as a lambda taking the data.
 */
package unnamed;

/**
 * Success callback of a request: receives the envelope's data.
 */
public interface RequestCallback<T> {
    void onSuccess(T data);
}
