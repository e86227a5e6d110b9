package tv.chili.common.android.libs.coroutine

import java.io.IOException

/**
 * Base use case that runs a suspending operation and returns its result.
 */
abstract class CoroutineUseCase<in Input, Output> {

    @Throws(IOException::class)
    abstract suspend operator fun invoke(input: Input): Output?
}
