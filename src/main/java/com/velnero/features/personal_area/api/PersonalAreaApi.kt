package com.velnero.features.personal_area.api

import com.google.gson.JsonDeserializer
import com.velnero.features.personal_area.api.orders.MyOrder
import tv.chili.catalog.android.services.retrofit.models.LibraryModel
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat
import retrofit2.Response
import retrofit2.http.GET

/**
 * The personal area's calls on the backend (built by PersonalAreaModule.providePersonalAreaApi):
 * the signed-in user's orders, on the orders-history service the user data's orders request also reads,
 * and the user's library (its items with the type chips), at the path the user data's library request reads.
 */
interface PersonalAreaApi {

    @GET("orders-history/api/v1/orders")
    suspend fun getOrders(): Response<List<MyOrder>>

    @GET("morpheus/api/v3/library")
    suspend fun getLibrary(): Response<LibraryModel>

    companion object {
        /** Reads the backend's ISO-8601 date-times (with or without zone and fraction). */
        val dateTimeDeserializer = JsonDeserializer<DateTime> { element, _, _ ->
            ISODateTimeFormat.dateTimeParser().parseDateTime(element.asString)
        }
    }
}
