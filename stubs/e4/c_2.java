// Stands in for the messaging library's reply check: a reply marked "unsupported" counts as no reply.
package e4;

import android.os.Bundle;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

public final class c_2 {
    public static final SuccessContinuation b = reply ->
            Tasks.forResult(reply instanceof Bundle && ((Bundle) reply).containsKey("unsupported") ? null : reply);
}
