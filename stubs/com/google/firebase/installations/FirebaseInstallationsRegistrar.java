// Stands in for Firebase installations' registrar: one installation id per app.
package com.google.firebase.installations;

import android.content.Context;
import app.factory.MultiFactory;
import com.google.firebase.components.ComponentRegistrar;
import di.DependencyContainer;
import java.util.List;
import java.util.UUID;

public final class FirebaseInstallationsRegistrar implements ComponentRegistrar {
    public static final class Installations {
        public final Context context;
        public final String id = UUID.randomUUID().toString();

        Installations(Context context) {
            this.context = context;
        }
    }

    @Override
    public List getComponents() {
        return List.of(new MultiFactory(8));
    }

    public static Installations a(DependencyContainer container) {
        return new Installations((Context) container.get(Context.class));
    }
}
