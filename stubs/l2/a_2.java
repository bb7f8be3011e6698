// Stands in for the install referrer service connection: the package asked about and its client.
package l2;

import B4.i0_2;

public final class a_2 {
    public final String b;
    public final i0_2 c;

    public a_2(String packageName, i0_2 client) {
        this.b = packageName;
        this.c = client;
    }
}
