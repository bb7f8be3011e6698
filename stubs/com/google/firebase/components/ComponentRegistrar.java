// Stands in for Firebase's registrar that lists a library's components.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
