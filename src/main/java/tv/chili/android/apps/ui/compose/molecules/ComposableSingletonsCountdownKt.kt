/*
 * Keeps one reusable composable lambda that shows CountdownBox with a fixed label and a 10_000L
 * value, passing null for its first and fourth arguments.
 */
package tv.chili.android.apps.ui.compose.molecules

import j1.Composer
import j1.isTraceInProgress
import j1.traceEventEnd
import j1.traceEventStart
import r1.composableLambdaInstance

public object `ComposableSingletons$CountdownKt` {
  internal val lambda_1: Function2<Composer?, Int, Unit> =
      composableLambdaInstance(17_536_543, false) { composer, changed ->
        if (((changed and 0x0000000b) != 0x00000002) || !composer!!.skipping) {
          // Both trace calls check isTraceInProgress, so events are emitted only while a trace
          // runs, and the end event comes after CountdownBox has been drawn.
          if(isTraceInProgress()) {
            traceEventStart(17_536_543, changed, -1,
                "tv.chili.android.apps.ui.compose.molecules.ComposableSingletons\$CountdownKt.lambda-1.<anonymous> (Countdown.kt:129)"
                )
          }

          CountdownBox(null, "Kick-off in:", 10_000L, null, composer, 0x0001_b0, 0x09)

          if(isTraceInProgress()) {
            traceEventEnd()
          }

        } else {
            composer!!.skipToGroupEnd()
        }
      }
}
