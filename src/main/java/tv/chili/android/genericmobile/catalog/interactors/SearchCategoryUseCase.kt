/*
 * Looks up a category by id in a two-level category tree and emits it, with its parent, as a
 * single result on the given schedulers. Top-level categories are checked first. Only if none
 * matches are the direct children of each top-level category searched. The Single always succeeds,
 * and both fields are null when nothing matches.
 */
package tv.chili.android.genericmobile.catalog.interactors

import tv.chili.catalog.android.merchandise.models.MerchandiseCategoryModel
import tv.chili.common.android.libs.rx.SingleUseCase
import io.reactivex.Scheduler
import io.reactivex.Single

class SearchCategoryUseCase(threadExecutor: Scheduler, postExecutionThread: Scheduler) : SingleUseCase<SearchCategoryUseCase.OutPut, SearchCategoryUseCase.Input>(threadExecutor, postExecutionThread) {
    data class Input(val categoryId: String, val categoryList: List<MerchandiseCategoryModel>)

    data class OutPut(
            val searchedCategory: MerchandiseCategoryModel? = null,
            val parentCategoryModel: MerchandiseCategoryModel? = null)

    override fun buildUseCaseObservable(params: Input): Single<OutPut> {
        return Single.create( {
            e -> run {

                // A top-level match is returned as both the searched and the parent category, so a
                // root with the id yields OutPut(root, root).
                val categoryIdFiltered = params.categoryList.filter { it -> it.id == params.categoryId }
                if (categoryIdFiltered.isEmpty()) {
                    var searchedCategory : MerchandiseCategoryModel? = null //(category id)
                    var parentCategory : MerchandiseCategoryModel? = null //(category parent)
                    // The loop does not stop at a hit, so if several parents hold a child with the
                    // id, the last parent in list order wins. Levels below the children are never
                    // searched.
                    for (it in params.categoryList) {
                        val categoryFilteredInNode = it.children.filter { it -> it.id == params.categoryId }
                        if (categoryFilteredInNode.isNotEmpty()) {
                            parentCategory = it
                            searchedCategory = categoryFilteredInNode[0]
                        }
                    }
                    e.onSuccess(OutPut(searchedCategory, parentCategory))
                }
                else {
                    e.onSuccess(OutPut(categoryIdFiltered[0], categoryIdFiltered[0]))

                }
            }
        })
    }
}
