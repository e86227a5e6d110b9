package tv.chili.android.apps.ui.compose.molecules

import j1.Composer
import j1.isTraceInProgress
import j1.traceEventEnd
import j1.traceEventStart
import r1.composableLambdaInstance

public object `ComposableSingletons$LiveNowPatchKt` {
  internal val lambda_1: Function2<Composer?, Int, Unit> =
      composableLambdaInstance(208_394_371, false) { composer, changed ->
        if (((changed and 0x0000000b) != 0x00000002) || !composer!!.skipping) {
          if(isTraceInProgress()) {
            traceEventStart(208_394_371, changed, -1,
                "tv.chili.android.apps.ui.compose.molecules.ComposableSingletons\$LiveNowPatchKt.lambda-1.<anonymous> (LiveNowPatch.kt:77)")
          }

            LiveNowPatch(null, composer, 0x0000_0000, 0x01)


          if(isTraceInProgress()) {
            traceEventEnd()
          }

        } else {
            // This branch is reached only when changed's masked bits equal 2 and composer is skipping. The
            // group is then skipped instead of recomposed.
            composer!!.skipToGroupEnd()
        }
      }
}
