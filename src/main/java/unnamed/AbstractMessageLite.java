package unnamed;

/**
 * Common base of the lite messages; builders merge from any message of this kind.
 */
public abstract class AbstractMessageLite implements MessageLite {
}
