// Stands in for Firebase installations' registrar: one installation id per app.
package com.google.firebase.installations;

import app.factory.MultiFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentRegistrar;
import di.DependencyContainer;
import identity.InstallationsSource;
import java.util.List;
import java.util.UUID;

public final class FirebaseInstallationsRegistrar implements ComponentRegistrar {
    // One installation: its id, and the auth token that the installation's clients present with it.
    public static final class Installations implements InstallationsSource {
        /**
         * Random local UUIDs; Firebase's ids and tokens come from its installations server.
         */
        public final String id = UUID.randomUUID().toString();
        public final String token = UUID.randomUUID().toString();

        @Override
        public Task fetchId() {
            return Tasks.forResult(id);
        }

        @Override
        public Task fetchToken() {
            return Tasks.forResult(token);
        }
    }

    @Override
    public List getComponents() {
        return List.of(new MultiFactory(8));
    }

    public static Installations a(DependencyContainer container) {
        return new Installations();
    }
}
