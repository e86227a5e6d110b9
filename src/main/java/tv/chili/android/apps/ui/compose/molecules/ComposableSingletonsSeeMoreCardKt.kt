/*
 * Provides one reusable composable lambda that renders SeeMoreCard with AspectRatio.LANDSCAPE_16_9
 * and null for each of its other leading arguments.
 */
package tv.chili.android.apps.ui.compose.molecules

import j1.Composer
import j1.isTraceInProgress
import j1.traceEventEnd
import j1.traceEventStart
import r1.composableLambdaInstance
import xe.AspectRatio

public object `ComposableSingletons$SeeMoreCardKt` {
  internal val lambda_1: Function2<Composer?, Int, Unit> =
      composableLambdaInstance(-988953985, false) { composer, changed ->
        if (((changed and 0x0000000b) != 0x00000002) || !composer!!.skipping) {
          // The label gives the source location of this lambda, and it is emitted only while
          // tracing runs, matched by traceEventEnd after the card is drawn.
          if(isTraceInProgress()) { traceEventStart(
              -988953985, changed, -1,
              "tv.chili.android.apps.ui.compose.molecules.ComposableSingletons\$SeeMoreCardKt.lambda-1.<anonymous> (SeeMoreCard.kt:112)"
              )}

            SeeMoreCard(null, AspectRatio.LANDSCAPE_16_9, null, null, null, null, null, composer, 0x30, 0x7d)

          if(isTraceInProgress()) {
            traceEventEnd()
          }

        } else {
            composer!!.skipToGroupEnd()
        }
      }
}
