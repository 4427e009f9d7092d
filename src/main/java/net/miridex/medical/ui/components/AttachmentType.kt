/*
 * Declares three fixed attachment sources: CAMERA, GALLERY and FILES.
 */
package net.miridex.medical.ui.components

enum class AttachmentType { CAMERA, GALLERY, FILES }
