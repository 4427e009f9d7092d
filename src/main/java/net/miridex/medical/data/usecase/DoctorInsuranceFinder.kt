/*
 * Turns a doctor search into one string by reflecting over its own fields: the finder prefix comes
 * first, then each non-null field carrying FinderName, written as name=value.
 */
package net.miridex.medical.data.usecase

import net.miridex.medical.data.interfaces.FinderName

class DoctorInsuranceFinder(
    val finder: String = "doctorFinder",
    @FinderName(name = "mid") val mid: Int?,
    @FinderName(name = "pid") val pid: Int?,
    @FinderName(name = "sid") val sid: Int?
) : Finder() {

    // Appends every non-null field annotated with FinderName as "name=value,"
    override fun finderString(): String {
        val sb = StringBuilder()

        // The prefix is written once; the finder field has no FinderName annotation, so the loop
        // skips it.
        sb.append(finder)
        javaClass.declaredFields.forEach { field ->
            val finderName = field.getAnnotation(FinderName::class.java)
            finderName?.let {
                field.get(this)?.let { value: Any -> sb.append("${finderName.name}=$value,") }
            }
        }

        return sb.toString()
    }
}
