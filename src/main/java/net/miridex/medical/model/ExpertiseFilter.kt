/*
 * Exposes an optional ExpertiseGroup as an EXPERTISE filter; a null group gives a null value and
 * title.
 */
package net.miridex.medical.model

class ExpertiseFilter(val group:ExpertiseGroup?):Filter() {
    override val type: FilterType get() = FilterType.EXPERTISE

    override val value: Int? get() = group?.expertiseGroupId
    override val title: String? get() = group?.expertiseGroupNameFa
}
