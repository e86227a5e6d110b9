/*
 * Presenter for buying a digital product. It builds a CartItem from the chosen quality option and
 * the product, then either hands an add-to-cart intent to the view or creates a checkout directly
 * for "watch now". It also checks a catalog for premium videos and can wait for a single login
 * result broadcast. Every result goes through the nullable view set in onStart, so results that
 * arrive while there is no view are dropped. setConfiguration passes the configuration to the
 * repository and to the metadata use case.
 */
package tv.chili.android.apps.components.cart

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import io.reactivex.observers.DisposableObserver

import io.reactivex.disposables.Disposable

import io.reactivex.SingleObserver

import io.reactivex.android.schedulers.AndroidSchedulers

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import tv.chili.android.apps.checkout.usecases.CreateCheckoutUseCase
import tv.chili.android.apps.models.QualityOptionBinder
import tv.chili.android.apps.video_asset_metadata.use_cases.GetVideoAssetMetadataUseCase
import tv.chili.billing.android.checkout.api.CreateCheckoutRequest
import tv.chili.billing.android.checkout.repository.CheckoutRepository
import tv.chili.billing.android.models.Product
import tv.chili.billing.android.models.ProductOption
import tv.chili.billing.android.models.Relevant
import tv.chili.common.android.libs.authentication.signin.LoginReceiver
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.cart.CartItem
import tv.chili.userdata.android.cart.CartItemWithVariants

import io.reactivex.schedulers.Schedulers

class PurchaseDigitalPresenter constructor(
    var checkoutRepository: CheckoutRepository,
    var getVideoAssetMetadataUseCase: GetVideoAssetMetadataUseCase
) : PurchaseBasePresenter(), PurchaseDigitalContract.Presenter {

    /**
     * Non-null only while registered. It is cleared on either login outcome, so
     * registerLoginReceiver can register a new one later.
     */
    private var loginReceiver: LoginReceiver? = null
    /**
     * Null until onStart, so any callback that arrives before then does nothing.
     */
    private var view: PurchaseDigitalContract.View? = null

    override fun onStart(view: PurchaseDigitalContract.View) {
        this.view = view
    }

    override fun onActivityCompleted() {
    }

    override fun onStartActivity() {
        // Nothing to do
    }

    override fun onProductSelected(product: Product, relevant: Relevant) {
        // Nothing to do
    }

    /**
     * Fills shared product fields through the inherited helper, then the title and preorder flag,
     * the price from the binder and the cover URL. Variants are added last, and only when the
     * option has them.
     */
    override fun createCartItem(selectedQualityOption: QualityOptionBinder, product: Product, relevant: Relevant): CartItem {
        val qualityOption: ProductOption = selectedQualityOption.option
        val cartItem = CartItem()

        setCommonsProductAttributes(product, qualityOption, relevant, cartItem)
        setDigitalAttributes(product, cartItem)
        cartItem.price = selectedQualityOption.price
        setCoverUrl(product, qualityOption, cartItem)

        // When the option has no variants, variants stays unset. prepareCartItemWatchNow relies on
        // this to reject the item.
        if (qualityOption.variants != null) {
            cartItem.variants = mapVariantFromOptionsOnSale(qualityOption.variants, product.variants)
        }
        cartItem.freeMode = product.freeMode

        return cartItem
    }

    /**
     * The quantity is always 1. The intent is not sent here; it is given to the view together with
     * the item.
     */
    override fun prepareCartItem(selectedQualityOption: QualityOptionBinder, product: Product, relevant: Relevant) {
        val cartItem = createCartItem(selectedQualityOption, product, relevant)
        val intent = Intent()
        intent.action = "ACTION_NEW_ADD_TO_CART"
        intent.putExtra("KEY_CART_ITEM", cartItem)
        intent.putExtra("KEY_NEW_QUANTITY", 1)

        view?.onAddCartItemIntentCreated(cartItem, intent)
    }

    override fun prepareCartItemWatchNow(
        selectedQualityOption: QualityOptionBinder,
        product: Product,
        relevant: Relevant,
        promocodeId: String?
    ) {
        // Progress is shown before the early return, so each exit path has to hide it.
        view?.showProgress()
        val cartItem = createCartItem(selectedQualityOption, product, relevant)

        // The chosen option must carry variants. createCartItem sets variants only in that case,
        // and a missing set is reported to the view as a failed checkout creation.
        val variants = cartItem.variants
        if (variants == null) {
            view?.hideProgress()
            view?.onAddCartItemFromWatchNowCheckoutCreationFailed(IllegalStateException("Quality option has no variants"))
            return
        }
        val cartItemWithVariants = CartItemWithVariants(cartItem, variants)

        val items = mutableListOf<CartItemWithVariants>()
        items.add(cartItemWithVariants)

        // A new use case is built on every call; its work runs on the io scheduler and its results
        // arrive on the main thread. The params carry the single-item list and the promocode.
        val createCheckoutUseCase =
            CreateCheckoutUseCase(checkoutRepository, Schedulers.io(), AndroidSchedulers.mainThread())
        createCheckoutUseCase
            .execute(
                CreateCheckoutUseCase.Params(items, null, promocodeId, true, null, null)
            )
            .subscribe(object : DisposableObserver<CreateCheckoutRequest.CreateCheckoutItem>() {
                override fun onError(e: Throwable) {
                    view?.hideProgress()
                    view?.onAddCartItemFromWatchNowCheckoutCreationFailed(e)
                }

                // Each emitted checkout item hides progress and is passed to the view. onComplete
                // does nothing.
                override fun onNext(checkoutItem: CreateCheckoutRequest.CreateCheckoutItem) {
                    view?.hideProgress()
                    view?.onAddCartItemFromWatchNowCheckoutCreated(checkoutItem)
                }

                override fun onComplete() {
                }
            })
    }

    override fun checkPremiumVideos(catalogId: String) {
        // Asks only for metadata with PREMIUM credibility.
        val credibilityToFilter = arrayListOf("PREMIUM")

        getVideoAssetMetadataUseCase
            .execute(GetVideoAssetMetadataUseCase.Params(catalogId, null, null, credibilityToFilter))
            .subscribe(object : SingleObserver<List<VideoAssetMetadataModel>> {
                override fun onSuccess(videoAssetMetadataModels: List<VideoAssetMetadataModel>) {
                    // Only the first model is checked, and a null premiumEnabledOnVod is treated
                    // as false.
                    if (videoAssetMetadataModels.isNotEmpty()) {
                        val videoAssetMetadataModel = videoAssetMetadataModels[0]
                        val premiumVideosEnabled = videoAssetMetadataModel.premiumEnabledOnVod

                        view?.onPremiumVideosFound(premiumVideosEnabled ?: false)
                    } else {
                        view?.onPremiumVideosNotFound()
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    // Nothing to do
                }

                override fun onError(e: Throwable) {
                    // An error is reported the same way as an empty result.
                    view?.onPremiumVideosNotFound()
                }
            })
    }

    override fun registerLoginReceiver(context: Context) {
        // While one receiver is waiting, further calls do nothing, so only one is registered at a
        // time.
        if (loginReceiver == null) {
            loginReceiver = LoginReceiver(object : LoginReceiver.LoginListener {
                override fun onLoginSuccessful(requestCode: Int) {
                    // The receiver is unregistered before the field is cleared so that the same
                    // instance is removed. A successful login then asks the view to retry watch
                    // now.
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(loginReceiver!!)
                    loginReceiver = null

                    view?.onRequestWatchNow()
                }

                override fun onLoginFailed(requestCode: Int) {
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(loginReceiver!!)
                    loginReceiver = null
                }
            })

            // Listens through LocalBroadcastManager for the finish-login action only.
            LocalBroadcastManager.getInstance(context).registerReceiver(
                loginReceiver!!,
                IntentFilter("tv.chili.common.android.libs.activities.action.FINISH_LOGIN")
            )
        }
    }

    override fun setConfiguration(configuration: Configuration) {
        checkoutRepository.setConfiguration(configuration)
        getVideoAssetMetadataUseCase.configuration = configuration
    }

    /**
     * Sets only the fields specific to digital items: the title and the preorder flag.
     */
    private fun setDigitalAttributes(product: Product, cartItem: CartItem) {
        cartItem.title = product.title
        cartItem.preorder = product.isPreOrder
    }
}
