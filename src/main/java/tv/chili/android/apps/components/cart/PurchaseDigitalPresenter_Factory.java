/*
 * Supplies PurchaseDigitalPresenter instances to dependency injection. get() pulls a
 * CheckoutRepository and a GetVideoAssetMetadataUseCase from their providers and passes them to
 * the constructor through newInstance. The factory keeps no presenter, so each get() asks both
 * providers again and returns a new presenter.
 */
package tv.chili.android.apps.components.cart;

import javax.inject.Provider;

import tv.chili.android.apps.video_asset_metadata.use_cases.GetVideoAssetMetadataUseCase;
import tv.chili.billing.android.checkout.repository.CheckoutRepository;

public final class PurchaseDigitalPresenter_Factory implements Provider<PurchaseDigitalPresenter> {
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<GetVideoAssetMetadataUseCase> getVideoAssetMetadataUseCaseProvider;

  public PurchaseDigitalPresenter_Factory(
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<GetVideoAssetMetadataUseCase> getVideoAssetMetadataUseCaseProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.getVideoAssetMetadataUseCaseProvider = getVideoAssetMetadataUseCaseProvider;
  }

  @Override
  public PurchaseDigitalPresenter get() {
    // Reads the repository provider first and the use-case provider second, matching the order of
    // the presenter's constructor parameters.
    return newInstance(checkoutRepositoryProvider.get(), getVideoAssetMetadataUseCaseProvider.get());
  }

  public static PurchaseDigitalPresenter_Factory create(
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<GetVideoAssetMetadataUseCase> getVideoAssetMetadataUseCaseProvider) {
    return new PurchaseDigitalPresenter_Factory(checkoutRepositoryProvider, getVideoAssetMetadataUseCaseProvider);
  }

  /**
   * Builds a presenter straight from dependencies the caller already holds; get() goes through
   * here, so both paths use the same constructor call.
   */
  public static PurchaseDigitalPresenter newInstance(CheckoutRepository checkoutRepository,
      GetVideoAssetMetadataUseCase getVideoAssetMetadataUseCase) {
    return new PurchaseDigitalPresenter(checkoutRepository, getVideoAssetMetadataUseCase);
  }
}
