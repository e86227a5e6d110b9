/*
 * Holds one composable lambda, created once on this object, that draws ChapterDownloadButton with
 * fixed arguments and an empty click handler. Each call either renders the button, with trace
 * start and end events around it while tracing runs, or skips its group.
 */
package tv.chili.android.apps.ui.compose.molecules

import j1.Composer
import j1.isTraceInProgress
import j1.traceEventEnd
import j1.traceEventStart
import r1.composableLambdaInstance

public object `ComposableSingletons$ChapterDownloadButtonKt` {
  internal val lambda_1: Function2<Composer?, Int, Unit> =
      composableLambdaInstance(-1389107320, false) { composer, changed ->
        if (((changed and 0x0000000b) != 0x00000002) || !composer!!.skipping) {
          if(isTraceInProgress()) {
            traceEventStart(
              -1389107320,
              changed,
              -1,
              "tv.chili.android.apps.ui.compose.molecules.ComposableSingletons\$ChapterDownloadButtonKt.lambda-1.<anonymous> (ChapterDownloadButton.kt:131)"
            )
          }
          ChapterDownloadButton(null,
              0.7f,
              "AVAILABLE",
              2,
              false,
              {
              },composer,
              0x0003_0030,
              0x0011
          )

          if(isTraceInProgress()) {
              traceEventEnd()
          }

        } else {
            composer!!.skipToGroupEnd()
        }
      }
}
