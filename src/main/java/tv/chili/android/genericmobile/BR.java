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

  // account part (ids 2000-2999)
  public static final int address = 2000;

  public static final int addressLabels = 2001;

  public static final int addressName1 = 2002;

  public static final int addressName2 = 2003;

  public static final int browsableItem = 2004;

  public static final int careOf = 2005;

  public static final int city = 2006;

  public static final int country = 2007;

  public static final int defaultAddress = 2008;

  public static final int firstLine = 2009;

  public static final int firstName = 2010;

  public static final int foo = 2011;

  public static final int handler = 2012;

  public static final int idx = 2013;

  public static final int lastName = 2014;

  public static final int listener = 2015;

  public static final int note = 2016;

  public static final int notes = 2017;

  public static final int phoneNumber = 2018;

  public static final int phonePrefixes = 2019;

  public static final int preSelectedPrefixPosition = 2020;

  public static final int rentExpirationDate = 2021;

  public static final int secondLine = 2022;

  public static final int secondName = 2023;

  public static final int state = 2024;

  public static final int staticItem = 2025;

  public static final int titleName = 2026;

  public static final int userName = 2027;

  public static final int zip = 2028;
}
