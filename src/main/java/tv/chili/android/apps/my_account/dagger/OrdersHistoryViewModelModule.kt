/*
 * Registers OrdersHistoryViewModel in Dagger's multibound map of ViewModels, keyed by its class,
 * so it can be looked up by class from the injected map.
 */
package tv.chili.android.apps.my_account.dagger

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import tv.chili.android.apps.my_account.viewmodel.OrdersHistoryViewModel
import tv.chili.common.android.libs.dagger.annotations.ViewModelKey

@Module
abstract class OrdersHistoryViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(OrdersHistoryViewModel::class)
    abstract fun provideViewModel(ordersHistoryViewModel: OrdersHistoryViewModel): ViewModel

}
