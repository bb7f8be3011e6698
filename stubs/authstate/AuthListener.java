// Stands in for Firebase's auth-state listener, which the app registers.
package authstate;

import com.google.firebase.auth.FirebaseAuth;

public interface AuthListener {
    void onAuthChanged(FirebaseAuth auth);
}
