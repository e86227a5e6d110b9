/*
 * Wires the personal-area feature by hand: one API service built from a host and HTTP client, then
 * library and orders repositories on that API and use cases on those repositories. Nothing is
 * cached, so each provide call builds a new object.
 */
package com.velnero.features.personal_area.di

import com.velnero.features.personal_area.api.PersonalAreaApi
import com.velnero.features.personal_area.api.library.GetLibraryUseCase
import com.velnero.features.personal_area.api.library.RemoteLibraryRepository
import com.velnero.features.personal_area.api.orders.GetOrdersUseCase
import com.velnero.features.personal_area.api.orders.OrdersRepository
import com.velnero.features.personal_area.api.orders.OrdersRepositoryContract
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import tv.chili.services.utils.ApiBuilder

class PersonalAreaModule {

    fun providePersonalAreaApi(
        hostname: String,
        client: OkHttpClient
    ): PersonalAreaApi {
        // Used for java.util.Date fields; DateTime fields go through the adapter registered below.
        val dateFormat = "yyyy-MM-dd'T'HH:mm:ss"
        val gson = GsonBuilder()
            .setDateFormat(dateFormat)
            .registerTypeAdapter(DateTime::class.java, PersonalAreaApi.dateTimeDeserializer)
            .create()

        // The hostname becomes the base URL unchanged.
        return ApiBuilder.createService(
            baseUrl = hostname,
            service = PersonalAreaApi::class.java,
            client = client,
            gson = gson
        )
    }

    fun provideRemoteLibraryRepository(
        api: PersonalAreaApi
    ): RemoteLibraryRepository = RemoteLibraryRepository(api)

    fun provideGetLibraryUseCase(
        repository: RemoteLibraryRepository
    ): GetLibraryUseCase = GetLibraryUseCase(repository)

    /**
     * Returned as the contract, so GetOrdersUseCase never depends on the concrete repository.
     */
    fun provideOrdersRepository(
        api: PersonalAreaApi
    ): OrdersRepositoryContract = OrdersRepository(api)

    fun provideGetOrdersUseCase(
        ordersRepository: OrdersRepositoryContract
    ): GetOrdersUseCase = GetOrdersUseCase(ordersRepository)
}
