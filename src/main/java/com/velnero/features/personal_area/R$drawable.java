/*
 * Holds one drawable resource id in a non-final static int field that is read by name.
 */
package com.velnero.features.personal_area;

public abstract class R$drawable {
    public static int ic_icon_check = 2131231416;
}
