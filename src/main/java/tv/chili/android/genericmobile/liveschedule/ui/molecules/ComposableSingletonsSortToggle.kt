package tv.chili.android.genericmobile.liveschedule.ui.molecules

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import tv.core.klimt.ui.compose.atoms.Icon

/**
 * ComposableSingletons class to keep singleton lambdas
 */
internal object ComposableSingletonsSortToggleKt {
  /**
   * Stock Material 3 bottom sheet drag handle, called with no arguments.
   */
  internal val dragHandle: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle()
  }

  /**
   * Also used inside defaultSortToggle, so changing it changes that SortToggle's icon.
   */
  internal val sortArrowIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.ArrowDropDown, "sort")
  }

  // All other SortToggle parameters keep their defaults; only the trailing icon slot is given
  internal val defaultSortToggle: @Composable () -> Unit = {
    SortToggle { sortArrowIcon() }
  }
}
