package androidx.paging.testing

import androidx.paging.CombinedLoadStates
import androidx.paging.PagingDataPresenter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/**
 * [PagingDataPresenter] that tracks whether it has completed and exposes its load states
 * combined with that completion flag.
 */
public abstract class CompletablePagingDataPresenter<Value : Any>(
    mainContext: CoroutineContext,
) : PagingDataPresenter<Value>(mainContext) {

    /**
     * Starts false. A StateFlow skips equal values, so setting true twice re-emits the load states
     * only once.
     */
    public val hasCompleted: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // Emits the latest load states again whenever they or the completion flag change
    public val completableLoadStateFlow: Flow<CombinedLoadStates?> =
        loadStateFlow.combine(hasCompleted) { loadStates, _ -> loadStates }
}
