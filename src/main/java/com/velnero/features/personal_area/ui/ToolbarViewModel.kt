/*
 * Exposes the cart item count, fetched from the cart repository once at construction, for the
 * toolbar to observe.
 */
package com.velnero.features.personal_area.ui

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import tv.chili.userdata.android.cart.CartRepository

@HiltViewModel
class ToolbarViewModel @Inject constructor(cartRepository: CartRepository) : ViewModel() {

    val cartLiveData = cartRepository.countCartItems()

}
