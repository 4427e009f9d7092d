package net.miridex.medical.model

/**
 * Passes null to Filter; the type, value and title all come from orderBy.
 */
class OrderByFilter(val orderBy: OrderBy) :
    Filter(null) {
    override fun getType(): FilterType {
        return FilterType.ORDER_BY
    }

    override fun getValue(): String {
        return orderBy.value
    }

    override fun getTitle(): String {
        return orderBy.title
    }
}
