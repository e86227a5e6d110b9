/*
 * Holds three string resource ids as non-final static int fields that are read by name.
 */
package com.velnero.features.personal_area;

public abstract class R$string {
    public static int btn_start_exploring_now = 2132017287;

    public static int empty_order_history_description = 2132017789;
    public static int empty_order_history_title = 2132017790;
}
