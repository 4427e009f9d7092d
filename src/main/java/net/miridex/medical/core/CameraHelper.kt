/*
 * Builds a WebRTC camera capturer. It uses the Camera2 enumerator when the device supports it and
 * the Camera1 enumerator otherwise, then picks a device name by facing and asks that enumerator
 * for a capturer. Both capturer paths share findDeviceCamera, which tries the requested facing
 * first and then the opposite one.
 */
package net.miridex.medical.core

import android.content.Context
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer

/**
 * A helper class for creating [CameraVideoCapturer] instances.
 */
class CameraHelper {
    companion object {
        fun createVideoCapturer(context: Context, requestForFrontCamera: Boolean): CameraVideoCapturer {
            // The createCameraEnumerator method repeats this same API choice for callers that need
            // the enumerator itself.
            val cameraEnumerator = if (Camera2Enumerator.isSupported(context)) {
                Camera2Enumerator(context)
            } else {
                Camera1Enumerator(true)
            }
            return createCameraCapturer(cameraEnumerator, requestForFrontCamera)
        }

        private fun createCameraCapturer(
            enumerator: CameraEnumerator,
            isFront: Boolean
        ) : CameraVideoCapturer {
            // Takes the first device whose facing matches isFront, falling back to the other
            // facing.
            return (findDeviceCamera(enumerator, isFront) ?: findDeviceCamera(enumerator, !isFront))
                .let { enumerator.createCapturer(it, null) }
        }

        fun createCameraEnumerator(context: Context):CameraEnumerator{
            return if (Camera2Enumerator.isSupported(context)) {
                Camera2Enumerator(context)
            } else {
                Camera1Enumerator(true)
            }
        }

        /**
         * Returns the first name, in enumerator order, whose front-facing flag equals isFront, or
         * null when none matches.
         */
        private fun findDeviceCamera(enumerator:CameraEnumerator,isFront: Boolean) =
            enumerator.deviceNames.firstOrNull { enumerator.isFrontFacing(it) == isFront }

        // Prefers the front camera and falls back to the back camera.
        fun createCameraCapturer(enumerator: CameraEnumerator) : CameraVideoCapturer {
            // Acts like the private overload called with true, so a device with no front camera
            // gets its first back camera.
            return (findDeviceCamera(enumerator,true)
                ?:findDeviceCamera(enumerator,false))
                .let { enumerator.createCapturer(it, null) }
        }
    }
}
