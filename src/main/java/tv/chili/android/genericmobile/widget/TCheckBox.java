/*
 * Exposes SupportTCheckBox in this package, passing each of the three constructor forms straight
 * to the superclass with no added state or behaviour.
 */
package tv.chili.android.genericmobile.widget;

import android.content.Context;
import android.util.AttributeSet;

import tv.chili.common.android.libs.widgets.SupportTCheckBox;

public class TCheckBox extends SupportTCheckBox {

  public TCheckBox(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public TCheckBox(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TCheckBox(Context context) {
    super(context);

  }
}
