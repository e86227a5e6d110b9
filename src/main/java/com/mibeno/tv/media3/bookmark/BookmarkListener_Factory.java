/*
 * Produces BookmarkListener objects by calling the listener constructor with an Android Context, a
 * CreateBookmarkUseCase and a ChiliAccountManager. get resolves the three providers in that order
 * and forwards them to newInstance. create is the public entry because the constructor is private.
 * The di package's module factory for BookmarkListener takes the same three inputs but goes
 * through a module method with a null check instead.
 */
package com.mibeno.tv.media3.bookmark;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.userdata.android.bookmark.CreateBookmarkUseCase;

public final class BookmarkListener_Factory implements Factory<BookmarkListener> {
  private final Provider<Context> contextProvider;

  private final Provider<CreateBookmarkUseCase> createBookmarkUseCaseProvider;

  private final Provider<ChiliAccountManager> accountManagerProvider;

  private BookmarkListener_Factory(Provider<Context> contextProvider,
      Provider<CreateBookmarkUseCase> createBookmarkUseCaseProvider,
      Provider<ChiliAccountManager> accountManagerProvider) {
    this.contextProvider = contextProvider;
    this.createBookmarkUseCaseProvider = createBookmarkUseCaseProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public BookmarkListener get() {
    // Builds a new listener on every call. All three providers are resolved before construction,
    // so a failing provider leaves nothing half built.
    return newInstance(contextProvider.get(), createBookmarkUseCaseProvider.get(), accountManagerProvider.get());
  }

  public static BookmarkListener_Factory create(Provider<Context> contextProvider,
      Provider<CreateBookmarkUseCase> createBookmarkUseCaseProvider,
      Provider<ChiliAccountManager> accountManagerProvider) {
    return new BookmarkListener_Factory(contextProvider, createBookmarkUseCaseProvider, accountManagerProvider);
  }

  public static BookmarkListener newInstance(Context context,
      CreateBookmarkUseCase createBookmarkUseCase, ChiliAccountManager accountManager) {
    return new BookmarkListener(context, createBookmarkUseCase, accountManager);
  }
}
