/*
 * Hilt module, installed in the singleton component, that wires the user-data database and the
 * repositories built on it. provideUserDataDatabase obtains the database from the application
 * context. Most repository providers take that database, pull one DAO from it, and wrap the DAO in
 * a matching datasource class. The like repository instead goes through a separately provided
 * LikePersonDao. The module also supplies the advertising-ID repository and the AVOD metadata use
 * case from app-level dependencies. None of the methods carries a scope annotation, so Dagger
 * calls them again for each injection.
 */
package tv.chili.userdata.android.dagger;

import android.content.Context;

import com.mibeno.plus.data.repo.UserPreferencesRepository;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import tv.chili.common.android.libs.analytics.PrivacyConsentManager;
import tv.chili.common.android.libs.avodmetadata.usecase.AdvertisingIdClientRepository;
import tv.chili.common.android.libs.avodmetadata.usecase.AdvertisingIdClientRepositoryImpl;
import tv.chili.common.android.libs.avodmetadata.usecase.AvodMetadataUseCase;
import tv.chili.services.data.configuration.Configuration;
import tv.chili.userdata.android.address.AddressesDatasource;
import tv.chili.userdata.android.address.AddressesRepository;
import tv.chili.userdata.android.bookmark.BookmarkDatasource;
import tv.chili.userdata.android.bookmark.BookmarkRepository;
import tv.chili.userdata.android.cart.CartDatasource;
import tv.chili.userdata.android.cart.CartRepository;
import tv.chili.userdata.android.database.UserDataDatabase;
import tv.chili.userdata.android.library.LibraryDatasource;
import tv.chili.userdata.android.library.LibraryRepository;
import tv.chili.userdata.android.likes.LikePersonDao;
import tv.chili.userdata.android.likes.LikeRepository;
import tv.chili.userdata.android.shippings.ShippingsDatasource;
import tv.chili.userdata.android.shippings.ShippingsRepository;
import tv.chili.userdata.android.wishlist.WishListDatasource;
import tv.chili.userdata.android.wishlist.WishListRepository;

@Module
@InstallIn(SingletonComponent.class)
public class UserDataDatabaseModule {
    @Provides
    public UserDataDatabase provideUserDataDatabase(
            @ApplicationContext Context context
    ) {
        // This method has no scope of its own, so whether repeated calls share one database
        // instance is decided by getDatabase.
        return UserDataDatabase.getDatabase(context);
    }

    @Provides
    public LikePersonDao provideLikePersonDao(UserDataDatabase userDataDatabase) {
        return userDataDatabase.likePersonDao();
    }

    @Provides
    public LikeRepository provideLikeRepository(@ApplicationContext Context context, LikePersonDao dao) {
        // The DAO arrives through provideLikePersonDao, so it is taken from the same
        // UserDataDatabase binding as the other DAOs.
        return new LikeRepository(context,dao);
    }

    @Provides
    public LibraryRepository provideLibraryRepository(UserDataDatabase database) {
        return new LibraryDatasource(database.libraryDao());
    }


    @Provides
    public AvodMetadataUseCase provideAvodMetadataUseCase(
            @ApplicationContext Context context,
            AdvertisingIdClientRepository repo,
            PrivacyConsentManager consentManager,
            UserPreferencesRepository userPreferencesRepository,
            Configuration configuration
    ) {
        // The constructor order differs from the parameter order: repo comes first, then context.
        // Keep it aligned with the AvodMetadataUseCase constructor when editing.
        return new AvodMetadataUseCase(
                repo,
                context,
                consentManager,
                userPreferencesRepository,
                configuration
        );
    }

    @Provides
    public AdvertisingIdClientRepository provideAdvertisingIdClientRepository() {
        // This provider takes no dependencies, and a new implementation is created on every
        // injection.
        return new AdvertisingIdClientRepositoryImpl();
    }

    @Provides
    public AddressesRepository provideAddressesRepository(UserDataDatabase userDataDatabase) {
        return new AddressesDatasource(userDataDatabase.addressesDao());
    }

    @Provides
    public CartRepository provideCartRepository(UserDataDatabase userDataDatabase) {
        return new CartDatasource(userDataDatabase.checkoutDao());
    }

    @Provides
    public ShippingsRepository provideShippingsRepository(UserDataDatabase database) {
        return new ShippingsDatasource(database.shippingsDao());
    }

    @Provides
    public WishListRepository provideWishListRepository(UserDataDatabase database) {
        return new WishListDatasource(database.wishListDao());
    }

    @Provides
    public BookmarkRepository provideBookmarkRepository(UserDataDatabase database) {
        // Binds the BookmarkRepository interface to BookmarkDatasource over the bookmark DAO, so
        // callers depend only on the interface.
        return new BookmarkDatasource(database.bookmarkDao());
    }
}
