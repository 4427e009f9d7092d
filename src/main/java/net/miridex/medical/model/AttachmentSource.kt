/*
 * Names the three sources an attachment can come from.
 */
package net.miridex.medical.model

enum class AttachmentSource { FILE, GALLERY, CAMERA; }
