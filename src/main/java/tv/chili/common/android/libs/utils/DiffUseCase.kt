package tv.chili.common.android.libs.utils

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 *
 * A simple class that contains one public method to subscribe for changes and an interface implementation
 * that can subscribe to any changes within a list of elements
 *
 *
 * Given a list of elements (DATATYPE) and an observer for the changes, the use case class isolates the thread and the
 * changes from the consumer by using an rxjava implementation in the background.
 *
 *
 * Each element position has a key (KEY) and a value (VALUE) which are stored in a map
 *
 */
class DiffUseCase<DATATYPE, KEY : Any, VALUE : Any>(
    private val diffImplementation: DiffImplementation<DATATYPE, KEY, VALUE>
) {
    /**
     * Snapshot from the previous run. It is null until the first observe, which therefore always
     * reports a change.
     */
    private var lastElements: Map<KEY, VALUE>? = null

    private fun buildUseCaseObservable(elements: List<DATATYPE>): Single<Boolean> {
        return Single.create { emitter: SingleEmitter<Boolean> ->
            val storableValues = LinkedHashMap<KEY, VALUE>()
            var removedOrAddedItem = false
            // A size mismatch counts as a change without checking any element.
            if(lastElements == null) removedOrAddedItem = true
            else if(elements.size != lastElements!!.size) removedOrAddedItem = true

            elements.forEach { element ->
                if(!removedOrAddedItem) {
                    // Once a change is found, the remaining elements are not checked, but every
                    // element is still stored.
                    removedOrAddedItem = removedOrAddedItem || diffImplementation.onCheckChanges(element, lastElements)
                }

                val itemStored = diffImplementation.onStore(element)
                // Elements sharing a key overwrite each other. For example, three elements with
                // two equal keys store two entries, so the next identical list of three reports a
                // change.
                storableValues[itemStored.first] = itemStored.second
            }

            // Replaced before emitting, so the callback sees the new snapshot.
            lastElements = storableValues
            emitter.onSuccess(removedOrAddedItem)
        }
    }

    /**
     * Start listening for changes based on an observer callback function containing the
     * results after any new changes were made (under the threading context of this use case).
     *
     * @param callback The observable callback
     * @param newElements The element list
     */
    fun observe(callback: Callback<KEY, VALUE>, newElements: List<DATATYPE>) {
        buildUseCaseObservable(newElements)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it) {
                    // Always a LinkedHashMap built above, so it keeps element order.
                    @Suppress("UNCHECKED_CAST")
                    callback.onChange(lastElements as MutableMap<KEY, VALUE>)
                }
            }, { t: Throwable -> t.printStackTrace() })
    }

    interface Callback<KEY, VALUE> {
        fun onChange(mutableMap: MutableMap<KEY, VALUE>)
    }

    interface DiffImplementation<DATATYPE, KEY, VALUE> {
        /**
         * Called only when a previous snapshot of the same size exists. Return true to report a
         * change.
         */
        fun onCheckChanges(elementToCheck: DATATYPE, storedElements: Map<KEY, VALUE>?): Boolean
        fun onStore(element: DATATYPE): Pair<KEY, VALUE>
    }
}
