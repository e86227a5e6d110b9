/*
 * Supplies MyChiliContract.View through MyChiliModule. get reads a view from the provider and
 * hands it, with the stored module instance, to provideMyChiliView. That method delegates to the
 * module's method and throws NullPointerException if the module returns null.
 */
package tv.chili.android.apps.my_chili;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MyChiliModule_ProvideMyChiliViewFactory implements Factory {
  private final MyChiliModule module;

  private final Provider viewProvider;

  public MyChiliModule_ProvideMyChiliViewFactory(MyChiliModule module,
      Provider viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyChiliContract.View get() {
    return provideMyChiliView(module, (MyChiliContract.View) viewProvider.get());
  }

  public static MyChiliModule_ProvideMyChiliViewFactory create(MyChiliModule module,
      Provider viewProvider) {
    return new MyChiliModule_ProvideMyChiliViewFactory(module, viewProvider);
  }

  public static MyChiliContract.View provideMyChiliView(MyChiliModule instance,
      MyChiliContract.View view) {
    // A null returned by the module method fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMyChiliView(view));
  }
}
