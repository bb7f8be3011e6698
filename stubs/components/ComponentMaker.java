// Stands in for the components library's factory of one component.
package components;

import di.DependencyContainer;

public interface ComponentMaker {
    Object createComponent(DependencyContainer container);
}
