/*
 * Checks that the default buffer-size provider, a Kotlin no-argument function, yields 33554432,
 * which is 32 × 1024 × 1024 bytes.
 */
package app.memory;

import static org.junit.Assert.assertEquals;

import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BufferSizeTest {
    @Test
    public void defaultIs32MiB() {
        Function0<Object> provider = BufferSize.DEFAULT;
        assertEquals(33554432, provider.invoke());
    }
}
