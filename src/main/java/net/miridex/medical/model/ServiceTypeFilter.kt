/*
 * Wraps a ServiceType as a Filter of type SERVICE_TYPE, reading its id and title on every access.
 */
package net.miridex.medical.model

class ServiceTypeFilter(val serviceType: ServiceType) : Filter() {

    override val type: FilterType get() {
        return FilterType.SERVICE_TYPE
    }

    override val value: Int? get() {
        return serviceType.id
    }

    override val title: String? get() {
        return serviceType.title
    }
}
