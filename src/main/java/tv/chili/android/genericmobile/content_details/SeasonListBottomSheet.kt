/*
 * Shows a season picker as a Compose-rendered bottom sheet dialog. Callers build it through
 * newInstance, which turns browsable items into SeasonItem id/title pairs and stores them with the
 * selected index in the fragment arguments. onCreate reads them back, and onCreateView passes them
 * to the BottomSheet composable, whose callback dismisses the dialog.
 */
package tv.chili.android.genericmobile.content_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.core.os.bundleOf
import androidx.tv.material3.Surface
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.ui.compose.molecules.BottomSheet
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.models.contentdetails.SeasonItem
import tv.chili.common.android.libs.models.contentdetails.seasonName
import tv.core.klimt.theme.AppTheme

class SeasonListBottomSheet : BottomSheetDialogFragment() {

    /**
     * Null until onCreate reads the arguments, and stays null if the bundle has no list under this
     * key.
     */
    private var options: ArrayList<SeasonItem>? = null
    private var currentIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, so it is applied here rather than in
        // onCreateView.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        requireArguments().let {
            // getInt returns 0 when the key is absent.
            currentIndex = it.getInt(INDEX_PARAM)
            options = it.getParcelableArrayList(SEASON_LIST_PARAM)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it lives
            // as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                AppTheme {
                    Surface(
                        modifier = Modifier.semantics {
                            // Exposes Compose test tags as resource ids, so view-based UI tests
                            // can find them.
                            testTagsAsResourceId = true
                        },
                        content = {
                            BottomSheet(
                                options,
                                currentIndex
                            ) { dismiss() }
                        }
                    )
                }
            }
        }
    }

    companion object {
        const val TAG = "SeasonListBottomSheet"
        private const val INDEX_PARAM = "index"
        private const val SEASON_LIST_PARAM = "season_list"

        /**
         * Data goes into arguments because they survive fragment recreation. For example, index 1
         * with three items stores 1 and a three-element ArrayList.
         */
        fun newInstance(index: Int, seasonList: List<NewBrowsableItem>) =
            SeasonListBottomSheet().apply {
                val options = seasonList.map {
                    SeasonItem(
                        id = it.id,
                        title = it.seasonName
                    )
                }
                arguments = bundleOf(
                    Pair(INDEX_PARAM, index),
                    Pair(SEASON_LIST_PARAM, ArrayList(options))
                )

            }
    }
}
