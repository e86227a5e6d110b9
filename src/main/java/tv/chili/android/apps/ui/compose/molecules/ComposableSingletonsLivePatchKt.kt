/*
 * Supplies one composable lambda, stored on a singleton object, that renders LivePatch with a
 * fixed text argument whenever the composer cannot skip the group.
 */
package tv.chili.android.apps.ui.compose.molecules

import j1.Composer
import j1.isTraceInProgress
import j1.traceEventEnd
import j1.traceEventStart
import r1.composableLambdaInstance

public object `ComposableSingletons$LivePatchKt` {
    internal val lambda_1: Function2<Composer?, Int, Unit> =
            composableLambdaInstance(-1_951_457_537, false) { composer, changed ->
                if (((changed and 0x0000000b) != 0x00000002) || !composer!!.skipping) {
                    if(isTraceInProgress()) {
                        // This key is the one given to composableLambdaInstance, which links the
                        // trace event to this lambda.
                        traceEventStart(-1_951_457_537, changed, -1,
                                "tv.chili.android.apps.ui.compose.molecules.ComposableSingletons\$LivePatchKt.lambda-1.<anonymous> (LivePatch.kt:76)")
                    }

                    LivePatch(null, "20.06.20203 - 09.00", composer, 0x30, 0x01)


                    if(isTraceInProgress()) {
                        traceEventEnd()
                    }

                } else {
                    composer!!.skipToGroupEnd()
                }
            }
}
