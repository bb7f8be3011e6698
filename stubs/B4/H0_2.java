// Stands in for the measurement's event name table: internal names (g) and their public names (e).
package B4;

public final class H0_2 {
    public static final String[] g = {"_cmp", "_s", "_e", "_f", "_in"};
    public static final String[] e = {"campaign_details", "session_start", "user_engagement", "first_open", "app_install"};
}
