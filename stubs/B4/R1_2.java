// Stands in for the measurement's app info parcel: package name and app id.
package B4;

public class R1_2 {
    public final String a;
    public final String b;

    public R1_2(String packageName, String appId) {
        this.a = packageName;
        this.b = appId;
    }
}
