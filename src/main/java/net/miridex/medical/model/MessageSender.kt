/*
 * Tags a message as sent by the doctor or the patient.
 */
package net.miridex.medical.model

enum class MessageSender {
    DOCTOR, PATIENT
}
