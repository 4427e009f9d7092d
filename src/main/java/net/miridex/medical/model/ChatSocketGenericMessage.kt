/*
 * Gson model for one chat message as sent over the chat socket, carrying a command alongside the
 * message body, ids, channel and medical center. Each create, update and edit moment appears
 * twice, as a Long and as a String, under keys with mixed casing. Every property is mutable and
 * has a default.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor, so Gson can build
 * this and a reply without files keeps the empty list.
 */
data class ChatSocketGenericMessage(
    @SerializedName("command")
    var command: String? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("post_id")
    var postId: String? = null,

    @SerializedName("persone_id")
    var personeId: Int? = null,

    @SerializedName("channel_name")
    var channelName: String? = null,

    @SerializedName("medical_center_id")
    var medicalCenterId: Int? = null,

    @SerializedName("create_at")
    var createAt: Long? = null,

    @SerializedName("createDate")
    var createDate: String? = null,

    @SerializedName("update_at")
    var updateAt: Long? = null,

    @SerializedName("updateDate")
    var updateDate: String? = null,

    @SerializedName("edit_at")
    var editAt: Long? = null,

    @SerializedName("editDate")
    var editDate: String? = null,

    @SerializedName("is_pinned")
    var isPinned: Boolean? = null,

    @SerializedName("parent_id")
    var parentId: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("seen")
    var seen: Boolean? = null,

    @SerializedName("isDeleted")
    var isDeleted: Boolean? = null,

    @SerializedName("read")
    var read: Boolean? = null,

    @SerializedName("files")
    var files: ArrayList<File> = arrayListOf()

)
