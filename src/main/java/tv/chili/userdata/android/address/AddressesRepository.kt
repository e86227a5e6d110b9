/*
 * Defines the contract for address storage: each write returns an RxJava Observable, and each read
 * returns LiveData that callers observe.
 */
package tv.chili.userdata.android.address

import io.reactivex.Observable

interface AddressesRepository {

    fun save(addressModel: AddressModel): io.reactivex.Observable<AddressModel>
    fun saveAll(addressModels: List<AddressModel>): io.reactivex.Observable<List<AddressModel>>
    fun delete(addressModel: AddressModel): io.reactivex.Observable<Boolean>
    fun load(): androidx.lifecycle.LiveData<List<AddressModel>>
    fun findById(id: String): androidx.lifecycle.LiveData<AddressModel>
    fun deleteAll(): Observable<Boolean>
}
