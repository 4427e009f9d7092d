package net.miridex.medical.model

/**
 * Value and title are null when medicalCenter is null.
 */
class MedicalCenterFilter(val medicalCenter: MedicalCenter?) : Filter() {
    override fun getType(): FilterType? {
        return FilterType.MEDICAL_CENTER
    }

    override fun getValue(): Int? {
        return medicalCenter?.MedicalCenterID
    }

    /**
     * Uses MedicalCenterName, not the En or Ar variant.
     */
    override fun getTitle(): String? {
        return medicalCenter?.MedicalCenterName
    }
}
