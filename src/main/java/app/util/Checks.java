package app.util;

import android.text.TextUtils;

import app.checks.Preconditions;

/** Argument checks. */
public final class Checks {
    private Checks() {
    }

    public static Object checkNotNull(Object value) {
        return Preconditions.checkNotNull(value);
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }
}
