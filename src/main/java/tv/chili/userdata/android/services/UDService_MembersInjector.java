/*
 * Fills the dependency fields of a UDService instance from fourteen providers. create stores one
 * provider per dependency in a new injector, and injectMembers asks each provider for a value and
 * passes it to a matching static setter that writes straight into the instance's field. get() is
 * called again on every injectMembers call, and nothing is cached between calls, so whether two
 * filled instances share an object depends only on what each provider returns. The static setters
 * need no provider and can be called alone to set one field at a time, in any order.
 */
package tv.chili.userdata.android.services;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;
import dagger.internal.Provider;

import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.data.configuration.Configuration;
import tv.chili.userdata.android.address.AddressesRepository;
import tv.chili.userdata.android.bookmark.BookmarkRepository;
import tv.chili.userdata.android.cart.CartRepository;
import tv.chili.userdata.android.library.LibraryRepository;
import tv.chili.userdata.android.likes.LikePersonDao;
import tv.chili.userdata.android.shippings.ShippingsRepository;
import tv.chili.userdata.android.wishlist.CreateWishListUseCase;
import tv.chili.userdata.android.wishlist.DeleteWishListUseCase;
import tv.chili.userdata.android.wishlist.SyncWishListUseCase;
import tv.chili.userdata.android.wishlist.WishListRepository;

/**
 * Holds only final provider references that are set once, so one injector can fill many UDService
 * instances; it keeps no reference to any instance it has filled.
 */
public final class UDService_MembersInjector implements MembersInjector<UDService> {
  /**
   * Each provider field pairs with one static setter below and one field of UDService. A provider
   * is only asked for a value inside injectMembers, never when the injector is built.
   */
  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<LibraryRepository> libraryRepositoryProvider;

  private final Provider<ChiliAccessTokenManager> accessTokenManagerProvider;

  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  private final Provider<LikePersonDao> likePersonDaoProvider;

  private final Provider<AddressesRepository> addressesRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<ShippingsRepository> shippingsRepositoryProvider;

  private final Provider<WishListRepository> wishListRepositoryProvider;

  private final Provider<SyncWishListUseCase> syncWishListUseCaseProvider;

  private final Provider<CreateWishListUseCase> createWishListUseCaseProvider;

  private final Provider<DeleteWishListUseCase> deleteWishListUseCaseProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * The constructor is private, so instances come only from create. Every parameter has a
   * different generic Provider type, so passing two of them in swapped positions fails to compile
   * instead of wiring the wrong dependency.
   */
  private UDService_MembersInjector(Provider<RequestQueue> requestQueueProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<ChiliAccessTokenManager> accessTokenManagerProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<LikePersonDao> likePersonDaoProvider,
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ShippingsRepository> shippingsRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<SyncWishListUseCase> syncWishListUseCaseProvider,
      Provider<CreateWishListUseCase> createWishListUseCaseProvider,
      Provider<DeleteWishListUseCase> deleteWishListUseCaseProvider,
      Provider<Configuration> configurationProvider) {
    // The references are stored without a null check. A null provider shows up only later, as a
    // NullPointerException when injectMembers calls get() on it.
    this.requestQueueProvider = requestQueueProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.accessTokenManagerProvider = accessTokenManagerProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.likePersonDaoProvider = likePersonDaoProvider;
    this.addressesRepositoryProvider = addressesRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.shippingsRepositoryProvider = shippingsRepositoryProvider;
    this.wishListRepositoryProvider = wishListRepositoryProvider;
    this.syncWishListUseCaseProvider = syncWishListUseCaseProvider;
    this.createWishListUseCaseProvider = createWishListUseCaseProvider;
    this.deleteWishListUseCaseProvider = deleteWishListUseCaseProvider;
    this.configurationProvider = configurationProvider;
  }

  /**
   * Forwards the fourteen providers unchanged and in the same order to the private constructor. It
   * returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<UDService> create(
      Provider<RequestQueue> requestQueueProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<ChiliAccessTokenManager> accessTokenManagerProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<LikePersonDao> likePersonDaoProvider,
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ShippingsRepository> shippingsRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<SyncWishListUseCase> syncWishListUseCaseProvider,
      Provider<CreateWishListUseCase> createWishListUseCaseProvider,
      Provider<DeleteWishListUseCase> deleteWishListUseCaseProvider,
      Provider<Configuration> configurationProvider) {
    return new UDService_MembersInjector(requestQueueProvider, libraryRepositoryProvider, accessTokenManagerProvider, chiliAccountManagerProvider, bookmarkRepositoryProvider, likePersonDaoProvider, addressesRepositoryProvider, cartRepositoryProvider, shippingsRepositoryProvider, wishListRepositoryProvider, syncWishListUseCaseProvider, createWishListUseCaseProvider, deleteWishListUseCaseProvider, configurationProvider);
  }

  /**
   * Sets the fourteen fields in the order shown. If a get() throws, the fields assigned before it
   * keep their new values and the later ones stay as they were, which leaves the instance half
   * filled.
   */
  @Override
  public void injectMembers(UDService instance) {
    // get() runs before its setter, so with a null instance the request queue provider is still
    // queried once, and then the first setter throws NullPointerException before any field is
    // written.
    injectRequestQueue(instance, requestQueueProvider.get());
    injectLibraryRepository(instance, libraryRepositoryProvider.get());
    injectAccessTokenManager(instance, accessTokenManagerProvider.get());
    injectChiliAccountManager(instance, chiliAccountManagerProvider.get());
    injectBookmarkRepository(instance, bookmarkRepositoryProvider.get());
    injectLikePersonDao(instance, likePersonDaoProvider.get());
    injectAddressesRepository(instance, addressesRepositoryProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectShippingsRepository(instance, shippingsRepositoryProvider.get());
    // The wish list repository and the three wish list use cases are separate fields, each filled
    // from its own provider; nothing here links them to one another.
    injectWishListRepository(instance, wishListRepositoryProvider.get());
    injectSyncWishListUseCase(instance, syncWishListUseCaseProvider.get());
    injectCreateWishListUseCase(instance, createWishListUseCaseProvider.get());
    injectDeleteWishListUseCase(instance, deleteWishListUseCaseProvider.get());
    // Configuration is set last, so code in UDService that reads any injected field should run
    // only after injectMembers has returned.
    injectConfiguration(instance, configurationProvider.get());
  }

  /**
   * Writes the value directly, with no null check, so a null argument leaves the field null. The
   * assignment compiles only because the UDService field is not private and both classes are in
   * the same package; the same holds for every setter below.
   */
  public static void injectRequestQueue(UDService instance, RequestQueue requestQueue) {
    instance.requestQueue = requestQueue;
  }

  public static void injectLibraryRepository(UDService instance,
      LibraryRepository libraryRepository) {
    instance.libraryRepository = libraryRepository;
  }

  public static void injectAccessTokenManager(UDService instance,
      ChiliAccessTokenManager accessTokenManager) {
    instance.accessTokenManager = accessTokenManager;
  }

  public static void injectChiliAccountManager(UDService instance,
      ChiliAccountManager chiliAccountManager) {
    instance.chiliAccountManager = chiliAccountManager;
  }

  public static void injectBookmarkRepository(UDService instance,
      BookmarkRepository bookmarkRepository) {
    instance.bookmarkRepository = bookmarkRepository;
  }

  public static void injectLikePersonDao(UDService instance, LikePersonDao likePersonDao) {
    instance.likePersonDao = likePersonDao;
  }

  public static void injectAddressesRepository(UDService instance,
      AddressesRepository addressesRepository) {
    instance.addressesRepository = addressesRepository;
  }

  public static void injectCartRepository(UDService instance, CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  public static void injectShippingsRepository(UDService instance,
      ShippingsRepository shippingsRepository) {
    instance.shippingsRepository = shippingsRepository;
  }

  public static void injectWishListRepository(UDService instance,
      WishListRepository wishListRepository) {
    instance.wishListRepository = wishListRepository;
  }

  public static void injectSyncWishListUseCase(UDService instance,
      SyncWishListUseCase syncWishListUseCase) {
    instance.syncWishListUseCase = syncWishListUseCase;
  }

  public static void injectCreateWishListUseCase(UDService instance,
      CreateWishListUseCase createWishListUseCase) {
    instance.createWishListUseCase = createWishListUseCase;
  }

  public static void injectDeleteWishListUseCase(UDService instance,
      DeleteWishListUseCase deleteWishListUseCase) {
    instance.deleteWishListUseCase = deleteWishListUseCase;
  }

  /**
   * Calling setters one by one sets just the chosen fields, while injectMembers always sets all
   * fourteen.
   */
  public static void injectConfiguration(UDService instance, Configuration configuration) {
    instance.configuration = configuration;
  }
}
