package tv.chili.android.apps.ui.compose.molecules

import j1.Composer
import j1.isTraceInProgress
import j1.traceEventEnd
import j1.traceEventStart
import r1.composableLambdaInstance

public object `ComposableSingletons$ChapterDownloadButtonKt` {
  /**
   * This is one shared lambda instance. Its key -1389107320 must stay equal to the traceEventStart
   * key below.
   */
  internal val lambda_1: Function2<Composer?, Int, Unit> =
      composableLambdaInstance(-1389107320, false) { p0, p1 ->
        if (((p1 and 0x0000000b) != 0x00000002) || !p0!!.skipping) {
          if(isTraceInProgress()) {
            traceEventStart(
              -1389107320,
              p1,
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
              },p0,
              0x0003_0030,
              0x0011
          )

          if(isTraceInProgress()) {
              traceEventEnd()
          }

        } else {
            p0!!.skipToGroupEnd()
        }
      }
}
