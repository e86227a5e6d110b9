/*
 * Builds a new ChiliLoggerImpl on each call, deriving its tag from whatever scope the caller
 * passes.
 */
package tv.chili.common.android.libs.logger

import kotlin.reflect.KClass

class ChiliLoggerFactory private constructor() {
    companion object {

        @JvmStatic
        fun getInstance(scope: Any?): ChiliLogger {
            // A KClass yields its simple name, or its toString when that is null; a String is used
            // as is; a Class yields simpleName; other objects yield their runtime class name; null
            // yields "testing".
            val tag =   if(scope is KClass<*>) {
               scope.simpleName ?: scope.toString()
            } else {
                when(scope) {
                    is String ->  {
                        scope
                    }
                    is Class<*> -> {
                        scope.simpleName
                    }
                    else ->  {
                        scope?.javaClass?.simpleName ?: "testing"
                    }
                }
            }

            return ChiliLoggerImpl(tag)
        }
    }
}
