/*
 * Maps a wishlist state to a drawable: the resource-id methods choose between the full and empty
 * wishlist icons, and the Drawable methods load that id through ContextCompat. The one-flag
 * overloads pass filtered as false.
 */
package tv.chili.android.genericmobile.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import tv.chili.android.genericmobile.R;

public class ResourceUtils {

  public static Drawable getWishIcon(Context context, boolean added, boolean filtered) {
    return ContextCompat.getDrawable(context, getWishIconResourceId(added, filtered));
  }

  public static Drawable getWishIcon(Context context, boolean added) {
    return getWishIcon(context, added, false);
  }

  /**
   * An added item gets the full icon and any other item gets the empty one.
   */
  public static int getWishIconResourceId(boolean added, boolean filtered) {
    if (added) {
      if (filtered) {
        return R.drawable.ic_wishlist_full;
      } else {
        return R.drawable.ic_wishlist_full;
      }
    } else {
      if (filtered) {
        return R.drawable.ic_wishlist_empty;
      } else {
        return R.drawable.ic_wishlist_empty;
      }
    }
  }

  public static int getWishIconResourceId(boolean added) {
    return getWishIconResourceId(added, false);
  }
}
