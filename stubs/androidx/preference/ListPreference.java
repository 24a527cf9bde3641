// Stand-in for androidx.preference.ListPreference: one string out of android:entryValues, picked by its
// label from android:entries in a dialog.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class ListPreference extends Preference {

    CharSequence[] entries;
    CharSequence[] entryValues;

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void read(TypedArray t) {
        entries = t.getTextArray(at(android.R.attr.entries));
        entryValues = t.getTextArray(at(android.R.attr.entryValues));
    }

    @Override
    protected Object defaultValue(TypedArray t, int index) {
        return t.getString(index);
    }

    public CharSequence[] getEntries() {
        return entries;
    }

    /**
     * In this stub, a null entryValues throws and the first of duplicate values wins; AndroidX
     * returns -1 for a null entryValues and matches the last duplicate.
     */
    public int findIndexOfValue(String value) {
        for (int i = 0; i < entryValues.length; i++) {
            if (entryValues[i].toString().equals(value)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onClick() {
        new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setSingleChoiceItems(entries, findIndexOfValue(prefs().getString(mKey, null)), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        change(entryValues[which].toString());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
