/*
 * Integer ids for data-binding variables; _all, at zero, marks every variable changed.
 */
package tv.chili.billing.android;

public class BR {
  public static final int _all = 0;

  public static final int channel = 1;

  public static final int discountPrice = 2;

  public static final int price = 3;

  public static final int quality = 4;

  public static final int title = 5;
}
