/*
 * Holds two int constants and an array listing them in order, FIRST then SECOND.
 */
package unnamed;

public final class PairConstants {
    public static final int FIRST = 1;
    public static final int SECOND = 2;
    /**
     * The array is public and mutable, so a write to it changes what every reader sees.
     */
    public static final int[] VALUES = new int[]{FIRST, SECOND};
}
