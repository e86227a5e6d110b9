/*
 * Base for full-screen filter dialogs. The layout binding is inflated lazily and returned as the
 * dialog's view, and onStart stretches the window to match its parent. Once the view exists,
 * initUI wires the list and the toolbar. Subclasses override the two click-listener properties and
 * initUI. They can also attach the string observers, so errors show in a reused red snackbar and
 * other messages show in short ones.
 */
package tv.chili.android.genericmobile.catalog

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.databinding.FragmentMerchandiseFilterBinding
import tv.chili.services.data.configuration.Configuration

open class FiltersDialogFragment : DialogFragment() {

    /**
     * Inflated on first access with no parent, so every later access returns the same binding and
     * root view.
     */
    protected val binding: FragmentMerchandiseFilterBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_merchandise_filter,
            null,
            false
        )
    }

    protected val configuration: Configuration by lazy {
        // Throws if the fragment has no arguments, or if the bundle holds no parcel under
        // EXTRA_CONFIGURATION.
        requireArguments().getParcelable(EXTRA_CONFIGURATION)!!
    }

    protected val errorSnackBar: Snackbar by lazy {
        // Built once and reused; each error only swaps the text before the snackbar is shown
        // again.
        Snackbar.make(binding.container, "", Snackbar.LENGTH_LONG).apply {
            view.setBackgroundColor(Color.RED)
        }
    }

    protected open val errorSnackBarObserver = Observer<String> {
        errorSnackBar.setText(it).show()
    }

    protected val snackbarMessageObserver = Observer<String> {
        showSnackBarMessage(it)
    }

    // Subclasses provide the actual behaviour of the filter buttons.
    protected open val showResultsButtonClickListener = View.OnClickListener {
    }

    protected open val resetFiltersButtonClickListener = View.OnClickListener {
    }

    companion object {
        const val EXTRA_CONFIGURATION = "chili.configuration.parcel"
    }

    /**
     * Null messages are dropped; each non-null one gets a new short snackbar, unlike the reused
     * error snackbar.
     */
    private fun showSnackBarMessage(message: String?) {
        message?.run {
            Snackbar.make(binding.container, this, Snackbar.LENGTH_SHORT).show()
        }
    }

    protected open fun initUI() {
        binding.filtersList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        // The listener property is read only at this point. A subclass override is already set by
        // then, because property initializers run during construction, before onViewCreated.
        binding.showResultsButton.setOnClickListener(showResultsButtonClickListener)
        binding.closeFilter.setOnClickListener {
            dismiss()
        }
        // The OR keeps the existing paint flags and only adds underlining.
        binding.toolbarResetFilters.paintFlags = binding.toolbarResetFilters.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.toolbarResetFilters.setOnClickListener(resetFiltersButtonClickListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Theme_Klimt_Mobile)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Ignores the inflater and container and returns the lazily inflated root.
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT

            // Runs in onStart, after the dialog has been created. When the fragment is not shown
            // as a dialog, dialog is null and nothing is resized.
            dialog.window?.setLayout(width, height)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
    }
}
