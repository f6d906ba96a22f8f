/*
 * Shows saved picks grouped by day. A spinner lists the days held in AppConstants.entryCache, and
 * the list shows the chosen day's rows, where a click on a row selects it and reveals the delete
 * button. Each button and the title send their clicks to ButtonClickHandler with an action number,
 * and the day spinner goes to SelectionDispatcher. Other screens drive it through the two static
 * buttons, so onCreateView must have run before they click them. After a change, onPicksChanged
 * writes the file through the draw screen and refreshes.
 */
package app.keno;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Saved picks screen: the saved days in a spinner, the chosen day's games and picks in a list.
 */
public class SavedPicksFragment extends Fragment {
    /**
     * Clicked by the draw screen after a save: refresh rebuilds the screen, showDay reselects
     * AppConstants.selectedIndex.
     */
    public static Button refreshButton;
    public static Button showDayButton;

    public Spinner daySpinner;
    public ListView picksList;
    public TextView titleText;
    public Button infoButton;
    public Button deleteButton;
    public Button menuButton;
    public Button selectButton;
    /** The selected day, a key of AppConstants.entryCache. */
    public String selectedDay;
    /**
     * Set by a click on a non-blank picks row, together with that row's position in the list.
     */
    public String selectedItem;
    public int selectedPosition;

    public static void animateButton(SavedPicksFragment fragment, View view) {
        // A new Animation is loaded on each call, so a repeated tap restarts the bounce on the
        // given view.
        Animation bounce = AnimationUtils.loadAnimation(fragment.context(), 2130771982);
        bounce.setInterpolator(new DampedInterpolator(80.0));
        view.startAnimation(bounce);
    }

    public static void showMessage(SavedPicksFragment fragment, String text) {
        // The positive button has no listener, so OK only dismisses the dialog.
        new AlertDialog.Builder(fragment.context(), R.style.DialogTheme)
                .setMessage(text)
                .setPositiveButton(fragment.resources().getString(R.string.ok), null)
                .create()
                .show();
    }

    public Resources resources() {
        return getResources();
    }

    public Context context() {
        return requireContext();
    }

    public void showNotice(String text) {
        Toast.makeText(context(), text, Toast.LENGTH_LONG).show();
    }

    /** Writes the picks file and shows what is left. */
    public void onPicksChanged() {
        try {
            // Saving goes through the draw screen's static saveEntries, reached via the activity.
            // A write error is printed, and the steps below still run.
            KenoFragment.saveEntries(((MainActivity) getActivity()).drawScreen);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // When the last entry is gone, the spinner is rebuilt here with no days, which also clears
        // the list and hides delete.
        if (AppConstants.entryCache.isEmpty()) {
            showSavedPicks();
        }
        refreshButton.performClick();
    }

    /** Fills the day spinner and selects the remembered day, or the last one left. */
    public void showSavedPicks() {
        // The list is cleared and delete hidden first, because an earlier row selection no longer
        // applies to the new day list.
        picksList.setAdapter(null);
        deleteButton.setVisibility(View.INVISIBLE);
        daySpinner.setAdapter(new ArrayAdapter(context(), R.layout.game_item, new ArrayList(AppConstants.entryCache.keySet())));
        // The remembered index is clamped into 0 to size-1. With 3 days and an index of 5, day 2,
        // the last one, is selected. With no days the upper bound is -1 and max turns it into 0.
        daySpinner.setSelection(Math.max(0, Math.min(AppConstants.selectedIndex, AppConstants.entryCache.size() - 1)));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.saved_picks, container, false);
        titleText = view.findViewById(R.id.saved_title);
        daySpinner = view.findViewById(R.id.saved_days);
        picksList = view.findViewById(R.id.saved_list);
        infoButton = view.findViewById(R.id.saved_info);
        deleteButton = view.findViewById(R.id.saved_delete);
        menuButton = view.findViewById(R.id.saved_menu);
        selectButton = view.findViewById(R.id.saved_select);
        // The two static buttons are never added to a layout; they exist only to be clicked from
        // code. They are replaced each time the view is made, so they act on the newest fragment.
        refreshButton = new Button(context());
        showDayButton = new Button(context());
        // The numbers are ButtonClickHandler's actions; any number past 5 refreshes.
        refreshButton.setOnClickListener(new ButtonClickHandler(this, 6));
        showDayButton.setOnClickListener(new ButtonClickHandler(this, 0));
        infoButton.setOnClickListener(new ButtonClickHandler(this, 1));
        deleteButton.setOnClickListener(new ButtonClickHandler(this, 2));
        menuButton.setOnClickListener(new ButtonClickHandler(this, 3));
        selectButton.setOnClickListener(new ButtonClickHandler(this, 4));
        titleText.setOnClickListener(new ButtonClickHandler(this, 5));
        daySpinner.setOnItemSelectedListener(new SelectionDispatcher(1, this));
        // A blank row only separates the games, so it selects nothing.
        picksList.setOnItemClickListener((parent, row, position, id) -> {
            String item = parent.getItemAtPosition(position).toString();
            if (item.isEmpty()) {
                deleteButton.setVisibility(View.INVISIBLE);
                return;
            }
            selectedItem = item;
            selectedPosition = position;
            deleteButton.setVisibility(View.VISIBLE);
        });
        // An initial refresh fills the screen as soon as its view is made.
        refreshButton.performClick();
        return view;
    }
}
