// Stands in for the text library's cue: text or a bitmap, with its layout on screen.
package captions;

import android.graphics.Bitmap;
import android.text.Layout;

public final class TextCue {
    public static final String FIELD_TEXT = "text", FIELD_SPANS = "spans", FIELD_TEXT_ALIGNMENT = "textAlignment",
            FIELD_MULTI_ROW_ALIGNMENT = "multiRowAlignment", FIELD_BITMAP_PARCELABLE = "bitmap",
            FIELD_BITMAP_BYTES = "bitmapBytes", FIELD_LINE = "line", FIELD_LINE_TYPE = "lineType",
            FIELD_LINE_ANCHOR = "lineAnchor", FIELD_POSITION = "position", FIELD_POSITION_ANCHOR = "positionAnchor",
            FIELD_TEXT_SIZE = "textSize", FIELD_TEXT_SIZE_TYPE = "textSizeType", FIELD_SIZE = "size",
            FIELD_BITMAP_HEIGHT = "bitmapHeight", FIELD_WINDOW_COLOR = "windowColor",
            FIELD_WINDOW_COLOR_SET = "windowColorSet", FIELD_VERTICAL_TYPE = "verticalType",
            FIELD_SHEAR_DEGREES = "shearDegrees";

    public final CharSequence text;
    public final Layout.Alignment textAlignment, multiRowAlignment;
    public final Bitmap bitmap;
    public final float line, position, textSize, size, bitmapHeight, shearDegrees;
    public final int lineType, lineAnchor, positionAnchor, textSizeType, windowColor, verticalType;
    public final boolean windowColorSet;

    /**
     * Keeps text and bitmap as passed; the library's cue requires exactly one of them to be
     * non-null and stores an immutable copy of the text.
     */
    public TextCue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
            float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType,
            float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor,
            int verticalType, float shearDegrees) {
        this.text = text;
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.verticalType = verticalType;
        this.shearDegrees = shearDegrees;
    }
}
