/*
 * Holds the state of a picture preview: an observable URL that starts empty, so bound views can
 * react when it changes, plus a plain width, height and local-file flag that start at 0, 0 and
 * false. Each value sits in a private backing field that is read and written through a public
 * property.
 */
package com.qualanex.gardanix.im.model

import androidx.databinding.ObservableField
import com.qualanex.gardanix.base.model.BYBaseModel

class PreviewPictureModel : BYBaseModel() {
    private val previewPictureUrlHolder: ObservableField<String> by lazy { ObservableField<String>("") }
    val previewPictureUrl: ObservableField<String>
        get() = previewPictureUrlHolder

    private var pictureWidth = 0
    private var pictureHeight = 0
    var previewPictureWidth: Int
        set(width) {
            pictureWidth = width
        }
        get() = pictureWidth
    var previewPictureHeight: Int
        set(height) {
            pictureHeight = height
        }
        get() = pictureHeight
    private var pictureIsLocalFile = false
    var previewPictureIsLocalFile: Boolean
        set(isLocalFile) {
            pictureIsLocalFile = isLocalFile
        }
        get() = pictureIsLocalFile
}
