/*
 * Resets the four shared album lists, then runs DiskScanner on an IO coroutine bound to this
 * activity's lifecycle, passing every find to a ScanningTextUpdater that holds this activity. When
 * scanStorageRoots returns, it switches to the main thread to open AlbumActivity_solu and finish.
 * The status views are assigned first, since reading a lateinit property before assignment throws.
 */
package com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.listeners.ScanningMenuClickHandler
import app.listeners.ScanningTextUpdater
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import torvetor.DiskScanner
import torvetor.FileSizeFormatter

/** Scans storage off the main thread, counting the finds of each kind, then opens the photo albums. */
class ScanningActivity_solu : BaseBackPressActivity() {
    lateinit var imageStatusText: TextView
    lateinit var videoStatusText: TextView
    lateinit var audioStatusText: TextView
    lateinit var otherStatusText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scanning_solu)
        imageStatusText = findViewById<TextView>(R.id.imageStatusText)!!
        videoStatusText = findViewById<TextView>(R.id.videoStatusText)!!
        audioStatusText = findViewById<TextView>(R.id.audioStatusText)!!
        otherStatusText = findViewById<TextView>(R.id.otherStatusText)!!
        findViewById<View>(R.id.backButton)!!.setOnClickListener(ScanningMenuClickHandler(this, 0))

        // Cleared on the main thread before the launch, so the scan never adds to the previous
        // scan's albums.
        FileSizeFormatter.photoAlbums.clear()
        FileSizeFormatter.videoAlbums.clear()
        FileSizeFormatter.audioAlbums.clear()
        FileSizeFormatter.otherAlbums.clear()
        val onFound = ScanningTextUpdater(this)
        lifecycleScope.launch(Dispatchers.IO) {
            DiskScanner().scanStorageRoots(this@ScanningActivity_solu) { onFound.invoke(it) }
            // If the activity was destroyed mid-scan, lifecycleScope has cancelled the job and
            // withContext throws on entry, so no album screen opens.
            withContext(Dispatchers.Main) {
                startActivity(Intent(this@ScanningActivity_solu, AlbumActivity_solu::class.java))
                finish()
            }
        }
    }
}
