// Stands in for Firebase auth's receiver of the web sign-in result: it completes the pending task once.
package receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.dispatch.CallbackHub;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

import integration.AuthCredentialResult;
import integration.AuthFlowRequest;

public final class AuthResultReceiver extends BroadcastReceiver {
    public final Activity activity;
    public final TaskCompletionSource result;
    public final AuthFlowRequest request;

    public AuthResultReceiver(CallbackHub hub, Activity activity, TaskCompletionSource result, FirebaseAuth firebaseAuth,
            AuthFlowRequest request) {
        this.activity = activity;
        this.result = result;
        this.request = request;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra("com.google.firebase.auth.internal.VERIFY_ASSERTION_REQUEST")) {
            AuthCredentialResult credential = CallbackHub.fromVerifyAssertionIntent(intent);
            if (request.providerId.equals(credential.providerId)) {
                result.setResult(credential);
            } else {
                result.setException(new IllegalStateException("Credential is for " + credential.providerId));
            }
        } else {
            result.setException(new IllegalStateException("Web sign-in ended without a result"));
        }
        CallbackHub.unregisterAuthReceiver(activity);
    }
}
