package tv.chili.services;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String LIBRARY_PACKAGE_NAME = "tv.chili.services";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 8820;

  public static final String VERSION_NAME = "8.6.13";

  public static final String CEREBRO_API_PATH = "cerebro/api/v1";

  public static final String CAS_API_PATH = "gatekeeper/api/v1";

  public static final Integer MAX_NUMBER_OF_ITEMS_IN_CART_KEY = 10;

  public static final String HOST_ID_KEY = "www.streaming-service.example";

  public static final String FACEBOOK_APP_ID_KEY = "YOUR_FACEBOOK_APP_ID";

  public static final String CHROMECAST_APP_ID_KEY = "";

  public static final String DEVELOPER_MODE_KEY = "false";

  public static final String LOG_LEVEL_KEY = "INFO";

  public static final boolean CINEMA_ENABLE_KEY = false;

  public static final String TVSERIES_CHANNEL_ID_KEY = "serietv";

  public static final String COLLECTION_CHANNEL_ID_KEY = "collection";

  public static final String CINEMA_CHANNEL_ID_KEY = "cinema";

  public static final String ALL_DIGITAL_SHOWCASE_ID_KEY = "82dc373a-b547-45d1-879c-67e13222e3bc";

  public static final String TOP_BANNER_SHOWCASE_ID_KEY = "";

  public static final boolean VOUCHER_ENABLE_KEY = false;

  public static final boolean MERCHANDISE_ENABLE_KEY = true;

  public static final String GANDALF_API_PATH = "gandalf/api/v1";

  public static final String[] PAYMENT_METHODS_KEY = {"CREDIT_CARD", "PAYPAL", "VODAFONE", "GIFTCARD", "DIGITAL_COIN", "SATISPAY"};

  public static final boolean DEVELOPER_MODE_ENABLE = false;
}
