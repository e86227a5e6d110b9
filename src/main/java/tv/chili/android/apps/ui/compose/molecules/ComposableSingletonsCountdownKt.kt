package tv.chili.android.apps.ui.compose.molecules

import j1.Composer
import j1.isTraceInProgress
import j1.traceEventEnd
import j1.traceEventStart
import r1.composableLambdaInstance

public object `ComposableSingletons$CountdownKt` {
  /**
   * The key 17_536_543 also appears in traceEventStart below. Change both together so the keys
   * stay equal.
   */
  internal val lambda_1: Function2<Composer?, Int, Unit> =
      composableLambdaInstance(17_536_543, false) { p0, p1 ->
        if (((p1 and 0x0000000b) != 0x00000002) || !p0!!.skipping) {
          if(isTraceInProgress()) {
            traceEventStart(17_536_543, p1, -1,
                "tv.chili.android.apps.ui.compose.molecules.ComposableSingletons\$CountdownKt.lambda-1.<anonymous> (Countdown.kt:129)"
                )
          }

          CountdownBox(null, "Kick-off in:", 10_000L, null, p0, 0x0001_b0, 0x09)

          // This is guarded like traceEventStart so each end call pairs with a start call made
          // under the same check.
          if(isTraceInProgress()) {
            traceEventEnd()
          }

        } else {
            p0!!.skipToGroupEnd()
        }
      }
}
