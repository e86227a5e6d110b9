/*
 * Shares wishlist handling for purchase screens whose subclasses supply the options box binding
 * and the presenter. Once the view exists, the fragment observes the wishlist LiveData for the
 * view's lifetime and swaps the button icon depending on whether an entry is present. After the
 * activity is created, a click listener collects the product's catalog and id fields, the first
 * option matching the relevant, and the current wishlist entry id, then hands them to the
 * presenter. Subclasses must set product, relevant, wishListItemLiveData and presenter before
 * these callbacks run, because all of them are dereferenced with non-null assertions.
 */
package tv.chili.android.genericmobile.cart

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import tv.chili.android.apps.components.cart.PurchaseBasePresenter
import tv.chili.android.apps.components.cart.PurchaseDigitalContract
import tv.chili.android.apps.utils.MapperUtils
import tv.chili.android.apps.widgets.ChiliImageView
import tv.chili.android.genericmobile.databinding.PurchaseOptionsBoxBinding
import tv.chili.android.genericmobile.utils.ResourceUtils
import tv.chili.billing.android.models.Product
import tv.chili.billing.android.models.Relevant
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.userdata.android.wishlist.WishListItem

abstract class PurchaseBaseFragment : Hilt_PurchaseBaseFragment() {

    private val log = ChiliLoggerFactory.getInstance(PurchaseBaseFragment::class.java)

    /**
     * Product and relevant are read only when the wishlist button is clicked, so they can be
     * assigned any time before that, and together they select the option that is sent.
     */
    protected var product: Product? = null
    protected var relevant: Relevant? = null
    /**
     * Its current value gives the id of an existing wishlist entry, and it must be non-null by the
     * time onViewCreated runs.
     */
    @JvmField
    var wishListItemLiveData: LiveData<WishListItem>? = null

    lateinit var chiliAccountManager: ChiliAccountManager

    open lateinit var presenter: PurchaseDigitalContract.Presenter

    /**
     * May return null, which setWishIcon tolerates but onActivityCreated does not.
     */
    abstract fun getBox(): PurchaseOptionsBoxBinding?

    protected fun loadProductImage(imageView: ChiliImageView, url: String?, placeholderResourceId: Int, placeholderErrorResourceId: Int) {
        // The placeholder's intrinsic height is passed as a size hint, and any exception from the
        // resource lookup or the load is logged with the URL and swallowed, leaving the image
        // unloaded instead of crashing.
        try {
            imageView.setAdjustViewBounds(true)
            imageView.loadImageUrl(url, resources.getDrawable(placeholderResourceId).intrinsicHeight, placeholderResourceId, placeholderErrorResourceId)
        } catch (e: Exception) {
            log.error("Error loading image {}", url)
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The values are read at click time, not at registration, so later changes to product or
        // the wishlist entry are picked up.
        getBox()!!.wishlistButton.setOnClickListener { view ->
            val catalogType = product!!.catalogType
            val catalogId = product!!.catalogId
            val productId = product!!.getId()
            val options = MapperUtils().findOptionsByRelevant(product, relevant)
            var optionId: String? = null
            // Only the first matching option is sent, and with none optionId stays null.
            if (options != null && options.size > 0) {
                optionId = options[0].id
            }
            var wishListItemId: String? = null
            // A null value means the product is not on the wishlist, so a null entry id is passed.
            if (wishListItemLiveData!!.value != null) {
                wishListItemId = wishListItemLiveData!!.value!!.id
            }
            (presenter as PurchaseBasePresenter).wishlistClicked(activity, wishListItemId, catalogType, catalogId, productId, optionId)
        }
    }

    private fun setWishIcon(icon: Drawable) {
        // When there is no binding the icon update is skipped.
        if (getBox() != null) {
            getBox()!!.wishlistButton.setImageDrawable(icon)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding to viewLifecycleOwner removes the observer when the view is destroyed.
        wishListItemLiveData!!.observe(viewLifecycleOwner, wishListItemObserver)
    }

    private val wishListItemObserver = object : Observer<WishListItem?> {
        override fun onChanged(data: WishListItem?) {
            // A non-null entry selects the "in wishlist" variant of the icon.
            val items = data != null
            val icon = ResourceUtils.getWishIcon(activity, items, true)
            setWishIcon(icon)
        }
    }
}
