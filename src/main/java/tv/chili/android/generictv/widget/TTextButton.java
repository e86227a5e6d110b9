/*
 * Applies R.style.TextButtonStyle to each button twice: once as a theme wrapped around the given
 * context and once as the default style passed to SupportTTextButton.
 */
package tv.chili.android.generictv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import tv.chili.android.generictv.R;

import tv.chili.common.android.libs.widgets.SupportTTextButton;

public class TTextButton extends SupportTTextButton {
    public TTextButton(Context context, AttributeSet attrs) {
        super(new ContextThemeWrapper(context, R.style.TextButtonStyle), attrs, R.style.TextButtonStyle);
    }
}
