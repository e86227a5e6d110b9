/*
 * ifElse appends one of two ready-made modifiers to the chain. ifCondition instead applies one of
 * two builder lambdas to the receiver.
 */
package tv.core.klimt.ui.compose.utils

import androidx.compose.ui.Modifier

fun Modifier.ifElse(
    condition: () -> Boolean,
    ifTrue: Modifier,
    ifFalse: Modifier
): Modifier = then(if (condition().not()) ifFalse else ifTrue)

fun Modifier.ifElse(
    condition: Boolean,
    ifTrue: Modifier,
    ifFalse: Modifier = Modifier
): Modifier = ifElse({ condition }, ifTrue, ifFalse)

fun Modifier.ifCondition(
    condition: () -> Boolean,
    ifTrue: Modifier.() -> Modifier,
    ifFalse: Modifier.() -> Modifier = { this }
): Modifier {
    return if(condition()) this.ifTrue() else this.ifFalse()
}
