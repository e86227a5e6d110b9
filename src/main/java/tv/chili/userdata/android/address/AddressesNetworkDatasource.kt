/*
 * Sends address requests through a Volley RequestQueue and turns their callbacks into RxJava
 * Singles or LiveData. Create and update each wrap their request in a Single and flatMap it into
 * getAddressById to reload the stored address. A SingleObserver then writes the outcome into a new
 * LiveData, which the method returns at once. Sync and lookup by id hand the Single back to the
 * caller unsubscribed, while UK postcode suggestions go straight into LiveData. Every request gets
 * the held Context through an EnvironmentProvider, along with the caller's Configuration.
 */
package tv.chili.userdata.android.address

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.RequestQueue
import io.reactivex.Single
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.address.api.CreateAddressRequest
import tv.chili.userdata.android.address.api.ReadUKAddressesSuggestionsRequest
import tv.chili.userdata.android.address.api.UpdateAddressRequest

internal class AddressesNetworkDatasource(
    val context: Context,
    val requestQueue: RequestQueue
) : AddressesNetworkRepository {

    override fun updateAddress(
        addressModel: AddressModel,
        configuration: Configuration
    ): LiveData<AddressRequestResult> {
        // A new LiveData per call; it later receives either the reloaded address or an
        // unsuccessful result.
        val liveData = MutableLiveData<AddressRequestResult>()
        // The name is set to an empty string on the caller's own model object before that object
        // is handed to the request and the response listener.
        addressModel.name = ""
        // Single.create runs this block only on subscription, and the subscribe call below makes
        // that happen at once. Success emits the model's id. Request errors bypass the emitter and
        // go straight to liveData through UpdateAddressErrorListener, so UpdateAddressObserver
        // only sees outcomes of the reload step.
        val operation = Single.create<String> { emitter ->
            requestQueue.add(
                UpdateAddressRequest(
                    addressModel,
                    UpdateAddressResponseListener(
                        emitter,
                        addressModel
                    ),
                    UpdateAddressErrorListener(liveData),
                    object : AbstractRequest.EnvironmentProvider {
                        override fun obtainContext(): Context {
                            return context
                        }
                    },
                    configuration
                )
            )
        }
        // Reload the updated address, then wrap it in a successful result
        operation.flatMap { id -> getAddressById(id, configuration) }
            .flatMap { Single.just(AddressRequestResult(true, addressModel = it)) }
            .subscribe(UpdateAddressObserver(liveData))

        // Returned before the request finishes; observers see a value once a callback writes one.
        return liveData
    }

    override fun createAddress(
        addressModel: AddressModel,
        configuration: Configuration
    ): LiveData<AddressRequestResult> {
        val liveData = MutableLiveData<AddressRequestResult>()
        // Unlike update, both success and failure of the create request pass through the emitter,
        // so CreateAddressObserver receives every outcome, request errors included.
        val operation = Single.create<AddressRequestResult> { emitter ->
            requestQueue.add(
                CreateAddressRequest(
                    addressModel,
                    CreateAddressResponseListener(addressModel, emitter),
                    CreateAddressErrorListener(emitter),
                    CreateAddressEnvironmentProvider(this),
                    configuration
                )
            )
        }

        // Reload the created address, then wrap it in a successful result
        operation.flatMap { getAddressById(it.addressModel!!.id, configuration) }
            .flatMap { Single.just(AddressRequestResult(true, addressModel = it)) }
            .subscribe(CreateAddressObserver(liveData))
        return liveData
    }

    /**
     * Lazy: nothing is queued until the caller subscribes, and each subscription queues a new
     * request.
     */
    override fun syncAddresses(configuration: Configuration): Single<List<AddressModel>> {
        return Single.create<List<AddressModel>> { emitter ->
            requestQueue.add(
                ReadAddressesRequest(
                    resultListener = VolleyResponseListener { addressModels, _ ->
                        if (addressModels != null) {
                            emitter.onSuccess(addressModels)
                        } else {
                            // A null body is treated as having no addresses, so subscribers get an
                            // empty list and never null.
                            emitter.onSuccess(listOf())
                        }

                    },
                    errorListener = SyncAddressesErrorListener(emitter),
                    environmentProvider = object : AbstractRequest.EnvironmentProvider {
                        override fun obtainContext(): Context {
                            return context;
                        }

                    },
                    configuration = configuration,
                    onFailOpenLogin = true
                )
            )
        }
    }

    /**
     * Also lazy; create and update subscribe to it through flatMap only after their own request
     * has succeeded.
     */
    override fun getAddressById(
        id: String,
        configuration: Configuration
    ): Single<AddressModel> {
        return Single.create { emitter ->
            requestQueue.add(
                (GetAddressByIdRequest(
                    id = id,
                    resultListener = VolleyResponseListener { addressModel: AddressModel?, _ ->
                        if (addressModel != null) {
                            emitter.onSuccess(addressModel)
                        } else {
                            // A missing body becomes an error, so the create and update chains
                            // fail and their observer writes an unsuccessful result.
                            emitter.onError(NullPointerException("No Item Available"))
                        }

                    },
                    errorListener = GetAddressByIdErrorListener(emitter),
                    configuration = configuration,
                    environmentProvider = AbstractRequest.EnvironmentProvider { context }
                ))
            )
        }
    }

    override fun readUKAddressesSuggestions(
        country: String,
        postCode: String,
        configuration: Configuration
    ): LiveData<List<UKAddressSuggestionModel>> {
        // Only a successful response sets a value; the error listener is empty, so after a failure
        // this LiveData keeps no value.
        val mutableLiveData = MutableLiveData<List<UKAddressSuggestionModel>>()
        // Queued immediately, unlike the Single-based methods, which wait for a subscriber.
        requestQueue.add(
            ReadUKAddressesSuggestionsRequest(
                country = country,
                postCode = postCode,
                resultListener = ReadUKAddressesSuggestionsResponseListener(mutableLiveData),
                errorListener = ReadUKAddressesSuggestionsErrorListener(),
                environmentProvider = object : AbstractRequest.EnvironmentProvider {
                    override fun obtainContext(): Context {
                        return this@AddressesNetworkDatasource.context
                    }
                },
                configuration = configuration
            )
        )
        return mutableLiveData
    }
}
