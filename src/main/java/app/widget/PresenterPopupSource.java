package app.widget;

import app.core.PopupSource;
import widget.OverflowPresenter;

// An item view's popup source: the popup that its presenter provides.
public final class PresenterPopupSource implements PopupSource {
    /**
     * Only the presenter is held; no popup is stored here.
     */
    public final OverflowPresenter presenter;

    public PresenterPopupSource(OverflowPresenter presenter) {
        this.presenter = presenter;
    }
}
