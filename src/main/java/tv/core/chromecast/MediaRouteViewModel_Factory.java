/*
 * Creates MediaRouteViewModel from a single Context provider. create stores the provider. Each get
 * resolves it, casts the raw value to Context and builds a new view model through newInstance,
 * with no caching in between.
 */
package tv.core.chromecast;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MediaRouteViewModel_Factory implements Factory {
  private final Provider contextProvider;

  private MediaRouteViewModel_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaRouteViewModel get() {
    return newInstance((Context) contextProvider.get());
  }

  public static MediaRouteViewModel_Factory create(Provider contextProvider) {
    return new MediaRouteViewModel_Factory(contextProvider);
  }

  public static MediaRouteViewModel newInstance(Context context) {
    return new MediaRouteViewModel(context);
  }
}
