package unnamed;

/**
 * The parameters message of a key, handed to {@link KeysetBuilder#setParams}.
 */
public interface KeyParams extends MessageLite {
}
