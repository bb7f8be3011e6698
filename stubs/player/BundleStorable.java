// Stands in for the player library's marker for objects that a Bundle can hold.
package player;

public interface BundleStorable {
}
