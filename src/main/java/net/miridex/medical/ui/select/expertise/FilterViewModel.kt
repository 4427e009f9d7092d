/*
 * Keeps the active filters in LiveData, posting an edited copy of the current list to remove one
 * filter or to replace any search filter with a new one.
 */
package net.miridex.medical.ui.select.expertise

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.miridex.medical.model.Filter
import net.miridex.medical.model.SearchFilter

/**
 * Manages list of currently active filters.
 */
open class FilterViewModel(
    private val filters: List<Filter> = arrayListOf()
) : ViewModel() {

    val liveFilters by lazy {
        MutableLiveData<List<Filter>>().apply { postValue(filters) }
    }

    open fun removeFilter(filter: Filter) {
        val list = liveFilters.value?.toMutableList()
        // Only the first equal element is removed.
        list?.remove(filter)
        liveFilters.postValue(list)
    }

    open fun search(searchTerm: String) {
        // If no value has been set yet, nothing is posted.
        liveFilters.value?.toMutableList()?.let { list ->
            // Only one search filter is active at a time
            list.removeAll { filter -> filter is SearchFilter }
            list.add(SearchFilter(searchTerm))
            liveFilters.postValue(list)
        }
    }
}
