/*
 * Loads the user's orders as soon as the ViewModel is created and exposes them as Compose state.
 * The init block collects the use case's flow in viewModelScope, so collection ends when the
 * ViewModel is cleared, and each emission replaces the state.
 */
package com.velnero.features.personal_area.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velnero.features.personal_area.api.orders.GetOrdersUseCase
import com.velnero.features.personal_area.api.orders.MyOrder

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

import tv.chili.common.android.libs.livedata.LiveDataResult

@HiltViewModel
class MyOrdersViewModel @Inject constructor(private val ordersUseCase: GetOrdersUseCase) : ViewModel() {

    /**
     * Starts as loading, so the screen has something to render before the first emission.
     */
    private val orders = mutableStateOf(LiveDataResult.loading<List<MyOrder>?>())

    init {
        viewModelScope.launch {
            // The use case gets null as its argument, and each emitted result overwrites the
            // previous one.
            ordersUseCase(null).collect {
                @Suppress("UNCHECKED_CAST")
                orders.value = it as LiveDataResult<List<MyOrder>?>
            }
        }
    }

    /**
     * Returns the state holder itself rather than its current value, so readers see every later
     * emission.
     */
    fun getOrders(): MutableState<LiveDataResult<List<MyOrder>?>> = orders
}
