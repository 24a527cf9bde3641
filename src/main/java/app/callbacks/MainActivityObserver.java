/*
 * One LiveData observer whose action depends on the type given at construction, with target cast
 * to the matching class. Type 0 reacts to a premium flag by updating the settings toggle, the
 * static status text and the options menu; type 1 shows a billing error toast; type 2 stores
 * whether the purchase list contains the product id and applies it; any other type forwards an
 * Integer value into a SingleLiveEvent.
 */
package app.callbacks;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.billing.SingleLiveEvent;
import settings.PrefStore;
import app.config.Products;

import flar2.edgeblock.MainActivity;
import flar2.edgeblock.R;

import java.util.List;

public final class MainActivityObserver implements Observer {

    public final int type;
    public final Object target;

    public MainActivityObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        Object target = this.target;
        switch (type) {
            case 0: {
                Boolean premium = (Boolean) value;
                MainActivity activity = (MainActivity) target;
                try {
                    // Exceptions from the settings fragment are swallowed so the status and menu
                    // updates below still run.
                    activity.settingsFragment.setPobEnabled(premium);
                } catch (Exception e) {
                }
                if (!premium) {
                    try {
                        activity.settingsFragment.setPobEnabled(false);
                        // MainActivity.status holds one of two resource strings;
                        // PreferenceChangeListener compares it against one of them to decide how
                        // the premium toggle behaves.
                        MainActivity.status = activity.getString(2131886293);
                    } catch (Exception e) {
                    }
                } else {
                    MainActivity.status = activity.getString(2131886111);
                }
                // The purchase flow is open only while not premium, and invalidateOptionsMenu rebuilds
                // the menu.
                activity.billingReady = !premium;
                activity.invalidateOptionsMenu();
                return;
            }
            case 1: {
                MainActivity activity = (MainActivity) target;
                Toast.makeText(activity, R.string.billing_error, Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: {
                List purchases = (List) value;
                MainActivity activity = (MainActivity) target;
                String sku = Products.productId;
                // The same contains check drives both the stored "pob" flag and applyPremium, so
                // the two stay in step; an empty list means not premium.
                PrefStore.putBoolean("pob", purchases.contains(sku));
                activity.applyPremium(purchases.contains(sku));
                return;
            }
            default:
                ((SingleLiveEvent) target).setValue((Integer) value);
                return;
        }
    }
}
