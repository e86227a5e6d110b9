/*
 * Shows the purchase options for one product and one of its variants ("relevant"): title,
 * subtitle, offer badge, a quality spinner that drives the price and promotion text, image,
 * validity text and a premium-video label. The product, the variant and a promo code arrive as
 * arguments in onCreate. The view is inflated in onCreateView, buttons are wired in
 * onActivityCreated, and both that method and updateData rebuild the quality options before
 * calling bindData. Results come back through the PurchaseDigitalContract.View callbacks (checkout
 * created or failed, premium videos found or not) and the ChiliServicesContract.Listener
 * configuration callbacks. Both presenters are registered in onStart and released in onStop.
 */
package tv.chili.android.genericmobile.cart

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.chili.android.apps.cart.viewmodels.CartViewModel
import tv.chili.android.apps.components.cart.PurchaseDigitalContract
import tv.chili.android.apps.models.QualityOptionBinder
import tv.chili.android.apps.purchase.PurchaseUtils
import tv.chili.android.apps.utils.MapperUtils
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.adapters.QualitiesAdapter
import tv.chili.android.genericmobile.checkout.CheckoutActivity
import tv.chili.android.genericmobile.content_details.DetailComposeActivity
import tv.chili.android.genericmobile.databinding.PurchaseDigitalFragmentBinding
import tv.chili.android.genericmobile.databinding.PurchaseOptionsBoxBinding
import tv.chili.android.genericmobile.interfaces.OnShowContentActionListener
import tv.chili.android.genericmobile.toolbar.ToolbarActivity
import tv.chili.billing.android.checkout.api.CreateCheckoutRequest
import tv.chili.billing.android.models.Product
import tv.chili.billing.android.models.Relevant
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.common.android.libs.messaging.showMessage
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.utils.ChiliProgressIndicator
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.device.DeviceIDResponseModel
import tv.chili.services.ui.ChiliServicesContract
import tv.chili.userdata.android.cart.CartItem
import tv.chili.userdata.android.wishlist.WishListItem

@AndroidEntryPoint
class PurchaseDigitalFragment : Hilt_PurchaseDigitalFragment(), PurchaseDigitalContract.View,
    ChiliServicesContract.Listener {

    /**
     * Shared with the host activity, so the cart state outlives this fragment.
     */
    val cartViewModel: CartViewModel by activityViewModels()

    private var binder: PurchaseDigitalFragmentBinding? = null

    private val log = ChiliLoggerFactory.getInstance(
        DetailComposeActivity::class.java
    )

    @Inject
    lateinit var typeface: Typeface

    @Inject
    lateinit var configurationPresenter: ChiliServicesContract.Presenter

    /**
     * Set in onAttach from the host activity; bindData dereferences it with !!, so it must be set
     * before any binding.
     */
    private var listener: PurchaseDetailsFragmentListener? = null
    private var configuration: Configuration? = null
    /**
     * Rebuilt from product and relevant in onActivityCreated and updateData; bindData assumes it
     * is non-null.
     */
    private var qualityOptions: ArrayList<QualityOptionBinder>? = null
    private var promocodeID: String? = null

    var chiliProgressIndicator: ChiliProgressIndicator? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        log.info("Attach the purchase variant fragment on: {}", activity.javaClass.getSimpleName())
        try {
            // A host that does not implement PurchaseDetailsFragmentListener fails here with
            // IllegalStateException instead of failing later at the first listener!! call.
            listener = activity as PurchaseDetailsFragmentListener
        } catch (clx: ClassCastException) {
            log.error(
                "The {} activity should implement the {}.{} interface.",
                activity.javaClass.getSimpleName(),
                "ContentDetailsFragment",
                OnShowContentActionListener::class.java.getSimpleName()
            )
            throw IllegalStateException("Not suitable activity.", clx)
        }
    }

    /**
     * Makes the same cast as the Activity overload, so any host context must implement
     * PurchaseDetailsFragmentListener.
     */
    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        log.info(
            "Attach the purchase variant fragment on: {}",
            activity.javaClass.getSimpleName()
        )
        try {
            listener = activity as PurchaseDetailsFragmentListener
        } catch (clx: ClassCastException) {
            log.error(
                "The {} activity should implement the {}.{} interface.",
                activity.javaClass.getSimpleName(),
                "ContentDetailsFragment",
                OnShowContentActionListener::class.java.getSimpleName()
            )
            throw IllegalStateException("Not suitable activity.", clx)
        }
    }

    /**
     * Fills the box from product, relevant and qualityOptions. It needs the binding from
     * onCreateView, a listener and a non-null qualityOptions, and it ends by reporting the
     * fragment as loaded.
     */
    private fun bindData() {
        val title = product?.title

        log.debug("Set product title : {}", title)
        binder!!.box.title.text = title
        listener!!.onTitleUpdated(title)

        val subtitle = product?.subtitle

        log.debug("Set product subtitle : {}", subtitle)
        binder!!.box.subtitle.text = subtitle
        // An empty or null subtitle collapses the row instead of leaving a blank line.
        binder!!.box.subtitle.visibility = if (TextUtils.isEmpty(subtitle)) View.GONE else View.VISIBLE

        if (relevant?.price?.hasDiscountedPrice() == true) {
            binder!!.box.offerBadge.visibility = View.VISIBLE
        } else {
            binder!!.box.offerBadge.visibility = View.GONE
        }

        log.debug("Fill spinner qualities")
        val adapter = QualitiesAdapter(context, qualityOptions)
        adapter.setTypeface(typeface)

        // Installed before the adapter and selection below, so choosing a row, including the
        // initial selection, updates the price through setPrice.
        binder!!.box.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val selectedQuality = parent.getItemAtPosition(position) as QualityOptionBinder
                setPrice(selectedQuality)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing.
            }
        }

        // Selects the first option flagged as default, or row 0 if none is flagged. For example,
        // [SD=false, HD=true, 4K=true] selects row 1.
        var defaultSelectedPosition = 0
        for (i in qualityOptions!!.indices) {
            if (qualityOptions!![i].isDefaultValue) {
                defaultSelectedPosition = i
                break
            }
        }
        binder!!.box.spinner.adapter = adapter
        binder!!.box.spinner.setSelection(defaultSelectedPosition)

        // Pre-order products get a watermark and every other product has it cleared, so a reused
        // view loses the old mark.
        binder!!.box.productImage.setPreorderWaterMark(if (product?.isPreOrder == true) "v" else null)

        loadProductImage(
            binder!!.box.productImage,
            product?.imageUrl,
            R.drawable.placeholder_portrait,
            R.drawable.placeholder_portrait
        )

        if (product?.isPreOrder == true) {
            binder!!.validity.setText(R.string.preorder_purchase_text_title)
            binder!!.validityText.setText(R.string.preorder_purchase_text_messagge)
        } else {
            // A variant without an option value is treated as "VOD48h" and shows the rent text.
            // "EST" shows the purchase text, and any other value leaves validityText as it was.
            val validity = relevant?.variantOption?.value ?: "VOD48h"
            log.debug("Set validity text (validity : {})", relevant?.variantOption?.value)
            binder!!.validity.text = relevant?.name

            if (validity == "VOD48h") {
                binder!!.validityText.setText(R.string.txt_rent_description_message)
            } else if (validity == "EST") {
                binder!!.validityText.setText(R.string.txt_purchase_description_message)
            }
        }

        // This string equals TAG in the companion object.
        listener!!.onDataFragmentLoaded("purchase_variants_fragment_tag")
    }

    override fun getBox(): PurchaseOptionsBoxBinding? = binder?.box

    override fun hideProgress() {
        chiliProgressIndicator!!.hideProgressIndicator(false)
    }

    /**
     * Order matters: the quality options and both click listeners must exist before bindData
     * selects a spinner row.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        presenter.onStartActivity()

        if (product?.isPreOrder == true && isAdded()) {
            binder!!.play.text = getString(R.string.preorder_now_purchase_options_button_text)
        }

        // The mapper's result is cast to ArrayList, so any other list type throws
        // ClassCastException here.
        qualityOptions = MapperUtils().findVariantOptionsForRelevantByType(
            product,
            relevant,
            "QUALITY"
        ) as ArrayList<QualityOptionBinder>

        qualityOptions!!.forEach {
            if (it.getOption() != null && relevant != null) {
                it.isDefaultValue = it.isDefaultValue
            }
        }

        // Adds one unit of the currently selected quality to the shared cart.
        binder!!.addToCart.setOnClickListener {
            val selected = binder!!.box.spinner.selectedItem as QualityOptionBinder
            val cartItem = presenter.createCartItem(selected, product, relevant)
            cartViewModel.addToCart(requireActivity(), cartItem, 1)
        }

        // Does the same as onRequestWatchNow; the presenter answers through the checkout created
        // or failed callbacks below.
        binder!!.play.setOnClickListener {
            val selected = binder!!.box.spinner.selectedItem as QualityOptionBinder
            presenter.prepareCartItemWatchNow(selected, product, relevant, promocodeID)
        }

        bindData()
    }

    override fun onAddCartItemFromWatchNowCheckoutCreated(createCheckoutItem: CreateCheckoutRequest.CreateCheckoutItem) {
        // The isAdded check keeps a late callback from starting an activity from a detached
        // fragment.
        if (isAdded()) {
            val intent = Intent(activity, CheckoutActivity::class.java)
            // EXTRA_EXPRESS set to true marks this as a direct "watch now" checkout rather than a
            // checkout of the cart.
            intent.putExtra("EXTRA_CHECKOUT_ID", createCheckoutItem.id)
            intent.putExtra("EXTRA_EXPRESS", true)
            startActivity(intent)
        }
    }

    override fun onAddCartItemFromWatchNowCheckoutCreationFailed(error: Throwable) {
        // A 401 API error registers a login receiver through the presenter instead of showing an
        // error. Every other failure shows its message.
        if (error is ApiError && error.statusCode == 401) {
            presenter.registerLoginReceiver(activity)
        } else {
            showMessage(error.message)
        }
    }

    override fun onAddCartItemIntentCreated(cartItem: CartItem, intent: Intent) {
    }

    override fun onConfigurationError(bytes: ByteArray) {
        configuration = null
    }

    /**
     * Passes the configuration to the presenter and the cart view model, then checks for premium
     * videos by the variant's catalog id.
     */
    override fun onConfigurationUpdated(configuration: Configuration) {
        this.configuration = configuration
        presenter.setConfiguration(configuration)
        cartViewModel.setNewConfiguration(configuration)
        presenter.checkPremiumVideos(this.relevant?.catalogId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the same keys that newInstance writes; requireArguments throws if the fragment was
        // built without arguments.
        product = requireArguments().getParcelable("arg_product_on_sale")
        relevant = requireArguments().getParcelable("arg_relevant_variant")
        promocodeID = requireArguments().getString("ARG_PROMOCODE_ID")
        presenter.onStart(this);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = PurchaseDigitalFragmentBinding.inflate(inflater, container, false)
        // Kept in a nullable field so that every later access goes through binder!!, which is
        // valid only after this point.
        binder = viewBinding
        return viewBinding.root
    }

    override fun onDeviceIDCreated(response: DeviceIDResponseModel) {
        //nothing to do
    }

    override fun onDeviceIDGetError(message: String) {
        //nothing to do
    }

    override fun onDeviceIDMissing() {
        //nothing to do
    }

    override fun onDeviceIDNotFound() {
        //nothing to do
    }

    override fun onDeviceIDUpdated(response: DeviceIDResponseModel) {
        //nothing to do
    }

    /**
     * Shows the label, then picks its text. Pre-order wins over catalog type. For a MOVIE with no
     * VOD premium option, only an "EST" variant keeps the label, with the EST text; otherwise the
     * label is hidden. Catalog types other than SEASON, COLLECTION and MOVIE leave the label
     * visible with its current text.
     */
    override fun onPremiumVideosFound(movieVODPremiumOptionExists: Boolean) {
        binder!!.premiumInfoLabel.visibility = View.VISIBLE

        if (product?.isPreOrder == true) {
            binder!!.premiumInfoLabel.setText(R.string.video_premium_info_label_preorder)
        } else {
            when (relevant?.catalogType) {
                "SEASON" -> binder!!.premiumInfoLabel.setText(R.string.video_premium_info_label_season)
                "COLLECTION" -> binder!!.premiumInfoLabel.setText(R.string.video_premium_info_label_collection)
                "MOVIE" -> {
                    if (movieVODPremiumOptionExists) {
                        binder!!.premiumInfoLabel.setText(R.string.video_premium_info_label_movie_vod)
                    } else {
                        if (relevant?.variantOption?.value == "EST") {
                            binder!!.premiumInfoLabel.setText(R.string.video_premium_info_label_movie_est)
                        } else {
                            binder!!.premiumInfoLabel.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun onPremiumVideosNotFound() {
        binder!!.premiumInfoLabel.visibility = View.GONE
    }

    /**
     * Uses whichever quality the spinner currently shows, together with the promo code taken from
     * the arguments.
     */
    override fun onRequestWatchNow(){
        val selected = binder!!.box.spinner.selectedItem as QualityOptionBinder
        presenter.prepareCartItemWatchNow(selected, product, relevant, promocodeID)
    }

    override fun onServiceConnected(presenter: ChiliServicesContract.Presenter) {
        // Requests the local configuration from the connected services presenter.
        presenter.requestLocalConfiguration()
    }

    /**
     * Registers with both presenters on each start; onStop releases them in the same order.
     */
    override fun onStart() {
        super.onStart()
        configurationPresenter.onStart(this)
        presenter.onStart(this)
    }

    override fun onStop() {
        super.onStop()
        configurationPresenter.onStop(requireActivity())
        presenter.onActivityCompleted()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host must be a ToolbarActivity, or this cast throws. Without a product the lookup
        // falls back to an empty catalog id.
        @Suppress("UNCHECKED_CAST")
        wishListItemLiveData = (activity as ToolbarActivity).wishListRepository
            .loadByCatalogId(product?.catalogId ?: "") as LiveData<WishListItem>
        super.onViewCreated(view, savedInstanceState)
        // The indicator wraps the contentsLoader view and is hidden at once, so it appears only
        // when showProgress is called.
        chiliProgressIndicator = ChiliProgressIndicator(
            binder!!.contentsLoader,
            1000,
            null
        )
        chiliProgressIndicator!!.hideProgressIndicator(false)
    }

    override fun showProgress() {
        chiliProgressIndicator!!.showProgressIndicator(false)
    }

    /**
     * Shows the option's price. The promotion text is cleared when the option has no promotions,
     * so text from an earlier selection does not remain.
     */
    private fun setPrice(qualityOption: QualityOptionBinder) {
        val price = qualityOption.price
        binder!!.box.price.setPrice(price)

        val option = qualityOption.getOption()
        if (option != null && option.promotions != null && !option.promotions.isEmpty()) {
            binder!!.box.promotionText.text = PurchaseUtils.createPromotionsStringFromListPromoNoBrackets(option.promotions)
        } else {
            binder!!.box.promotionText.text = ""
        }
    }

    /**
     * Replaces the product and variant on a fragment whose view already exists, because bindData
     * needs the binding. It re-checks premium videos using the product's catalog id.
     */
    fun updateData(productOnSale: Product?, relevant: Relevant?){
        product = productOnSale
        this.relevant = relevant

        presenter.checkPremiumVideos(this.product?.catalogId)

        qualityOptions = MapperUtils().findVariantOptionsForRelevantByType(
            productOnSale,
            relevant,
            "QUALITY"
        ) as ArrayList<QualityOptionBinder>

        if (product?.isPreOrder == true && isAdded()) {
            binder!!.play.text = getString(R.string.preorder_now_purchase_options_button_text)
        }

        qualityOptions!!.forEach {
            if (it.getOption() != null && relevant != null) {
                // Marks an option as default when its id matches the variant's defaultOptionId,
                // ignoring case; "hd" matches "HD". Options without an option object, or any
                // option when relevant is null, keep their current flag.
                it.isDefaultValue = it.getOption()?.id.equals(relevant.defaultOptionId, true)
            }
        }

        bindData()
    }

    companion object {

        const val TAG = "purchase_variants_fragment_tag"

        const val ARG_PRODUCT_ON_SALE = "arg_product_on_sale"
        const val ARG_RELEVANT_VARIANT = "arg_relevant_variant"
        const val ARG_PROMOCODE_ID = "ARG_PROMOCODE_ID"

        /**
         * Builds the fragment with the argument bundle that onCreate reads back. Null product,
         * variant or promo code values are stored as they are.
         */
        @JvmStatic
        fun newInstance(productOnSale: Product?, relevant: Relevant?, promocodeID: String?): PurchaseDigitalFragment {
            val fragment = PurchaseDigitalFragment()
            val args = Bundle()
            args.putParcelable(ARG_PRODUCT_ON_SALE, productOnSale)
            args.putParcelable(ARG_RELEVANT_VARIANT, relevant)
            args.putString(ARG_PROMOCODE_ID, promocodeID)
            fragment.arguments = args
            return fragment
        }
    }
}
