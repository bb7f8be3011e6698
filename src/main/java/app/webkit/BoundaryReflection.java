package app.webkit;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/** Bridges WebView provider objects to the support library's boundary interfaces. */
public final class BoundaryReflection {
    private BoundaryReflection() {
    }

    // A proxy of the boundary interface whose calls run the same-named method of the object (or the
    // object itself when it is an InvocationHandler); null stays null.
    public static Object castToSuppLibClass(Class<?> boundaryInterface, Object target) {
        if (target == null) return null;
        InvocationHandler handler = target instanceof InvocationHandler ? (InvocationHandler) target : (proxy, method, args) -> {
            // Looked up by name and parameter types on the target's own class at each call; a
            // missing method throws NoSuchMethodException.
            Method own = target.getClass().getMethod(method.getName(), method.getParameterTypes());
            // Lets methods of non-public classes be called.
            own.setAccessible(true);
            try {
                return own.invoke(target, args);
            } catch (InvocationTargetException e) {
                // Rethrows the target's own exception rather than the reflection wrapper.
                throw e.getCause();
            }
        };
        // Uses the interface's class loader, so the proxy implements the interface the caller
        // sees.
        return Proxy.newProxyInstance(boundaryInterface.getClassLoader(), new Class<?>[] {boundaryInterface}, handler);
    }
}
