// Stands in for the media library's media period id: period uid a and window sequence number d.
package x3;

public final class D_2 {
    public final Object a;
    public final long d;

    public D_2(Object periodUid, long windowSequenceNumber) {
        a = periodUid;
        d = windowSequenceNumber;
    }

    public D_2 b(Object newPeriodUid) {
        return new D_2(newPeriodUid, d);
    }
}
