/*
 * Base for a full-screen dialog that lists showcase genre filters and shares
 * ShowcaseFiltersViewModel with the host activity. onCreate picks a frameless style, onCreateView
 * returns the lazily inflated binding, and onStart stretches the dialog window to fill the screen.
 * onViewCreated then runs initUI, lets the subclass attach its observers and only afterwards asks
 * the view model for genres, so the observers are in place before the request. Subclasses supply
 * the title and the observers; the reset link clears the view model's genre filters.
 */
package tv.chili.android.genericmobile.showcase

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.conviva.instrumentation.tracker.ViewInstrumentation
import com.google.android.material.snackbar.Snackbar

import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.databinding.FragmentMerchandiseFranchiseListBinding

abstract class AbstractShowcaseFiltersListFragment : Hilt_AbstractShowcaseFiltersListFragment() {
    /**
     * Scoped to the activity, so filters cleared here are seen by the activity and by any other
     * fragment that uses the same view model.
     */
    protected val viewModel: ShowcaseFiltersViewModel by activityViewModels()
    /**
     * Inflated with no parent on first access and then kept, so onCreateView returns the same view
     * every time it runs.
     */
    protected val binding: FragmentMerchandiseFranchiseListBinding by lazy {
        DataBindingUtil.inflate<FragmentMerchandiseFranchiseListBinding>(
            layoutInflater, R.layout.fragment_merchandise_franchise_list, null, false
        )
    }
    /**
     * Created on first use with empty text, so its text has to be set before it is shown.
     */
    protected val errorSnackBar: Snackbar by lazy {
        val snackbar = Snackbar.make(binding.container, "", Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundColor(Color.RED)
        snackbar
    }

    abstract fun attachObservers()

    protected open fun initUI() {
        binding.searchField.visibility = View.GONE
        binding.iconSearch.visibility = View.GONE
        binding.showResultsButton.visibility = View.GONE
        binding.toolbarTitle.text = title
        val filtersList = binding.filtersList
        filtersList.layoutManager =
            LinearLayoutManager(
                activity, RecyclerView.VERTICAL, false
            )
        // The binding outlives view recreation, so this check stops a repeated initUI call from
        // adding a second decoration and doubling the spacing.
        if (binding.filtersList.itemDecorationCount == 0) {
            val normalSpacing =
                resources.getDimensionPixelSize(R.dimen.merchandise_franchise_list_space)
            filtersList.addItemDecoration(FranchiseListDecorator(requireActivity(), normalSpacing))
        }
        binding.closeFilter.setOnClickListener { v: View ->
            ViewInstrumentation.onClick(v)
            dismiss()
        }
        binding.toolbarResetFilters.paintFlags =
            binding.toolbarResetFilters.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.toolbarResetFilters.setOnClickListener { v: View ->
            ViewInstrumentation.onClick(v)
            viewModel.clearGenreFilters()
            dismiss()
        }
    }

    abstract val title: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_Klimt_Mobile)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // dialog is null when this fragment is shown embedded rather than as a dialog, and the
        // window is then left alone.
        if (dialog != null) {
            val window = dialog.window
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        attachObservers()
        viewModel.getShowcaseGenres()
    }

    /**
     * Draws divider_drawable between rows and replaces the default offsets with normalSpacing
     * above and below each bound item. Two adjacent rows therefore sit 2 × normalSpacing apart,
     * e.g. 16 px for a spacing of 8 px.
     */
    inner class FranchiseListDecorator(context: Context, private val normalSpacing: Int) :
        DividerItemDecoration(
            context, VERTICAL
        ) {
        init {
            setDrawable(context.resources.getDrawable(R.drawable.divider_drawable))
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val itemPosition = parent.getChildAdapterPosition(view)
            // Views without an adapter position, such as ones being removed, keep the rect as it
            // was passed in.
            if (itemPosition != RecyclerView.NO_POSITION) {
                outRect.left = 0
                outRect.top = normalSpacing
                outRect.right = 0
                outRect.bottom = normalSpacing
            }
        }
    }
}
