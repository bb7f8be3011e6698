package app.core;

// Where an action item view gets its popup from.
public interface PopupSource {
}
