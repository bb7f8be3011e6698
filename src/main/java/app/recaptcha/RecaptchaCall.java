package app.recaptcha;

import com.google.android.gms.tasks.Task;

/** A call that needs a reCAPTCHA token; supplied by the caller. */
public interface RecaptchaCall {
    /**
     * Runs the call with the token and returns its task.
     */
    Task continueWithToken(String token);
}
