/*
 * Filter section that shows franchises as a horizontal strip when collapsed and as a multi-column
 * grid when expanded, plus a comma-separated summary of the applied franchise filters. The nested
 * FranchiseAdapter draws each franchise with a logo, a backdrop and a selected marker. It forwards
 * taps, and the show-all link, to the optional OnFranchiseClickListener. bind relies on the
 * adapter installed in init and replaces the whole franchise list on each call.
 */
package tv.chili.android.genericmobile.catalog.viewholders

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.databinding.ViewholderFranchiseFilterBinding
import tv.chili.android.genericmobile.databinding.ViewholderFranchiseFilterItemBinding
import tv.chili.catalog.android.merchandise.models.FranchiseModelFull
import tv.chili.catalog.android.merchandise.models.MerchandiseFilter

class FranchiseFilterViewHolder(private val binding: ViewholderFranchiseFilterBinding, onFranchiseClickListener: OnFranchiseClickListener?) : AbstractMerchandiseFilterViewHolder(binding.root) {
    override fun headerTitle() = context().getString(R.string.filter_header_franchise)
    /**
     * Both callbacks only rebuild the layout manager from the current expanded value, which the
     * base setter has already stored.
     */
    override fun onCollapse() {
        checkExpanded()
    }

    override fun onExpand() {
        checkExpanded()
    }


    private val horizontalDecorator = FranchiseFilterDecorator(context().resources.getDimensionPixelSize(R.dimen.normal_margin))
    private fun checkExpanded() {
        // A new layout manager is created on every toggle. The grid's column count comes from the
        // merchandise_franchise_filter_columns integer resource.
        binding.franchiseList.layoutManager = if (expanded) GridLayoutManager(context(), context().resources.getInteger(R.integer.merchandise_franchise_filter_columns), RecyclerView.VERTICAL, false) else LinearLayoutManager(context(), RecyclerView.HORIZONTAL, false)
    }

    /**
     * franchiseFilters feeds the tiles. franchiseListFull holds the applied filters, and only its
     * entries of type "franchise" are kept for the summary text.
     */
    fun bind(franchiseFilters: List<FranchiseModelFull>, franchiseListFull: List<MerchandiseFilter>) {
        (binding.franchiseList.adapter as FranchiseAdapter).franchiseFilters = franchiseFilters
        val selectedFranchiser: MutableList<MerchandiseFilter> = ArrayList()
        val selectedTypesForList = StringBuilder()
        for (filterSelected in franchiseListFull) {
            if (filterSelected.type == "franchise") {
                selectedFranchiser.add(filterSelected)
            }
        }
        for (type in selectedFranchiser) {
            selectedTypesForList.append(type.label + ", ")
        }
        var typesList = selectedTypesForList.toString()
        if (typesList.isNotEmpty())
            // Drops the trailing separator: labels "A" and "B" build "A, B, ", which is cut to "A,
            // B". With no franchise filters the text stays empty and the view is hidden.
            typesList = typesList.substring(0, typesList.length - 2)
        binding.selectedFranchises.text = typesList
        if (binding.selectedFranchises.text.isNotEmpty())
            binding.selectedFranchises.visibility = View.VISIBLE
        else
            binding.selectedFranchises.visibility = View.GONE
    }

    class FranchiseAdapter(private val onFranchiseClickListener: OnFranchiseClickListener?) : RecyclerView.Adapter<FranchiseAdapter.FranchiseViewHolder>() {
        var franchiseFilters: List<FranchiseModelFull> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onBindViewHolder(holder: FranchiseViewHolder, position: Int) {
            holder.bind(franchiseFilters[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FranchiseViewHolder {
            return FranchiseViewHolder(ViewholderFranchiseFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), onFranchiseClickListener)
        }

        override fun getItemCount(): Int {
            return franchiseFilters.size
        }

        class FranchiseViewHolder(private val binding: ViewholderFranchiseFilterItemBinding, private val onFranchiseClickListener: OnFranchiseClickListener?) : RecyclerView.ViewHolder(binding.root) {
            private val logoHeight = binding.root.context.resources.getDimensionPixelSize(R.dimen.merchandise_franchise_logo_height)
            private val backdropHeight = binding.root.context.resources.getDimensionPixelSize(R.dimen.merchandise_franchise_backdrop_height)
            fun bind(franchiseModel: FranchiseModelFull) {
                // Images are cleared when a URL is missing, so a recycled row does not keep the
                // previous franchise's picture. Only the first backdrop URI is used.
                franchiseModel.logoTitleUri?.let {
                    binding.logo.loadImageUrl(it, logoHeight)
                } ?: run {
                    binding.logo.setImageDrawable(null)
                }
                franchiseModel.backdropUris?.firstOrNull()?.let {
                    binding.backdrop.loadImageUrl(it, backdropHeight)
                } ?: run {
                    binding.backdrop.setImageDrawable(null)
                }
                binding.selected.visibility = if (franchiseModel.selected) View.VISIBLE else View.GONE
                // The listener is set again on each bind so it captures the current model. A null
                // listener makes taps do nothing.
                binding.root.setOnClickListener { onFranchiseClickListener?.onFranchiseClick(franchiseModel) }
            }
        }
    }

    /**
     * The base init never assigns expanded. Setting it here runs checkExpanded, which installs the
     * first layout manager, and sets the collapsed arrow.
     */
    init {
        binding.franchiseList.adapter = FranchiseAdapter(onFranchiseClickListener)
        binding.franchiseList.addItemDecoration(horizontalDecorator)
        // OR-ing the flag underlines the show-all text while keeping the existing paint flags.
        binding.showAll.paintFlags = binding.showAll.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.showAll.setOnClickListener { onFranchiseClickListener?.onClickFranchiseShowAll(it) }
        expanded = false
    }
}
