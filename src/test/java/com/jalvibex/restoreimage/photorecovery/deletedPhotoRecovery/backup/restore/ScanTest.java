/*
 * Checks how a scan sorts files on storage into FileSizeFormatter's static photo, video, audio and
 * other album lists. It also checks the main screen's buttons with and without finds, and the
 * all-files-access dialog. Scans run through the base class's scan(), which returns the scanning
 * screen. Because the album lists are static, a test that adds albums to them sets up the state
 * that the buttons then read.
 */
package com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.AudioAlbumActivity_solu;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.MainActivity_solu;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.OtherAlbumActivity_solu;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.ScanningActivity_solu;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.VideoAlbumActivity_solu;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import model.AudioAlbum;
import model.OtherAlbum;
import model.VideoAlbum;
import torvetor.FileSizeFormatter;
import torvetor.StoragePaths;

public class ScanTest extends AppTestBase {
    @Test
    public void scanSortsFindsIntoAlbumsAndCountsThem() throws Exception {
        photo("DCIM/Camera/a.png");
        photo("DCIM/Camera/b.png");
        // A photo inside the recovery folder counts toward the found total but forms no album.
        // That gives three found and one album of two photos.
        photo("Pictures/" + StoragePaths.RECOVER_DIRECTORY + "/old.png");
        // The video, song and note are filed into albums, yet their status lines stay at 0. Only
        // the image line shows a count for this scan.
        file("Movies/clip.mp4", 2000);
        file("Music/song.mp3", 2000);
        file("Documents/notes.txt", 300);
        FileSizeFormatter.videoAlbums.add(new VideoAlbum()); // from an earlier scan

        ScanningActivity_solu scanning = scan();

        assertEquals("Found: 3 ", scanning.imageStatusText.getText().toString());
        assertEquals("Found: 0 ", scanning.videoStatusText.getText().toString());
        assertEquals("Found: 0 ", scanning.audioStatusText.getText().toString());
        assertEquals("Found: 0 ", scanning.otherStatusText.getText().toString());
        assertEquals(1, FileSizeFormatter.photoAlbums.size());
        assertEquals(2, FileSizeFormatter.photoAlbums.get(0).photos.size());
        assertTrue(FileSizeFormatter.photoAlbums.get(0).path.endsWith("DCIM/Camera"));
        // The video album left from the earlier scan is gone. The list holds one album with
        // clip.mp4, so a scan replaces the list instead of appending to it.
        assertEquals(1, FileSizeFormatter.videoAlbums.size());
        assertEquals("clip.mp4", new File(FileSizeFormatter.videoAlbums.get(0).images.get(0).path).getName());
        assertEquals("Music", FileSizeFormatter.audioAlbums.get(0).name);
        assertEquals(1, FileSizeFormatter.audioAlbums.size());
        assertEquals("Documents", FileSizeFormatter.otherAlbums.get(0).name);
        assertEquals(1, FileSizeFormatter.otherAlbums.size());
    }

    @Test
    public void filesListedBeforeASubfolderStayInTheirFolder() throws Exception {
        // Whatever order a folder lists its entries in, one of these two lists its file first.
        file("One/a", 300);
        // Here One lists a file and then a subfolder, and Two the reverse. Four albums of one file
        // each, each album's path equal to its file's parent, shows that a subfolder's file never
        // joins its parent's album.
        file("One/b/c", 300);
        file("Two/a/c", 300);
        file("Two/b", 300);
        scan();
        assertEquals(4, FileSizeFormatter.otherAlbums.size());
        for (OtherAlbum album : FileSizeFormatter.otherAlbums) {
            assertEquals(1, album.files.size());
            assertEquals(album.path, new File(album.files.get(0).path).getParent());
        }
    }

    @Test
    public void mainScreenButtonsToastWithoutFindsAndOpenAlbumsWithThem() throws Exception {
        // With access granted, the main screen shows no permission dialog.
        setAllFilesAccess(true);
        MainActivity_solu main = Robolectric.buildActivity(MainActivity_solu.class).setup().get();
        assertFalse(main.permissionDialog.isShowing());
        main.findViewById(R.id.scanButton).performClick();
        assertEquals(ScanningActivity_solu.class.getName(), nextStarted().getComponent().getClassName());

        // While their lists are empty, the video, audio and other buttons all show the no_videos
        // toast and start nothing.
        int[] buttons = {R.id.videoButton, R.id.audioButton, R.id.otherButton};
        for (int button : buttons) {
            main.findViewById(button).performClick();
            assertEquals(app.getString(R.string.no_videos), ShadowToast.getTextOfLatestToast());
            assertNull(nextStarted());
        }
        // One album in each list is enough for each button to open its own album screen.
        FileSizeFormatter.videoAlbums.add(new VideoAlbum());
        FileSizeFormatter.audioAlbums.add(new AudioAlbum("/Music"));
        FileSizeFormatter.otherAlbums.add(new OtherAlbum("/Documents"));
        Class<?>[] albums = {VideoAlbumActivity_solu.class, AudioAlbumActivity_solu.class, OtherAlbumActivity_solu.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(albums[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void permissionDialogAllowsOrCancels() throws Exception {
        setAllFilesAccess(false);
        MainActivity_solu main = Robolectric.buildActivity(MainActivity_solu.class).setup().get();
        assertTrue(main.permissionDialog.isShowing());
        // Cancel closes the dialog and starts nothing.
        main.permissionDialog.findViewById(R.id.cancelButton).performClick();
        assertFalse(main.permissionDialog.isShowing());
        assertNull(nextStarted());

        // A fresh main screen is built so that its dialog is showing again.
        main = Robolectric.buildActivity(MainActivity_solu.class).setup().get();
        main.permissionDialog.findViewById(R.id.allowButton).performClick();
        Intent settings = nextStarted();
        // Allow opens the all-files-access settings for this package and closes the dialog.
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.getAction());
        assertEquals(Uri.parse("package:" + app.getPackageName()), settings.getData());
        assertFalse(main.permissionDialog.isShowing());
    }
}
