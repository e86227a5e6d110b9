/*
 * Hands Dagger a DialogMessage made by DialogMessageModule.provideDialogMessage, taking the
 * Context from its provider at each get() call. The static helper wraps the module call in
 * checkNotNullFromProvides, so a null return fails with a NullPointerException instead of being
 * injected.
 */
package tv.chili.common.android.libs.dialog;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DialogMessageModule_ProvideDialogMessageFactory implements Factory<DialogMessage> {

  private final DialogMessageModule module;

  /**
   * Read only inside get(), so the Context is looked up when a DialogMessage is requested, not
   * when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private DialogMessageModule_ProvideDialogMessageFactory(DialogMessageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DialogMessage get() {
    return DialogMessageModule_ProvideDialogMessageFactory.provideDialogMessage(
      module, contextProvider.get());
  }

  public static DialogMessageModule_ProvideDialogMessageFactory create(DialogMessageModule module,
      Provider<Context> contextProvider) {
    return new DialogMessageModule_ProvideDialogMessageFactory(module, contextProvider);
  }

  public static DialogMessage provideDialogMessage(
      DialogMessageModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideDialogMessage(context));
  }
}
