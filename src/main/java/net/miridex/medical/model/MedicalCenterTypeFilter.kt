package net.miridex.medical.model

/**
 * Value is the type's id and title its title; both are null when no type is set.
 */
class MedicalCenterTypeFilter(val medicalCenterType: MedicalCenterType?) :
    Filter(null) {
    override fun getType(): FilterType = FilterType.MEDICAL_CENTER_TYPE

    override fun getValue(): Int? = medicalCenterType?.id

    override fun getTitle(): String? = medicalCenterType?.title

}
