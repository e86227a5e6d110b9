/*
 * Assigns an integer id to each binding property name used in this module's layouts.
 * DataBinderMapperImpl.InnerBrLookup maps each id back to the same name, so adding or renumbering
 * a constant here needs the matching entry there. Id 0, _all, is data binding's id for every
 * property at once.
 */
package tv.chili.catalog.android;

public class BR {
  public static final int _all = 0;

  public static final int brand = 1;

  public static final int coverUrl = 2;

  public static final int delivery = 3;

  public static final int description = 4;

  public static final int displayMode = 5;

  public static final int fullName = 6;

  public static final int image = 7;

  public static final int isPortrait = 8;

  public static final int isTablet = 9;

  public static final int item = 10;

  public static final int name = 11;

  public static final int number = 12;

  public static final int price = 13;

  public static final int recommendedAge = 14;

  public static final int screenWidth = 15;

  public static final int target = 16;

  public static final int title = 17;

  public static final int type = 18;

  public static final int urlSlug = 19;
}
