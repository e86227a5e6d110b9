/*
 * Scroll view that never passes focus into its children and ignores focus changes reported by
 * them.
 */
package tv.chili.android.genericmobile.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class NonFocusingNestedScrollView extends SmoothNestedScrollView {
   public NonFocusingNestedScrollView(Context context) {
      super(context);
   }

   public NonFocusingNestedScrollView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public NonFocusingNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   @Override
   protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
      // Returning false means a focus request on this view never moves focus into a child.
      return false;
   }

   /**
    * The empty body means the superclass's handling of a child gaining focus never runs.
    */
   @Override
   public void requestChildFocus(View child, View focused) {
   }
}
