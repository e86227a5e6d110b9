/*
 * Dagger factory that supplies the regular Typeface by calling TypefaceModule.provideTypeface with
 * a Context from its provider. Each get call asks the module again, so any reuse depends on the
 * module. checkNotNullFromProvides throws on a null return instead of letting it be injected.
 */
package tv.chili.common.android.libs.components.application;

import android.content.Context;
import android.graphics.Typeface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypefaceModule_ProvideTypefaceFactory implements Factory<Typeface> {
  private final TypefaceModule module;

  private final Provider<Context> contextProvider;

  public TypefaceModule_ProvideTypefaceFactory(TypefaceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Typeface get() {
    return provideTypeface(module, contextProvider.get());
  }

  public static TypefaceModule_ProvideTypefaceFactory create(TypefaceModule module,
      Provider<Context> contextProvider) {
    return new TypefaceModule_ProvideTypefaceFactory(module, contextProvider);
  }

  public static Typeface provideTypeface(TypefaceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTypeface(context));
  }
}
