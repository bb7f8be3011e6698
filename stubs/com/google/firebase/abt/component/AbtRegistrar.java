// Stands in for Firebase A/B testing's registrar.
package com.google.firebase.abt.component;

import analytics.AnalyticsSession;
import android.content.Context;
import app.factory.MultiFactory;
import com.google.firebase.components.ComponentRegistrar;
import di.DependencyContainer;
import java.util.List;

/**
 * Its one component builds an analytics session from the container's Context.
 */
public final class AbtRegistrar implements ComponentRegistrar {
    @Override
    public List getComponents() {
        return List.of(new MultiFactory(0));
    }

    public static AnalyticsSession a(DependencyContainer container) {
        return new AnalyticsSession((Context) container.get(Context.class));
    }
}
