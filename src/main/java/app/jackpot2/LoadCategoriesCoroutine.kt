/*
 * Requests the categories of one tip category sorted by order position ascending, posting loading
 * first and then the repository's success or error state to categoriesLiveData.
 */
package app.jackpot2

import ui.base.ErrorState
import ui.base.LoadingState
import ui.base.SuccessState

suspend fun PrisatiaViewModel.loadCategories(tipCategoryId: String) {
    categoriesLiveData.postValue(LoadingState.INSTANCE)
    when (val res = repository.fetchPrisatiaByTriple(tipCategoryId, "-1", "categories.order_position:asc")) {
        is SuccessState, is ErrorState -> categoriesLiveData.postValue(res)
        is LoadingState -> categoriesLiveData.postValue(LoadingState.INSTANCE)
    }
}
