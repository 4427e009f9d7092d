package net.miridex.medical.model

/**
 * Value and title come from serviceType, not from the null passed to Filter.
 */
class ServiceTypeFilter(val serviceType: ServiceType) : Filter(null) {

    override fun getType(): FilterType {
        return FilterType.SERVICE_TYPE
    }

    override fun getValue(): Int? {
        return serviceType.id
    }

    override fun getTitle(): String? {
        return serviceType.title
    }
}
