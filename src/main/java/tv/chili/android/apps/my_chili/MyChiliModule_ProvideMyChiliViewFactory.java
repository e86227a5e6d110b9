package tv.chili.android.apps.my_chili;

import ac.a_2;

import fb.b_2;

/**
 * Supplies MyChiliContract.View by passing the view from viewProvider through the module's
 * provideMyChiliView.
 */
public final class MyChiliModule_ProvideMyChiliViewFactory implements a_2 {
  private final MyChiliModule module;

  private final a_2 viewProvider;

  public MyChiliModule_ProvideMyChiliViewFactory(MyChiliModule module,
      a_2 viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyChiliContract.View get() {
    // The view is resolved again on every get() call, so the module always receives the provider's
    // current value.
    return provideMyChiliView(module, (MyChiliContract.View) viewProvider.get());
  }

  public static MyChiliModule_ProvideMyChiliViewFactory create(MyChiliModule module,
      a_2 viewProvider) {
    return new MyChiliModule_ProvideMyChiliViewFactory(module, viewProvider);
  }

  public static MyChiliContract.View provideMyChiliView(MyChiliModule instance,
      MyChiliContract.View view) {
    return (MyChiliContract.View) b_2.c(instance.provideMyChiliView(view));
  }
}
