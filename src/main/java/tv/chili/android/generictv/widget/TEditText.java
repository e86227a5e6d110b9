/*
 * Adds no behaviour to SupportTEditText; it only exposes the two-argument constructor that XML
 * inflation uses.
 */
package tv.chili.android.generictv.widget;

import android.content.Context;
import android.util.AttributeSet;

import tv.chili.common.android.libs.widgets.SupportTEditText;

public class TEditText extends SupportTEditText {
    public TEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
