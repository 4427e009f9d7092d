/*
 * Wraps a possibly null MedicalCenter as a MEDICAL_CENTER filter; value and title are null when it
 * is null.
 */
package net.miridex.medical.model

class MedicalCenterFilter(val medicalCenter: MedicalCenter?) : Filter() {
    override val type: FilterType get() {
        return FilterType.MEDICAL_CENTER
    }

    override val value: Int? get() {
        return medicalCenter?.medicalCenterID
    }

    override val title: String? get() {
        return medicalCenter?.medicalCenterName
    }
}
