// Stands in for the fragment library's DialogFragment: it shows a dialog (J0) and tells its dismiss listener (B0).
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import app.dispatch.ActionRunnable;

public final class u_2 {
    public final Dialog J0;
    public final DialogInterface.OnDismissListener B0;

    public u_2(Dialog dialog, DialogInterface.OnDismissListener listener) {
        J0 = dialog;
        B0 = listener;
    }

    // The listener hears of the dismissal on the main thread, after the dialog is gone.
    public void dismiss() {
        J0.dismiss();
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, 8));
    }
}
