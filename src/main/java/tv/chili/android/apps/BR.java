package tv.chili.android.apps;

/**
 * The class containing all data binding fields
 */
public class BR {
  /**
   * Binding ids are fixed integers used by binding code. Only _all (0) is mapped back to a name by
   * DataBinderMapperImpl.
   */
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
}
