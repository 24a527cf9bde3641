/*
 * Static one-line wrappers over platform APIs: LocaleList lookups and updates, ICU date format
 * setup, quick-settings tile state, text streams, accessibility actions and node queries, IME hint
 * locales and the notification-enabled check. Each method only forwards its arguments, so a null
 * argument surfaces as a NullPointerException from inside the wrapper.
 */
package app.callbacks;

import android.app.NotificationManager;
import android.content.res.Configuration;
import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;
import android.os.LocaleList;
import android.service.quicksettings.Tile;
import android.text.TextPaint;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import flar2.edgeblock.EdgeBlockTileService;

import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.stream.IntStream;

public abstract class SystemApiHelper {

    public static int localeListHashCode(LocaleList locales) {
        return locales.hashCode();
    }

    public static IntStream charsStream(CharSequence text) {
        return text.chars();
    }

    /**
     * Setting the state only changes the local Tile object; updateTile must be called afterward
     * for the system to show it.
     */
    public static void setTileActive(Tile tile) {
        tile.setState(Tile.STATE_ACTIVE);
    }

    public static void setTileInactive(Tile tile) {
        tile.setState(Tile.STATE_INACTIVE);
    }

    public static int localeListSize(LocaleList locales) {
        return locales.size();
    }

    /**
     * The pattern is an ICU skeleton, so the locale decides field order and separators; for
     * example "yMMMd" yields a medium date laid out for that locale.
     */
    public static DateFormat getDateFormatForSkeleton(String pattern, Locale locale) {
        return DateFormat.getInstanceForSkeleton(pattern, locale);
    }

    /**
     * Passed to setDisplayContext so formatted names are capitalized for standalone use rather
     * than for use mid-sentence.
     */
    public static DisplayContext getStandaloneDisplayContext() {
        return DisplayContext.CAPITALIZATION_FOR_STANDALONE;
    }

    public static TimeZone getUtcTimeZone() {
        // Returns ICU's TimeZone type, not java.util.TimeZone.
        return TimeZone.getTimeZone("UTC");
    }

    public static LocaleList getConfigLocales(Configuration config) {
        return config.getLocales();
    }

    public static LocaleList getPaintLocales(TextPaint textPaint) {
        return textPaint.getTextLocales();
    }

    /**
     * Throws ClassCastException if the object is not a LocaleList.
     */
    public static LocaleList castLocaleList(Object object) {
        return (LocaleList) object;
    }

    /**
     * tags is a comma-separated list of BCP 47 language tags; for example "en-US,fr-FR" gives a
     * two-entry list.
     */
    public static LocaleList forLanguageTags(String tags) {
        return LocaleList.forLanguageTags(tags);
    }

    public static Tile getTile(EdgeBlockTileService service) {
        return service.getQsTile();
    }

    public static AccessibilityNodeInfo.AccessibilityAction getSetProgressAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS;
    }

    public static String formatDate(DateFormat format, Date date) {
        return format.format(date);
    }

    public static String localeListToString(LocaleList locales) {
        return locales.toString();
    }

    /**
     * index counts from 0 in the list's preference order.
     */
    public static Locale getLocaleAt(LocaleList locales, int index) {
        return locales.get(index);
    }

    public static Spliterator spliteratorOf(Collection collection) {
        return Spliterators.spliterator(collection, 1296);
    }

    /**
     * Unlike chars(), code points join surrogate pairs, so a character outside the Basic
     * Multilingual Plane counts as one value instead of two.
     */
    public static IntStream codePointsStream(CharSequence text) {
        return text.codePoints();
    }

    public static void setConfigLocales(Configuration config, LocaleList locales) {
        config.setLocales(locales);
    }

    public static void setDisplayContext(DateFormat format, DisplayContext context) {
        format.setContext(context);
    }

    public static void setFormatTimeZone(DateFormat format, TimeZone timeZone) {
        format.setTimeZone(timeZone);
    }

    /**
     * Replaces the process-wide default locale list, which every later default-locale lookup sees.
     */
    public static void setDefaultLocales(LocaleList locales) {
        LocaleList.setDefault(locales);
    }

    public static void updateTile(Tile tile) {
        tile.updateTile();
    }

    /**
     * state is expected to be one of the Tile.STATE_ constants.
     */
    public static void setTileState(Tile tile, int state) {
        tile.setState(state);
    }

    public static void setImeHintLocales(EditText editText, LocaleList locales) {
        editText.setImeHintLocales(locales);
    }

    public static boolean areNotificationsEnabled(NotificationManager manager) {
        return manager.areNotificationsEnabled();
    }

    public static boolean isLocaleListEmpty(LocaleList locales) {
        return locales.isEmpty();
    }

    public static boolean isImportantForAccessibility(AccessibilityNodeInfo node) {
        return node.isImportantForAccessibility();
    }

    /**
     * The list's equals is called with object as its argument, so object may be null and then
     * yields false.
     */
    public static boolean equalsLocaleList(Object object, LocaleList locales) {
        return locales.equals(object);
    }
}
