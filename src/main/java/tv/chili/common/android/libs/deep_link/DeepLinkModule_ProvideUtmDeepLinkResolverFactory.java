/*
 * Supplies a UtmDeepLinkParamReader to Dagger by delegating to
 * DeepLinkModule.provideUtmDeepLinkResolver. On every call, get() pulls a
 * UpdateUtmParameterUseCase and a Context from the two providers and passes them, with the held
 * module instance, to the static helper. The helper rejects a null result. The constructor is
 * private, so create() is the only way to build the factory.
 */
package tv.chili.common.android.libs.deep_link;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.authentication.signup.UpdateUtmParameterUseCase;

public final class DeepLinkModule_ProvideUtmDeepLinkResolverFactory implements Factory<UtmDeepLinkParamReader> {
    private final DeepLinkModule module;
    private final Provider<UpdateUtmParameterUseCase> updateUtmParameterUseCaseProvider;
    private final Provider<Context> contextProvider;

    private DeepLinkModule_ProvideUtmDeepLinkResolverFactory(DeepLinkModule module,
        Provider<UpdateUtmParameterUseCase> updateUtmParameterUseCaseProvider,
        Provider<Context> contextProvider) {
        this.module = module;
        this.updateUtmParameterUseCaseProvider = updateUtmParameterUseCaseProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public UtmDeepLinkParamReader get() {
        return DeepLinkModule_ProvideUtmDeepLinkResolverFactory.provideUtmDeepLinkResolver(
            module, updateUtmParameterUseCaseProvider.get(), contextProvider.get());
    }

    public static DeepLinkModule_ProvideUtmDeepLinkResolverFactory create(DeepLinkModule module,
        Provider<UpdateUtmParameterUseCase> updateUtmParameterUseCaseProvider,
        Provider<Context> contextProvider) {
      return new DeepLinkModule_ProvideUtmDeepLinkResolverFactory(module, updateUtmParameterUseCaseProvider, contextProvider);
    }

    /**
     * Both get() and callers that already hold the arguments use this method.
     * Preconditions.checkNotNullFromProvides throws a NullPointerException when the module method
     * returns null, so a null reader never reaches an injection site.
     */
    public static UtmDeepLinkParamReader provideUtmDeepLinkResolver(
        DeepLinkModule instance,
        UpdateUtmParameterUseCase updateUtmParameterUseCase,
        Context context) {
      return Preconditions.checkNotNullFromProvides(
          instance.provideUtmDeepLinkResolver(updateUtmParameterUseCase, context));
    }
}
