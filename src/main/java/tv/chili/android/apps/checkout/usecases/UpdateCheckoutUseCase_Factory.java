/*
 * Builds UpdateCheckoutUseCase objects for Dagger. create wraps a CheckoutRepository provider, and
 * each get call asks that provider for a repository and passes it to newInstance, which calls the
 * use case constructor.
 */
package tv.chili.android.apps.checkout.usecases;

import dagger.internal.Factory;
import javax.inject.Provider;

import tv.chili.billing.android.checkout.repository.CheckoutRepository;

public final class UpdateCheckoutUseCase_Factory implements Factory<UpdateCheckoutUseCase> {
    private final Provider<CheckoutRepository> checkoutRepositoryProvider;

    public UpdateCheckoutUseCase_Factory(Provider<CheckoutRepository> provider) {
        this.checkoutRepositoryProvider = provider;
    }

    @Override
    public UpdateCheckoutUseCase get() {
        // Every call builds a new use case; whether the repository is shared depends only on its
        // provider.
        return newInstance(this.checkoutRepositoryProvider.get());
    }

    public static UpdateCheckoutUseCase_Factory create(Provider<CheckoutRepository> provider) {
        return new UpdateCheckoutUseCase_Factory(provider);
    }

    public static UpdateCheckoutUseCase newInstance(CheckoutRepository checkoutRepository) {
        return new UpdateCheckoutUseCase(checkoutRepository);
    }
}
