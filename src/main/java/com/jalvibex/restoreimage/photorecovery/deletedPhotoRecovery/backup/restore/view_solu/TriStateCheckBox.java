/*
 * An image view that acts as a three-state checkbox, showing one drawable per state and tinting
 * only the unchecked icon. A click calls toggle, which goes through setChecked and setState into
 * applyState; that stores the state, redraws the icon, then calls the state listener before the
 * checked listener. Toggling can only produce checked or unchecked, so the indeterminate state
 * comes only from setState or applyState.
 */
package com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.view_solu;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;

public class TriStateCheckBox extends AppCompatImageView implements Checkable {

    public enum State {
        UNCHECKED,
        INDETERMINATE,
        CHECKED
    }

    public OnCheckedChangeListener onCheckedChangeListener;
    public OnStateChangeListener onStateChangeListener;
    public boolean allowIndeterminate = true;
    public ColorStateList uncheckedTint;
    public State state = State.UNCHECKED;

    public TriStateCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // With no attributes, uncheckedTint stays null and allowIndeterminate stays true.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TriStateCheckBox);
            uncheckedTint = typedArray.getColorStateList(R.styleable.TriStateCheckBox_uncheckedTint);
            allowIndeterminate = typedArray.getBoolean(R.styleable.TriStateCheckBox_withIndeterminate, true);
            typedArray.recycle();
        }
        // Draws the initial unchecked icon before any state is set.
        updateIcon();
        setOnClickListener(view -> toggle());
    }

    public final void applyState(State newState, boolean notify) {
        // No equality check is made, so setting the current state again still redraws and
        // notifies.
        state = newState;
        updateIcon();
        // Passing false changes the state and icon without calling either listener.
        if (notify) {
            if (onStateChangeListener != null) {
                onStateChangeListener.onStateChanged(newState);
            }
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(isChecked());
            }
        }
    }

    public final void updateIcon() {
        int resId;
        switch (state) {
            case CHECKED:
                resId = R.drawable.ic_checkbox_checked;
                break;
            case INDETERMINATE:
                resId = R.drawable.ic_checkbox_indeterminate;
                break;
            // Covers UNCHECKED.
            default:
                resId = R.drawable.ic_checkbox_unchecked;
                break;
        }
        setImageResource(resId);
        // A null uncheckedTint leaves the unchecked icon untinted.
        if (state == State.UNCHECKED && uncheckedTint != null) {
            setImageTintList(uncheckedTint);
        } else {
            // Clears the tint so a tint applied while unchecked does not carry over to the other
            // icons.
            setImageTintList(null);
        }
    }

    public State getState() {
        return state;
    }

    @Override
    public final boolean isChecked() {
        return state == State.CHECKED;
    }

    @Override
    public void setChecked(boolean checked) {
        // false maps to UNCHECKED even from INDETERMINATE.
        setState(checked ? State.CHECKED : State.UNCHECKED);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.onStateChangeListener = listener;
    }

    public void setState(State newState) {
        applyState(newState, true);
    }

    @Override
    public final void toggle() {
        // INDETERMINATE counts as not checked, so toggling it gives CHECKED; CHECKED gives
        // UNCHECKED.
        setChecked(!isChecked());
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean checked);
    }

    public interface OnStateChangeListener {
        void onStateChanged(State newState);
    }
}
