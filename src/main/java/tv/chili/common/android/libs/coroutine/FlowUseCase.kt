/*
 * Base for use cases that return a Flow without suspending.
 */
package tv.chili.common.android.libs.coroutine

import kotlinx.coroutines.flow.Flow

abstract class FlowUseCase<in Input, Output> {

    abstract operator fun invoke(input: Input): Flow<Output>
}
