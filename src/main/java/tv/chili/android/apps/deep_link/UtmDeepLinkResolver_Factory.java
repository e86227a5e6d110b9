/*
 * Supplies UtmDeepLinkResolver objects through Dagger's Factory interface by holding one provider
 * per constructor dependency and building a resolver from them each time get is called.
 */
package tv.chili.android.apps.deep_link;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import tv.chili.common.android.libs.authentication.signup.UpdateUtmParameterUseCase;

public final class UtmDeepLinkResolver_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider updateUtmParameterUseCaseProvider;

    /**
     * Parameters come use case first, then context, matching the resolver's own constructor order.
     */
    public UtmDeepLinkResolver_Factory(Provider updateUtmParameterUseCaseProvider, Provider contextProvider) {
        this.updateUtmParameterUseCaseProvider = updateUtmParameterUseCaseProvider;
        this.contextProvider = contextProvider;
    }

    public static UtmDeepLinkResolver_Factory create(Provider updateUtmParameterUseCaseProvider, Provider contextProvider) {
        return new UtmDeepLinkResolver_Factory(updateUtmParameterUseCaseProvider, contextProvider);
    }

    /**
     * Builds a resolver directly from already-resolved dependencies, without going through the
     * providers.
     */
    public static UtmDeepLinkResolver newInstance(UpdateUtmParameterUseCase updateUtmParameterUseCase, Context context) {
        return new UtmDeepLinkResolver(updateUtmParameterUseCase, context);
    }

    @Override // ac.Provider
    public UtmDeepLinkResolver get() {
        // Each call asks both providers again and returns a new resolver; the casts are needed
        // because the providers are raw-typed.
        return newInstance((UpdateUtmParameterUseCase) this.updateUtmParameterUseCaseProvider.get(), (Context) this.contextProvider.get());
    }
}
