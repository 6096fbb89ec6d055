/*
 * A base for Robolectric tests that drive the real screens. Before each test it mounts primary
 * external storage and clears the static album lists and event counts. Helpers write seeded random
 * files and noise PNGs under the storage root, run the scan screen until it opens the photo
 * albums, and pump the main looper until a condition holds. Others start the activity an intent
 * names, lay out a RecyclerView at a fixed size to get its rows, and collect the visible texts of
 * a view tree.
 */
package com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.AlbumActivity_solu;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.ScanningActivity_solu;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import torvetor.FileSizeFormatter;
import torvetor.RestoreTracker;

/** The device around the app: a mounted storage volume, all-files access, removable storage. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void mountStorage() {
        ShadowEnvironment.addExternalDir("primary");
        // The album lists and events are static, and the test process keeps them from test to test.
        FileSizeFormatter.photoAlbums.clear();
        FileSizeFormatter.videoAlbums.clear();
        FileSizeFormatter.audioAlbums.clear();
        FileSizeFormatter.otherAlbums.clear();
        RestoreTracker.events.clear();
    }

    /**
     * Sets the manage-external-storage app op for this package and uid; MODE_ERRORED is what the
     * denied case uses.
     */
    protected void setAllFilesAccess(boolean granted) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.strOpToOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE),
                app.getApplicationInfo().uid, app.getPackageName(),
                granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /**
     * Alternates running queued main-looper tasks with 10 ms sleeps, so work on other threads,
     * such as the scan's IO coroutine, can post back. After 1000 rounds, at least ten seconds, the
     * assertion fails if done is still false.
     */
    protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The activity started last, taken off the list. */
    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Waits until the app starts the given screen, and returns the intent. */
    protected Intent waitForStart(Class<? extends Activity> screen) throws InterruptedException {
        idleUntil(() -> {
            // Peeks, so the intent stays queued until the wait ends.
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(screen.getName());
        });
        return nextStarted();
    }

    /** Runs the scan screen until it has opened the photo albums. */
    protected ScanningActivity_solu scan() throws Exception {
        // setup runs create, start, resume and visible, so the scan coroutine is already launched
        // when this returns.
        ScanningActivity_solu scanning = Robolectric.buildActivity(ScanningActivity_solu.class).setup().get();
        // The scan screen finishes right after starting the albums, so isFinishing marks the end
        // of the scan.
        idleUntil(scanning::isFinishing);
        // This also takes that start off the queue, so later waits see only newer starts.
        waitForStart(AlbumActivity_solu.class);
        return scanning;
    }

    /** The rows that a list shows, laid out. */
    protected static List<View> rows(RecyclerView list) {
        // Measuring and laying out at an exact 1080 by 1920 makes the RecyclerView bind rows
        // without a window; only rows that fit in that height become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** Starts the activity that the intent names, as the system would. */
    protected <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        // The cast is unchecked, so a T that differs from the named class fails only where the
        // result is used.
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The root of the removable volume that DiskScanner scans. */
    protected File storageRoot() {
        File filesDir = app.getExternalFilesDirs(null)[0];
        ShadowEnvironment.setExternalStorageRemovable(filesDir, true);
        // Cutting the first external files dir at "/Android" leaves its volume root:
        // "/storage/sd/Android/data/p/files" gives "/storage/sd".
        return new File(filesDir.getPath().split("/Android")[0]);
    }

    /** A file of random bytes under the storage root. */
    protected File file(String path, int size) throws IOException {
        byte[] bytes = new byte[size];
        // Seeding with the path's hash makes one path give the same bytes on every run.
        new Random(path.hashCode()).nextBytes(bytes);
        return write(path, bytes);
    }

    /** A PNG of noise, well over the 40000 bytes a photo needs. */
    protected File photo(String path) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Random random = new Random(path.hashCode());
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                // OR with 0xff000000 sets full alpha, so all 40000 pixels are opaque random colors
                // that PNG cannot shrink much.
                bitmap.setPixel(x, y, random.nextInt() | 0xff000000);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return write(path, out.toByteArray());
    }

    private File write(String path, byte[] bytes) throws IOException {
        File file = new File(storageRoot(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /**
     * Depth-first in child order: a TextView, buttons included, adds its text only when its own
     * visibility is VISIBLE, and its parents' visibility is not checked.
     */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
