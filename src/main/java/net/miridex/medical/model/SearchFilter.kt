package net.miridex.medical.model

/**
 * A free-text filter: its name is the typed term, and it has no value.
 */
class SearchFilter(val searchTerm: String): Filter(null) {

    override fun getTitle() = MessageType.SEARCH

    override fun getName() = searchTerm

    override fun getValue(): Int? = null

}
