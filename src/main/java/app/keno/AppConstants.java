/*
 * Static state shared by the keno screens: the per-day cache of saved picks, a fixed locale for
 * dates and upper-casing, and the index of the selected day.
 */
package app.keno;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public abstract class AppConstants {

    public static final String prefKeyOne = "lgi.xmx";
    public static final String prefKeyTwo = "sg.xmx";
    /**
     * Insertion-ordered, so a day's index in keySet() is the order in which that day was first
     * added.
     */
    public static final LinkedHashMap<String, List<String>> entryCache = new LinkedHashMap<>();
    public static final Locale defaultLocale = new Locale("en", "US");
    public static int selectedIndex;
    public static final int pickLimit = 7;
}
