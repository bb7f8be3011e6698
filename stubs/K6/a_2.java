// Stands in for Flutter's injector: the one shared loader.
package K6;

public final class a_2 {
    private static final a_2 instance = new a_2();
    public final FlutterLoader a = new FlutterLoader();

    public static a_2 a() {
        return instance;
    }
}
