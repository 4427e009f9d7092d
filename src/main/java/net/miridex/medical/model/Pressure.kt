/*
 * Models one blood pressure reading as high and low values on top of the shared Health record
 * fields, which go straight to the Health constructor.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

class Pressure (@SerializedName("High" ) var high : Long,
@SerializedName("Low"  ) var low  : Long, id: Int? = null, personId: Int, date: String,
         editorId: Int? = null,
         lastEdit: String? = null,
         inputType: Int,
         registererId: Int,
         persianDate: String? = null,
         nationalCode: String? = null,
         links: Array<Link>? = null) : Health(id,personId,date,editorId,lastEdit,inputType,registererId,persianDate,nationalCode,links) {
    /**
     * Equal ids mean the patient entered it: personId 5 with registererId 5 gives BY_PATIENT, and
     * registererId 9 gives BY_DOCTOR.
     */
    public fun registerer(): MessageType{
       return if (registererId== personId) MessageType.BY_PATIENT else MessageType.BY_DOCTOR
    }
}
