/*
 * Tests DispatchComparator, whose int constructor argument selects one of many comparison rules.
 * cmp reduces each result to its sign, -1, 0 or 1. sorted applies a rule to boxed integers.
 */
package app.worker;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchComparatorTest {

    private static int cmp(int kind, Object a, Object b) {
        return Integer.signum(new DispatchComparator(kind).compare(a, b));
    }

    private static List<Integer> sorted(int kind, Integer... values) {
        List<Integer> list = new ArrayList<>(Arrays.asList(values));
        list.sort(new DispatchComparator(kind));
        return list;
    }

    @Test
    public void byteArraysShorterFirstThenSignedBytes() {
        // Kind 0 orders by length first, so {9} comes before {0, 0}. Equal lengths then compare
        // signed bytes, so 0x80 (-128) sorts below 0.
        assertEquals(-1, cmp(0, new byte[] {9}, new byte[] {0, 0}));
        assertEquals(-1, cmp(0, new byte[] {1, (byte) 0x80}, new byte[] {1, 0}));
        assertEquals(0, cmp(0, new byte[] {1, 2}, new byte[] {1, 2}));
    }

    @Test
    public void fieldOrders() {
        // Kind 1 is decided by the int, since ("z", 1) comes before ("a", 2). Kind 22 falls to the
        // string when the ints tie.
        assertEquals(-1, cmp(1, new I0.b_2("z", 1), new I0.b_2("a", 2)));
        assertEquals(-1, cmp(22, new B3.b_2("a", 2), new B3.b_2("b", 2)));
        assertEquals(1, cmp(2, new Q0.j_2(new Q0.k_2(5)), new Q0.j_2(new Q0.k_2(3))));
        // Kind 3 is reversed: 1 ranks above 2.
        assertEquals(1, cmp(3, new x0.r_2(1), new x0.r_2(2)));
        // Kinds 15 and 16 rank the same pair in opposite directions.
        assertEquals(-1, cmp(15, new Y0.t_2(1, 9, 9f), new Y0.t_2(2, 0, 0f)));
        assertEquals(1, cmp(16, new Y0.t_2(1, 9, 9f), new Y0.t_2(2, 0, 0f)));
        // Kinds 18 and 23 put the larger value first. Kinds 19, 24 and 25 put the smaller value
        // first.
        assertEquals(-1, cmp(18, new y1.d_2(5), new y1.d_2(3)));
        assertEquals(-1, cmp(23, new F3.d_2(5), new F3.d_2(3)));
        assertEquals(-1, cmp(19, new F1.d_2(1), new F1.d_2(2)));
        assertEquals(1, cmp(24, new N3.d_2(3), new N3.d_2(2)));
        // Kind 20 compares long values beyond the int range, 2^40 against 2^41.
        assertEquals(-1, cmp(20, new F1.c_2(1L << 40), new F1.c_2(1L << 41)));
        assertEquals(1, cmp(25, new N3.c_2(7), new N3.c_2(6)));
        V2.F_2 low = new V2.F_2();
        low.bitrate = 100;
        V2.F_2 high = new V2.F_2();
        high.bitrate = 900;
        // Kind 26 ranks the pair with the lower bitrate above the one with the higher bitrate.
        assertEquals(1, cmp(26, new V2.G_2(low), new V2.G_2(high)));
    }

    @Test
    public void integerOrdersPutUnsetFirst() {
        // Kinds 4 and 27 sort ascending with unset -1 first. Kind 28 leaves 3, -1, 1 in its input
        // order.
        assertEquals(Arrays.asList(-1, 2, 5), sorted(4, 5, -1, 2));
        assertEquals(Arrays.asList(-1, -1, 3), sorted(27, 3, -1, -1));
        assertEquals(Arrays.asList(3, -1, 1), sorted(28, 3, -1, 1));
    }

    @Test
    public void listOrders() {
        // Kind 5 ranks [1, 9] below [2]. Kind 6 ranks [(1,0), (3,5)] above [(3,4)]. Kind 8 puts
        // true above false.
        assertEquals(-1, cmp(5, List.of(new X0.g_2(1), new X0.g_2(9)), List.of(new X0.g_2(2))));
        assertEquals(1, cmp(6, List.of(new X0.f_2(1, 0), new X0.f_2(3, 5)), List.of(new X0.f_2(3, 4))));
        assertEquals(1, cmp(8, List.of(new X0.m_2(true, 0)), List.of(new X0.m_2(false, 9))));
        X0.p_2 best = new X0.p_2(500, 10, 0);
        // Equal greatest quality: the longer list wins, then the better preference score.
        assertEquals(1, cmp(7, List.of(best, new X0.p_2(1, 1, 0)), List.of(best)));
        // At equal quality and equal length, the entry with third value 3 ranks above the one with
        // 0. A lower first value, 400 against 500, loses even with larger other fields.
        assertEquals(-1, cmp(7, List.of(best), List.of(new X0.p_2(500, 10, 3))));
        assertEquals(-1, cmp(7, List.of(new X0.p_2(400, 99, 9)), List.of(best)));
        O3.o_2 top = new O3.o_2(500, 10, 0);
        // Kind 99 applies the same ordering to O3.o_2 lists.
        assertEquals(-1, cmp(99, List.of(top), List.of(new O3.o_2(500, 10, 3))));
        assertEquals(1, cmp(99, List.of(top, new O3.o_2(1, 1, 0)), List.of(top)));
    }

    @Test
    public void videoInfoOrders() {
        // a and b share the first field 100 and differ in the others.
        X0.p_2 a = new X0.p_2(100, 50, 7);
        X0.p_2 b = new X0.p_2(100, 60, 1);
        // Kinds 9 to 11 rank a below b, and kinds 12 to 14 rank it above.
        for (int kind = 9; kind <= 11; kind++) {
            assertEquals(-1, cmp(kind, a, b));
        }
        for (int kind = 12; kind <= 14; kind++) {
            assertEquals(1, cmp(kind, a, b));
        }
    }
}
