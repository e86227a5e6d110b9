// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// reads a dimension attribute from a style resource.
package com.selligent.sdk;

import android.content.Context;
import android.content.res.TypedArray;

class StyleHelper {
    /** The attribute's value in pixels in the given style, or defaultValue when the style lacks it. */
    int getStyleDimension(Context context, int attribute, int style, int defaultValue) {
        TypedArray values = context.obtainStyledAttributes(style, new int[]{attribute});
        try {
            return values.getDimensionPixelSize(0, defaultValue);
        } finally {
            values.recycle();
        }
    }
}
