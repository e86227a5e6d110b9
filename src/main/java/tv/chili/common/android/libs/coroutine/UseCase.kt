/*
 * Base for synchronous use cases, called like a function through invoke.
 */
package tv.chili.common.android.libs.coroutine

abstract class UseCase<in Input, Output> {

    abstract operator fun invoke(input: Input): Output
}
