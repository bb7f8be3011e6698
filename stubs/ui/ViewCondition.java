// Stands in for the UI library's condition on a View.
package ui;

import android.view.View;

public interface ViewCondition {
    boolean isViewFocused(View view);
}
