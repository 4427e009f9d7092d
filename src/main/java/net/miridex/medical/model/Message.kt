/*
 * Holds one chat message under its serialized field names, plus Compose state copies of the seen
 * flag, create and edit dates and text for the UI to observe. Each state copy is set from its
 * plain field once, at construction, and does not follow later writes to that field.
 */
package net.miridex.medical.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Message(
    @SerializedName("command") var command: String? = null,
    @SerializedName("post_id") var postId: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("persone_id") var personeId: Int? = null,
    @SerializedName("channel_name") var channelName: String? = null,
    @SerializedName("medical_center_id") var medicalCenterId: Int? = null,
    @SerializedName("create_at") var createAt: Long? = null,
    @SerializedName("createDate") var createDate: String? = null,
    @SerializedName("update_at") var updateAt: Long? = null,
    @SerializedName("updateDate") var updateDate: String? = null,
    @SerializedName("edit_at") var editAt: Long? = null,
    @SerializedName("editDate") var editDate: String? = null,
    @SerializedName("is_pinned") var isPinned: Boolean? = null,
    @SerializedName("parent_id") var parentId: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("seen") var seen: Boolean? = null,
    @SerializedName("isDeleted") var isDeleted: Boolean? = null,
    @SerializedName("read") var read: Boolean? = null,
    @SerializedName("files") var files: ArrayList<File> = ArrayList(),
    @SerializedName("msg") var msg: String? = null,
) : Serializable {
    /**
     * The delegate is transient so Java serialization skips the state holder, as with the three
     * state properties below.
     */
    @delegate:Transient
    var stateFullSeen by mutableStateOf(seen)

    @delegate:Transient
    var stateFullCreateDate by mutableStateOf(createDate)

    @delegate:Transient
    var stateFullEditDate by mutableStateOf(editDate)

    @delegate:Transient
    var stateFullMessage by mutableStateOf(message)

    /**
     * Java deserialization restores fields without running the constructor, leaving the transient
     * delegates null; returning a copy runs the constructor and rebuilds each state from the
     * restored fields.
     */
    private fun readResolve(): Any = copy()

    fun getSender(userPersonId: Int): MessageSender {
        // A null author id counts as someone else, so for userPersonId 7 an author of 7 gives
        // PATIENT while 8 or null gives DOCTOR.
        return if (personeId == null || personeId != userPersonId)
            MessageSender.DOCTOR
        else
            MessageSender.PATIENT
    }

    // msg is left out of the string form
    override fun toString(): String =
        "Message(command=$command, postId=$postId, id=$id, personeId=$personeId, " +
            "channelName=$channelName, medicalCenterId=$medicalCenterId, createAt=$createAt, " +
            "createDate=$createDate, updateAt=$updateAt, updateDate=$updateDate, editAt=$editAt, " +
            "editDate=$editDate, isPinned=$isPinned, parentId=$parentId, message=$message, " +
            "status=$status, seen=$seen, isDeleted=$isDeleted, read=$read, files=$files)"
}
