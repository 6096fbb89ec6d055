/*
 * Exercises custom views and small helpers outside any screen flow. These are the arc progress
 * view, the three-state check box, the popup menu opened by ScanningMenuClickHandler, the album
 * dialog opened by DialogClickHandler and the first-row badge of the info list adapter. Every test
 * uses host, an album screen that is already set up, as its context and window.
 */
package com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.AlbumActivity_solu;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.utills_solu.ArcProgressView;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.view_solu.TriStateCheckBox;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import app.dialog.AlbumDialog;
import app.listeners.DialogClickHandler;
import app.listeners.ScanningMenuClickHandler;
import app.photo.adapter.InfoListAdapter;
import app.ui.ContextMenuHolder;
import model.InfoItem;

public class ViewsTest extends AppTestBase {
    /**
     * JUnit creates a new instance for each test, so each test gets its own host screen.
     */
    private final Activity host = Robolectric.buildActivity(AlbumActivity_solu.class).setup().get();

    /** The arcs that the view draws: start, sweep, colour and stroke of each. */
    private static List<float[]> arcs(View view) {
        // The recording canvas captures each drawArc as start, sweep, paint colour and stroke
        // width, all stored as floats. Other draw calls fall through to Canvas, and the arcs are
        // kept in drawing order.
        List<float[]> arcs = new ArrayList<>();
        view.draw(new Canvas() {
            @Override
            public void drawArc(RectF oval, float start, float sweep, boolean useCenter, Paint paint) {
                arcs.add(new float[]{start, sweep, paint.getColor(), paint.getStrokeWidth()});
            }
        });
        return arcs;
    }

    @Test
    public void arcProgressReadsItsAttributesAndClampsTheSweep() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.arcBackgroundColor, "#ff00ff00").addAttribute(R.attr.arcMax, "200")
                .addAttribute(R.attr.arcProgress, "50").addAttribute(R.attr.arcProgressColor, "#ffff0000")
                .addAttribute(R.attr.arcStartAngle, "90").addAttribute(R.attr.arcStrokeWidth, "12px")
                .addAttribute(R.attr.arcSweepAngle, "180").build();
        ArcProgressView arc = new ArcProgressView(host, attrs);
        List<float[]> drawn = arcs(arc);
        // The first arc is the background: start 90, the full 180 sweep, green, with a 12 px
        // stroke.
        assertEquals(List.of(90f, 180f, (float) Color.GREEN, 12f), asList(drawn.get(0)));
        // The progress arc is 50 of a max of 200, a quarter of the 180-degree sweep, so 45
        // degrees, in red.
        assertEquals(List.of(90f, 45f, (float) Color.RED, 12f), asList(drawn.get(1)));

        // Progress above the max clamps to the full 180, and negative progress clamps to 0.
        arc.setProgress(500);
        assertEquals(180f, arcs(arc).get(1)[1], 0f);
        arc.setProgress(-5);
        assertEquals(0f, arcs(arc).get(1)[1], 0f);
    }

    /**
     * Boxes the floats so that drawn arcs can be compared with List.equals.
     */
    private static List<Float> asList(float[] values) {
        List<Float> list = new ArrayList<>();
        for (float value : values) {
            list.add(value);
        }
        return list;
    }

    @Test
    public void triStateCheckBoxCyclesAndTellsItsListeners() {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.uncheckedTint, "#ff0000ff").build();
        TriStateCheckBox box = new TriStateCheckBox(host, attrs);
        // The unchecked state uses the uncheckedTint attribute as its image tint.
        assertEquals(ColorStateList.valueOf(Color.BLUE), box.getImageTintList());
        List<String> heard = new ArrayList<>();
        // Both listeners append to one list in call order, so the final list shows each change
        // firing the state listener and then the checked listener.
        box.setOnStateChangeListener(state -> heard.add(state.name()));
        box.setOnCheckedChangeListener(checked -> heard.add(String.valueOf(checked)));

        // A click from unchecked goes to checked, drops the tint and shows the checked drawable.
        box.performClick();
        assertTrue(box.isChecked());
        assertNull(box.getImageTintList());
        assertEquals(R.drawable.ic_checkbox_checked, shadowOf(box.getDrawable()).getCreatedFromResId());
        // Setting indeterminate in code also notifies both listeners and counts as not checked.
        box.setState(TriStateCheckBox.State.INDETERMINATE);
        assertFalse(box.isChecked());
        assertEquals(R.drawable.ic_checkbox_indeterminate, shadowOf(box.getDrawable()).getCreatedFromResId());
        // A click from indeterminate checks the box, and toggle from checked unchecks it.
        box.performClick();
        assertTrue(box.isChecked());
        box.toggle();
        assertEquals(TriStateCheckBox.State.UNCHECKED, box.getState());
        assertEquals(List.of("CHECKED", "true", "INDETERMINATE", "false", "CHECKED", "true", "UNCHECKED", "false"), heard);
    }

    @Test
    public void contextMenuPopupShowsTheListenersItemsAtTheClickedView() {
        View anchor = new View(host);
        // The anchor is attached to the host's window so that a popup can be shown at it.
        host.setContentView(new FrameLayout(host));
        ((FrameLayout) host.findViewById(android.R.id.content)).addView(anchor);
        ContextMenuHolder holder = new ContextMenuHolder();
        PopupMenu[] shown = new PopupMenu[1];
        // The holder's menuListener fills the menu that the handler creates, and shown keeps that
        // menu so its item count can be checked.
        holder.menuListener = menu -> {
            menu.getMenu().add("Open");
            menu.getMenu().add("Delete");
            shown[0] = menu;
        };
        new ScanningMenuClickHandler(holder, 1).onClick(anchor);
        assertEquals(2, shown[0].getMenu().size());
        // Robolectric records the latest popup window shown in the app, which is the menu's.
        PopupWindow window = shadowOf(app).getLatestPopupWindow();
        assertTrue(window.isShowing());
    }

    @Test
    public void albumDialogIsShownAgainAndInfoBadgeMarksTheFirstRow() {
        AlbumDialog dialog = new AlbumDialog(host);
        // A null view is enough for the handler to show the dialog it holds.
        new DialogClickHandler(dialog, 1).onClick(null);
        assertTrue(dialog.isShowing());

        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new InfoListAdapter(List.of(new InfoItem("Scan", "Finds files"), new InfoItem("Restore", "Copies them"))));
        List<View> rows = rows(list);
        // Only the first row carries the New badge before its title and text.
        assertEquals(List.of("New", "Scan", "Finds files"), texts(rows.get(0)));
        assertEquals(List.of("Restore", "Copies them"), texts(rows.get(1)));
    }
}
