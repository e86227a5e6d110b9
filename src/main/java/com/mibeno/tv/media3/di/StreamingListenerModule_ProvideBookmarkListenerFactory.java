/*
 * Builds a BookmarkListener through StreamingListenerModule.provideBookmarkListener from a
 * Context, a CreateBookmarkUseCase and a ChiliAccountManager. BookmarkListener_Factory takes the
 * same three inputs but calls the listener constructor. Here the module method decides how the
 * listener is made, and its result must be non-null. create fixes the module, and get resolves the
 * providers in declaration order and forwards them.
 */
package com.mibeno.tv.media3.di;

import android.content.Context;

import com.mibeno.tv.media3.bookmark.BookmarkListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.userdata.android.bookmark.CreateBookmarkUseCase;

public final class StreamingListenerModule_ProvideBookmarkListenerFactory implements Factory<BookmarkListener> {
  /**
   * Captured once by create and reused for every listener this factory produces.
   */
  private final StreamingListenerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CreateBookmarkUseCase> createBookmarkUseCaseProvider;

  private final Provider<ChiliAccountManager> accountManagerProvider;

  private StreamingListenerModule_ProvideBookmarkListenerFactory(StreamingListenerModule module,
      Provider<Context> contextProvider,
      Provider<CreateBookmarkUseCase> createBookmarkUseCaseProvider,
      Provider<ChiliAccountManager> accountManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.createBookmarkUseCaseProvider = createBookmarkUseCaseProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public BookmarkListener get() {
    // Dependencies are resolved on each call, so each listener sees the context, use case and
    // account manager that the providers return at that time.
    return provideBookmarkListener(module, contextProvider.get(), createBookmarkUseCaseProvider.get(), accountManagerProvider.get());
  }

  public static StreamingListenerModule_ProvideBookmarkListenerFactory create(
      StreamingListenerModule module, Provider<Context> contextProvider,
      Provider<CreateBookmarkUseCase> createBookmarkUseCaseProvider,
      Provider<ChiliAccountManager> accountManagerProvider) {
    return new StreamingListenerModule_ProvideBookmarkListenerFactory(module, contextProvider, createBookmarkUseCaseProvider, accountManagerProvider);
  }

  public static BookmarkListener provideBookmarkListener(StreamingListenerModule instance,
      Context context, CreateBookmarkUseCase createBookmarkUseCase,
      ChiliAccountManager accountManager) {
    // A null listener from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarkListener(context, createBookmarkUseCase, accountManager));
  }
}
