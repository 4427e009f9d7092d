/*
 * Wraps an optional Gender as a Filter; a null gender yields null value and title.
 */
package net.miridex.medical.model

class GenderFilter(val gender: Gender?) : Filter() {
    override val type: FilterType
        get() = FilterType.GENDER
    override val value: Int?
        get() = gender?.id
    override val title: String?
        get() = gender?.title
}
