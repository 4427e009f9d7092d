/*
 * Adapts an optional medical center type into a filter whose value and title are null without one.
 */
package net.miridex.medical.model

class MedicalCenterTypeFilter(val medicalCenterType: MedicalCenterType?) :
    Filter() {
    override val type: FilterType get() = FilterType.MEDICAL_CENTER_TYPE

    override val value: Int? get() = medicalCenterType?.id

    override val title: String? get() = medicalCenterType?.title

}
