/*
 * Backs an address autocomplete list. Callers assign suggestions, which resets the visible list,
 * and the built-in filter narrows that list to entries whose joined address text contains the
 * typed text, ignoring case. Counts, items and rows are all read from filteredSuggestions rather
 * than from the ArrayAdapter's own storage, and publishResults keeps both in step. Each row shows
 * the joined address, while a picked row is turned into text as its first line only.
 */
package tv.chili.android.apps.address.databinding

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import java.util.Locale
import tv.chili.android.apps.databinding.UkAddressesSuggestionsItemBinding
import tv.chili.userdata.android.address.UKAddressSuggestionModel

/**
 * Passes layout resource 0 because getView inflates its own binding instead of using the
 * ArrayAdapter's resource.
 */
class UKAddressesSuggestionsAdapter(
    context: Context
) : ArrayAdapter<UKAddressSuggestionModel>(context, 0) {

    /**
     * Assigning null throws because the setter asserts non-null. Each assignment copies the list,
     * so the filter clearing filteredSuggestions cannot empty it, and then redraws.
     */
    var suggestions: List<UKAddressSuggestionModel>? = null
        set(value) {
            field = value
            filteredSuggestions = ArrayList(value!!)
            notifyDataSetChanged()
        }

    var filteredSuggestions: ArrayList<UKAddressSuggestionModel> = ArrayList()

    override fun getCount(): Int {
        return filteredSuggestions.size
    }

    override fun getItem(position: Int): UKAddressSuggestionModel? {
        return filteredSuggestions[position]
    }

    /**
     * Returns -1 for null and for items that are not in the current filtered view.
     */
    override fun getPosition(item: UKAddressSuggestionModel?): Int {
        return if (item != null) filteredSuggestions.indexOf(item) else -1
    }

    override fun getFilter(): Filter {
        return addressesFilter
    }

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: UkAddressesSuggestionsItemBinding
        // A recycled row carries its binding in its tag, set below, so only new rows are inflated.
        if (convertView == null) {
            binding = UkAddressesSuggestionsItemBinding.inflate(LayoutInflater.from(context), parent, false)
        } else {
            binding = convertView.tag as UkAddressesSuggestionsItemBinding
        }
        val suggestion = filteredSuggestions[position]
        val addressInfo = getComparisonString(suggestion)
        binding.addressInfo.text = addressInfo

        binding.root.tag = binding

        return binding.root
    }

    /**
     * Joins the non-null parts with ", ". State gets no separator, so a missing state leaves a
     * trailing one: firstLine "1 High St", city "Leeds", state null gives "1 High St, Leeds, ".
     */
    fun getComparisonString(suggestion: UKAddressSuggestionModel): String {
        return (if (suggestion.firstLine != null) suggestion.firstLine + ", " else "") +
                (if (suggestion.secondLine != null) suggestion.secondLine + ", " else "") +
                (if (suggestion.city != null) suggestion.city + ", " else "") +
                (if (suggestion.state != null) suggestion.state else "")
    }

    private var addressesFilter: Filter = object : Filter() {

        // Text placed in the input field when a suggestion is picked; a null first line yields an
        // empty string.
        override fun convertResultToString(resultValue: Any): String {
            val suggestion = resultValue as UKAddressSuggestionModel
            return suggestion.firstLine ?: ""
        }

        // Runs on the Filter's worker thread. A null constraint returns a copy of all suggestions,
        // and null suggestions give an empty result.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults: FilterResults
            if (constraint != null && suggestions != null) {
                val suggestionList: ArrayList<UKAddressSuggestionModel> = ArrayList()
                // Case-insensitive substring match against the full address line
                suggestions!!.forEach {
                    val comparisonString = getComparisonString(it).lowercase(Locale.getDefault())
                    if (comparisonString.contains(constraint.toString().lowercase(Locale.getDefault())))
                        suggestionList.add(it)
                }
                filterResults = FilterResults()
                filterResults.values = suggestionList
                filterResults.count = suggestionList.size
            } else {
                val flatList = if (suggestions != null) ArrayList(suggestions!!) else ArrayList<UKAddressSuggestionModel>()
                filterResults = FilterResults()
                filterResults.values = flatList
                filterResults.count = flatList.size
            }
            return filterResults
        }

        @SuppressLint("NewApi")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Runs on the UI thread. Both lists are emptied first, so a zero-count result shows
            // nothing. clear and addAll notify observers while the adapter's notify-on-change flag
            // is on, which is the default.
            filteredSuggestions.clear()
            clear()
            if (results.count > 0) {
                @Suppress("UNCHECKED_CAST")
                val result = results.values as ArrayList<UKAddressSuggestionModel>
                filteredSuggestions = ArrayList(result)
                addAll(filteredSuggestions)
            }
        }
    }
}
