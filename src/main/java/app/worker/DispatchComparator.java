/*
 * Implements a Comparator whose ordering rule is fixed by an integer chosen at construction, so
 * one class serves many sort sites. Each compare call casts both arguments to the type its case
 * expects, so pairing a kind with other objects fails with ClassCastException. Several kinds build
 * further comparators to pick a maximum from each list, then chain those results with Guava's
 * ComparisonChain.
 */
package app.worker;

import V2.G_2;

import X0.m_2;
import X0.p_2;

import Y0.t_2;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.google.common.collect.ComparisonChain;

import x0.r_2;

/**
 * Compares two values in one of several ways; {@link #kind} selects which one.
 */
public final class DispatchComparator implements Comparator {

    /**
     * Read on every compare call; a value with no case of its own takes the default branch, which
     * treats both arguments as lists.
     */
    public final int kind;

    public DispatchComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                byte[] bytes1 = (byte[]) obj;
                byte[] bytes2 = (byte[]) obj2;
                // Length decides first, so any shorter array sorts before any longer one whatever
                // its bytes; for example {9} precedes {0, 0}.
                if (bytes1.length != bytes2.length) {
                    return bytes1.length - bytes2.length;
                }
                for (int i = 0; i < bytes1.length; i++) {
                    byte b = bytes1[i];
                    byte b2 = bytes2[i];
                    if (b != b2) {
                        // Bytes are signed, so 0x80 counts as -128 and sorts before 0x7F; the
                        // difference of two bytes always fits in an int.
                        return b - b2;
                    }
                }
                return 0;
            case 1:
                I0.b_2 left1 = (I0.b_2) obj;
                I0.b_2 right1 = (I0.b_2) obj2;
                // Orders by c, and only when c ties uses the natural order of b; case 22 applies
                // the same rule to another type.
                int compare = Integer.compare(left1.c, right1.c);
                return compare == 0 ? left1.b.compareTo(right1.b) : compare;
            case 2:
                Q0.j_2 left2 = (Q0.j_2) obj;
                Q0.j_2 right2 = (Q0.j_2) obj2;
                return Q0.k_2.b(left2.a.c, right2.a.c);
            case 3:
                // Subtracting the first argument from the second sorts in descending order of i;
                // case 26 does the same with I.
                return ((r_2) obj2).i - ((r_2) obj).i;
            case 4:
                // Apart from the -1 rule, values sort ascending by their difference; [3, -1, 0]
                // sorts to [-1, 0, 3].
                Integer num = (Integer) obj;
                Integer num2 = (Integer) obj2;
                // -1 sorts before every other value
                return num.intValue() == -1 ? num2.intValue() == -1 ? 0 : -1 : num2.intValue() == -1 ? 1 : num.intValue() - num2.intValue();
            case 5:
                // Only the first element of each list is compared, so an empty list throws
                // IndexOutOfBoundsException.
                return Integer.compare(((X0.g_2) ((List) obj).get(0)).f, ((X0.g_2) ((List) obj2).get(0)).f);
            case 6:
                return ((X0.f_2) Collections.max((List) obj)).c((X0.f_2) Collections.max((List) obj2));
            case 7:
                List list = (List) obj;
                List list2 = (List) obj2;
                // ComparisonChain stops at the first nonzero step: the maxima picked by kinds 9
                // and 10 are compared with kind 11, ties go to list size, and remaining ties to
                // the maxima picked by kinds 12 and 13, compared with kind 14.
                return ComparisonChain.start().compare((p_2) Collections.max(list, new DispatchComparator(9)), (p_2) Collections.max(list2, new DispatchComparator(10)), new DispatchComparator(11)).compare(list.size(), list2.size()).compare((p_2) Collections.max(list, new DispatchComparator(12)), (p_2) Collections.max(list2, new DispatchComparator(13)), new DispatchComparator(14)).result();
            case 8:
                return ((m_2) ((List) obj).get(0)).c((m_2) ((List) obj2).get(0));
            case 9:
                return p_2.d((p_2) obj, (p_2) obj2);
            case 10:
                return p_2.d((p_2) obj, (p_2) obj2);
            case 11:
                return p_2.d((p_2) obj, (p_2) obj2);
            case 12:
                return p_2.c((p_2) obj, (p_2) obj2);
            case 13:
                return p_2.c((p_2) obj, (p_2) obj2);
            case 14:
                return p_2.c((p_2) obj, (p_2) obj2);
            case 15:
                return ((t_2) obj).a - ((t_2) obj2).a;
            case 16:
                return Float.compare(((t_2) obj).c, ((t_2) obj2).c);
            case 18:
                // Arguments are swapped, so larger b sorts first; case 23 does the same.
                return Integer.compare(((y1.d_2) obj2).b, ((y1.d_2) obj).b);
            case 19:
                return Integer.compare(((F1.d_2) obj).a.b, ((F1.d_2) obj2).a.b);
            case 20:
                return Long.compare(((F1.c_2) obj).b, ((F1.c_2) obj2).b);
            case 22:
                B3.b_2 left3 = (B3.b_2) obj;
                B3.b_2 right3 = (B3.b_2) obj2;
                int compare2 = Integer.compare(left3.c, right3.c);
                return compare2 == 0 ? left3.b.compareTo(right3.b) : compare2;
            case 23:
                return Integer.compare(((F3.d_2) obj2).b, ((F3.d_2) obj).b);
            case 24:
                return Integer.compare(((N3.d_2) obj).a.b, ((N3.d_2) obj2).a.b);
            case 25:
                return Long.compare(((N3.c_2) obj).b, ((N3.c_2) obj2).b);
            case 26:
                return ((G_2) obj2).I - ((G_2) obj).I;
            case 27:
                Integer num3 = (Integer) obj;
                Integer num4 = (Integer) obj2;
                // -1 sorts before every other value
                return num3.intValue() == -1 ? num4.intValue() == -1 ? 0 : -1 : num4.intValue() == -1 ? 1 : num3.intValue() - num4.intValue();
            case 28:
                Integer num5 = (Integer) obj;
                Integer num6 = (Integer) obj2;
                return 0;
            default:
                List list3 = (List) obj;
                List list4 = (List) obj2;
                // Same three-step chain as kind 7, with the maxima and their comparison supplied
                // by O3.e_2 instances of kinds 2 to 7.
                return ComparisonChain.start().compare(Collections.max(list3, new O3.e_2(2)), Collections.max(list4, new O3.e_2(3)), new O3.e_2(4)).compare(list3.size(), list4.size()).compare(Collections.max(list3, new O3.e_2(5)), Collections.max(list4, new O3.e_2(6)), new O3.e_2(7)).result();
        }
    }
}
