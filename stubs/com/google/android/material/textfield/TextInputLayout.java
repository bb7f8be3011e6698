// Stands in for Material's text input layout: a field with an end icon part (c).
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.LinearLayout;

import app.dispatch.ActionRunnable;
import app.textfield.EndIconLayout;

public final class TextInputLayout extends LinearLayout {
    public final EndIconLayout c;

    public TextInputLayout(Context context) {
        super(context);
        c = new EndIconLayout(context);
        addView(c);
    }

    // A restored checked end icon (a shown password) is clicked again once the layout is attached.
    public void restoreEndIconChecked(boolean checked) {
        if (checked) post(new ActionRunnable(this, 24));
    }
}
