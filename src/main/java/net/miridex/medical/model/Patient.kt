/*
 * Read-only holder of a patient's full name, national code and insurance type.
 */
package net.miridex.medical.model

class Patient(
    val fullName: String,
    val nationalCode: String,
    val insuranceType: String
)
