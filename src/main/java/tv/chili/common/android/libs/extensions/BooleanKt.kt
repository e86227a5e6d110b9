package tv.chili.common.android.libs.extensions

/**
 * Extensions for the boolean objects to execute a function block in case of true or false given boolean parameter.
 * Sample usage:
 * isBooleanFiled.whenTrue {
 *     doSomething()
 * }
 *
 * isBooleanField.whenIs(
 *      trueCase {
 *          doSomething()
 *      },
 *      falseCase {
 *          doAnotherSomething()
 *      }
 * )
 **/

inline fun <T> Boolean.whenTrue(block: (Boolean) -> T) {
    // The block's result is discarded, so this always returns Unit.
    if (this) {
        block(this)
    }
}

inline fun <T> Boolean.whenFalse(block: (Boolean) -> T) {
    if (!this) {
        block(this)
    }
}

/**
 * Null counts as false. falseCase always receives false and trueCase only true, so both cases
 * yield the same T.
 */
inline fun <T> Boolean?.whenIs(trueCase: (Boolean?) -> T, falseCase: (Boolean) -> T): T {
    return if (this == true) {
        trueCase(this)
    } else {
        falseCase(false)
    }
}

fun Boolean?.isNullOrFalse(): Boolean {
    return this == null || this == false
}

fun Boolean?.isNullOrTrue(): Boolean {
    return this == null || this == true
}
