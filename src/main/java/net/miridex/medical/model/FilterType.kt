/*
 * Enumerates the eight kinds of filter a Filter can report.
 */
package net.miridex.medical.model

enum class FilterType {
    ORDER_BY,
    CITY,
    GENDER,
    EXPERTISE,
    MEDICAL_CENTER,
    MEDICAL_CENTER_TYPE,
    SERVICE_TYPE,
    SEARCH
}
