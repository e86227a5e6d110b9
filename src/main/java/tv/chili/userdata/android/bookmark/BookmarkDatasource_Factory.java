/*
 * Supplies BookmarkDatasource instances to Dagger. The factory keeps a BookmarkDao provider, and
 * get passes a freshly obtained DAO to newInstance, which builds a new datasource on every call.
 */
package tv.chili.userdata.android.bookmark;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BookmarkDatasource_Factory implements Factory<BookmarkDatasource> {
  private final Provider<BookmarkDao> bookmarkDaoProvider;

  private BookmarkDatasource_Factory(Provider<BookmarkDao> bookmarkDaoProvider) {
    this.bookmarkDaoProvider = bookmarkDaoProvider;
  }

  @Override
  public BookmarkDatasource get() {
    // The DAO is requested from the provider on each call rather than once when the factory is
    // built.
    return newInstance(bookmarkDaoProvider.get());
  }

  public static BookmarkDatasource_Factory create(Provider<BookmarkDao> bookmarkDaoProvider) {
    return new BookmarkDatasource_Factory(bookmarkDaoProvider);
  }

  public static BookmarkDatasource newInstance(BookmarkDao bookmarkDao) {
    return new BookmarkDatasource(bookmarkDao);
  }
}
