/*
 * TestDetail describes one test record built on Health. Gson fills the test-specific properties
 * and accepts several alternate JSON keys for them, while the shared record fields go to the
 * Health constructor. fromWhom compares the registerer with the person to tell who entered the
 * record. equals and hashCode look only at the test-specific properties, so two records with
 * different ids but the same test data count as equal.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Its SerializedName alternates let one class read payloads that name the type id TestTypeId or
 * Typeid, and likewise for the name and the cost; parameters without val or var are only passed on
 * to Health.
 */
class TestDetail (
        @SerializedName(value = "TestTypeId", alternate = ["Typeid"])
        var testTypeId: Int,
        @SerializedName(value = "testTypeName",alternate = ["Testtype", "TestTypeName"])
        var testTypeName: String? = null,
        @SerializedName("TestDate")
        var testDate: String? = null,
        @SerializedName(value = "Cost", alternate = ["Totalcost"])
        var cost: Long? = null,
        @SerializedName("TestFileHeight")
        var fileHeight: Int? = 0,
        @SerializedName("TestFileWidth")
        var fileWidth: Int? = 0,
        @SerializedName("TestFile")
        var file: String,
        @SerializedName("Count")
        var count: Int? = 0,
        @SerializedName("TesttypeEn")
        var typeTitleEn: String? = null,
        @SerializedName("HasFile")
        var hasFile: Boolean? = null,
        @SerializedName("Description")
        var description: String? = null,
        @SerializedName("FileType")
        var fileType: Int? = null,



        id: Int? = null,
        personId: Int,
        date: String? = null,
        editorId: Int? = null,
        lastEdit: String? = null,
        inputType: Int,
        registererId: Int,
        persianDate: String? = null,
        nationalCode: String? = null,
        links: Array<Link>? = null):

        Health(id = id,
                personId = personId,
                date = date,
                editorId = editorId,
                lastEdit = lastEdit,
                inputType = inputType,
                registererId = registererId,
                persianDate = persianDate,
                nationalCode = nationalCode,
                links = links)
        , Serializable {

        // Returns BY_PATIENT when the record was registered by the person it belongs to, e.g.
        // registererId 7 with personId 7, and BY_DOCTOR for any other registerer.
        fun fromWhom(): MessageType {
                return if (registererId == personId) MessageType.BY_PATIENT else MessageType.BY_DOCTOR
        }

        override fun toString(): String {
                // Lists only the test-specific properties; Health fields and hasFile, description
                // and fileType are left out.
                return "TestDetail(testTypeId=$testTypeId, testTypeName=$testTypeName, testDate=$testDate, cost=$cost, fileHeight=$fileHeight, fileWidth=$fileWidth, file='$file', count=$count, typeTitleEn=$typeTitleEn)"
        }

        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // The javaClass check turns away null and subclasses, which keeps equality
                // symmetric.
                if (javaClass != other?.javaClass) return false

                other as TestDetail

                // These are the same properties hashCode uses; inherited Health fields, hasFile,
                // description and fileType are ignored.
                if (testTypeId != other.testTypeId) return false
                if (testTypeName != other.testTypeName) return false
                if (testDate != other.testDate) return false
                if (cost != other.cost) return false
                if (fileHeight != other.fileHeight) return false
                if (fileWidth != other.fileWidth) return false
                if (file != other.file) return false
                if (count != other.count) return false
                if (typeTitleEn != other.typeTitleEn) return false

                return true
        }

        override fun hashCode(): Int {
                // Nullable Ints fold in as 0 when null, matching the null-safe hashing of the
                // strings and the cost.
                var result = testTypeId
                result = 31 * result + (testTypeName?.hashCode() ?: 0)
                result = 31 * result + (testDate?.hashCode() ?: 0)
                result = 31 * result + (cost?.hashCode() ?: 0)
                result = 31 * result + (fileHeight ?: 0)
                result = 31 * result + (fileWidth ?: 0)
                result = 31 * result + file.hashCode()
                result = 31 * result + (count ?: 0)
                result = 31 * result + (typeTitleEn?.hashCode() ?: 0)
                return result
        }
}
