// Stands in for the measurement's upload batch status: the batch row and its new status.
package B4;

public final class f_2 {
    public final long a;
    public final int b;

    public f_2(long rowId, int status) {
        this.a = rowId;
        this.b = status;
    }
}
