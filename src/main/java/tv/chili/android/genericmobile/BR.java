package tv.chili.android.genericmobile;

/**
 * Bindable property ids. Each value must equal its key for the same name in
 * DataBinderMapperImpl.InnerBrLookup; _all is 0.
 */
public class BR {
  public static final int _all = 0;

  public static final int brand = 1;

  public static final int coverUrl = 2;

  public static final int delivery = 3;

  public static final int description = 4;

  public static final int displayMode = 5;

  public static final int fullName = 6;

  public static final int image = 7;

  public static final int name = 8;

  public static final int number = 9;

  public static final int price = 10;

  public static final int recommendedAge = 11;

  public static final int target = 12;

  public static final int title = 13;

  public static final int type = 14;

  public static final int urlSlug = 15;

  public static final int foo = 3000;
}
