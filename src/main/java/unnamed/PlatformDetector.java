/*
 * Detects at class load whether the Android libcore Memory class and Robolectric are present on
 * the classpath, and caches both results in static fields.
 */
package unnamed;

public final class PlatformDetector {
    public static final Class<?> MEMORY_CLASS = loadClass("libcore.io.Memory");
    public static final boolean IS_ROBOLECTRIC = loadClass("org.robolectric.Robolectric") != null;

    public static Class<?> getMemoryClass() {
        return MEMORY_CLASS;
    }

    /**
     * True only when libcore.io.Memory loaded and Robolectric did not, for example on a device but
     * not in a Robolectric test.
     */
    public static boolean isAndroidWithoutRobolectric() {
        return MEMORY_CLASS != null && !IS_ROBOLECTRIC;
    }

    /**
     * Turns any Throwable from Class.forName into null, so a missing class never stops this class
     * from loading.
     */
    public static <T> Class<T> loadClass(String className) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> cls = (Class<T>) Class.forName(className);
            return cls;
        } catch (Throwable e) {
            return null;
        }
    }
}
