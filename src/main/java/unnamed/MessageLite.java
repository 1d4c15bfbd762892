package unnamed;

/**
 * A protocol buffer message of the lite runtime.
 */
public interface MessageLite {
}
