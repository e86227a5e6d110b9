/*
 * Writes a count into one layer of a layered icon, reusing the badge drawable already there or
 * creating a new one. A null icon, or one that is not a LayerDrawable, is left untouched.
 */
package tv.chili.common.android.libs.cart;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public class BadgeUtils {

    public static void setCartBadgeCount(Context context, Drawable icon, int badgeLayerId, float scale, int count) {

        if (icon == null) {
            return;
        }

        if (icon instanceof LayerDrawable) {
            // mutate gives this drawable its own state, so swapping a layer does not change other
            // drawables loaded from the same resource.
            icon.mutate();
            LayerDrawable layerDrawable = (LayerDrawable) icon;

            // Converts the count to decimal text as it is, so 0 becomes "0" and negatives keep
            // their minus sign.
            String formattedCount = count + "";

            setBadgeCount(context, layerDrawable, badgeLayerId, scale, formattedCount);
        }
    }

    private static void setBadgeCount(Context context, LayerDrawable icon, int badgeLayerId, float scale, String count) {

        Drawable badgeDrawable = icon.findDrawableByLayerId(badgeLayerId);

        BadgeDrawable badge;

        // An empty layer, or a layer holding something other than a BadgeDrawable, gets a fresh
        // badge built with this scale. An existing badge keeps the scale it was created with.
        if (badgeDrawable != null && badgeDrawable instanceof BadgeDrawable) {
            badge = (BadgeDrawable) badgeDrawable;
        } else {
            badge = new BadgeDrawable(context, scale);
        }

        badge.setCount(count);

        icon.setDrawableByLayerId(badgeLayerId, badge);
    }

}
