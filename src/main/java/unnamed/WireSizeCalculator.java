/*
 * Counts varint bytes by shifting out seven bits at a time until the rest fits in one byte.
 */
package unnamed;

/**
 * Sizes of values in the protocol buffer wire format: a varint takes one byte per 7 bits it needs.
 */
public final class WireSizeCalculator {
    /** The value is read as unsigned, so a negative int takes 5 bytes. */
    public static int varint32Size(int value) {
        return varint64Size(value & 0xFFFFFFFFL);
    }

    /** A negative long takes 10 bytes. */
    public static int varint64Size(long value) {
        int size = 1;
        // Example: 300 has bits above the low seven, so it shifts to 2 and size becomes 2; 2 fits,
        // so 300 takes 2 bytes, and zero takes 1.
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /** The size of a field's tag, with the wire type in its low three bits. */
    public static int tagSize(int fieldNumber) {
        // Example: field 15 gives 120, one byte; field 16 gives 128, two bytes.
        return varint32Size(fieldNumber << 3);
    }
}
