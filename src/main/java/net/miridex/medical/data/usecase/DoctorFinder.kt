/*
 * Builds a doctor search string by reflection: the finder prefix, then "name=value," for each
 * declared field carrying FinderName whose value is not null.
 */
package net.miridex.medical.data.usecase

import net.miridex.medical.data.interfaces.FinderName

/**
 * Fields without FinderName are held but never reach the string. These include doctorsDegreeId,
 * doctorsName, fromDate, toDate, inPerson and isInternationalUser.
 */
class DoctorFinder(
    val finder: String,
    @FinderName("expertiseGroupIdVar")
    val expertiseGroupId: Int? = null,
    val doctorsDegreeId: Int? = null,
    val doctorsName: String? = null,
    @FinderName("cityVar")
    val cityId: Int? = null,
    val fromDate: String? = null,
    @FinderName("MedicalCenterId")
    val medicalCenterId: Int? = null,
    @FinderName("typeId")
    val medicalCenterTypeId: Int? = null,
    val toDate: String? = null,
    @FinderName("Telemedicine")
    val telemedicine: Int? = null,
    val inPerson: Int = 0,
    @FinderName("genderId1")
    val genderId: Int? = null,
    @FinderName("searchVar")
    val searchTerm: String? = null,
    val isInternationalUser: Boolean? = null,
) : Finder() {

    /**
     * Pairs follow the order of javaClass.declaredFields.
     */
    override fun finderString(): String{
        val sb = StringBuilder().append(finder)
        javaClass.declaredFields.forEach { field ->
            field?.getAnnotation(
                FinderName::class.java
            )?.let { annotation ->
                if (field.get(this) != null) {
                    // Unlike BookingFinder, each pair ends with a comma and has no leading
                    // semicolon. For example, finder "X;" with cityId 5 and searchTerm "heart"
                    // gives "X;cityVar=5,searchVar=heart,".
                    sb.append(annotation.name + "=" + field.get(this) + ",")
                }
            }
        }
        return sb.toString()
    }

}
