/*
 * Walks removable storage, sorts every file into photo, video, audio or other, and records each
 * directory's files as albums appended to the shared lists on FileSizeFormatter. scanStorageRoots
 * finds the roots, first from the app's external files directories on removable volumes, then from
 * mount output as a fallback. It hands each root's listing to checkFileOfDirectory, which recurses
 * depth first. The type counters belong to the instance and are only ever incremented, so a reused
 * scanner keeps counting from where it stopped. Both functions suspend and must run in a
 * coroutine, since each found file reports a name to onFound on the main dispatcher.
 */
package torvetor

import android.graphics.BitmapFactory
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.AudioAlbum
import model.AudioFile
import model.FileItem
import model.ImageItem
import model.OtherAlbum
import model.PhotoAlbum
import model.VideoAlbum

class DiskScanner {
    /**
     * photoCount is incremented before the name is built, so the first photo reports "1.img",
     * while the other counters are read before incrementing, so the first video reports "0.video".
     */
    private var photoCount = 0
    private var videoCount = 0
    private var audioCount = 0
    private var otherCount = 0

    suspend fun scanStorageRoots(activity: AppCompatActivity, onFound: (String) -> Unit) {
        var storagePaths = ArrayList<String>()
        for (file in activity.getExternalFilesDirs(null)) {
            // Keeping the part before "/Android" turns an app directory such as
            // "/storage/sdcard1/Android/data/app/files" into its volume root "/storage/sdcard1"; a
            // null entry gives an empty list and is skipped.
            val split = file?.path?.split("/Android") ?: emptyList()
            if (split.isNotEmpty()) {
                val sTemp = split[0]
                // Only removable volumes are kept, so a device with just built-in storage falls
                // through to the mount fallback.
                if (Environment.isExternalStorageRemovable(file!!)) {
                    storagePaths.add(sTemp)
                    continue
                }
            }
        }

        // Use alternative method if we can't obtain the path
        if (storagePaths.isEmpty()) {
            val sb = StringBuilder()
            var inputStream: InputStream? = null
            try {
                // The shell filters mount output down to lines for vold block devices; error
                // output is merged into the same stream.
                val process = ProcessBuilder().command("sh", "-c", "mount | grep /dev/block/vold")
                    .redirectErrorStream(true).start()
                // The command is left to exit before its output is read in 1024-byte chunks.
                process.waitFor()
                val buffer = ByteArray(1024)
                var count = 0
                while (process.inputStream.also { inputStream = it }.read(buffer).also { count = it } != -1) {
                    sb.append(String(buffer, 0, count))
                }
                inputStream!!.close()
            } catch (_: Exception) {
                try {
                    if (inputStream != null) {
                        inputStream!!.close()
                    }
                } catch (_: IOException) {
                }
            }
            // `sb` contains output
            if (sb.toString().trim { it <= ' ' }.isNotEmpty()) {
                for (s in sb.toString().split("\n")) {
                    // split by spaces
                    val cols = s.split(" ")
                    // The third space-separated column of each mount line is taken as the path to
                    // scan; a line with fewer columns, such as the empty one after the last newline,
                    // gives none.
                    if (cols.size > 2) storagePaths.add(cols[2])
                }
            }
        }
        // With no roots found, the scan ends without a single onFound call.
        if (storagePaths.isEmpty())
            return
        for (rootDir in storagePaths) {
            val file = File(rootDir)
            // Roots that do not exist are skipped; a null listing passed on is handled as an empty
            // directory.
            if (file.exists()) {
                val files = file.listFiles()
                checkFileOfDirectory(rootDir, files, onFound)
            }
        }

    }

    /**
     * Walks the tree depth first. Each call has its own photo, video, audio and other lists, so a
     * nested call leaves the files gathered so far alone. They are grouped into albums for
     * currentDirectory.
     */
    suspend fun checkFileOfDirectory(
        currentDirectory: String,
        files: Array<File>?,
        onFound: (String) -> Unit
    ) {
        val photos = ArrayList<ImageItem>()
        val videos = ArrayList<ImageItem>()
        val audios = ArrayList<AudioFile>()
        val others = ArrayList<FileItem>()
        files?.forEach { file ->
            if (file.isDirectory) {
                // The subtree is fully scanned before this directory's albums are built, so albums
                // of deeper directories land in the shared lists before their parents'.
                checkFileOfDirectory(
                    file.path,
                    FileSizeFormatter.listFiles(file.path),
                    onFound,
                )
            } else {
                // only decode the bounds to find out whether the file is an image
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                // Decoding only the bounds leaves outWidth and outHeight at -1 when the file is no
                // readable image, so the photo test goes by content and runs before any extension
                // check.
                BitmapFactory.decodeFile(file.path, options)
                if (options.outWidth != -1 && options.outHeight != -1) {
                    val photoFile = File(file.path)
                    val size = photoFile.length().toString().toInt()
                    // Images of 40000 bytes or less get no item, no count and no callback; they
                    // also never fall through to the other branches.
                    if (size > 40000) {
                        val path = photoFile.path
                        val lastModified = photoFile.lastModified()

                        val photo = ImageItem(
                            isSelected = false,
                            path = path,
                            lastModified = lastModified,
                            size = size.toLong()
                        )

                        photos.add(photo)
                        photoCount++
                        withContext(Dispatchers.Main) {
                            val name = "$photoCount.img"
                            onFound(name)
                        }
                    }
                } else if (file.path.endsWith(".mkv") || file.path.endsWith(".mp4")) {
                    val imageFile = File(file.path)
                    val size = imageFile.length()
                    val path = imageFile.path
                    val lastModified = imageFile.lastModified()


                    val image = ImageItem(

                        isSelected = false,
                        path = path,
                        lastModified = lastModified,
                        size = size
                    )

                    videos.add(image)
                    withContext(Dispatchers.Main) {
                        val name = "${videoCount++}.video"
                        onFound(name)
                    }

                } else if (file.path.endsWith(".opus") || file.path.endsWith(".mp3") || (file.path.endsWith(".aac")) || (file.path.endsWith(
                        ".m4a"
                    ))
                ) {
                    val audioFile = File(file.path)
                    val size = audioFile.length()
                    val path = audioFile.path
                    val lastModified = audioFile.lastModified()

                    val audio = AudioFile(

                        isSelected = false,
                        path = path,
                        lastModified = lastModified,
                        size = size
                    )

                    audios.add(audio)
                    withContext(Dispatchers.Main) {
                        val name = "${audioCount++}.aud"
                        onFound(name)
                    }

                } else {

                    // Everything that is neither a decodable image nor a listed video or audio
                    // extension lands here.
                    val oFile = File(file.path)
                    val size = oFile.length()
                    val path = oFile.path
                    val lastModified = oFile.lastModified()

                    val otherFile = FileItem(
                        isSelected = false,
                        path = path,
                        lastModified = lastModified,
                        size = size
                    )
                    others.add(otherFile)
                    withContext(Dispatchers.Main) {
                        val name = "${otherCount++}.other"
                        onFound(name)
                    }

                }
            }
        }
        if (photos.size != 0) {
            // we are only interested in folders that ain't recovery directories
            if (!currentDirectory.contains(StoragePaths.RECOVER_DIRECTORY)) {


                val album = PhotoAlbum(

                    path = currentDirectory,
                    lastModified = File(currentDirectory).lastModified()
                )
                // Oldest first, since sortBy orders ascending by lastModified.
                photos.sortBy { it.lastModified } // sort by last modified
                // A copy is taken because the list is cleared right after.
                album.photos = ArrayList(photos)
                FileSizeFormatter.photoAlbums.add(album)
            }
        }

        photos.clear()
        if (videos.size != 0) {
            // we are only interested in folders that ain't recovery directories
            if (!currentDirectory.contains(StoragePaths.RECOVER_DIRECTORY)) {
                // Unlike the other album types, the video album is built without the directory
                // path or time.
                val vAlbum = VideoAlbum()

                videos.sortBy { it.lastModified } // sort by last modified
                vAlbum.images = ArrayList(videos)
                FileSizeFormatter.videoAlbums.add(vAlbum)
            }
        }
        videos.clear()

        if (audios.size != 0) {
            // we are only interested in folders that ain't recovery directories
            if (!currentDirectory.contains(StoragePaths.RECOVER_DIRECTORY)) {
                val aAlbum = AudioAlbum(

                    path = currentDirectory,
                )

                // Audio files, like the other types, are ordered oldest first before the copy is
                // stored.
                audios.sortBy { it.lastModified } // sort by last modified
                aAlbum.files = ArrayList(audios)
                FileSizeFormatter.audioAlbums.add(aAlbum)
            }
        }
        audios.clear()

        if (others.size != 0) {
            // we are only interested in folders that ain't recovery directories
            if (!currentDirectory.contains(StoragePaths.RECOVER_DIRECTORY)) {
                val oAlbum = OtherAlbum(

                    path = currentDirectory,
                )

                // Albums are added only for directories that directly contain files of that type;
                // a folder holding only subfolders gets none.
                others.sortBy { it.lastModified } // sort by last modified
                oAlbum.files = ArrayList(others)
                FileSizeFormatter.otherAlbums.add(oAlbum)
            }
        }
        others.clear()
    }
}
