/*
 * Exposes SupportTTextButton in this package through two constructors that forward context,
 * attributes and style unchanged. It has no Context-only constructor.
 */
package tv.chili.android.genericmobile.widget;

import android.content.Context;
import android.util.AttributeSet;

import tv.chili.common.android.libs.widgets.SupportTTextButton;

public class TTextButton extends SupportTTextButton {

  public TTextButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TTextButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
