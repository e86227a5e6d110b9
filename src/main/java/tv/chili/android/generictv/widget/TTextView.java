/*
 * Adds no behaviour to SupportTTextView; it only exposes the two-argument constructor that XML
 * inflation uses.
 */
package tv.chili.android.generictv.widget;

import android.content.Context;
import android.util.AttributeSet;

import tv.chili.common.android.libs.widgets.SupportTTextView;

public class TTextView extends SupportTTextView {
    public TTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
