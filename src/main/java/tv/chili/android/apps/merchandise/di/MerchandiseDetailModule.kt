/*
 * Binds MerchandiseDetailViewModel into Dagger's multibound ViewModel map, keyed by its class, so
 * a factory that reads the map can create it.
 */
package tv.chili.android.apps.merchandise.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import tv.chili.android.apps.merchandise.MerchandiseDetailViewModel
import tv.chili.common.android.libs.dagger.annotations.ViewModelKey

@Module
abstract class MerchandiseDetailModule {
    @Binds
    @IntoMap
    @ViewModelKey(MerchandiseDetailViewModel::class)
    abstract fun provideMerchandiseDetailViewModel(merchandiseDetailViewModel: MerchandiseDetailViewModel): ViewModel
}
