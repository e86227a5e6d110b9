/*
 * Gives each bindable property name a fixed int id, which bindings and change notifications use in
 * place of the name. The ids fall into blocks: 0 to 15, 1000 to 1059, then ranges starting at
 * 2000, 5000, 6000 and 7000, as the block comments mark. DataBinderMapperImpl.InnerBrLookup holds
 * the same id-to-name pairs so that convertBrIdToString can turn an id back into its name. A value
 * changed or added here must therefore be changed or added there as well.
 */
package tv.chili.android.genericmobile;

public class BR {
  /**
   * Id 0 is kept for _all, which data binding change notifications use to mean that every property
   * changed, so no named property may take 0.
   */
  public static final int _all = 0;

  /**
   * Within each block the names appear in alphabetical order with consecutive ids, for example
   * brand at 1 through urlSlug at 15.
   */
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

  /**
   * The second block starts at 1000. Ids must stay unique across blocks, because InnerBrLookup
   * keys its names by id and a repeated id would keep only the name put last.
   */
  public static final int addAddressTextLabel = 1000;

  public static final int addPaymentMethod = 1001;

  public static final int addPromocodeTextLabel = 1002;

  public static final int addedMethodPhoneNumber = 1003;

  public static final int address = 1004;

  public static final int balance = 1005;

  public static final int cartItem = 1006;

  public static final int checked = 1007;

  public static final int city = 1008;

  public static final int creditcard = 1009;

  public static final int defaultMethodVisible = 1010;

  public static final int defaultSelected = 1011;

  public static final int discountPrice = 1012;

  public static final int filterModel = 1013;

  public static final int foo = 1014;

  public static final int footerObservable = 1015;

  public static final int giftcard = 1016;

  public static final int handler = 1017;

  public static final int headerItem = 1018;

  public static final int input = 1019;

  public static final int message = 1020;

  public static final int model = 1021;

  public static final int numItems = 1022;

  public static final int observable = 1023;

  public static final int origBalance = 1024;

  public static final int otp = 1025;

  public static final int otpFieldVisible = 1026;

  public static final int payment = 1027;

  public static final int paymentMethodAmount = 1028;

  public static final int paymentMethodExtraInfo = 1029;

  public static final int paymentMethodInfo = 1030;

  public static final int paymentMethodName = 1031;

  public static final int paymentMethodType = 1032;

  public static final int paypal = 1033;

  public static final int phoneNumber = 1034;

  public static final int prefixPosition = 1035;

  public static final int priceToFreeShipping = 1036;

  public static final int promocode = 1037;

  public static final int purchaseType = 1038;

  public static final int quality = 1039;

  public static final int recipientName = 1040;

  public static final int rejectedItems = 1041;

  public static final int save = 1042;

  public static final int shipping = 1043;

  public static final int shippingName = 1044;

  public static final int shippingPrice = 1045;

  public static final int shippingString = 1046;

  public static final int shippingValueVisibility = 1047;

  public static final int showPsd2Warning = 1048;

  public static final int subTotal = 1049;

  public static final int subTotalString = 1050;

  public static final int subtitle = 1051;

  public static final int summaryItem = 1052;

  public static final int titleName = 1053;

  public static final int total = 1054;

  public static final int totalString = 1055;

  public static final int transaction = 1056;

  public static final int variants = 1057;

  public static final int walletAmountToPay = 1058;

  public static final int walletBalance = 1059;
  // account part (ids 2000-2999)

  public static final int addressLabels = 2001;

  /**
   * The account block does not use every number: 2006, 2011, 2012, 2018 and 2026 have no name, and
   * convertBrIdToString returns null for them.
   */
  public static final int addressName1 = 2002;

  public static final int addressName2 = 2003;

  public static final int browsableItem = 2004;

  public static final int careOf = 2005;


  public static final int country = 2007;

  public static final int defaultAddress = 2008;

  public static final int firstLine = 2009;

  public static final int firstName = 2010;



  public static final int idx = 2013;

  public static final int lastName = 2014;

  public static final int listener = 2015;

  public static final int note = 2016;

  public static final int notes = 2017;


  public static final int phonePrefixes = 2019;

  public static final int preSelectedPrefixPosition = 2020;

  public static final int rentExpirationDate = 2021;

  public static final int secondLine = 2022;

  public static final int secondName = 2023;

  public static final int state = 2024;

  public static final int staticItem = 2025;


  public static final int userName = 2027;

  public static final int zip = 2028;
  // legacy1 part (ids 5000-5999)
  public static final int content = 5001;
  /**
   * The 5000, 6000 and 7000 blocks hold only a few ids each: 5001 to 5005, 6001 and 7001.
   */
  public static final int directorsVisibility = 5002;
  public static final int filterentity = 5003;
  public static final int genresVisibility = 5004;
  public static final int languagesVisibility = 5005;
  // oldscreens part (ids 6000-6999)
  public static final int showcase = 6001;
  // oldcommerce part (ids 7000-7999)
  public static final int user = 7001;
}
