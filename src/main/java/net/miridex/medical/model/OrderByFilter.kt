/*
 * Adapts an OrderBy to Filter, where type is always ORDER_BY and value and title are read from the
 * wrapped option.
 */
package net.miridex.medical.model

class OrderByFilter(val orderBy: OrderBy) :
    Filter() {
    override val type: FilterType get() {
        return FilterType.ORDER_BY
    }

    override val value: String get() {
        return orderBy.value
    }

    override val title: String get() {
        return orderBy.title
    }
}
