/*
 * Wraps SearchEmptyScreen, with both leading arguments null, in a composable lambda held by a
 * singleton object, so every use reads the same instance.
 */
package tv.chili.android.apps.ui.compose.molecules

import j1.Composer
import j1.isTraceInProgress
import j1.traceEventEnd
import j1.traceEventStart
import r1.composableLambdaInstance

public object `ComposableSingletons$SearchEmptyScreenKt` {
  internal val lambda_1: Function2<Composer?, Int, Unit> =
      composableLambdaInstance(-814379033, false) { composer, changed ->
        if (((changed and 0x0000000b) != 0x00000002) || !composer!!.skipping) {
          if(isTraceInProgress()) {
              traceEventStart(-814379033, changed, -1,
                  "tv.chili.android.apps.ui.compose.molecules.ComposableSingletons\$SearchEmptyScreenKt.lambda-1.<anonymous> (SearchEmptyScreen.kt:59)"
                  )
          }


        SearchEmptyScreen(null, null, composer, 0x0000_0000, 0x03)
          if(isTraceInProgress()) {
            traceEventEnd()
          }

        } else {
            // Skipping moves the composer to the end of the group, so SearchEmptyScreen is not
            // called again and its earlier output stays in place.
            composer!!.skipToGroupEnd()
        }
      }
}
