/*
 * prepare can be called any number of times, in any order, with no effect at all.
 */
package unnamed;

/**
 * The screens' request helper. Every screen calls prepare() as it sets itself up, and BaseActivity before
 * each request; nothing on the screens depends on a result, so it holds no state and does nothing.
 */
public class RequestManager {
    public void prepare() {
    }
}
