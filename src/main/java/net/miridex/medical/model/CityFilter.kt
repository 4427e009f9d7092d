/*
 * Turns a City into a CITY filter; a null city yields null value and title.
 */
package net.miridex.medical.model

class CityFilter(val city: City?)
    : Filter() {

    override val type: FilterType get() = FilterType.CITY
    override val value: Int? get() = city?.cityId
    override val title: String? get() = city?.cityName
}
