/*
 * Wraps a MobilePlayerModule in a Factory for WatchNextScreenInterface: create stores the module,
 * and each get call goes through the static provideWatchNextScreen, so the module is asked again
 * on every call and nothing is cached here.
 */
package tv.chili.android.genericmobile.di;

import com.mibeno.tv.media3.WatchNextScreenInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobilePlayerModule_ProvideWatchNextScreenFactory implements Factory<WatchNextScreenInterface> {
  private final MobilePlayerModule module;

  private MobilePlayerModule_ProvideWatchNextScreenFactory(MobilePlayerModule module) {
    this.module = module;
  }

  @Override
  public WatchNextScreenInterface get() {
    return provideWatchNextScreen(module);
  }

  public static MobilePlayerModule_ProvideWatchNextScreenFactory create(MobilePlayerModule module) {
    return new MobilePlayerModule_ProvideWatchNextScreenFactory(module);
  }

  public static WatchNextScreenInterface provideWatchNextScreen(MobilePlayerModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchNextScreen());
  }
}
