/*
 * Exposes SupportTTextView in this package, passing each of the three constructor forms straight
 * to the superclass with no added state or behaviour.
 */
package tv.chili.android.genericmobile.widget;

import android.content.Context;
import android.util.AttributeSet;

import tv.chili.common.android.libs.widgets.SupportTTextView;

public class TTextView extends SupportTTextView {

  public TTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public TTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TTextView(Context context) {
    super(context);
  }
}
