/*
 * Plain mutable holders whose @JvmField properties Java uses as public fields. Each file kind
 * keeps a path, a modification time, a size and a selected flag; each album kind keeps a list that
 * items are added to.
 */
package model

import java.io.File

// What DiskScanner finds, grouped by the folder it was found in. Java reads the fields directly.

/** A photo or a video. */
class ImageItem(
    isSelected: Boolean,
    @JvmField var path: String,
    @JvmField var lastModified: Long,
    @JvmField var size: Long,
) {
    /**
     * isSelected is only a constructor parameter, so this field just takes its starting value from
     * it.
     */
    @JvmField var selected = isSelected
}

class AudioFile(
    isSelected: Boolean,
    @JvmField var path: String,
    @JvmField var lastModified: Long,
    @JvmField var size: Long,
) {
    @JvmField var selected = isSelected
}

/** A file that is neither a photo, a video nor audio. */
class FileItem(
    isSelected: Boolean,
    @JvmField var path: String,
    @JvmField var lastModified: Long,
    @JvmField var size: Long,
) {
    @JvmField var selected = isSelected
}

class PhotoAlbum(@JvmField val path: String, @JvmField val lastModified: Long) {
    @JvmField var photos = ArrayList<ImageItem>()
}

class VideoAlbum {
    @JvmField var images = ArrayList<ImageItem>()
}

class AudioAlbum(@JvmField val path: String) {
    /**
     * Computed once from path as its last segment: "/sdcard/Music" gives "Music".
     */
    @JvmField val name: String = File(path).name
    @JvmField var files = ArrayList<AudioFile>()
}

class OtherAlbum(@JvmField val path: String) {
    @JvmField val name: String = File(path).name
    @JvmField var files = ArrayList<FileItem>()
}

class InfoItem(@JvmField val title: String, @JvmField val subtitle: String)
