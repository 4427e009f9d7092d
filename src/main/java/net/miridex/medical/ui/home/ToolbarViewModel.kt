/*
 * Holds an optional toolbar title and turns click events into LiveData updates. onClick posts each
 * received Event to liveClickEvent for observers, and the Factory creates instances with the given
 * title.
 */
package net.miridex.medical.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import net.miridex.medical.data.interfaces.OnClickListener

class ToolbarViewModel(val title: String? = null) : ViewModel(),
    OnClickListener<Event> {

    val liveClickEvent = MutableLiveData<Event>()

    override fun onClick(data: Event) {
        liveClickEvent.postValue(data)
    }

    class Factory(val title: String? = null) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ToolbarViewModel(title) as T
        }
    }
}
