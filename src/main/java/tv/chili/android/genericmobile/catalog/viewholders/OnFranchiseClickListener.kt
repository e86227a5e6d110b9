/*
 * Callbacks from the merchandise filter views. FranchiseFilterViewHolder calls onFranchiseClick
 * with a FranchiseModelFull and onClickFranchiseShowAll with the tapped link.
 */
package tv.chili.android.genericmobile.catalog.viewholders

import android.view.View

import tv.chili.catalog.android.merchandise.models.FranchiseModel
import tv.chili.catalog.android.merchandise.volley.GetMerchandiseRequest

interface OnFranchiseClickListener {
    fun onFranchiseClick(franchiseModel: FranchiseModel)
    fun onClickFranchiseShowAll(view: View)
    fun onChangeDiscount(discounted: Boolean)
    fun onChangePrice(left: Int, right: Int)
    /**
     * orderBy is limited to values of the GetMerchandiseRequest.OrderBy annotation.
     */
    fun onChangeOrderBy(@GetMerchandiseRequest.OrderBy orderBy: String)
}
