/*
 * Shows the restored-file count passed in the "value" extra, which defaults to 0, and the folder
 * from StoragePaths.RECOVER_DIRECTORY, then returns to MainActivity_solu on Back or after a delay.
 * The handler field links onCreate to onDestroy, which drops the pending runnable.
 */
package com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;

import torvetor.StoragePaths;

public class RestoreResultActivity_solu extends AppCompatActivity {
    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restore_result_solu);


        int counter = getIntent().getIntExtra("value", 0);
        TextView textView = findViewById(R.id.tvStatus);

        textView.setText(String.valueOf(counter));
        TextView textView1 = findViewById(R.id.tvPath);

        // A "/" is put before the directory in the displayed text.
        textView1.setText("File Restored to\n/" + StoragePaths.RECOVER_DIRECTORY);


        // After 4000 ms the screen leaves on its own, through the same path as Back, unless it
        // is gone by then.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                onBackPressed();
                finish();

            }
        }, 4000);
    }

    @Override
    public void onBackPressed() {

        startActivity(new Intent(RestoreResultActivity_solu.this, MainActivity_solu.class));
        finish();

    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending runnable and message on this handler, so the delayed
        // return cannot start MainActivity_solu again after this screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
