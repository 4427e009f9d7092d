/*
 * Holds one glucose reading, its rate and measurement type, and passes the shared record fields to
 * Health.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

class Glucose(
    @SerializedName("Rate")
    var rate: Long, @SerializedName("MeasurementType")
    var measurment: Int,id:Int? = null, personId: Int,date:String, editorId:Int? = null,lastEdit: String? = null, inputType:Int,registererId:Int,persianDate:String?=null,nationalCode:String?=null,links: Array<Link>?=null) : Health(id,personId,date,editorId,lastEdit,inputType,registererId,persianDate,nationalCode,links) {

    /**
     * Compares registerer and person IDs: 7 and 7 gives BY_PATIENT, 7 and 9 gives BY_DOCTOR.
     */
    fun registerer() = if (registererId == personId) {
        MessageType.BY_PATIENT
    } else {
        MessageType.BY_DOCTOR
    }

    override fun toString(): String {
        return "Glucose(rate=$rate, measurment=$measurment)"
    }


}
