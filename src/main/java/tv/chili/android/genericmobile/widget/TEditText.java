/*
 * Exposes SupportTEditText in this package, passing each of the three constructor forms straight
 * to the superclass with no added state or behaviour.
 */
package tv.chili.android.genericmobile.widget;

import android.content.Context;
import android.util.AttributeSet;

import tv.chili.common.android.libs.widgets.SupportTEditText;

public class TEditText extends SupportTEditText {

  public TEditText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public TEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TEditText(Context context) {
    super(context);

  }

}
