package com.galnelio.assets.hffc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.custom.pickertime.PickTimeView;
import com.galnelio.assets.custom.swiperefreshlayout.wight.SwipeRecyclerView;

import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** What a person does on the smart-lock, filing and rent-seeking screens, for their tests. */
public final class Steps {

    private Steps() {
    }

    /** Waits for what the screen should come to show, and fails when it doesn't. */
    public static void eventually(BooleanSupplier done) {
        Backend.waitUntil(done);
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Taps a view and lets ButterKnife's click debouncer take the next tap. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Backend.idle();
    }

    /** Taps the positive button of the dialog on top. */
    public static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
    }

    /** The intent the screen started last, which must open the expected screen. */
    public static Intent started(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The list of a screen that shows it in a SwipeRecyclerView. */
    public static RecyclerView rows(Activity list) {
        return ((SwipeRecyclerView) list.findViewById(R.id.refreshLayout)).getRecyclerView();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** Picks the option named in the single-choice dialog the view opens. */
    public static void choose(Activity activity, int id, String option) {
        click(activity, id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RadioGroup group = dialog.findViewById(R.id.payforGroup);
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton button = group.getChildAt(i).findViewById(R.id.radioButton);
            if (button.getText().toString().equals(option)) {
                button.performClick();
            }
        }
        dialog.findViewById(R.id.submitText).performClick();
        Backend.idle();
    }

    /** Taps a view in one row of the screen's list. */
    public static void tapInRow(Activity list, int row, int id) {
        rows(list).findViewHolderForAdapterPosition(row).itemView.findViewById(id).performClick();
        Backend.idle();
    }

    /** Opens the date picker of the view, turns it years ahead of today and submits. */
    public static void pickDate(Activity activity, int id, int years) {
        click(activity, id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        PickTimeView picker = dialog.findViewById(R.id.pickDate);
        NumberPicker year = (NumberPicker) picker.getChildAt(0);
        year.setValue(year.getValue() + years);
        picker.onValueChange(year, year.getValue() - years, year.getValue());
        dialog.findViewById(R.id.submitBtn).performClick();
        Backend.idle();
    }
}
