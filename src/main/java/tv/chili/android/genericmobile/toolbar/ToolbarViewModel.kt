/*
 * Gives the toolbar the cart item count, which it takes from the injected repository once, when
 * the view model is built.
 */
package tv.chili.android.genericmobile.toolbar

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import tv.chili.userdata.android.cart.CartRepository

@HiltViewModel
class ToolbarViewModel @Inject constructor(
    cartRepository: CartRepository
) : ViewModel() {

    val cartLiveData = cartRepository.countCartItems()
}
