/*
 * Supplies application-wide objects to the Hilt singleton component: an account manager, an
 * access-token manager built on top of it, three UTC ISO-8601 Joda formatters and a Picasso
 * instance. The account manager takes the date-only formatter, and the token manager takes the
 * account manager. The graph therefore builds the formatter first, then the account manager, then
 * the token manager. Every provider here except the token manager is scoped @Singleton.
 */
package tv.chili.common.android.libs.components.application;

import android.accounts.AccountManager;
import android.content.Context;

import com.mibeno.plus.data.repo.UserPreferencesRepository;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import java.util.ArrayList;

import javax.inject.Named;
import javax.inject.Singleton;

import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import tv.chili.common.android.libs.R;
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;
import tv.chili.common.android.libs.user.AuthorizationService;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.common.android.libs.user.ChiliAccountManagerImpl;
import tv.chili.common.android.libs.volley.VolleyAccessTokenManagerImpl;
import tv.chili.services.data.configuration.Configuration;

@Module
@InstallIn(SingletonComponent.class)
public class ApplicationContextModule {

  /**
   * One instance per component. The account type is read from a string resource when the manager
   * is created, and the two token-type literals must stay identical to those passed in
   * provideChiliAuthorizationManager.
   */
  @Singleton
  @Provides
  public ChiliAccountManager provideChiliAccountManager(
    @ApplicationContext Context context,
    AccountManager accountManager,
    @Named("date") DateTimeFormatter dateFormatter
  ) {
    // The fifth argument is a fresh empty list. The formatter is the date-only one, which prints
    // yyyy-MM-dd in UTC.
    return new ChiliAccountManagerImpl(
      accountManager,
      context.getString(R.string.env_authenticator_accountType),
      "tv.chili.android.access.token.type",
      "tv.chili.android.refresh.token.type",
      new ArrayList<>(),
      dateFormatter);
  }

  /**
   * Not scoped, so every injection point gets its own VolleyAccessTokenManagerImpl, while the
   * ChiliAccountManager it receives is the shared singleton.
   */
  @Provides
  public ChiliAccessTokenManager provideChiliAuthorizationManager(@ApplicationContext Context context,
                                                                   Configuration configuration,
                                                                   UserPreferencesRepository userPreferencesRepository,
                                                                   AccountManager accountManager,
                                                                   ChiliAccountManager chiliAccountManager,
                                                                   AuthorizationService authorizationService) {
    return new VolleyAccessTokenManagerImpl(
      context,
      configuration,
      userPreferencesRepository,
      accountManager,
      chiliAccountManager,
      authorizationService,
      "tv.chili.android.access.token.type",
      "tv.chili.android.refresh.token.type");
  }

  /**
   * The unqualified binding has the same pattern as the dateTime binding, yyyy-MM-dd'T'HH:mm:ssZZ
   * without milliseconds. It prints and parses in UTC, so a zero offset is printed as Z.
   */
  @Singleton
  @Provides
  public DateTimeFormatter provideDateTimeFormatterISO8601() {
    return ISODateTimeFormat.dateTimeNoMillis().withZoneUTC();
  }

  @Singleton
  @Provides
  @Named("date")
  public DateTimeFormatter provideDateFormatterISO8601() {
    return ISODateTimeFormat.date().withZoneUTC();
  }

  @Singleton
  @Provides
  @Named("dateTime")
  public DateTimeFormatter provideDateTimeFormatter() {
    return ISODateTimeFormat.dateTimeNoMillis().withZoneUTC();
  }

  /**
   * Shared app-wide, with Picasso's LruCache as its memory cache, sized from the application
   * context.
   */
  @Singleton
  @Provides
  public Picasso providePicasso(@ApplicationContext Context applicationContext) {
    return new Picasso.Builder(applicationContext)
      .memoryCache(new LruCache(applicationContext))
      .build();
  }

}
