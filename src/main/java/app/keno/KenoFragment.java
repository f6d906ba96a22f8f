/*
 * Runs a number-drawing screen: onCreateView inflates the layout, binds fourteen ball TextViews
 * split over two rows, fills the game spinner, restores the saved game position and a cached
 * key-to-list map from two app-private files, then attaches click and selection listeners. The
 * static helpers take the fragment as their first argument and work in families that must agree
 * view for view: a prepare method or showBallCount sizes the rows and reveals a set of ball views,
 * a show method passes drawn numbers into those same views and animates them, and a join method
 * reads their text back as fixed-width columns. State is shared through fields: ballViews,
 * ballAnimations, the four labels and savedFile, which each file operation repoints before use.
 * onCreateView has to run before any helper, because every helper dereferences views and labels
 * that only it assigns.
 */
package app.keno;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Most behaviour sits in static methods that receive the fragment explicitly, so they read and
 * write its public fields directly rather than through this.
 */
public class KenoFragment extends Fragment {

    /**
     * Backs the count spinner's adapter, so spinner position p stands for a count of p + 1;
     * position 0 means a count of 1.
     */
    public List numbers1To10;

    /**
     * Wrapped in onCreateView in an adapter that goes to GameSelectListener together with the
     * count spinner's own adapter, starting at 2 rather than 1.
     */
    public List numbers2To10;

    public List numbers3To8;

    public List numbers1To5;

    public List numbers1To6;

    /**
     * Like the other numbers lists it is filled in onCreateView and holds text, not Integer
     * values, since the spinner shows the strings as they stand.
     */
    public List numbers1To12;

    /**
     * Reaches 14, the number of ball views and the highest count that showBallCount and
     * showRandomNumbers handle.
     */
    public List numbers1To14;

    /**
     * buildPickLabel uses this label only when the count is exactly 1, and buildTwoLineSummary
     * uses it on its second line; it is null until onCreateView loads it from resources.
     */
    public String firstLabel;

    /**
     * The label for every count other than 1 in buildPickLabel, and the one buildSummary always
     * uses.
     */
    public String secondLabel;

    public String thirdLabel;

    public String fourthLabel;

    public String pendingLabel;

    /**
     * Shared by saveSelection, saveEntries and onCreateView, each of which reassigns it before
     * reading or writing; after onCreateView returns it points at the entries file, not the
     * selection file.
     */
    public File savedFile;

    public String pendingText;

    /**
     * All fourteen ball views in order 1 to 14. resetBallViews and showBalls walk this array, so a
     * ball view left out of it would keep old text or stay visible when another count is shown.
     */
    public TextView[] ballViews;

    /**
     * In every multi-row layout, views 1 to 7 are used before views 8 to 14, and firstRow and
     * secondRow are sized to match that split.
     */
    public TextView ballView1;

    public TextView ballView2;

    public TextView ballView3;

    public TextView ballView4;

    public TextView ballView5;

    public TextView ballView6;

    public TextView ballView7;

    public TextView ballView8;

    public TextView ballView9;

    public TextView ballView10;

    public TextView ballView11;

    public TextView ballView12;

    public TextView ballView13;

    public TextView ballView14;

    /**
     * Holds twelve entries; showBalls and animateBalls pick an index with nextInt(12), so this
     * length and that bound must change together.
     */
    public Animation[] ballAnimations;

    /**
     * Loaded once with the damped interpolator in onCreateView; the click helpers build their own
     * bounce instead of reusing this instance.
     */
    public Animation bounceAnimation;

    public Spinner gameSpinner;

    public Spinner countSpinner;

    /**
     * Right-aligns each ball's text in a four-character column, so "7" becomes "   7" and "42"
     * becomes "  42". Longer text is not cut, and the columns then shift.
     */
    public final String numberFormat = "%4s";

    /**
     * Backs gameSpinner; the saved selection is a position in this list, not a name.
     */
    public ArrayList gameNames;

    public List kenoGameNames;

    /**
     * The target of loadResultImage and of the listener with code 0.
     */
    public ImageView resultImage;

    public ImageButton playButton;

    public ImageButton savedButton;

    public ImageButton saveButton;

    public ImageButton leftButton;

    public ImageButton rightButton;

    public ImageButton infoButton;

    /**
     * Started once on playButton during onCreateView.
     */
    public Animation buttonAnimation;

    /**
     * setRowWidth sizes this row so it fits the balls shown in it; the same applies to secondRow.
     */
    public LinearLayout firstRow;

    public LinearLayout secondRow;

    /**
     * Stores only the spinner's selected position as a decimal number. onCreateView reads it back by
     * position, so reordering gameNames changes which game a saved file selects. savedFile is
     * shared with the other file operations and points at the last file touched.
     */
    public static void saveSelection(KenoFragment fragment) throws IOException {
        // FileWriter truncates, so each save replaces the previous position rather than appending
        // to it.
        fragment.savedFile = new File(fragment.requireContext().getFilesDir(), AppConstants.prefKeyOne);
        String position = Integer.toString(fragment.gameSpinner.getSelectedItemPosition()).trim();
        Writer writer = new FileWriter(fragment.savedFile);
        writer.write(position);
        writer.close();
    }

    /**
     * Reads the same four views that prepareFourPicks reveals and showFourNumbers fills, so the
     * saved text matches the screen.
     */
    public static String joinFourTexts(KenoFragment fragment) {
        return fragment.formatBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4});
    }

    /**
     * INVISIBLE (4) keeps the count spinner's space in the layout, so the rows do not move when a
     * fixed-size game hides it.
     */
    public static void prepareSixPicks(KenoFragment fragment) {
        fragment.countSpinner.setVisibility(4);
        fragment.setRowWidth(fragment.firstRow, 6);
        fragment.showBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView5, fragment.ballView6});
    }

    /**
     * The list must hold at least six Integer values; any extra ones are ignored, fewer throw
     * IndexOutOfBoundsException, and a non-Integer element throws ClassCastException.
     */
    public static void showSixNumbers(KenoFragment fragment, ArrayList list) {
        c0.a_2.s((Integer) list.get(0), fragment.ballView1);
        c0.a_2.s((Integer) list.get(1), fragment.ballView2);
        c0.a_2.s((Integer) list.get(2), fragment.ballView3);
        c0.a_2.s((Integer) list.get(3), fragment.ballView4);
        c0.a_2.s((Integer) list.get(4), fragment.ballView5);
        c0.a_2.s((Integer) list.get(5), fragment.ballView6);
        fragment.animateBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView5, fragment.ballView6});
    }

    /**
     * Pairs with showSixNumbers and prepareSixPicks, which use the same six views in the same
     * order.
     */
    public static String joinSixTexts(KenoFragment fragment) {
        return fragment.formatBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView5, fragment.ballView6});
    }

    /**
     * Makes the count spinner VISIBLE (0) and clears all ball text and colours first, so a smaller
     * count never leaves numbers from a larger earlier draw on screen. A count outside 1 to 14
     * reaches no branch, so every ball stays as resetBallViews left it.
     */
    public static void showBallCount(KenoFragment fragment, int count) {
        fragment.countSpinner.setVisibility(0);
        fragment.resetBallViews();
        if (count == 1) {
            fragment.setRowWidth(fragment.firstRow, 1);
            fragment.showBalls(new TextView[]{fragment.ballView1});
            return;
        }
        if (count == 2) {
            fragment.setRowWidth(fragment.firstRow, 2);
            fragment.showBalls(new TextView[]{fragment.ballView1, fragment.ballView2});
            return;
        }
        if (count == 3) {
            fragment.setRowWidth(fragment.firstRow, 3);
            fragment.showBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3});
            return;
        }
        if (count == 4) {
            fragment.setRowWidth(fragment.firstRow, 4);
            fragment.showBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4});
            return;
        }
        if (count == 5) {
            fragment.setRowWidth(fragment.firstRow, 5);
            fragment.showBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView5});
            return;
        }
        // From 6 upward the balls are split over two rows, with the first row getting the larger
        // half: 7 becomes 4 + 3 and 13 becomes 7 + 6, and the second row always starts at
        // ballView8.
        if (count == 6) {
            fragment.setRowWidth(fragment.firstRow, 3);
            fragment.setRowWidth(fragment.secondRow, 3);
            fragment.showBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView8, fragment.ballView9, fragment.ballView10});
            return;
        }
        if (count == 7) {
            fragment.setRowWidth(fragment.firstRow, 4);
            fragment.setRowWidth(fragment.secondRow, 3);
            fragment.showBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView8, fragment.ballView9, fragment.ballView10});
            return;
        }
        if (count == 8) {
            fragment.setRowWidth(fragment.firstRow, 4);
            fragment.setRowWidth(fragment.secondRow, 4);
            fragment.showBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView9, fragment.ballView8, fragment.ballView9, fragment.ballView10, fragment.ballView11});
            return;
        }
        if (count == 9) {
            fragment.setRowWidth(fragment.firstRow, 5);
            fragment.setRowWidth(fragment.secondRow, 4);
            fragment.showBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView5, fragment.ballView8, fragment.ballView9, fragment.ballView10, fragment.ballView11});
            return;
        }
        if (count == 10) {
            fragment.setRowWidth(fragment.firstRow, 5);
            fragment.setRowWidth(fragment.secondRow, 5);
            fragment.showBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView5, fragment.ballView8, fragment.ballView9, fragment.ballView10, fragment.ballView11, fragment.ballView12});
            return;
        }
        if (count == 11) {
            fragment.setRowWidth(fragment.firstRow, 6);
            fragment.setRowWidth(fragment.secondRow, 5);
            fragment.showBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView5, fragment.ballView6, fragment.ballView8, fragment.ballView9, fragment.ballView10, fragment.ballView11, fragment.ballView12});
            return;
        }
        if (count == 12) {
            fragment.setRowWidth(fragment.firstRow, 6);
            fragment.setRowWidth(fragment.secondRow, 6);
            fragment.showBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView5, fragment.ballView6, fragment.ballView8, fragment.ballView9, fragment.ballView10, fragment.ballView11, fragment.ballView12, fragment.ballView13});
            return;
        }
        if (count == 13) {
            fragment.setRowWidth(fragment.firstRow, 7);
            fragment.setRowWidth(fragment.secondRow, 6);
            fragment.showBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView5, fragment.ballView6, fragment.ballView7, fragment.ballView8, fragment.ballView9, fragment.ballView10, fragment.ballView11, fragment.ballView12, fragment.ballView13});
            return;
        }
        if (count == 14) {
            fragment.setRowWidth(fragment.firstRow, 7);
            fragment.setRowWidth(fragment.secondRow, 7);
            fragment.showBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView5, fragment.ballView6, fragment.ballView7, fragment.ballView8, fragment.ballView9, fragment.ballView10, fragment.ballView11, fragment.ballView12, fragment.ballView13, fragment.ballView14});
        }
    }

    /**
     * Joins the parts with single spaces around a fixed "1": prefix "X" and value 70 give "X",
     * secondLabel, thirdLabel, "1", fourthLabel and "70".
     */
    public static String buildSummary(KenoFragment fragment, int value, String prefix) {
        return prefix + " " + fragment.secondLabel + " " + fragment.thirdLabel + " 1 " + fragment.fourthLabel + " " + value;
    }

    /**
     * Draws count distinct numbers from 1 to range in ascending order and places them in the views
     * showBallCount reveals for the same count, so the lowest numbers fill the first row left to
     * right before the second row. A count outside 1 to 14 still draws numbers but shows none.
     */
    public static void showRandomNumbers(KenoFragment fragment, int range, int count) {
        ArrayList list = randomUniqueSorted(range, count);
        if (count == 1) {
            c0.a_2.s((Integer) list.get(0), fragment.ballView1);
            fragment.animateBalls(new TextView[]{fragment.ballView1});
            return;
        }
        if (count == 2) {
            c0.a_2.s((Integer) list.get(0), fragment.ballView1);
            c0.a_2.s((Integer) list.get(1), fragment.ballView2);
            fragment.animateBalls(new TextView[]{fragment.ballView1, fragment.ballView2});
            return;
        }
        if (count == 3) {
            c0.a_2.s((Integer) list.get(0), fragment.ballView1);
            c0.a_2.s((Integer) list.get(1), fragment.ballView2);
            c0.a_2.s((Integer) list.get(2), fragment.ballView3);
            fragment.animateBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3});
            return;
        }
        if (count == 4) {
            c0.a_2.s((Integer) list.get(0), fragment.ballView1);
            c0.a_2.s((Integer) list.get(1), fragment.ballView2);
            c0.a_2.s((Integer) list.get(2), fragment.ballView3);
            c0.a_2.s((Integer) list.get(3), fragment.ballView4);
            fragment.animateBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4});
            return;
        }
        if (count == 5) {
            c0.a_2.s((Integer) list.get(0), fragment.ballView1);
            c0.a_2.s((Integer) list.get(1), fragment.ballView2);
            c0.a_2.s((Integer) list.get(2), fragment.ballView3);
            c0.a_2.s((Integer) list.get(3), fragment.ballView4);
            c0.a_2.s((Integer) list.get(4), fragment.ballView5);
            fragment.animateBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView5});
            return;
        }
        // Six numbers go to views 1 to 3 and then 8 to 10, matching showBallCount's 3 + 3 layout;
        // for example, sorted draws 4, 9, 17, 22, 30 and 41 put 22 first in the second row.
        if (count == 6) {
            c0.a_2.s((Integer) list.get(0), fragment.ballView1);
            c0.a_2.s((Integer) list.get(1), fragment.ballView2);
            c0.a_2.s((Integer) list.get(2), fragment.ballView3);
            c0.a_2.s((Integer) list.get(3), fragment.ballView8);
            c0.a_2.s((Integer) list.get(4), fragment.ballView9);
            c0.a_2.s((Integer) list.get(5), fragment.ballView10);
            fragment.animateBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView8, fragment.ballView9, fragment.ballView10});
            return;
        }
        if (count == 7) {
            c0.a_2.s((Integer) list.get(0), fragment.ballView1);
            c0.a_2.s((Integer) list.get(1), fragment.ballView2);
            c0.a_2.s((Integer) list.get(2), fragment.ballView3);
            c0.a_2.s((Integer) list.get(3), fragment.ballView4);
            c0.a_2.s((Integer) list.get(4), fragment.ballView8);
            c0.a_2.s((Integer) list.get(5), fragment.ballView9);
            c0.a_2.s((Integer) list.get(6), fragment.ballView10);
            fragment.animateBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView8, fragment.ballView9, fragment.ballView10});
            return;
        }
        if (count == 8) {
            c0.a_2.s((Integer) list.get(0), fragment.ballView1);
            c0.a_2.s((Integer) list.get(1), fragment.ballView2);
            c0.a_2.s((Integer) list.get(2), fragment.ballView3);
            c0.a_2.s((Integer) list.get(3), fragment.ballView4);
            c0.a_2.s((Integer) list.get(4), fragment.ballView8);
            c0.a_2.s((Integer) list.get(5), fragment.ballView9);
            c0.a_2.s((Integer) list.get(6), fragment.ballView10);
            c0.a_2.s((Integer) list.get(7), fragment.ballView11);
            fragment.animateBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView8, fragment.ballView9, fragment.ballView10, fragment.ballView11});
            return;
        }
        if (count == 9) {
            c0.a_2.s((Integer) list.get(0), fragment.ballView1);
            c0.a_2.s((Integer) list.get(1), fragment.ballView2);
            c0.a_2.s((Integer) list.get(2), fragment.ballView3);
            c0.a_2.s((Integer) list.get(3), fragment.ballView4);
            c0.a_2.s((Integer) list.get(4), fragment.ballView5);
            c0.a_2.s((Integer) list.get(5), fragment.ballView8);
            c0.a_2.s((Integer) list.get(6), fragment.ballView9);
            c0.a_2.s((Integer) list.get(7), fragment.ballView10);
            c0.a_2.s((Integer) list.get(8), fragment.ballView11);
            fragment.animateBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView5, fragment.ballView8, fragment.ballView9, fragment.ballView10, fragment.ballView11});
            return;
        }
        if (count == 10) {
            c0.a_2.s((Integer) list.get(0), fragment.ballView1);
            c0.a_2.s((Integer) list.get(1), fragment.ballView2);
            c0.a_2.s((Integer) list.get(2), fragment.ballView3);
            c0.a_2.s((Integer) list.get(3), fragment.ballView4);
            c0.a_2.s((Integer) list.get(4), fragment.ballView5);
            c0.a_2.s((Integer) list.get(5), fragment.ballView8);
            c0.a_2.s((Integer) list.get(6), fragment.ballView9);
            c0.a_2.s((Integer) list.get(7), fragment.ballView10);
            c0.a_2.s((Integer) list.get(8), fragment.ballView11);
            c0.a_2.s((Integer) list.get(9), fragment.ballView12);
            fragment.animateBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView5, fragment.ballView8, fragment.ballView9, fragment.ballView10, fragment.ballView11, fragment.ballView12});
            return;
        }
        if (count == 11) {
            c0.a_2.s((Integer) list.get(0), fragment.ballView1);
            c0.a_2.s((Integer) list.get(1), fragment.ballView2);
            c0.a_2.s((Integer) list.get(2), fragment.ballView3);
            c0.a_2.s((Integer) list.get(3), fragment.ballView4);
            c0.a_2.s((Integer) list.get(4), fragment.ballView5);
            c0.a_2.s((Integer) list.get(5), fragment.ballView6);
            c0.a_2.s((Integer) list.get(6), fragment.ballView8);
            c0.a_2.s((Integer) list.get(7), fragment.ballView9);
            c0.a_2.s((Integer) list.get(8), fragment.ballView10);
            c0.a_2.s((Integer) list.get(9), fragment.ballView11);
            c0.a_2.s((Integer) list.get(10), fragment.ballView12);
            fragment.animateBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView5, fragment.ballView6, fragment.ballView8, fragment.ballView9, fragment.ballView10, fragment.ballView11, fragment.ballView12});
            return;
        }
        if (count == 12) {
            c0.a_2.s((Integer) list.get(0), fragment.ballView1);
            c0.a_2.s((Integer) list.get(1), fragment.ballView2);
            c0.a_2.s((Integer) list.get(2), fragment.ballView3);
            c0.a_2.s((Integer) list.get(3), fragment.ballView4);
            c0.a_2.s((Integer) list.get(4), fragment.ballView5);
            c0.a_2.s((Integer) list.get(5), fragment.ballView6);
            c0.a_2.s((Integer) list.get(6), fragment.ballView8);
            c0.a_2.s((Integer) list.get(7), fragment.ballView9);
            c0.a_2.s((Integer) list.get(8), fragment.ballView10);
            c0.a_2.s((Integer) list.get(9), fragment.ballView11);
            c0.a_2.s((Integer) list.get(10), fragment.ballView12);
            c0.a_2.s((Integer) list.get(11), fragment.ballView13);
            fragment.animateBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView5, fragment.ballView6, fragment.ballView8, fragment.ballView9, fragment.ballView10, fragment.ballView11, fragment.ballView12, fragment.ballView13});
            return;
        }
        if (count == 13) {
            c0.a_2.s((Integer) list.get(0), fragment.ballView1);
            c0.a_2.s((Integer) list.get(1), fragment.ballView2);
            c0.a_2.s((Integer) list.get(2), fragment.ballView3);
            c0.a_2.s((Integer) list.get(3), fragment.ballView4);
            c0.a_2.s((Integer) list.get(4), fragment.ballView5);
            c0.a_2.s((Integer) list.get(5), fragment.ballView6);
            c0.a_2.s((Integer) list.get(6), fragment.ballView7);
            c0.a_2.s((Integer) list.get(7), fragment.ballView8);
            c0.a_2.s((Integer) list.get(8), fragment.ballView9);
            c0.a_2.s((Integer) list.get(9), fragment.ballView10);
            c0.a_2.s((Integer) list.get(10), fragment.ballView11);
            c0.a_2.s((Integer) list.get(11), fragment.ballView12);
            c0.a_2.s((Integer) list.get(12), fragment.ballView13);
            fragment.animateBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView5, fragment.ballView6, fragment.ballView7, fragment.ballView8, fragment.ballView9, fragment.ballView10, fragment.ballView11, fragment.ballView12, fragment.ballView13});
            return;
        }
        // Only at 14 does every ball view get a number, with list index i going to ballView(i +
        // 1).
        if (count == 14) {
            c0.a_2.s((Integer) list.get(0), fragment.ballView1);
            c0.a_2.s((Integer) list.get(1), fragment.ballView2);
            c0.a_2.s((Integer) list.get(2), fragment.ballView3);
            c0.a_2.s((Integer) list.get(3), fragment.ballView4);
            c0.a_2.s((Integer) list.get(4), fragment.ballView5);
            c0.a_2.s((Integer) list.get(5), fragment.ballView6);
            c0.a_2.s((Integer) list.get(6), fragment.ballView7);
            c0.a_2.s((Integer) list.get(7), fragment.ballView8);
            c0.a_2.s((Integer) list.get(8), fragment.ballView9);
            c0.a_2.s((Integer) list.get(9), fragment.ballView10);
            c0.a_2.s((Integer) list.get(10), fragment.ballView11);
            c0.a_2.s((Integer) list.get(11), fragment.ballView12);
            c0.a_2.s((Integer) list.get(12), fragment.ballView13);
            c0.a_2.s((Integer) list.get(13), fragment.ballView14);
            fragment.animateBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView5, fragment.ballView6, fragment.ballView7, fragment.ballView8, fragment.ballView9, fragment.ballView10, fragment.ballView11, fragment.ballView12, fragment.ballView13, fragment.ballView14});
        }
    }

    /**
     * Must list the same views in the same order as showBallCount and showRandomNumbers for each count, or the
     * saved text will not match what is on screen. Any count outside 1..14 yields an empty string.
     */
    public static String joinTextsForCount(KenoFragment fragment, int count) {
        if (count == 1) {
            return fragment.formatBalls(new TextView[]{fragment.ballView1});
        }
        if (count == 2) {
            return fragment.formatBalls(new TextView[]{fragment.ballView1, fragment.ballView2});
        }
        if (count == 3) {
            return fragment.formatBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3});
        }
        if (count == 4) {
            return fragment.formatBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4});
        }
        if (count == 5) {
            return fragment.formatBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView5});
        }
        if (count == 6) {
            return fragment.formatBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView8, fragment.ballView9, fragment.ballView10});
        }
        if (count == 7) {
            return fragment.formatBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView8, fragment.ballView9, fragment.ballView10});
        }
        if (count == 8) {
            return fragment.formatBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView8, fragment.ballView9, fragment.ballView10, fragment.ballView11});
        }
        if (count == 9) {
            return fragment.formatBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView5, fragment.ballView8, fragment.ballView9, fragment.ballView10, fragment.ballView11});
        }
        if (count == 10) {
            return fragment.formatBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView5, fragment.ballView8, fragment.ballView9, fragment.ballView10, fragment.ballView11, fragment.ballView12});
        }
        if (count == 11) {
            return fragment.formatBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView5, fragment.ballView6, fragment.ballView8, fragment.ballView9, fragment.ballView10, fragment.ballView11, fragment.ballView12});
        }
        if (count == 12) {
            return fragment.formatBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView5, fragment.ballView6, fragment.ballView8, fragment.ballView9, fragment.ballView10, fragment.ballView11, fragment.ballView12,
                    fragment.ballView13});
        }
        if (count == 13) {
            return fragment.formatBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView5, fragment.ballView6, fragment.ballView7, fragment.ballView8, fragment.ballView9, fragment.ballView10, fragment.ballView11,
                    fragment.ballView12, fragment.ballView13});
        }
        if (count == 14) {
            return fragment.formatBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView5, fragment.ballView6, fragment.ballView7, fragment.ballView8, fragment.ballView9, fragment.ballView10, fragment.ballView11,
                    fragment.ballView12, fragment.ballView13, fragment.ballView14});
        }
        // An empty string lets callers save nothing for an unhandled count without checking for
        // null.
        return "";
    }

    // Always yields at least one digit, even when count is below one
    public static ArrayList randomDigits(KenoFragment fragment, int count) {
        // A new Random per call, seeded by the runtime, so two calls give independent sequences.
        ArrayList digits = new ArrayList<>();
        Random random = new Random();
        int added = 0;
        do {
            // Each digit is drawn on its own from 0 to 9, so repeats are possible and the list is
            // not sorted, unlike randomUniqueSorted.
            digits.add(Integer.valueOf(random.nextInt(10)));
        } while (++added < count);
        return digits;
    }

    /**
     * Shows the same six views in the same single row as prepareSixPicks, with the count spinner
     * hidden but still taking space.
     */
    public static void clearSixPicks(KenoFragment fragment) {
        fragment.countSpinner.setVisibility(4);
        fragment.setRowWidth(fragment.firstRow, 6);
        fragment.showBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView5, fragment.ballView6});
    }

    /**
     * Builds two lines: "5" with secondLabel and mainValue, then a newline, then "1" with
     * firstLabel and bonusValue; both lines put thirdLabel, "1" and fourthLabel before the value.
     * With values 10 and 3, the lines end in "10" and "3".
     */
    public static String buildTwoLineSummary(KenoFragment fragment, int mainValue, int bonusValue) {
        String spotsLabel = fragment.secondLabel;
        String spotLabel = fragment.firstLabel;
        return new StringBuilder("5 ").append(spotsLabel).append(" ").append(fragment.thirdLabel).append(" 1 ").append(fragment.fourthLabel).append(" ").append(mainValue).append("\n1 ")
                .append(spotLabel).append(" ").append(fragment.thirdLabel).append(" 1 ").append(fragment.fourthLabel).append(" ").append(bonusValue).toString();
    }

    /**
     * The bonus draw goes into ballView6, the last view of prepareSixPicks' single row, and
     * buildCopyText reads it back from there behind a plus sign.
     */
    public static void showFiveAndBonus(KenoFragment fragment, ArrayList mainNumbers, ArrayList bonusNumbers) {
        c0.a_2.s((Integer) mainNumbers.get(0), fragment.ballView1);
        c0.a_2.s((Integer) mainNumbers.get(1), fragment.ballView2);
        c0.a_2.s((Integer) mainNumbers.get(2), fragment.ballView3);
        c0.a_2.s((Integer) mainNumbers.get(3), fragment.ballView4);
        c0.a_2.s((Integer) mainNumbers.get(4), fragment.ballView5);
        // Only the first bonus element is read; the main list needs at least five elements.
        c0.a_2.s((Integer) bonusNumbers.get(0), fragment.ballView6);
        fragment.animateBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView5, fragment.ballView6});
    }

    /**
     * Reads the five main views and ballView6 in the same split that showFiveAndBonus writes them.
     */
    public static String buildCopyText(KenoFragment fragment) {
        TextView[] mainBalls = {fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView5};
        TextView[] bonusBalls = {fragment.ballView6};
        String format = fragment.numberFormat;
        String ballText = "";
        // Each main ball is padded to four characters, so five balls make a 20-character run.
        for (int i = 0; i < 5; i++) {
            ballText = ballText + String.format(format, mainBalls[i].getText());
        }
        // With main balls 3, 12, 25, 40 and 51 and bonus 9, the result is "   3  12  25  40  51  +
        // 9".
        return ballText + "  +" + String.format(format, bonusBalls[0].getText());
    }

    /**
     * Needs at least three Integer elements; the three views match joinThreeTexts.
     */
    public static void showThreeNumbers(KenoFragment fragment, ArrayList list) {
        c0.a_2.s((Integer) list.get(0), fragment.ballView1);
        c0.a_2.s((Integer) list.get(1), fragment.ballView2);
        c0.a_2.s((Integer) list.get(2), fragment.ballView3);
        fragment.animateBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3});
    }

    /**
     * Yields twelve characters: three four-character columns.
     */
    public static String joinThreeTexts(KenoFragment fragment) {
        return fragment.formatBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3});
    }

    /**
     * Reveals views 1 to 5 in one row 5 * 50 + 5 = 255 dp wide and hides the count spinner while
     * keeping its space.
     */
    public static void prepareFivePicks(KenoFragment fragment) {
        fragment.countSpinner.setVisibility(4);
        fragment.setRowWidth(fragment.firstRow, 5);
        fragment.showBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView5});
    }

    /**
     * Needs at least five Integer elements, written in list order into views 1 to 5.
     */
    public static void showFiveNumbers(KenoFragment fragment, ArrayList list) {
        c0.a_2.s((Integer) list.get(0), fragment.ballView1);
        c0.a_2.s((Integer) list.get(1), fragment.ballView2);
        c0.a_2.s((Integer) list.get(2), fragment.ballView3);
        c0.a_2.s((Integer) list.get(3), fragment.ballView4);
        c0.a_2.s((Integer) list.get(4), fragment.ballView5);
        fragment.animateBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView5});
    }

    /**
     * Reads the same five views that showFiveNumbers fills, giving twenty characters.
     */
    public static String joinFiveTexts(KenoFragment fragment) {
        return fragment.formatBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4, fragment.ballView5});
    }

    /**
     * Loads a new bounce each call so separate views never share one running Animation instance.
     * The damping value is the same 80.0 used for bounceAnimation in onCreateView.
     */
    public static void onButtonClicked(KenoFragment fragment, ImageButton button) {
        Animation bounce = AnimationUtils.loadAnimation(fragment.getContext(), 2130771982);
        bounce.setInterpolator(new DampedInterpolator(80.0));
        button.startAnimation(bounce);
    }

    /**
     * Writes the whole cache as one line per key, in the format onCreateView splits again when
     * loading. Neither a key nor a value may contain either separator sequence, or the reload
     * would cut the line in the wrong place.
     */
    public static void saveEntries(KenoFragment fragment) throws IOException {
        fragment.savedFile = new File(fragment.requireContext().getFilesDir(), AppConstants.prefKeyTwo);
        StringBuilder builder = new StringBuilder();
        // The lines follow the key-set order of the map, so the file's line order is not a stable
        // sort.
        for (String key : (Set<String>) AppConstants.entryCache.keySet()) {
            // A key with values "a" and "b" becomes the key, the first separator, "a", the second
            // separator and "b"; the loader takes the part after the first separator as the value
            // list.
            String line = key + "\u25881\u2588" + TextUtils.join("\u25882\u2588", (Iterable) AppConstants.entryCache.get(key));
            builder.append(line + "\n");
        }
        // trim drops the final newline, so the file has no empty last line for the loader to read
        // as an entry.
        String text = builder.toString().trim();
        Writer writer = new FileWriter(fragment.savedFile);
        writer.write(text);
        writer.close();
    }

    /**
     * A fresh Animation per click means a repeat click on the same view restarts the bounce from
     * the beginning.
     */
    public static void onBallClicked(KenoFragment fragment, TextView view) {
        Animation bounce = AnimationUtils.loadAnimation(fragment.getContext(), 2130771982);
        bounce.setInterpolator(new DampedInterpolator(80.0));
        view.startAnimation(bounce);
    }

    /**
     * Loads the drawable resource into resultImage through Glide's request pipeline, built step by
     * step, then bounces the image. It must run on the main thread, since the assertion below
     * throws otherwise.
     */
    public static void loadResultImage(KenoFragment fragment, int resourceId) {
        Context context = fragment.requireContext();
        // The RequestManager comes from the context, so the load is bound to that context's
        // lifecycle as Glide tracks it.
        RequestManager requestManager = Glide.get(context).requestManagerRetriever.get(context);
        // The transcode class is Drawable, which decides the target type chosen further down.
        RequestBuilder requestBuilder = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context);
        BaseRequestOptions loadOptions = requestBuilder.load(resourceId);
        Context builderContext = requestBuilder.context;
        // Applying the context theme lets theme-dependent resource drawables resolve the same way
        // they would in the layout.
        BaseRequestOptions themedOptions = loadOptions.theme(builderContext.getTheme());
        String packageName = builderContext.getPackageName();
        // The version key is cached per package in a static map, so the package manager is asked
        // only when the package has no key yet.
        ConcurrentHashMap signatures = ApplicationVersionSignature.PACKAGE_NAME_TO_KEY;
        Key signature = (Key) signatures.get(packageName);
        if (signature == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = builderContext.getPackageManager().getPackageInfo(builderContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + builderContext.getPackageName(), e);
                packageInfo = null;
            }
            // When package info cannot be read, a random UUID stands in for the version, so cached
            // images made under that key are not matched again once the static map is gone.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            ObjectKey versionKey = new ObjectKey(version);
            // putIfAbsent keeps whichever key was stored first; if another caller won, its key is
            // used and versionKey is discarded.
            signature = (Key) signatures.putIfAbsent(packageName, versionKey);
            if (signature == null) {
                signature = versionKey;
            }
        }
        // Only the night-mode bits of uiMode go into the signature, so a cached image from light
        // mode is not reused in dark mode, or the other way round.
        int nightMode = builderContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // The signature combines night mode with the app version key, so both a theme change and
        // an app update make Glide load the image again instead of using the old cache entry.
        RequestBuilder signedBuilder = (RequestBuilder) themedOptions.signature(new AndroidResourceSignature(nightMode, signature));
        ImageView imageView = fragment.resultImage;
        // Throws if not called on the main thread, before any target is created.
        Util.assertMainThread();
        Preconditions.checkNotNull(imageView);
        BaseRequestOptions options;
        // A scale-type transform is added only when the request sets none of its own; cloning
        // leaves signedBuilder unchanged so the caller's options are not modified.
        if (!BaseRequestOptions.isSet(signedBuilder.fields, BaseRequestOptions.TRANSFORMATION) && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    // CENTER_CROP downsamples to cover the view and then crops; the other branches
                    // only scale, and they are marked as such.
                    options = signedBuilder.clone().optionalTransform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
                    break;
                case CENTER_INSIDE:
                    options = signedBuilder.clone().optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                    options.isScaleOnlyOrNoTransform = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = signedBuilder.clone().optionalTransform(DownsampleStrategy.FIT_CENTER, new FitCenter());
                    options.isScaleOnlyOrNoTransform = true;
                    break;
                case FIT_XY:
                    options = signedBuilder.clone().optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                    options.isScaleOnlyOrNoTransform = true;
                    break;
                default:
                    options = signedBuilder;
                    break;
            }
        } else {
            options = signedBuilder;
        }
        // The transcode class came from the builder's constructor above, so with Drawable.class
        // the Drawable branch is taken.
        Class transcodeClass = signedBuilder.transcodeClass;
        ImageViewTarget target;
        // The second argument tells the target which kind of resource it receives.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new ImageViewTarget(imageView, 0);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new ImageViewTarget(imageView, 1);
        }
        // The image loads asynchronously; the bounce below starts at once and does not wait for
        // it.
        signedBuilder.into(target, options);
        View hostView = fragment.resultImage;
        Animation bounce = AnimationUtils.loadAnimation(fragment.getContext(), 2130771982);
        bounce.setInterpolator(new DampedInterpolator(80.0));
        hostView.startAnimation(bounce);
    }

    /**
     * Reveals views 1 to 4 in one row 4 * 50 + 5 = 205 dp wide.
     */
    public static void prepareFourPicks(KenoFragment fragment) {
        fragment.countSpinner.setVisibility(4);
        fragment.setRowWidth(fragment.firstRow, 4);
        fragment.showBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4});
    }

    /**
     * With count 1 the text uses firstLabel, and with any other count, including 0, it uses
     * secondLabel.
     */
    public static String buildPickLabel(KenoFragment fragment, int firstValue, int secondValue, int count) {
        // Count 3, first value 1 and second value 80 give "3", secondLabel, thirdLabel, "1",
        // fourthLabel and "80", separated by single spaces.
        return count + " " + (count == 1 ? fragment.firstLabel : fragment.secondLabel) + " " + fragment.thirdLabel + " " + firstValue + " " + fragment.fourthLabel + " " + secondValue;
    }

    /**
     * Needs at least four Integer elements; pairs with joinFourTexts.
     */
    public static void showFourNumbers(KenoFragment fragment, ArrayList list) {
        c0.a_2.s((Integer) list.get(0), fragment.ballView1);
        c0.a_2.s((Integer) list.get(1), fragment.ballView2);
        c0.a_2.s((Integer) list.get(2), fragment.ballView3);
        c0.a_2.s((Integer) list.get(3), fragment.ballView4);
        fragment.animateBalls(new TextView[]{fragment.ballView1, fragment.ballView2, fragment.ballView3, fragment.ballView4});
    }

    // Picks count distinct numbers from 1..range, sorted ascending
    public static ArrayList randomUniqueSorted(int range, int count) {
        ArrayList picks = new ArrayList<>();
        Random random = new Random();
        int picked = 0;
        do {
            // nextInt(range) gives 0 to range - 1, so adding one yields 1 to range; a range of 0
            // or below makes nextInt throw IllegalArgumentException.
            int number = random.nextInt(range) + 1;
            // A repeat is thrown away without counting, so count must not exceed range or the loop
            // never finds enough distinct values. A count of 0 or below still returns one number,
            // because the do-while body runs once before the test.
            if (!picks.contains(number)) {
                picks.add(Integer.valueOf(number));
                picked++;
            }
        } while (picked < count);
        // Sorting puts the lowest number first, which is why the show methods fill the first row
        // with the smallest values.
        Collections.sort(picks);
        return picks;
    }

    /**
     * Converts a ball count into row width in pixels; the row's layout params must already exist,
     * which holds once the view is inflated.
     */
    public final void setRowWidth(LinearLayout row, int ballCount) {
        ViewGroup.LayoutParams layoutParams = row.getLayoutParams();
        // Each ball takes 50 dp, plus 5 dp for the whole row, scaled by densityDpi / 160. At 480
        // dpi with 6 balls: 3.0 * 305 = 915 px.
        layoutParams.width = Math.round(requireContext().getResources().getDisplayMetrics().densityDpi / 160.0F * (ballCount * 50 + 5));
        row.setLayoutParams(layoutParams);
    }

    /**
     * Walks all fourteen views, so it clears balls outside the current count as well.
     */
    public final void resetBallViews() {
        for (TextView ballView : ballViews) {
            // Resets the background drawable, which other code may have changed for a drawn or
            // selected ball.
            ballView.setBackgroundResource(2131165312);
            // -16777216 is 0xFF000000, fully opaque black.
            ballView.setTextColor(-16777216);
            ballView.setText("");
        }
    }

    /**
     * Concatenates each view's text padded by numberFormat, so n views give at least 4 * n
     * characters, and empty views become four spaces.
     */
    public final String formatBalls(TextView[] views) {
        int length = views.length;
        String ballText = "";
        for (int i = 0; i < length; i++) {
            Object[] args = {views[i].getText()};
            ballText = ballText + String.format(numberFormat, args);
        }
        return ballText;
    }

    /**
     * Requires an attached context; the null listener on the positive button just dismisses the
     * dialog, and cancelable lets Back or an outside tap close it too.
     */
    public final void showErrorDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), 2131886082);
        builder.setMessage(message);
        builder.setPositiveButton(getResources().getString(2131820791), null);
        builder.setCancelable(true);
        builder.create().show();
    }

    /**
     * Hides every ball and stops its animation first, then shows only the given views, so balls
     * from a previous count cannot stay visible.
     */
    public final void showBalls(TextView[] views) {
        TextView[] allBalls = this.ballViews;
        int length = allBalls.length;
        for (int i = 0; i < length; i++) {
            View ball = allBalls[i];
            // INVISIBLE rather than GONE keeps every ball's slot in the row, so hidden balls do
            // not change the positions of the others.
            ball.setVisibility(4);
            // Clearing matters because an animation still running on a hidden view would otherwise
            // keep going.
            ball.clearAnimation();
        }
        int shownLength = views.length;
        for (int i = 0; i < shownLength; i++) {
            View ball = views[i];
            ball.setVisibility(0);
            // The bound of 12 must match the length of ballAnimations built in onCreateView, or the index
            // goes out of range.
            ball.startAnimation(ballAnimations[new Random().nextInt(12)]);
        }
    }

    /**
     * Leaves visibility as it is, so the views must already have been revealed by showBalls or a
     * prepare method.
     */
    public final void animateBalls(TextView[] views) {
        for (TextView ball : views) {
            // Each ball gets its own random pick, so balls in the same draw can move differently;
            // two balls can share one Animation instance when the same index comes up.
            ball.startAnimation(ballAnimations[new Random().nextInt(12)]);
        }
    }

    /**
     * Builds the screen in order: ads, lists and labels, views, adapters, animations, restored
     * state and then listeners. Listeners come last, so no callback can reach fields that are
     * still null.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(2131492893, container, false);

        // Mobile Ads initialisation starts before the banner request on the next lines.
        MobileAds.initialize(requireContext(), new AdListener());

        AdView adView = (AdView) view.findViewById(2131296347);
        ads.AdRequestOptions adRequestBuilder = new ads.AdRequestOptions(3);
        adView.loadAd(new ads.AdLoadRequest(adRequestBuilder));

        // Arrays.asList returns a fixed-size list, so add or remove on it throws
        // UnsupportedOperationException.
        this.kenoGameNames = Arrays.asList("Hot Spot", "Keno", "DC Keno", "The Lucky One", "Cash Pop Early Bird", "Cash Pop Matinee", "Cash Pop Drive Time", "Cash Pop Primetime", "Cash Pop Night Owl", "Cash POP Morning", "Cash POP Matinee", "Cash POP Afternoon", "Cash POP Evening", "Cash POP Late Night", "Keno!", "Cash Pop", "Bullseye Keno", "Club Keno", "Fuzzball Keno", "Instant Keno", "Instant Keno Multiplier", "Keno 603", "Quick Draw", "Go Keno", "Keno Stars", "Metal Keno", "Super Keno", "Neon Keno", "Red Hot Keno", "Keno To Go", "Daily Keno", "Keno Bonus", "The Wheel of Luck", "Cash Pop Day", "Cash Pop Evening");
        new DisplayMetrics();
        int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
        int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
        // All four labels must be loaded before any summary or pick-label helper runs, or the text
        // would read "null".
        this.firstLabel = this.getResources().getString(2131820774);
        this.secondLabel = this.getResources().getString(2131820775);
        this.thirdLabel = this.getResources().getString(2131820772);
        this.fourthLabel = this.getResources().getString(2131820776);
        this.getResources().getString(2131820773);
        // The button lookups use ids from the inflated layout; a missing id returns null and fails
        // later, when the listener is attached.
        this.playButton = (ImageButton) view.findViewById(2131296502);
        this.saveButton = (ImageButton) view.findViewById(2131296504);
        this.leftButton = (ImageButton) view.findViewById(2131296500);
        this.rightButton = (ImageButton) view.findViewById(2131296501);
        this.savedButton = (ImageButton) view.findViewById(2131296503);
        this.infoButton = (ImageButton) view.findViewById(2131296496);
        this.ballView1 = (TextView) view.findViewById(2131296788);
        this.ballView2 = (TextView) view.findViewById(2131296794);
        this.ballView3 = (TextView) view.findViewById(2131296795);
        this.ballView4 = (TextView) view.findViewById(2131296796);
        this.ballView5 = (TextView) view.findViewById(2131296797);
        this.ballView6 = (TextView) view.findViewById(2131296798);
        this.ballView7 = (TextView) view.findViewById(2131296799);
        this.ballView8 = (TextView) view.findViewById(2131296800);
        this.ballView9 = (TextView) view.findViewById(2131296801);
        this.ballView10 = (TextView) view.findViewById(2131296789);
        this.ballView11 = (TextView) view.findViewById(2131296790);
        this.ballView12 = (TextView) view.findViewById(2131296791);
        this.ballView13 = (TextView) view.findViewById(2131296792);
        this.ballView14 = (TextView) view.findViewById(2131296793);
        // The array order must stay 1 to 14, because the per-count layouts name fields directly
        // while reset and hide go through this array.
        this.ballViews = (new TextView[]{this.ballView1, this.ballView2, this.ballView3, this.ballView4, this.ballView5, this.ballView6, this.ballView7, this.ballView8, this.ballView9, this.ballView10, this.ballView11, this.ballView12, this.ballView13, this.ballView14});
        LinearLayout rowsLayout = (LinearLayout) view.findViewById(2131296530);
        this.firstRow = (LinearLayout) view.findViewById(2131296531);
        this.secondRow = (LinearLayout) view.findViewById(2131296532);
        this.gameSpinner = (Spinner) view.findViewById(2131296717);
        this.countSpinner = (Spinner) view.findViewById(2131296715);
        // Spinner positions follow this add order and are written to disk by saveSelection.
        // Insert or reorder entries only if saved positions may change meaning.
        this.gameNames = new ArrayList();
        gameNames.add("4 Spot KENO");
        gameNames.add("Classic Lotto");
        gameNames.add("Go Keno");
        gameNames.add("Keno");
        gameNames.add("Keno Stars");
        gameNames.add("Kicker");
        gameNames.add("Lucky for Life");
        gameNames.add("Mega Millions");
        gameNames.add("Metal Keno");
        gameNames.add("Pick 3 Midday");
        gameNames.add("Pick 3 Evening");
        gameNames.add("Pick 4 Midday");
        gameNames.add("Pick 4 Evening");
        gameNames.add("Pick 5 Midday");
        gameNames.add("Pick 5 Evening");
        gameNames.add("Powerball");
        gameNames.add("Rolling Cash 5");
        gameNames.add("Super Keno");
        gameNames.add("The Lucky One");
        // The spinner shows gameNames in add order, so saved position n selects the nth entry
        // added.
        ArrayAdapter adapter = new ArrayAdapter(this.getContext(), 2131492972, this.gameNames);
        this.gameSpinner.setAdapter(adapter);
        // The count spinner starts with counts 1 to 10; GameSelectListener is given both this
        // adapter and adapter210.
        this.numbers1To10 = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10");
        ArrayAdapter adapter2 = new ArrayAdapter(this.getContext(), 2131492970, this.numbers1To10);
        this.countSpinner.setAdapter(adapter2);
        this.numbers1To5 = Arrays.asList("1", "2", "3", "4", "5");
        new ArrayAdapter(this.getContext(), 2131492970, this.numbers1To5);
        this.numbers1To6 = Arrays.asList("1", "2", "3", "4", "5", "6");
        new ArrayAdapter(this.getContext(), 2131492970, this.numbers1To6);
        this.numbers1To12 = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12");
        new ArrayAdapter(this.getContext(), 2131492970, this.numbers1To12);
        this.numbers1To14 = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14");
        new ArrayAdapter(this.getContext(), 2131492970, this.numbers1To14);
        this.numbers2To10 = Arrays.asList("2", "3", "4", "5", "6", "7", "8", "9", "10");
        ArrayAdapter adapter210 = new ArrayAdapter(this.getContext(), 2131492970, this.numbers2To10);
        this.numbers3To8 = Arrays.asList("3", "4", "5", "6", "7", "8");
        new ArrayAdapter(this.getContext(), 2131492970, this.numbers3To8);
        this.resultImage = (ImageView) view.findViewById(2131296522);
        // Runs before the loop below, so every ball starts empty, with a black label and the
        // default background.
        this.resetBallViews();

        // Gravity 17 is Gravity.CENTER, centring each number in its ball; all balls start
        // invisible until a prepare method or showBallCount reveals some of them.
        for (TextView ballView : this.ballViews) {
            ballView.setGravity(17);
            ballView.setVisibility(4);
        }

        // Exactly twelve animations, matching the nextInt(12) bound in showBalls and animateBalls.
        this.ballAnimations = (new Animation[]{AnimationUtils.loadAnimation(this.getContext(), 2130771984), AnimationUtils.loadAnimation(this.getContext(), 2130771988), AnimationUtils.loadAnimation(this.getContext(), 2130771989), AnimationUtils.loadAnimation(this.getContext(), 2130771990), AnimationUtils.loadAnimation(this.getContext(), 2130771991), AnimationUtils.loadAnimation(this.getContext(), 2130771992), AnimationUtils.loadAnimation(this.getContext(), 2130771993), AnimationUtils.loadAnimation(this.getContext(), 2130771994), AnimationUtils.loadAnimation(this.getContext(), 2130771995), AnimationUtils.loadAnimation(this.getContext(), 2130771985), AnimationUtils.loadAnimation(this.getContext(), 2130771986), AnimationUtils.loadAnimation(this.getContext(), 2130771987)});
        this.buttonAnimation = AnimationUtils.loadAnimation(this.getContext(), 2130772031);
        this.playButton.startAnimation(this.buttonAnimation);
        // Built with the same damping, 80.0, that the click helpers use for their own copies.
        this.bounceAnimation = AnimationUtils.loadAnimation(this.getContext(), 2130771982);
        this.bounceAnimation.setInterpolator(new DampedInterpolator(80.0));
        // The selection file is read first; savedFile is pointed at the entries file further down.
        this.savedFile = new File(this.requireContext().getFilesDir(), AppConstants.prefKeyOne);
        if (!this.savedFile.exists()) {
            // Without a saved file the spinner starts at AppConstants.pickLimit, which must be a
            // valid position in gameNames.
            this.gameSpinner.setSelection(AppConstants.pickLimit);
        } else if (this.savedFile.exists()) {
            try (FileReader config = new FileReader(this.savedFile)) {
                String savedPosition = (new BufferedReader(config)).readLine();
                // Only the first line is read; an empty file gives null, and parseInt then throws
                // NumberFormatException, which the catch turns into the error dialog.
                this.gameSpinner.setSelection(Integer.parseInt(savedPosition));
            } catch (Exception e) {
                this.showErrorDialog("File Reading Error");
            }
        }

        // From here savedFile names the entries file, and it stays that way after onCreateView
        // returns.
        this.savedFile = new File(this.requireContext().getFilesDir(), AppConstants.prefKeyTwo);
        if (this.savedFile.exists() && this.savedFile.exists()) {
            try (FileReader fileReader = new FileReader(this.savedFile);
                 BufferedReader bufferedReader = new BufferedReader(fileReader)) {
                ArrayList storedEntries = new ArrayList();

                // All lines are read before the cache is cleared, so a read failure part way
                // leaves the earlier cache untouched.
                String line = bufferedReader.readLine();
                while (line != null) {
                    storedEntries.add(line);
                    line = bufferedReader.readLine();
                }

                // Clearing happens only after reading succeeds, but a parse failure in the loop
                // below still leaves the cache partly refilled.
                AppConstants.entryCache.clear();

                for (int index = 0; index < storedEntries.size(); ++index) {
                    String storedLine = (String) storedEntries.get(index);
                    // The key is everything before the first separator; a line without the
                    // separator makes index 1 below throw, which the catch reports in the error
                    // dialog.
                    String entryKey = storedLine.split("\u25881\u2588")[0];
                    String snapshotEntries = storedLine.split("\u25881\u2588")[1];
                    String[] entryValues = snapshotEntries.split("\u25882\u2588");
                    // Arrays.asList is fixed-size, so it is copied into an ArrayList, letting code
                    // that uses the cache add to or remove from each value list.
                    List boxValues = Arrays.asList(entryValues);
                    AppConstants.entryCache.put(entryKey, new ArrayList(boxValues));
                }
            } catch (Exception e) {
                this.showErrorDialog("File Reading Error");
            }
        }

        // The game listener gets both count adapters so it can switch the count spinner's range
        // when another game is chosen.
        this.gameSpinner.setOnItemSelectedListener(new GameSelectListener(this, adapter210, adapter2));
        // The integer tells a shared listener class which view it serves: 15 to 20 are the
        // buttons, 0 is the result image and 1 to 14 are the balls.
        this.infoButton.setOnClickListener(new HistoryClickListener(this, 15));
        this.playButton.setOnClickListener(new HistoryClickListener(this, 16));
        this.saveButton.setOnClickListener(new HistoryClickListener(this, 17));
        this.countSpinner.setOnItemSelectedListener(new SelectionDispatcher(0, this));
        this.leftButton.setOnClickListener(new HistoryClickListener(this, 18));
        this.rightButton.setOnClickListener(new HistoryClickListener(this, 19));
        this.savedButton.setOnClickListener(new HistoryClickListener(this, 20));
        this.resultImage.setOnClickListener(new HistoryClickListener(this, 0));
        // Ball listener codes equal the ball number, so code n belongs to ballView n.
        this.ballView1.setOnClickListener(new HistoryClickListener(this, 1));
        this.ballView2.setOnClickListener(new HistoryClickListener(this, 2));
        this.ballView3.setOnClickListener(new HistoryClickListener(this, 3));
        this.ballView4.setOnClickListener(new HistoryClickListener(this, 4));
        this.ballView5.setOnClickListener(new HistoryClickListener(this, 5));
        this.ballView6.setOnClickListener(new HistoryClickListener(this, 6));
        this.ballView7.setOnClickListener(new HistoryClickListener(this, 7));
        this.ballView8.setOnClickListener(new HistoryClickListener(this, 8));
        this.ballView9.setOnClickListener(new HistoryClickListener(this, 9));
        this.ballView10.setOnClickListener(new HistoryClickListener(this, 10));
        this.ballView11.setOnClickListener(new HistoryClickListener(this, 11));
        this.ballView12.setOnClickListener(new HistoryClickListener(this, 12));
        this.ballView13.setOnClickListener(new HistoryClickListener(this, 13));
        this.ballView14.setOnClickListener(new HistoryClickListener(this, 14));
        // Returned without attaching it to the container, because the fragment manager attaches
        // it.
        return view;
    }
}
