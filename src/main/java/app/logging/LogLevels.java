package app.logging;

// Database log levels: 0 none, 1 sql, 2 verbose.
public final class LogLevels {
    public static final int VERBOSE = 2;

    public static boolean isVerbose(int level) {
        // Any level of 2 or above counts as verbose.
        return level >= VERBOSE;
    }
}
