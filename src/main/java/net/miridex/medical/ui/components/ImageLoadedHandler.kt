/*
 * Coil success callback that clears the image loading flag once the attachment image has loaded;
 * the state argument is ignored.
 */
package net.miridex.medical.ui.components

import androidx.compose.runtime.MutableState

import coil.compose.AsyncImagePainter

internal class ImageLoadedHandler(
    private val isImageLoading: MutableState<Boolean>
) : (AsyncImagePainter.State.Success) -> Unit {
    override fun invoke(it: AsyncImagePainter.State.Success) {
        setAttachmentImageLoading(isImageLoading, false)
    }
}
