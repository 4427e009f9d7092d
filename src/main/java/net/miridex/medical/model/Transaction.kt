/*
 * Holds one financial record read from JSON through the SerializedName keys, and is Serializable
 * so it can be passed whole. Its helper methods derive display values from the stored fields: an
 * amount summed from Creditor and Debtor, a color resource picked by comparing those two, and the
 * date and time split out of RegisterDateShamsi.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import net.miridex.medical.R

class Transaction( @SerializedName("FinancialId")
                   var FinancialId: Int? = null,

                         @SerializedName("PersonId")
                   var personId: Int? = null,

                         @SerializedName("BookingId")
                   var bookingId: Int? = null,

                         @SerializedName("Creditor")
                   var Creditor: Int = 0,

                         @SerializedName("Debtor")
                   var Debtor: Int = 0,

                         @SerializedName("TrackingCode")
                   var TrackingCode: String? = null,

                         @SerializedName("Description")
                   var description: String? = null,

                         @SerializedName("DocumentType")
                   var DocumentType: Int? = null,

                         @SerializedName("BankAccountId")
                   var BankAccountId: Int? = null,
                         @SerializedName("RegisterDate")
                   var RegisterDate: String? = null,

                         @SerializedName("RegisterDateShamsi")
                   var RegisterDateShamsi: String,

                         @SerializedName("links")
                   var links: ArrayList<Link> = ArrayList()) : Serializable {
   /**
    * Adds both sides with no sign applied, so Debtor 0 and Creditor 500 gives 500.
    */
   fun getCredit(): Int{
      return Debtor + Creditor
   }

   /**
    * A tie goes to teal, so Creditor 300 and Debtor 300 gives R.color.teal_500.
    */
   fun getCreditColor(): Int{
      return if(Creditor >= Debtor) R.color.teal_500 else R.color.red
   }

   /**
    * Keeps the trimmed text before the first hyphen, so "A - B" gives "A".
    */
   fun getPersianDate(): String{
      return RegisterDateShamsi.split("-")[0].trim()
   }

   /**
    * Keeps the trimmed second hyphen-separated piece; the string needs at least one hyphen, or
    * indexing [1] throws.
    */
   fun getTime(): String{
      return RegisterDateShamsi.split("-")[1].trim()
   }
}
