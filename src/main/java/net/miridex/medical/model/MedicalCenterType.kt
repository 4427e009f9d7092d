/*
 * Fixed center kinds, each pairing a numeric id with a display title.
 */
package net.miridex.medical.model

enum class MedicalCenterType(val id: Int, val title: String){
    HOSPITAL(1, "بیمارستان"), OFFICE(2, "مطب خصوصی"), CLINIC(3, "درمانگاه/کلینیک");
}
