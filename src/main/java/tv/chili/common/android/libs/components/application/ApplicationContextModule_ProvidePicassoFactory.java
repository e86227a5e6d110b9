/*
 * Serves the app-wide Picasso instance by resolving the context provider when get runs and handing
 * the context to ApplicationContextModule.providePicasso, which builds Picasso with an LruCache
 * memory cache. A null result is turned into a NullPointerException. Each get here builds a new
 * Picasso with its own cache, so the single shared instance the module declares comes from the
 * component wrapping this factory, not from the factory.
 */
package tv.chili.common.android.libs.components.application;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * A {@link dagger.internal.Factory} for
 * {@link ApplicationContextModule#providePicasso(Context)}.
 */
@SuppressWarnings(
    value = {
      "unchecked",
      "rawtypes",
    })
public final class ApplicationContextModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final ApplicationContextModule module;

  private final Provider<Context> contextProvider;

  private ApplicationContextModule_ProvidePicassoFactory(
      ApplicationContextModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Picasso get() {
    return providePicasso(module, contextProvider.get());
  }

  public static ApplicationContextModule_ProvidePicassoFactory create(
      ApplicationContextModule module, Provider<Context> contextProvider) {
    return new ApplicationContextModule_ProvidePicassoFactory(module, contextProvider);
  }

  public static Picasso providePicasso(ApplicationContextModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePicasso(context));
  }
}
