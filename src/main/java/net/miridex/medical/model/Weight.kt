/*
 * Weight reading that adds a Long value, read from the JSON key Weight1, and forwards every other
 * argument unchanged to Health.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

class Weight (@SerializedName("Weight1")
               var weight:Long,
               id: Int? = null,
               personId: Int,
               date: String,
               editorId: Int? = null,
               lastEdit: String? = null,
               inputType: Int,
               registererId: Int,
               persianDate: String? = null,
               nationalCode: String? = null,
               links: Array<Link>? = null
): Health(id=id, personId=personId, date=date, editorId=editorId, lastEdit=lastEdit, inputType=inputType, registererId=registererId, persianDate=persianDate, nationalCode=nationalCode, links=links) {
   /**
    * Returns BY_PATIENT only when registererId equals personId, so the person recorded the
    * reading. Any other registerer gives BY_DOCTOR, for example registererId 7 with personId 3.
    */
   fun registerer(): MessageType{
      return if(this.registererId == this.personId)
         MessageType.BY_PATIENT
      else
         MessageType.BY_DOCTOR
   }

}
