// Stands in for Firebase's common registrar: the user agent and the versions read from the app's Context.
package com.google.firebase;

import android.content.Context;
import app.factory.MultiFactory;
import com.google.firebase.components.ComponentRegistrar;
import components.ComponentMaker;
import java.util.List;
import platform.LibraryInfo;
import platform.VersionReader;

public final class FirebaseCommonRegistrar implements ComponentRegistrar {
    @Override
    public List getComponents() {
        // Lists three components; Firebase's registrar also lists library versions such as
        // fire-android and fire-core.
        return List.of(new MultiFactory(9), fromContext("android-platform", new MultiFactory(0)),
                fromContext("android-installer", new MultiFactory(1)));
    }

    private static ComponentMaker fromContext(String name, VersionReader reader) {
        return container -> new LibraryInfo(name, reader.getDeviceType((Context) container.get(Context.class)));
    }

    // Makes a value safe for a "name/version" user agent entry.
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
