/*
 * Applies one typeface to menu titles by wrapping each title in a SpannableString with a
 * CustomTypefaceSpan over its full length. applyFontToMenuItems walks each top-level item, styles
 * the items of its submenu one level deep, then the item itself.
 */
package tv.chili.common.android.libs.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;

public class MenuUtils {

    public static void applyFont(MenuItem menuItem, Typeface robotoBold) {
        SpannableString mNewTitle = new SpannableString(menuItem.getTitle());
        // Inclusive flags extend the span over text later inserted at either end of the title.
        mNewTitle.setSpan(new CustomTypefaceSpan("", robotoBold), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        menuItem.setTitle(mNewTitle);
    }

    public static void applyFontToMenuItems(Menu menu, Typeface robotoBold) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            Menu subMenu = menuItem.getSubMenu();
            // Only direct submenu items are styled; deeper submenus are not visited.
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    applyFont(subMenu.getItem(j), robotoBold);
                }
            }
            applyFont(menuItem, robotoBold);
        }
    }
}
