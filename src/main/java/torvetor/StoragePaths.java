/*
 * Plain strings fixed once when the class loads, from the external storage directory at that
 * moment. If that directory is /storage/emulated/0, imagePath is
 * /storage/emulated/0/RestoredPhotos/Images.
 */
package torvetor;

import android.os.Environment;

import java.io.File;

/**
 * The restore folders, one per kind, under RECOVER_DIRECTORY on external storage. The scan leaves
 * every folder whose path holds RECOVER_DIRECTORY out of its albums.
 */
public final class StoragePaths {
    public static final String RECOVER_DIRECTORY = "RestoredPhotos";
    /**
     * Built by string concatenation, so a later change of the storage directory does not reach
     * these fields.
     */
    public static final String recoverPath =
            Environment.getExternalStorageDirectory() + File.separator + RECOVER_DIRECTORY;
    public static final String imagePath = recoverPath + File.separator + "Images";
    public static final String videoPath = recoverPath + File.separator + "Videos";
    public static final String audioPath = recoverPath + File.separator + "Audios";
    public static final String filePath = recoverPath + File.separator + "Files";

    private StoragePaths() {
    }
}
