// Stands in for Firebase Installations as its clients see it: the installation id and auth token, as tasks.
package identity;

import com.google.android.gms.tasks.Task;

public interface InstallationsSource {
    Task fetchId();

    Task fetchToken();
}
