/*
 * Plain holder of five long fields, with no methods of its own.
 */
package unnamed;

public final class ValueStats {

    public long count;

    public long sum;

    public long minValue;

    public long maxValue;

    public long lastValue;
}
