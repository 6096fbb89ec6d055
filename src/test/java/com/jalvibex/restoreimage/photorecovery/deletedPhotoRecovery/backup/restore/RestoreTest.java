/*
 * Follows each media kind from its album list after a scan to the copies written into the restore
 * folders. Each test creates files through the base class and calls scan() to fill the static
 * album lists. It then builds the album screen, clicks a row to start the item screen, selects
 * items by cell, card or check box, and presses recover. recoverInto waits for the main screen and
 * then checks the toast, the progress dialog, the count of tracked events, byte-equal copies and
 * the paths passed to the media scanner. The last test deletes the originals after scanning, so
 * every kind must report one failed copy.
 */
package com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.AlbumActivity_solu;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.AudioActivity_solu;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.AudioAlbumActivity_solu;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.MainActivity_solu;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.OtherActivity_solu;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.OtherAlbumActivity_solu;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.PhotosActivity_solu;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.VideoActivity_solu;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.VideoAlbumActivity_solu;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.IntSupplier;

import torvetor.RestoreTracker;
import torvetor.StoragePaths;

/** From a scan's albums to the copies in the restore folders. */
public class RestoreTest extends AppTestBase {
    /**
     * Returns the rows of the screen's recyclerView as laid out by the base class's rows helper,
     * so tests can click cells by position.
     */
    private static List<View> list(Activity screen) {
        return rows(screen.findViewById(R.id.recyclerView));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Recovers, then checks the progress shown, the copies in place, the media scan and the event
     * recorded, and that the app went back to the main screen.
     */
    private void recoverInto(Activity screen, String progress, String event, String folder, File... originals) throws Exception {
        // Recovery ends by starting the main screen. Waiting for that start is the point after
        // which the toast, the dialog and the copies are checked.
        screen.findViewById(R.id.recoverButton).performClick();
        waitForStart(MainActivity_solu.class);
        assertTrue(screen.isFinishing());
        assertEquals(app.getString(R.string.restore_done), ShadowToast.getTextOfLatestToast());
        // The progress dialog is still the latest dialog, so its tvProgress text holds the final
        // count line, for example Restored 2 images for two photos.
        assertEquals(progress, text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvProgress));
        // Exactly one event of this kind is expected, so a recovery that recorded its event twice
        // would fail here.
        assertEquals(Integer.valueOf(1), RestoreTracker.events.get(event));
        for (File original : originals) {
            // Each copy keeps its original file name inside the target folder. Comparing every
            // byte catches truncated copies, and the media scanner must have been given each
            // copy's absolute path.
            File copy = new File(folder, original.getName());
            assertArrayEquals(Files.readAllBytes(original.toPath()), Files.readAllBytes(copy.toPath()));
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(copy.getAbsolutePath()));
        }
    }

    /**
     * Of two selected items, unchecking one row's box deselects its item; handing the row's holder
     * to the other item and back, as scrolling does, changes no selection; the box then checks again.
     */
    @SuppressWarnings("unchecked")
    private static void uncheckAndRebind(Activity screen, RecyclerView.Adapter adapter, View row, IntSupplier selected) {
        // The selected supplier reads the adapter's live selection count, so the caller's lambda
        // sees every change made here.
        View box = row.findViewById(R.id.fileCheck);
        box.performClick();
        assertEquals(1, selected.getAsInt());
        // Binding the holder to the other position and then back mimics RecyclerView recycling.
        // With two items, 1 - position maps 0 to 1 and 1 to 0. A box listener that fired during
        // binding would change the count that the next check reads.
        RecyclerView.ViewHolder holder = ((RecyclerView) screen.findViewById(R.id.recyclerView)).getChildViewHolder(row);
        int position = holder.getAdapterPosition();
        adapter.onBindViewHolder(holder, 1 - position);
        adapter.onBindViewHolder(holder, position);
        assertEquals(1, selected.getAsInt());
        // Checking the box again restores both selections, so the caller goes on to recover two
        // files.
        box.performClick();
    }

    private void assertNothingSelectedToast(Activity screen) {
        // With nothing selected, recover shows the select-at-least-one toast and starts no screen.
        screen.findViewById(R.id.recoverButton).performClick();
        assertEquals(app.getString(R.string.select_atleast_one_image), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void photosOfAnAlbumAreRecovered() throws Exception {
        File a = photo("DCIM/Camera/a.png");
        File b = photo("DCIM/Camera/b.png");
        scan();
        AlbumActivity_solu albums = Robolectric.buildActivity(AlbumActivity_solu.class).setup().get();
        // Both photos sit in DCIM/Camera, so the single album's count text and its thumbnail strip
        // both show two.
        View row = list(albums).get(0);
        assertEquals("2 photos", text(row, R.id.tvCount));
        assertEquals(2, ((RecyclerView) row.findViewById(R.id.photosStrip)).getAdapter().getItemCount());
        row.performClick();

        PhotosActivity_solu photos = start(nextStarted());
        assertNothingSelectedToast(photos);
        List<View> cells = list(photos);
        // Selecting one cell and then pressing clear shows that clearButton empties the adapter's
        // selection.
        cells.get(0).performClick();
        photos.findViewById(R.id.clearButton).performClick();
        assertTrue(photos.adapter.getSelectedItems().isEmpty());
        // Clicking every cell selects both photos, and the check view on the second cell shows
        // that the selection is drawn.
        cells.forEach(View::performClick);
        assertEquals(View.VISIBLE, cells.get(1).findViewById(R.id.select_check_view).getVisibility());
        recoverInto(photos, "Restored 2 images", "cf_restore_image", StoragePaths.imagePath, a, b);
        // A finished recovery also empties the selection.
        assertTrue(photos.adapter.getSelectedItems().isEmpty());
    }

    @Test
    public void videosOpenedFromAThumbnailAreRecovered() throws Exception {
        // The 3000-byte size is only the content used to compare the copies. The two different
        // extensions both land in the same Movies album.
        File one = file("Movies/one.mp4", 3000);
        File two = file("Movies/two.mkv", 3000);
        scan();
        VideoAlbumActivity_solu albums = Robolectric.buildActivity(VideoAlbumActivity_solu.class).setup().get();
        View row = list(albums).get(0);
        assertEquals("2 videos", text(row, R.id.tvCount));
        // The video list is opened from the second thumbnail in the album's strip rather than from
        // the row. The intent it starts still carries value 0.
        rows(row.findViewById(R.id.photosStrip)).get(1).performClick();

        VideoActivity_solu videos = start(nextStarted());
        assertEquals(0, videos.getIntent().getIntExtra("value", -1));
        list(videos).forEach(View::performClick);
        recoverInto(videos, "Restored 2 videos", "cf_restore_video", StoragePaths.videoPath, one, two);

        // Back on the album screen, which stays open beneath the list, finishes it.
        albums.findViewById(R.id.backButton).performClick();
        assertTrue(albums.isFinishing());
    }

    @Test
    public void audioSelectedByCardAndByCheckBoxIsRecovered() throws Exception {
        File song = file("Music/song.mp3", 3000);
        File voice = file("Music/voice.m4a", 3000);
        scan();
        AudioAlbumActivity_solu albums = Robolectric.buildActivity(AudioAlbumActivity_solu.class).setup().get();
        View row = list(albums).get(0);
        assertEquals("2 audio files", text(row, R.id.tvCount));
        assertEquals("Music", text(row, R.id.tvAlbumName));
        row.performClick();

        AudioActivity_solu audio = start(nextStarted());
        List<View> files = list(audio);
        // 3000 bytes divided by 1024 is about 2.93, shown with one decimal as 2.9 KB.
        assertEquals("2.9 KB", text(files.get(0), R.id.tvFileSize));
        // The first file is selected by its card and the second by its check box. Both routes add
        // to the same adapter selection, which the next line counts as 2.
        files.get(0).findViewById(R.id.cardView).performClick();
        files.get(1).findViewById(R.id.fileCheck).performClick();
        assertEquals(2, audio.adapter.getSelectedItems().size());
        uncheckAndRebind(audio, audio.adapter, files.get(1), () -> audio.adapter.getSelectedItems().size());
        recoverInto(audio, "Restored 2 files", "cf_restore_audio", StoragePaths.audioPath, song, voice);
    }

    @Test
    public void otherFilesAreClearedOrRecovered() throws Exception {
        File notes = file("Documents/notes.txt", 300);
        File paper = file("Documents/paper.pdf", 3000);
        scan();
        OtherAlbumActivity_solu albums = Robolectric.buildActivity(OtherAlbumActivity_solu.class).setup().get();
        View row = list(albums).get(0);
        assertEquals("2 files", text(row, R.id.tvCount));
        assertEquals("Documents", text(row, R.id.tvAlbumName));
        row.performClick();

        OtherActivity_solu others = start(nextStarted());
        assertNothingSelectedToast(others);
        List<View> files = list(others);
        // Card clicks select both files, clear empties the selection, and the check boxes then
        // select both again. Both selection routes and clear are therefore exercised before
        // recovery.
        files.forEach(file -> file.findViewById(R.id.cardView).performClick());
        others.findViewById(R.id.clearButton).performClick();
        assertTrue(others.adapter.getSelectedItems().isEmpty());
        list(others).forEach(file -> file.findViewById(R.id.fileCheck).performClick());
        // The list is read again because clear may rebind the rows.
        uncheckAndRebind(others, others.adapter, list(others).get(0), () -> others.adapter.getSelectedItems().size());
        recoverInto(others, "Restored 2 files", "cf_restore_file", StoragePaths.filePath, notes, paper);

        albums.findViewById(R.id.backButton).performClick();
        assertTrue(albums.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void copiesThatFailAreReportedForEachKind() throws Exception {
        // Each file is recorded by scan and then deleted, so every recovery finds its source
        // missing.
        File[] gone = {photo("DCIM/a.png"), file("Movies/b.mp4", 300), file("Music/c.mp3", 300), file("Documents/d.txt", 300)};
        scan();
        for (File file : gone) {
            assertTrue(file.delete());
        }
        Class<?>[] albums = {AlbumActivity_solu.class, VideoAlbumActivity_solu.class, AudioAlbumActivity_solu.class, OtherAlbumActivity_solu.class};
        for (Class<?> album : albums) {
            // The unchecked cast lets one loop build each kind of album screen. Clicking its first
            // row starts the matching item screen.
            list(Robolectric.buildActivity((Class<Activity>) album).setup().get()).get(0).performClick();
            Activity screen = start(nextStarted());
            View row = list(screen).get(0);
            (row.findViewById(R.id.cardView) != null ? row.findViewById(R.id.cardView) : row).performClick();
            screen.findViewById(R.id.recoverButton).performClick();
            waitForStart(MainActivity_solu.class);
            // restore_failed is formatted with 1, the one missing file. The screen still moves on
            // to the main screen.
            assertEquals(app.getString(R.string.restore_failed, 1), ShadowToast.getTextOfLatestToast());
        }
    }
}
