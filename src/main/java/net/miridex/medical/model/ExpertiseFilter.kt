package net.miridex.medical.model

/**
 * With a null group, both the value and the title are null.
 */
class ExpertiseFilter(val group:ExpertiseGroup?):Filter() {
    override fun getType(): FilterType = FilterType.EXPERTISE

    override fun getValue(): Int? = group?.ExpertiseGroupId
    override fun getTitle(): String? = group?.ExpertiseGroupNameFa
}
