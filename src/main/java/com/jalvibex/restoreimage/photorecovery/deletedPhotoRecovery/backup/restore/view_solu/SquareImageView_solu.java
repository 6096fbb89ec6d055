/*
 * Only measuring changes; drawing and image loading stay as AppCompatImageView does them.
 */
package com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.view_solu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view as high as it is wide. */
public class SquareImageView_solu extends AppCompatImageView {
    public SquareImageView_solu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec makes both sides follow it: an exact width of
        // 300 px also gives an exact height of 300 px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
