package net.miridex.medical.model

class CityFilter(val city: City?)
    : Filter(null) {

    override fun getType(): FilterType = FilterType.CITY
    /**
     * A null city gives a null value and a null title without throwing.
     */
    override fun getValue(): Int? = city?.CityId
    override fun getTitle(): String? = city?.CityName
}
