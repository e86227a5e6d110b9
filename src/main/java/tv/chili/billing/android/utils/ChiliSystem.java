/*
 * Wraps System.arraycopy in a static method with the same arguments and exceptions.
 */
package tv.chili.billing.android.utils;

public class ChiliSystem {

    public static void copyArray(Object src, int srcPos, Object dest, int destPos, int length) {
        System.arraycopy(src, srcPos, dest, destPos, length);
    }
}
