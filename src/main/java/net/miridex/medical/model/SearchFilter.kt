package net.miridex.medical.model

/**
 * A free-text filter: its title is the typed term, and it has no value.
 */
class SearchFilter(val searchTerm: String): Filter() {

    override val type get() = FilterType.SEARCH

    override val title get() = searchTerm

    override val value: Int? get() = null

}
