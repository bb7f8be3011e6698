// Stands in for appcompat's menu builder callback; the menu keeps it for its host.
package widget;

public interface MenuItemCallback {
}
