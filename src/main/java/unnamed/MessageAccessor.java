package unnamed;

/**
 * Marks a builder as giving read access to the message it builds.
 */
public interface MessageAccessor {
}
