package app.widget;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.ListView;

import app.core.GlobalLayoutDispatcher;

/**
 * A spinner's dropdown list. While shown, a layout listener (GlobalLayoutDispatcher's last kind)
 * keeps it sized to the spinner, or dismisses it once the spinner is gone from view.
 */
public final class SpinnerDropdownPopup extends ListPopup {
    public final CompatSpinner spinner;
    public final Rect visibleRect = new Rect();
    /**
     * One instance is kept so the dismiss listener removes the same object that show added.
     */
    public final GlobalLayoutDispatcher layoutListener = new GlobalLayoutDispatcher(this, 3);

    public SpinnerDropdownPopup(CompatSpinner spinner) {
        super(spinner.getContext());
        this.spinner = spinner;
        setAnchorView(spinner);
        setModal(true);
        setOnItemClickListener((list, view, position, id) -> {
            spinner.setSelection(position);
            dismiss();
        });
        // Dismissing unhooks the layout listener, so later layout passes no longer resize or
        // dismiss it.
        setOnDismissListener(() -> {
            ViewTreeObserver observer = spinner.getViewTreeObserver();
            if (observer != null) {
                observer.removeGlobalOnLayoutListener(layoutListener);
            }
        });
    }

    // The list gets the spinner's width less its padding.
    public void computeContentWidth() {
        int width = spinner.getWidth() - spinner.getPaddingLeft() - spinner.getPaddingRight();
        // Before layout the width is zero or less, and the earlier content width is kept. A 200 px
        // spinner with 8 px padding on each side gives 184.
        if (width > 0) {
            setContentWidth(width);
        }
    }

    public void show(int textDirection, int textAlignment) {
        // Read before show(), which makes isShowing true.
        boolean wasShowing = isShowing();
        computeContentWidth();
        show();
        // Direction, alignment and selection are set after show(), once the list view exists.
        ListView list = getListView();
        list.setTextDirection(textDirection);
        list.setTextAlignment(textAlignment);
        list.setSelection(spinner.getSelectedItemPosition());
        // Adding only on the first show keeps one registration when show runs again to resize.
        if (!wasShowing) {
            spinner.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }
}
