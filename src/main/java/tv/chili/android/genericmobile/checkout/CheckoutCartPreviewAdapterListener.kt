/*
 * Callbacks the cart preview's view holders invoke on the hosting activity.
 */
package tv.chili.android.genericmobile.checkout

interface CheckoutCartPreviewAdapterListener  {
    fun onExpandItemsRequested()
    fun onEditCartRequested()
}
