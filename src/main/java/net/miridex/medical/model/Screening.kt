/*
 * Holds one screening test record parsed by Gson, with each field bound to its JSON key by
 * @SerializedName. It is Serializable, so a whole record can be passed on as one serialized
 * object.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The answer list and test result default to fresh instances, not null, so a parsed record that
 * lacks those keys still has both set.
 */
data class Screening(
    @SerializedName("RecordId")
    var RecordId: Int? = null,

    @SerializedName("ScreeningTestID")
    var ScreeningTestID: Int? = null,

    @SerializedName("ScreeningTestName")
    var ScreeningTestName: String? = null,

    @SerializedName("AnswerList")
    var AnswerList: AnswerList? = AnswerList(),

    @SerializedName("TestResult")
    var testResult: TestResult? = TestResult(),

    @SerializedName("RegisterAtShamsi")
    var RegisterAtShamsi: String? = null
): Serializable {

}
