package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SuppliersTest {
    @Test
    public void holdersShareOneMemoisedValue() {
        assertFalse(DefaultSupplierHolder.isEnabled());
        assertTrue(DefaultSupplierHolder.initialize());
        assertTrue(DefaultSupplierHolder.isEnabled());
        assertSame(DefaultSupplierHolder.INSTANCE.get(), DefaultSupplierHolder.INSTANCE.get());

        assertSame(FeatureFlagsImpl.INSTANCE.get(), FeatureFlagsImpl.INSTANCE.get());
        assertTrue(FeatureFlagsImpl.isFlagEnabled());
        assertTrue(FeatureFlagsImpl.isFlagAvailable());
    }
}
