/*
 * Holds the integer ids that data binding uses to name bindable properties, the ids that binding
 * classes pass to setVariable and notifyPropertyChanged. The names are numbered 1 to 81 without
 * gaps, in ascending code-point order. A name added by that order therefore pushes every later id
 * up by one, and the matching lookup table keys must change with it.
 */
package tv.chili.android.apps;

/**
 * Bindable property ids of this package (generated form, written by hand: no annotation processing runs); each
 * value equals its key in DataBinderMapperImpl.InnerBrLookup, _all is 0.
 */
public class BR {
  /**
   * Id 0 is the data binding id meaning "all properties", as in notifyPropertyChanged(0), so no
   * named property may take it.
   */
  public static final int _all = 0;

  /**
   * Code-point order puts uppercase before lowercase, so addPromocodeTextLabel (2) comes before
   * addedMethodPhoneNumber (3), since 'P' sorts before 'e'.
   */
  public static final int addAddressTextLabel = 1;

  public static final int addPromocodeTextLabel = 2;

  public static final int addedMethodPhoneNumber = 3;

  public static final int address = 4;

  public static final int addressName1 = 5;

  public static final int addressName2 = 6;

  public static final int amount = 7;

  public static final int balance = 8;

  public static final int bufferedPosition = 9;

  public static final int careOf = 10;

  public static final int channel = 11;

  public static final int checked = 12;

  public static final int city = 13;

  public static final int country = 14;

  public static final int coverUrl = 15;

  public static final int currency = 16;

  public static final int defaultAddress = 17;

  public static final int defaultMethodVisible = 18;

  public static final int defaultSelected = 19;

  public static final int description = 20;

  public static final int discountPrice = 21;

  public static final int displayMode = 22;

  public static final int duration = 23;

  public static final int firstLine = 24;

  public static final int firstName = 25;

  public static final int image = 26;

  public static final int isLive = 27;

  public static final int isPortrait = 28;

  public static final int isTablet = 29;

  public static final int item = 30;

  public static final int lastName = 31;

  public static final int name = 32;

  public static final int newModel = 33;

  public static final int note = 34;

  public static final int notes = 35;

  public static final int numItems = 36;

  public static final int origBalance = 37;

  public static final int otp = 38;

  public static final int otpFieldVisible = 39;

  public static final int paymentMethodAmount = 40;

  public static final int paymentMethodExtraInfo = 41;

  public static final int paymentMethodInfo = 42;

  public static final int paymentMethodName = 43;

  public static final int paymentMethodType = 44;

  public static final int phoneNumber = 45;

  public static final int phoneNumberError = 46;

  public static final int phonePrefixes = 47;

  public static final int playback = 48;

  public static final int position = 49;

  public static final int preSelectedPrefixPosition = 50;

  /**
   * preSelectedPrefixPosition (50) sorts before prefixPosition (51) because 'S' precedes 'f'.
   */
  public static final int prefixPosition = 51;

  public static final int price = 52;

  public static final int priceToFreeShipping = 53;

  public static final int promocode = 54;

  public static final int purchaseType = 55;

  public static final int quality = 56;

  public static final int quantity = 57;

  public static final int recipientName = 58;

  public static final int rejectedItems = 59;

  public static final int save = 60;

  public static final int screenWidth = 61;

  public static final int secondLine = 62;

  public static final int secondName = 63;

  /**
   * secondName (63) precedes secondaryQuantity (64) because 'N' sorts before 'a'.
   */
  public static final int secondaryQuantity = 64;

  public static final int shippingName = 65;

  public static final int shippingPrice = 66;

  public static final int showPsd2Warning = 67;

  public static final int state = 68;

  public static final int subTotal = 69;

  public static final int subtitle = 70;

  public static final int target = 71;

  public static final int title = 72;

  public static final int titleName = 73;

  public static final int total = 74;

  public static final int type = 75;

  public static final int urlSlug = 76;

  public static final int utils = 77;

  public static final int variants = 78;

  public static final int walletAmountToPay = 79;

  public static final int walletBalance = 80;

  /**
   * zip is last in that order, so it takes the highest id, 81; an entry sorting after it would
   * take 82.
   */
  public static final int zip = 81;
}
