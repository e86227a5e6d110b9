/*
 * Dagger factory that supplies the bold Typeface by calling TypefaceModule.provideTypefaceBold
 * with a Context taken from its provider. Every get call asks the module again, so any caching
 * belongs to the module. checkNotNullFromProvides throws on a null result instead of letting it be
 * injected.
 */
package tv.chili.common.android.libs.components.application;

import android.content.Context;
import android.graphics.Typeface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypefaceModule_ProvideTypefaceBoldFactory implements Factory<Typeface> {
  private final TypefaceModule module;

  private final Provider<Context> contextProvider;

  public TypefaceModule_ProvideTypefaceBoldFactory(TypefaceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Typeface get() {
    return provideTypefaceBold(module, contextProvider.get());
  }

  public static TypefaceModule_ProvideTypefaceBoldFactory create(TypefaceModule module,
      Provider<Context> contextProvider) {
    return new TypefaceModule_ProvideTypefaceBoldFactory(module, contextProvider);
  }

  public static Typeface provideTypefaceBold(TypefaceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTypefaceBold(context));
  }
}
