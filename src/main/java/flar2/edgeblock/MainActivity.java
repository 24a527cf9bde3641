/*
 * Runs the app's main screen: a settings fragment, a switch that shows whether a background
 * service is on, off or paused, a rate prompt counted across launches, and a purchase flow for one
 * product. onCreate styles the bars and picks the fragment's pro flag from the launch intent or
 * the stored "pob" value. It then builds the rate prompt and attaches billing observers before it
 * starts the billing connection. onResume and onPause register and remove one local broadcast
 * receiver, and onResume also checks the permission to draw over other apps. The static
 * launchExtra and dialog fields are shared by the activity, its menu and SettingsFragment, and
 * startPurchase reads the product from the shared billing repository before launching the purchase
 * activity.
 */
package flar2.edgeblock;

import actions.text.BroadcastStrings;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.lT.EgFMTU;
import androidx.core.widget.lT.zovfmR;
import androidx.fragment.app.FragmentManager;
import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.FunctionObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MapFunction;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.SeekBarPreference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.versionedparcelable.cb.fOuSIGtZYDFmV;

import billing.BillingConnection;
import billing.BillingEvents;
import billing.BillingOutcome;
import billing.BillingResults;
import billing.BuyRunnable;
import billing.FlowParams;
import billing.LegacyBuyTask;
import billing.ProductInfo;
import billing.ProductParams;
import billing.ServiceBinding;

import broadcast.LocalBroadcasts;
import broadcast.ReceiverEntry;

import app.callbacks.ClickActionListener;
import app.callbacks.CompatApi;
import app.callbacks.DispatchingReceiver;
import app.callbacks.FragmentVisibilityUtils;
import app.callbacks.MainActivityObserver;
import app.callbacks.OverlayPermissionClickListener;
import app.callbacks.PreferenceChangeListener;
import app.callbacks.ResetDialogClickListener;
import app.callbacks.SystemApiHelper;
import app.callbacks.ViewModelFactory;

import kotlin.jvm.internal.Intrinsics;

import collect.ImmutableSeq;
import collect.SingleItemList;
import app.ui.strings2.UiStrings;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.play_billing.B0_2;
import com.google.android.gms.internal.play_billing.C_2;
import com.google.android.gms.internal.play_billing.TYWE.lWJJHzm;
import com.google.android.gms.internal.play_billing.p_2;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.jaredrummler.android.colorpicker.ColorPreferenceCompat;

import common.DelayedTask;
import common.ParamsBuilder;

import compat.ColorCompat;
import compat.ContextResources;

import app.config.Products;

import dialogs.DialogBuilder;

import drawables.DrawableTint;

import elevation.ElevationOverlay;

import flags.text.BillingFlags;

import flar2.edgeblock.utils.Utils;

import fragment.HostTransaction;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import keys.text.BillingKeys;

import app.strings.StringConstants;

import names.text.CallbackParamNames;
import names.text.PreferenceKeys;

import settings.PrefStore;

import prefscreen.PreferenceNames;

import prefui.ExpandListener;
import prefui.NavBarModeListener;
import prefui.PowerSaveListener;
import prefui.text.BillingStrings;
import com.google.android.gms.internal.play_billing.TYWE.MwzFKy;

import androidx.lifecycle.ViewModelProvider;

import rate.DismissListener;
import rate.RateListener;
import rate.RatePrompt;

import ratekeys.text.PrefKeys;

import app.constants.AndroidMiscStrings;

import app.billing.BillingRepository;
import app.billing.SecondarySkuViewModel;
import app.billing.PrimarySkuViewModel;
import app.billing.MediatorData;
import app.billing.AlwaysTrueFunction;

import app.analytics.EventTask;

import ui.ActionBar;
import ui.AlertDialog;
import ui.AlertParams;
import ui.HostActivity;

import update.UpdateParams;

import values.text.PreferenceValues;

import views.ViewCompat;

import widget.ToolbarWrapper;

/**
 * The activity is also a shared-preference listener. onCreate registers it on the default
 * preferences and onDestroy removes it, so edgeSwitch follows the "pps" key while the activity
 * lives.
 */
public class MainActivity extends HostActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Static, so it outlives any one instance and is shared with SettingsFragment. onCreate sets
     * it from the launch intent, and SettingsFragment sets it to the lsp string when its argument
     * is true. onCreateOptionsMenu reads it to pick which of action_pro and action_sup to hide.
     */
    public static String launchExtra;
    /**
     * Holds the last dialog this class built. It is static so onResume can tell whether one is
     * already on screen and onDestroy can dismiss it. Each new dialog replaces the reference
     * without dismissing the one before.
     */
    public static AlertDialog dialog;
    public static String status;
    /**
     * Built at the end of onCreate from the same merger as the primary view model, so
     * startPurchase reads the same repository that onCreate observes.
     */
    public SecondarySkuViewModel viewModel;
    /**
     * Gate for startPurchase. It is reset to false on every onCreate, and while it stays false a
     * purchase tap does nothing.
     */
    public boolean billingReady;
    public SwitchMaterial edgeSwitch;
    /**
     * Registered for local broadcasts in onResume and removed in onPause. The same instance is the
     * lookup key in both places, so unregistering only works if this field keeps pointing at the
     * one object.
     */
    public final DispatchingReceiver preferenceListener = new DispatchingReceiver(1, this);
    /**
     * Replaced on every showSettingsFragment call and again by SettingsFragment.onAttach, so it
     * points at the fragment that was most recently created or attached.
     */
    public SettingsFragment settingsFragment = new SettingsFragment();

    /**
     * Stores under "ch" the largest cutout inset the window reports. That is the larger of the
     * waterfall top inset and the cutout's top, compared with the larger of its left and right
     * insets; for top 80, left 0 and right 0 the stored value is 80. Root window insets are only
     * available once the view is attached, which is why this runs here and not in onCreate.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            DisplayCutout cutout = CompatApi.getDisplayCutout(getWindow().getDecorView().getRootWindowInsets());
            // With no cutout this throws. A method missing on older platforms fails the same way,
            // and both land in the catch, which stores 0 so readers always find a value.
            Objects.requireNonNull(cutout);
            PrefStore.putInt("ch",
                    Math.max(Math.max(CompatApi.insetTop(CompatApi.waterfallInsets(cutout)),
                            CompatApi.getCutoutTop(CompatApi.getDisplayCutout(getWindow().getDecorView().getRootWindowInsets()))),
                            Math.max(CompatApi.getCutoutLeft(CompatApi.getDisplayCutout(getWindow().getDecorView().getRootWindowInsets())),
                                    CompatApi.getCutoutRight(CompatApi.getDisplayCutout(getWindow().getDecorView().getRootWindowInsets())))));
        } catch (NoSuchMethodError | Exception ignored) {
            PrefStore.putInt("ch", 0);
        }
    }

    /**
     * Sets up the screen in order: content view and action bar, system bar colours, the settings
     * fragment, the switch, the rate prompt, the optional delayed task, and finally the billing
     * observers and view models.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // The history icon is tinted with the accent colour before the toolbar takes it as its
        // navigation icon.
        Drawable newDrawable = ContextResources.getDrawable(this, R.drawable.ic_baseline_history_24);
        int colorAccent = ColorCompat.getColor(this, R.color.colorAccent);
        if (newDrawable != null) {
            DrawableTint.setTint(newDrawable, colorAccent);
        }
        ActionBar actionBar = getActionBarCompat();
        if (actionBar != null) {
            ToolbarWrapper w = actionBar.decorToolbar;
            w.navIcon = newDrawable;
            Toolbar toolbar = w.toolbar;
            // The navigation icon only shows when bit value 4 of the wrapper's display options is
            // set. A null drawable falls back to the wrapper's default icon.
            if ((w.displayOptions & 4) != 0) {
                toolbar.setNavigationIcon(newDrawable == null ? w.defaultNavIcon : newDrawable);
            } else {
                toolbar.setNavigationIcon(null);
            }
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Remove the action bar's elevation
            ActionBarOverlayLayout actionBarOverlayLayout = actionBar.overlayLayout;
            ActionBarContainer actionBarContainer = actionBar.container;
            // Zero elevation removes the shadow drawn under the action bar container.
            ViewCompat.setElevation(actionBarContainer, 0f);

            // Then make it hide and show on scroll
            if (!actionBarOverlayLayout.mOverlayMode) {
                // Hiding on scroll needs the overlay layout. The activity theme must request the
                // overlay action bar, or onCreate fails here with this exception.
                throw new IllegalStateException("Action bar must be in overlay mode " + "(Window.FEATURE_OVERLAY_ACTION_BAR) to enable hide on content scroll");
            }
            // Both the action bar flag and the overlay layout setting are changed, so the two
            // agree.
            actionBar.hideOnContentScroll = true;
            actionBarOverlayLayout.setHideOnContentScrollEnabled(true);
        }
        // Elevation level 3 gives one colour that is reused for the status bar, the navigation bar
        // and the switch background, so all three match.
        int colorSurface = surfaceColor(this, 3);
        getWindow().setStatusBarColor(colorSurface);
        getWindow().setNavigationBarColor(colorSurface);

        try {
            // Reads the extra keyed by the lsp string into the static launchExtra. It becomes null
            // when the intent has no such extra, and an exception leaves the previous value in
            // place.
            Intent intent = getIntent();
            if (intent != null) {
                launchExtra = intent.getStringExtra(getString(R.string.lsp));
                if (launchExtra != null) {
                    if (launchExtra.equals(getString(R.string.lsp))) {
                    }
                }
            }
        } catch (Exception ignored) {
        }

        try {
            Intent intent = getIntent();
            // The fragment's pro flag is true when the extra equals the lsp string; otherwise it
            // follows the stored "pob" value. Any exception here leaves the container without a
            // fragment.
            if (!Objects.equals(intent.getStringExtra(getString(R.string.lsp)), getString(R.string.lsp))) {
                if (PrefStore.getBoolean("pob")) {
                    showSettingsFragment(true);
                } else {
                    showSettingsFragment(false);
                }
            } else {
                showSettingsFragment(true);
            }
        } catch (Exception ignored) {
        }
        SharedPreferences prefs = getSharedPreferences(PreferenceNames.defaultName(this), 0);
        // Paired with the unregister call in onDestroy. Both calls must use the same preferences
        // name, or the listener is never removed.
        prefs.registerOnSharedPreferenceChangeListener(this);

        edgeSwitch = findViewById(R.id.edgeSwitch);
        // Uses the same surface colour as the system bars.
        edgeSwitch.setBackgroundColor(colorSurface);

        edgeSwitch.setOnClickListener(new ClickActionListener(0, this));

        // The rate prompt object is filled in by hand. launchTimes 5 and showMode 2 decide when it
        // appears, its state lives in the app_rate_prefs file, and the editor writes the launch
        // count there.
        RatePrompt appRatePrompt = new RatePrompt();
        appRatePrompt.launchTimes = 5;
        appRatePrompt.showMode = 2;
        appRatePrompt.host = this;
        appRatePrompt.message = getString(R.string.no_thanks);
        SharedPreferences ratePreferences = getSharedPreferences("app_rate_prefs", Context.MODE_PRIVATE);
        appRatePrompt.preferences = ratePreferences;
        SharedPreferences.Editor rateEditor = ratePreferences.edit();
        appRatePrompt.editor = rateEditor;
        appRatePrompt.packageName = getPackageName();
        appRatePrompt.launchTimes = 5;
        appRatePrompt.showMode = 2;

        // Count this launch and show the rate prompt when the launch count calls for it
        ratePrompt:
        if (System.currentTimeMillis() - ratePreferences.getLong(PrefKeys.firstTimeKey, 0L) >= 0L
                && ratePreferences.getLong("monitor_total", 0L) >= 0L) {
            // When the network-state permission is granted and the device has no active or
            // connecting network, the prompt is skipped and this launch is not counted. Without
            // that permission the network check is skipped and the launch is counted.
            if (checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED) {
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity"))
                        .getActiveNetworkInfo();
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
                    break ratePrompt;
                }
            }
            // Each launch that gets this far adds one to "count" and stamps the time. Only a
            // stored stamp later than now stops the count.
            long currentTimeMillis = System.currentTimeMillis();
            String lastCountKey = CallbackParamNames.lastCountKey;
            if (currentTimeMillis - ratePreferences.getLong(lastCountKey, 0L) < 0L) {
                break ratePrompt;
            }
            rateEditor.putInt("count", ratePreferences.getInt("count", 0) + 1);
            rateEditor.putLong(lastCountKey, System.currentTimeMillis());
            rateEditor.apply();
            // If the first lookup for the prompt's package gives null, the same lookup is repeated
            // with this app's package name. A resulting date later than now stops the prompt,
            // after the launch has already been counted.
            Date installDate = C_2.N(getPackageManager(), (String) appRatePrompt.packageName);
            Date firstDate = installDate == null ? C_2.N(getPackageManager(), getPackageName()) : installDate;
            if (new Date().getTime() - firstDate.getTime() < 0L) {
                break ratePrompt;
            }
            // Runs once, guarded by the elapsed_time flag, and caps the count at launchTimes. A
            // count of 7 becomes 5, and because apply updates the in-memory values at once, the
            // read below already sees 5 and the prompt can show on this launch.
            if (!ratePreferences.getBoolean("elapsed_time", false)) {
                rateEditor.putBoolean("elapsed_time", true);
                int count = ratePreferences.getInt("count", 5);
                if (count > appRatePrompt.launchTimes) {
                    rateEditor.putInt("count", appRatePrompt.launchTimes);
                }
                rateEditor.apply();
            }
            // Once "clicked" is true in this file, the prompt is skipped for good.
            if (ratePreferences.getBoolean("clicked", false)) {
                break ratePrompt;
            }
            int count = ratePreferences.getInt("count", 0);
            int launchTimes = appRatePrompt.launchTimes;
            // A count of exactly launchTimes always shows the prompt. Past that, mode 1 shows it
            // on every multiple of launchTimes. Mode 2 shows it only on multiples whose quotient
            // is a power of two: with launchTimes 5, counts 10, 20 and 40 show it, while 15 and 30
            // do not.
            if (count != launchTimes) {
                int showMode = appRatePrompt.showMode;
                if (showMode != 1 || count % launchTimes != 0) {
                    if (showMode != 2 || count % launchTimes != 0) {
                        break ratePrompt;
                    }
                    // Mode 2 shows the prompt only when count / launchTimes is a power of two
                    int quotient = count / launchTimes;
                    // quotient & (quotient - 1) clears the lowest set bit, so the result is zero
                    // only for powers of two. For example, 4 & 3 = 0 shows the prompt, while 6 & 5
                    // = 4 skips it.
                    if ((quotient & quotient - 1) != 0) {
                        break ratePrompt;
                    }
                }
            }
            // Inflated without a parent. Further down it is attached to the activity as an extra
            // full-screen content view.
            ViewGroup promptView = (ViewGroup) getLayoutInflater().inflate(R.layout.rate_prompt, null);
            appRatePrompt.promptView = promptView;
            View dismissView = promptView.findViewById(R.id.rate_dismiss);
            TextView rateText = promptView.findViewById(R.id.rate_text);
            View container = promptView.findViewById(R.id.rate_container);
            // The container is pinned to the bottom whether its parent is a FrameLayout or a
            // RelativeLayout. Any other parent keeps its layout params unchanged.
            if (container != null) {
                if (container.getParent() instanceof FrameLayout) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) container.getLayoutParams();
                    layoutParams.gravity = Gravity.BOTTOM;
                    container.setLayoutParams(layoutParams);
                } else if (container.getParent() instanceof RelativeLayout) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    container.setLayoutParams(layoutParams);
                }
            }
            if (rateText != null) {
                rateText.setText((String) appRatePrompt.message);
                String rateTarget = (String) appRatePrompt.packageName;
                // Tapping the text hands the prompt and its package name to RateListener, and the
                // dismiss view gets DismissListener.
                rateText.setOnClickListener(new RateListener(appRatePrompt, 1, rateTarget));
            }
            if (dismissView != null) {
                dismissView.setOnClickListener(new DismissListener(0, appRatePrompt));
            }
            Drawable dismissIcon = getResources().getDrawable(R.drawable.rate_dismiss_icon);
            dismissIcon.clearColorFilter();
            ((ImageView) dismissView).setImageDrawable(dismissIcon);
            container.setBackgroundColor(-1442840576);
            dismissView.setBackground(getResources().getDrawable(R.drawable.rate_dismiss_background));
            // Keep the prompt clear of a translucent navigation bar
            if ((getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) {
                int rotation = ((WindowManager) getSystemService(UiStrings.WINDOW_NAME))
                        .getDefaultDisplay().getRotation();
                ViewGroup.MarginLayoutParams marginParams;
                if (container.getParent() instanceof FrameLayout) {
                    marginParams = (FrameLayout.LayoutParams) container.getLayoutParams();
                } else if (container.getParent() instanceof RelativeLayout) {
                    marginParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
                } else {
                    marginParams = null;
                }
                if (marginParams != null) {
                    String dimenType = PrefKeys.dimenResType;
                    String navBarConfigName = AndroidMiscStrings.showNavigationBarConfig;
                    String boolType = BillingStrings.boolResType;
                    boolean marginSet = true;
                    // Rotations 1 and 3 are the sideways ones: the bar's width becomes a right
                    // margin. Rotations 0 and 2 use the bar's height as a bottom margin. The size
                    // stays 0 when the platform's show-navigation-bar config is missing or false,
                    // or when the dimension is not found.
                    if (rotation == 1 || rotation == 3) {
                        Resources resources = getResources();
                        int identifier = resources.getIdentifier(navBarConfigName, boolType, "android");
                        int navBarSize = 0;
                        if (identifier > 0 && resources.getBoolean(identifier)) {
                            Resources sizeResources = getResources();
                            int sizeId = sizeResources.getIdentifier("navigation_bar_width", dimenType, "android");
                            if (sizeId > 0) {
                                navBarSize = sizeResources.getDimensionPixelSize(sizeId);
                            }
                        }
                        marginParams.rightMargin = navBarSize;
                    } else if (rotation == 0 || rotation == 2) {
                        Resources resources = getResources();
                        int identifier = resources.getIdentifier(navBarConfigName, boolType, "android");
                        int navBarSize = 0;
                        if (identifier > 0 && resources.getBoolean(identifier)) {
                            Resources sizeResources = getResources();
                            int sizeId = sizeResources.getIdentifier("navigation_bar_height", dimenType, "android");
                            if (sizeId > 0) {
                                navBarSize = sizeResources.getDimensionPixelSize(sizeId);
                            }
                        }
                        marginParams.bottomMargin = navBarSize;
                    } else {
                        marginSet = false;
                    }
                    // Only a known rotation writes the changed params back to the container.
                    if (marginSet) {
                        container.setLayoutParams(marginParams);
                    }
                }
            }
            View promptRoot = appRatePrompt.promptView;
            ViewGroup.LayoutParams fullParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Activity host = (Activity) appRatePrompt.host;
            // The prompt is added over the existing content with MATCH_PARENT on both axes, then
            // animated in with rate_prompt_in.
            host.addContentView(promptRoot, fullParams);
            if (promptRoot != null) {
                promptRoot.startAnimation(AnimationUtils.loadAnimation(host, R.anim.rate_prompt_in));
            }
        }

        // The delayed task runs 50 ms later on this thread's looper, and only when the feature
        // check passes.
        if (Utils.isFeatureAvailable()) {
            new Handler().postDelayed(new DelayedTask(2, this), 50L);
        }

        // The primary view model comes from a factory given the application, so its repository is
        // reached through the app and not through this activity. billingReady is reset here,
        // before any observer is attached.
        PrimarySkuViewModel primarySkuViewModel = new ViewModelProvider(this, new ViewModelFactory((MainApp) getApplication())).get(PrimarySkuViewModel.class);
        billingReady = false;

        String skuKey = Products.productId;
        // LiveData for the single product id. The mediator built below passes each of its values
        // through transform.
        LiveData skuState = (LiveData) primarySkuViewModel.merger.repository.skuLiveData.get(skuKey);
        AlwaysTrueFunction transform = new AlwaysTrueFunction();
        Intrinsics.checkNotNullParameter(skuState, "<this>");
        Object currentValue = skuState.mData;
        Object notSet = LiveData.NOT_SET;
        MediatorData mediator;
        // NOT_SET is the LiveData marker for "no value yet". When the source already holds a
        // value, the mediator starts with the transformed value so its observer sees one at once;
        // otherwise the mediator starts empty and waits for the source's first emission.
        if (currentValue != notSet) {
            Object value = skuState.mData;
            mediator = new MediatorData(transform.invoke(value != notSet ? value : null));
            mediator.data = new SafeIterableMap();
        } else {
            mediator = new MediatorData();
        }
        MapFunction mapper = new MapFunction(mediator, transform);
        // The source is wired into the mediator before the activity observes it. Error and
        // purchase events are observed next, and the billing connection is started only after all
        // three observers are attached.
        mediator.addSource(skuState, new FunctionObserver(mapper));
        mediator.observe(this, new MainActivityObserver(0, this));
        primarySkuViewModel.merger.repository.errorEvents.observe(this, new MainActivityObserver(1, this));
        primarySkuViewModel.merger.repository.purchaseEvents.observe(this, new MainActivityObserver(2, this));
        BillingStarter.start(primarySkuViewModel.merger.repository);

        // The secondary view model is built on the same merger, so it and startPurchase see the
        // repository observed above.
        viewModel = new ViewModelProvider(this, new ViewModelFactory(primarySkuViewModel.merger, 1)).get(SecondarySkuViewModel.class);
    }

    // The theme's surface colour as it shows at the given elevation level.
    public static int surfaceColor(Context context, int level) {
        // The elevation comes from the dimension resource for the given level. The overlay then
        // composites the theme's colorSurface at that elevation.
        float elevation = context.getResources().getDimension(FragmentVisibilityUtils.resourceIdFor(level));
        int colorSurface = ColorCompat.resolveColor(context, R.attr.colorSurface, 0);
        ElevationOverlay c = new ElevationOverlay(context);
        return c.compositeColor(colorSurface, elevation);
    }

    /**
     * Exactly one of action_pro and action_sup is hidden. action_pro is hidden when launchExtra
     * equals the lsp string; action_sup is hidden otherwise, including when launchExtra is null.
     * An exception from a missing item is swallowed, and the menu still shows.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        try {
            boolean launchedFromHandler = launchExtra != null && launchExtra.equals(getString(R.string.lsp));
            MenuItem hiddenItem = launchedFromHandler ? menu.findItem(R.id.action_pro) : menu.findItem(R.id.action_sup);
            hiddenItem.setVisible(false);
        } catch (Exception ignored) {
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The static dialog may still be showing on this activity's window, so it is dismissed before
     * destruction to keep that window from leaking. The preference listener is then removed under
     * the same name it was registered with in onCreate.
     */
    @Override
    public final void onDestroy() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        try {
            SharedPreferences prefs = getSharedPreferences(PreferenceNames.defaultName(this), 0);
            prefs.unregisterOnSharedPreferenceChangeListener(this);
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    /**
     * Every dialog built here is stored in the static dialog field so onDestroy and onResume can
     * see it. About opens a separate activity, and action_pro starts the purchase flow.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_about) {
            startActivity(new Intent(this, AboutActivity.class));
            return true;
        } else if (id == R.id.action_reset) {
            DialogBuilder builder = new DialogBuilder(this);
            AlertParams params = builder.params;
            params.message = params.context.getText(R.string.reset_dialog_msg);
            // OK is handled by ResetDialogClickListener in mode 1. The overlay dialog uses mode 2
            // of the same class as its dismiss listener.
            builder.setPositiveButton(getString(R.string.ok), new ResetDialogClickListener(this, 1));
            builder.setDismissListener(null);
            dialog = builder.create();
            dialog.show();
            return true;
        } else if (id == R.id.rate_app) {
            DialogBuilder builder = new DialogBuilder(this);
            AlertParams params = builder.params;
            params.message = params.context.getText(R.string.rate_dialog_msg);
            // A fresh RatePrompt with no preferences or host is passed in, and RateListener gets
            // only this app's package name as its target.
            builder.setPositiveAction(new RateListener(new RatePrompt(), 1, getPackageName()));
            builder.setDismissListener(null);
            dialog = builder.create();
            dialog.show();
            return true;
        } else if (id == R.id.action_sup) {
            DialogBuilder builder = new DialogBuilder(this);
            builder.setTitle(R.string.supporter);
            AlertParams params = builder.params;
            params.message = params.context.getText(R.string.supporter_dialog_msg);
            builder.setPositiveButton(getString(R.string.ok), null);
            dialog = builder.create();
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog.show();
            return true;
        } else if (id == R.id.action_pro) {
            startPurchase();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Undoes onResume's registration. The receiver's entries come out of the per-receiver map,
        // each is marked dead, and the same entries are removed from every action's list. An
        // action whose list becomes empty is dropped from the map. All of this runs under the
        // receivers lock that onResume also takes.
        LocalBroadcasts broadcasts = LocalBroadcasts.getInstance(getApplicationContext());
        DispatchingReceiver receiver = preferenceListener;
        // Unregister the receiver from the local broadcasts
        synchronized (broadcasts.receivers) {
            ArrayList entries = (ArrayList) broadcasts.receivers.remove(receiver);
            if (entries != null) {
                for (int i = entries.size() - 1; i >= 0; i--) {
                    ReceiverEntry entry = (ReceiverEntry) entries.get(i);
                    entry.dead = true;
                    for (int j = 0; j < entry.filter.countActions(); j++) {
                        String action = entry.filter.getAction(j);
                        ArrayList actionEntries = (ArrayList) broadcasts.actions.get(action);
                        if (actionEntries != null) {
                            // Runs backwards so that removing by index does not skip the element
                            // that moves into the freed slot.
                            for (int k = actionEntries.size() - 1; k >= 0; k--) {
                                ReceiverEntry actionEntry = (ReceiverEntry) actionEntries.get(k);
                                if (actionEntry.receiver == receiver) {
                                    actionEntry.dead = true;
                                    actionEntries.remove(k);
                                }
                            }
                            if (actionEntries.size() <= 0) {
                                broadcasts.actions.remove(action);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        // MenuBuilder hides overflow icons by default. Calling its setOptionalIconsVisible(true)
        // through reflection makes the icons from menu_main show. Other menu classes, or a missing
        // method, leave the menu as it is. Returning true always lets the panel open, whatever
        // super returned.
        if (menu.getClass().getSimpleName().equals("MenuBuilder")) {
            try {
                Method m = menu.getClass()
                        .getDeclaredMethod("setOptionalIconsVisible", Boolean.TYPE);
                m.setAccessible(true);
                m.invoke(menu, true);
            } catch (Exception ignored) {
            }
        }

        super.onPreparePanel(featureId, view, menu);
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 323 triggers the broadcast, and it is sent whatever the grant results
        // were. setPackage limits delivery to receivers inside this app.
        if (requestCode == 323) {
            Intent intent = new Intent(fOuSIGtZYDFmV.uFwItiPC);
            intent.setPackage("flar2.edgeblock");
            sendBroadcast(intent);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registers preferenceListener for three actions in the local broadcast store: the update
        // action, the service-stopped action and one more. Each resume adds a new entry, and
        // onPause removes all of them, so the two calls must stay paired.
        IntentFilter refreshFilter = new IntentFilter(BroadcastStrings.ACTION_UPDATE);
        refreshFilter.addAction("flar2.edgeblock.ACTION_SERVICE_STOPPED");
        refreshFilter.addAction(zovfmR.HYOnE);
        LocalBroadcasts broadcasts = LocalBroadcasts.getInstance(getApplicationContext());
        DispatchingReceiver receiver = preferenceListener;
        // Register the receiver for each action of the filter
        synchronized (broadcasts.receivers) {
            // One entry object is shared by the receiver's list and each action's list, so marking
            // it dead in onPause affects both.
            ReceiverEntry entry = new ReceiverEntry(refreshFilter, receiver);
            ArrayList entries = (ArrayList) broadcasts.receivers.get(receiver);
            if (entries == null) {
                entries = new ArrayList<>(1);
                broadcasts.receivers.put(receiver, entries);
            }
            entries.add(entry);
            for (int i = 0; i < refreshFilter.countActions(); i++) {
                String action = refreshFilter.getAction(i);
                ArrayList actionEntries = (ArrayList) broadcasts.actions.get(action);
                if (actionEntries == null) {
                    actionEntries = new ArrayList<>(1);
                    broadcasts.actions.put(action, actionEntries);
                }
                actionEntries.add(entry);
            }
        }
        // Without permission to draw over other apps, the permission dialog is shown unless the
        // last dialog this class built is still showing. This keeps repeated resumes from stacking
        // copies.
        if (!Settings.canDrawOverlays(this)) {
            if (dialog != null) {
                if (!dialog.isShowing()) {
                    showOverlayPermissionDialog(this);
                }
            } else {
                showOverlayPermissionDialog(this);
            }
        }
        try {
            // A true "pps" shows the paused text and leaves the checked state as it is. Otherwise
            // the switch follows whether the service is running. Any exception leaves the switch
            // unchanged.
            boolean running = Utils.isServiceRunning(this);
            if (PrefStore.getBoolean("pps")) {
                edgeSwitch.setText(R.string.switch_text_paused);
            } else if (running) {
                edgeSwitch.setChecked(true);
                edgeSwitch.setText(R.string.switch_text_on);
            } else {
                edgeSwitch.setChecked(false);
                edgeSwitch.setText(R.string.switch_text_off);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Only "pps" matters here. A null key, which the platform passes when the file is cleared, is
     * ignored. Turning "pps" off shows the switch as on without checking whether the service is
     * running, unlike onResume.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String prefsKey) {
        if (prefsKey == null) {
            return;
        }
        if (prefsKey.equals("pps")) {
            try {
                if (PrefStore.getBoolean("pps")) {
                    edgeSwitch.setText(R.string.switch_text_paused);
                    edgeSwitch.setChecked(false);
                } else {
                    edgeSwitch.setText(R.string.switch_text_on);
                    edgeSwitch.setChecked(true);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Builds product params for the single product, checks them, launches the billing flow, and
     * logs and delivers the outcome through the client. Nothing happens while billingReady is
     * false. With billingReady true but no product details yet, "PSU" goes to errorEvents instead.
     */
    public final void startPurchase() {
        String item_sku = Products.productId;
        if (billingReady) {
            BillingRepository repository = viewModel.merger.repository;
            // Reads the mediator's raw value, where NOT_SET means nothing has arrived yet and
            // counts as null.
            Object value = ((LiveData) repository.skuMediators.get(item_sku)).mData;
            ProductInfo productInfo = (ProductInfo) (value == LiveData.NOT_SET ? null : value);
            if (productInfo != null) {
                ParamsBuilder paramsBuilder = new ParamsBuilder(23, false);
                paramsBuilder.productDetails = productInfo;
                // A one-time offer's token is used when present. A product with subscription
                // offers but no token is rejected just below.
                if (productInfo.oneTimeOffer() != null) {
                    String offerToken = productInfo.oneTimeOffer().offerToken;
                    if (offerToken != null) {
                        paramsBuilder.offerToken = offerToken;
                    }
                }
                ProductInfo details = (ProductInfo) paramsBuilder.productDetails;
                if (details == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                if (details.subscriptionOffers != null && (String) paramsBuilder.offerToken == null) {
                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                }
                ProductParams productParams = new ProductParams(paramsBuilder);
                int sizeHint = ImmutableSeq.sizeHint;
                // The single product becomes a one-element list, so the empty check cannot fail
                // here. The checks after it are still written for several items.
                SingleItemList singleList = new SingleItemList(productParams);
                ArrayList paramsList = new ArrayList<>(singleList);
                BillingConnection client = repository.billingClient;
                boolean hasProducts = !paramsList.isEmpty();
                if (!hasProducts) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                ProductParams firstParams = (ProductParams) paramsList.get(0);
                int index = 0;
                String mixedType;
                // Every item after the first must share the first item's product type unless it is
                // of the mixed type. With one item, the loop only checks that item for null.
                while (true) {
                    int size = paramsList.size();
                    mixedType = CallbackParamNames.mixedProductType;
                    if (index >= size) {
                        break;
                    }
                    ProductParams params = (ProductParams) paramsList.get(index);
                    if (params == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    }
                    if (index != 0) {
                        ProductInfo product = params.product;
                        if (!product.productType.equals(firstParams.product.productType) && !product.productType.equals(mixedType)) {
                            throw new IllegalArgumentException("All products should have same ProductType.");
                        }
                    }
                    index++;
                }
                // Items must also share the first item's packageName from their JSON, unless
                // either side is of the mixed type. optString gives an empty string when the key
                // is absent.
                String packageName = firstParams.product.json.optString("packageName");
                for (ProductParams params : (ArrayList<ProductParams>) paramsList) {
                    if (!firstParams.product.productType.equals(mixedType) && !params.product.productType.equals(mixedType)
                            && !packageName.equals(params.product.json.optString("packageName"))) {
                        String message = StringConstants.samePackageNameMessage;
                        throw new IllegalArgumentException(message);
                    }
                }
                FlowParams flowParams = new FlowParams();
                // packageSpecified is true when the first product's JSON names a package. It then
                // counts as an extra parameter in the support check below.
                flowParams.packageSpecified = hasProducts && !((ProductParams) paramsList.get(0)).product.json.optString("packageName").isEmpty();
                flowParams.accountId = null;
                flowParams.profileId = null;
                int hasOldSku = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                boolean hasExternalId = !TextUtils.isEmpty(null);
                if (hasOldSku != 0 && hasExternalId) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                // No older purchase is being replaced: the token and external id stay null and
                // replacementMode stays 0, so the matching bundle keys are left out.
                UpdateParams updateParams = new UpdateParams();
                updateParams.oldPurchaseToken = null;
                updateParams.replacementMode = 0;
                updateParams.externalTransactionId = null;
                flowParams.updateParams = updateParams;
                flowParams.skuDetailsList = new ArrayList<>();
                flowParams.personalizedOffer = false;
                flowParams.productParamsList = com.google.android.gms.internal.play_billing.e_2.l(paramsList);

                // Launch the billing flow and record its outcome
                BillingOutcome result;
                BillingRepository resultRepository;
                // The labelled blocks route each outcome. break launch skips the shared logging
                // because that path has already logged and delivered. break failed lands on the
                // logging that uses failureCode. break unsupported lands on the logging of a
                // prebuilt event. In every case result holds the outcome checked at the end.
                launch:
                {
                    // With no service connection at all, the outcome is notConnected with event
                    // 12. It is logged but not passed to deliverResult.
                    if (client.serviceConnection != null && client.serviceConnection.service != null) {
                        B0_2 event;
                        unsupported:
                        {
                            // A client that is connected but not ready gives disconnected with
                            // event 2.
                            if (!client.isReady()) {
                                result = BillingResults.disconnected;
                                event = BillingEvents.create(2, 2, result);
                            } else {
                                // skuDetailsList is copied from flowParams, which was set to a new
                                // empty list above. The request bundle is therefore built from the
                                // product list.
                                ArrayList skuDetailsList = new ArrayList<>();
                                skuDetailsList.addAll(flowParams.skuDetailsList);
                                com.google.android.gms.internal.play_billing.e_2 productList = flowParams.productParamsList;
                                Iterator skuIterator = skuDetailsList.iterator();
                                FragmentVisibilityUtils.rejectNonNull(skuIterator.hasNext() ? skuIterator.next() : null);
                                com.google.android.gms.internal.play_billing.c_2 productIterator = (com.google.android.gms.internal.play_billing.c_2) productList.iterator();
                                ProductParams firstProductParams = (ProductParams) (productIterator.hasNext() ? productIterator.next() : null);
                                ProductInfo firstProduct = firstProductParams.product;
                                String productId = firstProduct.productId;
                                String productType = firstProduct.productType;
                                // The product type compared here needs the client's subscription
                                // support. Without it, the result is subscriptionsUnsupported with
                                // event 9.
                                if (!productType.equals(EgFMTU.NewAam) || client.subscriptionsSupported) {
                                    UpdateParams update;
                                    int failureCode;
                                    // Any extra parameter needs the client's extra-params support:
                                    // account, profile, external transaction id, replacement mode,
                                    // a named package or a personalized offer. Without that
                                    // support the outcome is extraParamsUnsupported with failure
                                    // code 18, so a product whose JSON names a package needs it.
                                    if ((flowParams.accountId != null || flowParams.profileId != null
                                            || (String) (update = flowParams.updateParams).externalTransactionId != null
                                            || update.replacementMode != 0 || flowParams.packageSpecified
                                            || flowParams.personalizedOffer) && !client.extraParamsSupported) {
                                        resultRepository = repository;
                                        p_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                                        result = BillingResults.extraParamsUnsupported;
                                        failureCode = 18;
                                    } else {
                                        failed:
                                        {
                                            int unsupportedCode;
                                            if (skuDetailsList.size() > 1 && !client.multiItemSupported) {
                                                p_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                                                result = BillingResults.multiItemUnsupported;
                                                unsupportedCode = 19;
                                            } else {
                                                // A non-empty product list needs product-details
                                                // support. Without it the result is
                                                // productDetailsUnsupported with event 20.
                                                if (productList.isEmpty() || client.productDetailsSupported) {
                                                    Future future;
                                                    int errorCode;
                                                    // Clients with extra-params support get the full
                                                    // request bundle and BuyRunnable. Other clients fall
                                                    // back to LegacyBuyTask with only the id and type.
                                                    // Their no-response errors are logged as 80 instead
                                                    // of 78.
                                                    if (client.extraParamsSupported) {
                                                        boolean extendedBuy = client.extendedBuySupported;
                                                        boolean alternativeBilling = client.alternativeBilling;
                                                        String version = client.version;
                                                        resultRepository = repository;
                                                        // The bundle always carries the client version.
                                                        // Every other key is added only when its value is
                                                        // set, so an unset field never appears as an empty
                                                        // entry.
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString(BillingKeys.clientInfoKey, version);
                                                        int replacementMode = flowParams.updateParams.replacementMode;
                                                        if (replacementMode != 0) {
                                                            bundle.putInt("prorationMode", replacementMode);
                                                        }
                                                        if (!TextUtils.isEmpty(flowParams.accountId)) {
                                                            bundle.putString("accountId", flowParams.accountId);
                                                        }
                                                        if (!TextUtils.isEmpty(flowParams.profileId)) {
                                                            bundle.putString("obfuscatedProfileId", flowParams.profileId);
                                                        }
                                                        if (flowParams.personalizedOffer) {
                                                            bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            List<String> skusToReplace = Arrays.asList(new String[]{null});
                                                            bundle.putStringArrayList("skusToReplace", new ArrayList<>(skusToReplace));
                                                        }
                                                        if (!TextUtils.isEmpty((String) flowParams.updateParams.oldPurchaseToken)) {
                                                            bundle.putString("oldSkuPurchaseToken", (String) flowParams.updateParams.oldPurchaseToken);
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            bundle.putString("oldSkuPurchaseId", null);
                                                        }
                                                        if (!TextUtils.isEmpty((String) flowParams.updateParams.externalTransactionId)) {
                                                            bundle.putString("originalExternalTransactionId",
                                                                    (String) flowParams.updateParams.externalTransactionId);
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            bundle.putString(CallbackParamNames.optionalStringKey, null);
                                                        }
                                                        if (extendedBuy) {
                                                            bundle.putBoolean(BillingFlags.extendedFlagKey, true);
                                                        }
                                                        if (alternativeBilling) {
                                                            bundle.putBoolean("enableAlternativeBilling", true);
                                                        }
                                                        boolean noSkuDetails = skuDetailsList.isEmpty();
                                                        String additionalSkusKey = lWJJHzm.bePzOnMFzASdUFk;
                                                        FlowParams requestParams;
                                                        String requestType;
                                                        String requestProductId;
                                                        ProductParams requestProduct;
                                                        int hasPackage;
                                                        if (!noSkuDetails) {
                                                            ArrayList<String> skuTokens = new ArrayList<>();
                                                            new ArrayList<>();
                                                            new ArrayList<>();
                                                            new ArrayList<>();
                                                            new ArrayList<>();
                                                            Iterator detailsIterator = skuDetailsList.iterator();
                                                            if (detailsIterator.hasNext()) {
                                                                FragmentVisibilityUtils.rejectNonNull(detailsIterator.next());
                                                                throw null;
                                                            }
                                                            if (!skuTokens.isEmpty()) {
                                                                bundle.putStringArrayList("skuDetailsTokens", skuTokens);
                                                            }
                                                            if (skuDetailsList.size() > 1) {
                                                                int additionalCount = skuDetailsList.size() - 1;
                                                                ArrayList<String> additionalSkus = new ArrayList<>(additionalCount);
                                                                int size = skuDetailsList.size();
                                                                requestParams = flowParams;
                                                                ArrayList<String> additionalTypes = new ArrayList<>(size - 1);
                                                                int total = skuDetailsList.size();
                                                                requestType = productType;
                                                                if (1 < total) {
                                                                    FragmentVisibilityUtils.rejectNonNull(skuDetailsList.get(1));
                                                                    throw null;
                                                                }
                                                                bundle.putStringArrayList(additionalSkusKey, additionalSkus);
                                                                bundle.putStringArrayList("additionalSkuTypes", additionalTypes);
                                                                requestProductId = productId;
                                                                requestProduct = firstProductParams;
                                                                hasPackage = 1;
                                                            } else {
                                                                requestParams = flowParams;
                                                                requestType = productType;
                                                                requestProductId = productId;
                                                                requestProduct = firstProductParams;
                                                                hasPackage = 1;
                                                            }
                                                        } else {
                                                            // Product-list path, traced for one product.
                                                            // offerTokens gets one entry even when the token is
                                                            // null, while detailsTokens and docIds take
                                                            // non-empty values only. The additional id and type
                                                            // lists collect items after the first, so here they
                                                            // stay empty and are not put in the bundle.
                                                            requestParams = flowParams;
                                                            requestType = productType;
                                                            int additionalCount = productList.size() - 1;
                                                            ArrayList<String> additionalSkus = new ArrayList<>(additionalCount);
                                                            int typeCount = productList.size() - 1;
                                                            ArrayList<String> additionalTypes = new ArrayList<>(typeCount);
                                                            ArrayList<String> detailsTokens = new ArrayList<>();
                                                            ArrayList<String> offerTokens = new ArrayList<>();
                                                            requestProductId = productId;
                                                            ArrayList<String> docIds = new ArrayList<>();
                                                            int i = 0;
                                                            while (i < productList.size()) {
                                                                ProductParams current = (ProductParams) productList.get(i);
                                                                ProductInfo currentProduct = current.product;
                                                                if (!currentProduct.detailsToken.isEmpty()) {
                                                                    detailsTokens.add(currentProduct.detailsToken);
                                                                }
                                                                offerTokens.add(current.offerToken);
                                                                if (!TextUtils.isEmpty(currentProduct.docId)) {
                                                                    docIds.add(currentProduct.docId);
                                                                }
                                                                if (i > 0) {
                                                                    additionalSkus.add(((ProductParams) productList.get(i)).product.productId);
                                                                    additionalTypes.add(((ProductParams) productList.get(i)).product.productType);
                                                                }
                                                                i++;
                                                            }
                                                            requestProduct = firstProductParams;
                                                            hasPackage = 1;
                                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                                            if (!detailsTokens.isEmpty()) {
                                                                bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                                            }
                                                            if (!docIds.isEmpty()) {
                                                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds);
                                                            }
                                                            if (!additionalSkus.isEmpty()) {
                                                                bundle.putStringArrayList(additionalSkusKey, additionalSkus);
                                                                bundle.putStringArrayList("additionalSkuTypes", additionalTypes);
                                                            }
                                                        }
                                                        // The product-list path always adds the offer token
                                                        // list. Such a request fails with
                                                        // offerTokensUnsupported and event 21 when the
                                                        // client lacks offer-token support.
                                                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.offerTokensSupported) {
                                                            result = BillingResults.offerTokensUnsupported;
                                                            client.logEvent(BillingEvents.create(21, 2, result));
                                                            client.deliverResult(result);
                                                            break launch;
                                                        }
                                                        ProductParams targetProduct = requestProduct;
                                                        // The first product's packageName goes into the
                                                        // bundle. Without it hasPackage drops to 0, which
                                                        // rules out the package-target code below.
                                                        if (!TextUtils.isEmpty(targetProduct.product.json.optString("packageName"))) {
                                                            String purchasePackage = targetProduct.product.json.optString("packageName");
                                                            bundle.putString(lWJJHzm.vXPNMlN, purchasePackage);
                                                        } else {
                                                            hasPackage = 0;
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            bundle.putString("accountName", null);
                                                        }
                                                        // The proxy package comes from this activity's own
                                                        // launch intent. Its version name is looked up, and
                                                        // "package not found" is stored when it is not
                                                        // installed.
                                                        Intent launchIntent = getIntent();
                                                        if (launchIntent == null) {
                                                            p_2.f("BillingClient", "Activity's intent is null.");
                                                        } else {
                                                            String proxyKey = StringConstants.proxyPackageKey;
                                                            if (!TextUtils.isEmpty(launchIntent.getStringExtra(proxyKey))) {
                                                                String proxyPackage = launchIntent.getStringExtra(proxyKey);
                                                                bundle.putString("proxyPackage", proxyPackage);
                                                                try {
                                                                    bundle.putString("proxyPackageVersion",
                                                                            client.context.getPackageManager()
                                                                                    .getPackageInfo(proxyPackage, 0).versionName);
                                                                } catch (PackageManager.NameNotFoundException e) {
                                                                    bundle.putString("proxyPackageVersion", "package not found");
                                                                }
                                                            }
                                                        }
                                                        // The first supported capability picks the code. It
                                                        // is 17 with product-details support and a non-empty
                                                        // product list, otherwise 15 with package-target
                                                        // support and a named package, otherwise 9 with
                                                        // extended-buy support, and otherwise 6. A client
                                                        // with every capability and one product gets 17.
                                                        int requestCode = client.productDetailsSupported && !productList.isEmpty() ? 17
                                                                : client.packageTargetSupported && hasPackage != 0 ? 15
                                                                : client.extendedBuySupported ? 9 : 6;
                                                        // Both tasks go through the client's submit with a
                                                        // 5000 ms limit. A null future means the task was
                                                        // not started, and it is reported as disconnected
                                                        // with event 25.
                                                        future = client.submit(new BuyRunnable(client, requestCode, requestProductId, requestType,
                                                                requestParams, bundle), 5000L, null, client.handler);
                                                        errorCode = 78;
                                                    } else {
                                                        resultRepository = repository;
                                                        future = client.submit(new LegacyBuyTask(client, productId, productType, 3), 5000L, null,
                                                                client.handler);
                                                        errorCode = 80;
                                                    }
                                                    try {
                                                        if (future == null) {
                                                            result = BillingResults.disconnected;
                                                            client.logEvent(BillingEvents.create(25, 2, result));
                                                            client.deliverResult(result);
                                                            break launch;
                                                        }
                                                        // Blocks for up to 5000 ms waiting for the response
                                                        // bundle. A non-zero code becomes a failure outcome
                                                        // built from the debug message and the code. It is
                                                        // logged as 23 when a bundle came back, or as this
                                                        // path's errorCode otherwise.
                                                        Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                        int responseCode = p_2.a("BillingClient", response);
                                                        String debugMessage = p_2.d("BillingClient", response);
                                                        if (responseCode != 0) {
                                                            p_2.f("BillingClient",
                                                                    "Unable to buy item, Error response code: " + responseCode);
                                                            BillingOutcome failure = BillingResults.of(debugMessage, responseCode);
                                                            client.logEvent(BillingEvents.create(response != null ? 23 : errorCode, 2, failure));
                                                            client.deliverResult(failure);
                                                            result = failure;
                                                            break launch;
                                                        }
                                                        // On success, the pending buy intent is handed to
                                                        // ProxyBillingActivity, which this activity starts.
                                                        // result becomes ok right after.
                                                        Intent intent = new Intent(this, ProxyBillingActivity.class);
                                                        intent.putExtra("BUY_INTENT",
                                                                (PendingIntent) response.getParcelable("BUY_INTENT"));
                                                        startActivity(intent);
                                                    } catch (TimeoutException | CancellationException e) {
                                                        // Timeout or cancellation gives timedOut with code
                                                        // 4, and any other exception gives disconnected with
                                                        // code 5. Both leave through break failed to the
                                                        // shared logging.
                                                        p_2.g("BillingClient", CallbackParamNames.timeoutLogMessage, e);
                                                        result = BillingResults.timedOut;
                                                        failureCode = 4;
                                                        break failed;
                                                    } catch (Exception e) {
                                                        p_2.g("BillingClient",
                                                                "Exception while launching billing flow. Try to reconnect", e);
                                                        result = BillingResults.disconnected;
                                                        failureCode = 5;
                                                        break failed;
                                                    }
                                                    result = BillingResults.ok;
                                                    break launch;
                                                }
                                                p_2.f("BillingClient", MwzFKy.fiInCM);
                                                result = BillingResults.productDetailsUnsupported;
                                                unsupportedCode = 20;
                                            }
                                            event = BillingEvents.create(unsupportedCode, 2, result);
                                            break unsupported;
                                        }
                                    }
                                    // Shared exit for code 18 and for the failed block: log with
                                    // failureCode, deliver the result, and skip the rest.
                                    client.logEvent(BillingEvents.create(failureCode, 2, result));
                                    client.deliverResult(result);
                                    break launch;
                                }
                                p_2.f("BillingClient", "Current client doesn't support subscriptions.");
                                result = BillingResults.subscriptionsUnsupported;
                                event = BillingEvents.create(9, 2, result);
                            }
                        }
                        // Shared exit for the prebuilt events: not ready, subscriptions,
                        // multi-item and product details.
                        client.logEvent(event);
                        client.deliverResult(result);
                        resultRepository = repository;
                    } else {
                        resultRepository = repository;
                        result = BillingResults.notConnected;
                        client.logEvent(BillingEvents.create(12, 2, result));
                    }
                }
                // ok is set once the purchase activity has been started, so entitlementState is
                // posted TRUE at that point. postValue works from any thread.
                if (result.responseCode == 0) {
                    resultRepository.entitlementState.postValue(Boolean.TRUE);
                }
                return;
            }
            // Reached only when billingReady is true but no product details have arrived.
            // Observers of errorEvents receive "PSU".
            repository.errorEvents.setValue("PSU");
        }
    }

    /**
     * Rebuilds the settings fragment with the given pro flag.
     */
    public final void applyPremium(boolean pro) {
        showSettingsFragment(pro);
    }

    /**
     * Each call creates and records a fresh fragment that carries pro under the lsp string key.
     * The transaction is skipped while the activity is finishing, and any exception leaves the
     * current fragment in place. invalidateOptionsMenu makes onCreateOptionsMenu read launchExtra
     * again.
     */
    public final void showSettingsFragment(boolean pro) {
        Bundle pro_bundle = new Bundle();
        pro_bundle.putBoolean(getString(R.string.lsp), pro);
        try {
            settingsFragment = new SettingsFragment();
            settingsFragment.setArguments(pro_bundle);
            if (isFinishing()) {
                return;
            }
            FragmentManager fm = getFragmentHost();
            HostTransaction ft = new HostTransaction(fm);
            // replace swaps out whatever fragment flContent holds, so repeated calls keep a single
            // fragment tagged "SettingsFragment".
            ft.replace(R.id.flContent, settingsFragment, "SettingsFragment");
            ft.commit(false);
            invalidateOptionsMenu();
        } catch (Exception ignored) {
        }
    }

    /**
     * The dialog is not cancelable, so it closes only through the OK button or a dismiss. OK hands
     * the context to OverlayPermissionClickListener, and the dismiss goes to
     * ResetDialogClickListener mode 2. It is stored in the static dialog so onResume does not show
     * another while this one is up.
     */
    public final void showOverlayPermissionDialog(Context context) {
        DialogBuilder builder = new DialogBuilder(context);
        String title = getString(R.string.overlay_permission_title);
        AlertParams params = builder.params;
        params.title = title;
        params.cancelable = false;
        params.message = getString(R.string.permission_dialog_msg);
        builder.setPositiveButton(getString(R.string.ok), new OverlayPermissionClickListener(this, context));
        builder.setDismissListener(new ResetDialogClickListener(this, 2));
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Builds the preference screen from R.xml.preferences and wires each preference. Each step
     * sits in its own try, so a preference missing from the XML skips only that step.
     */
    public static class SettingsFragment extends PreferenceFragmentCompat {

        public ColorPreferenceCompat colorPreference;
        /**
         * Kept as fields so setPobEnabled, and the listeners given this fragment, can reach the
         * preferences after onCreatePreferences.
         */
        public SwitchPreferenceCompat pobPreference;

        @Override
        public final void onCreatePreferences(String s) {
            try {
                // A true pro argument sets the static launchExtra to the lsp string and refreshes
                // the menu, so action_pro is hidden from then on. A false argument leaves
                // launchExtra unchanged.
                if (getArguments().getBoolean(getString(R.string.lsp))) {
                    launchExtra = getString(R.string.lsp);
                    requireActivity().invalidateOptionsMenu();
                }
            } catch (Exception ignored) {
            }
            // Runs after the argument check, so launchExtra is already set when the pob preference
            // reads it further down.
            setPreferencesFromResource(R.xml.preferences, s);

            PreferenceCategory options_cat;
            PreferenceScreen pref_screen;

            try {
                options_cat = (PreferenceCategory) findPreference("options_cat");
                SwitchPreferenceCompat notifications_perm = (SwitchPreferenceCompat) findPreference(PreferenceKeys.notificationPrefKey);
                // The notification switch is removed below API 33, where posting notifications
                // needs no runtime permission. From API 33 the switch shows whether notifications
                // are enabled and listens for changes.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    options_cat.removePreference(notifications_perm);
                } else {
                    NotificationManager notifManager = (NotificationManager) requireActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    // Two children show before the expand button.
                    options_cat.setInitialExpandedChildrenCount(2);
                    notifications_perm.setChecked(SystemApiHelper.areNotificationsEnabled(notifManager));
                    notifications_perm.mOnChangeListener = new EventTask(this, 3, notifManager);
                }
                // contains is checked first so an absent "pex" keeps the default count. A stored
                // true raises the count to 500, which shows every child.
                boolean should_exp_main = false;
                try {
                    should_exp_main = PrefStore.sharedPrefs.contains("pex");
                } catch (NullPointerException ignored) {
                }
                if (should_exp_main && PrefStore.getBoolean("pex")) {
                    options_cat.setInitialExpandedChildrenCount(500);
                }
                options_cat.mOnExpandButtonClickListener = new ExpandListener(2);
            } catch (Exception ignored) {
            }

            SeekBarPreference seek_preference = (SeekBarPreference) findPreference(BillingKeys.seekBarPrefKey);
            colorPreference = (ColorPreferenceCompat) findPreference("pc");
            try {
                // The colour and seek bar preferences are visible only while "psh" is true. The
                // "psh" switch's listener is given the seek bar so it can toggle it later.
                if (PrefStore.getBoolean("psh")) {
                    colorPreference.setVisible(true);
                    seek_preference.setVisible(true);
                } else {
                    colorPreference.setVisible(false);
                    seek_preference.setVisible(false);
                }
            } catch (Exception ignored) {
            }

            try {
                if (Utils.serviceState(requireActivity()).equals(getString(R.string.service_running))) {
                    colorPreference.setSummary(Integer.toHexString(PrefStore.getInt("pc")).substring(2).toUpperCase());
                }
            } catch (Exception ignored) {
            }
            try {
                // The summary is the colour without its alpha byte. For example, 0xFF33AA00 gives
                // "ff33aa00", substring(2) gives "33aa00", and it shows as "33AA00" after the
                // prefix.
                String hexColor = CallbackParamNames.colorPrefix + Integer.toHexString(PrefStore.getInt("pc")).substring(2).toUpperCase();
                colorPreference.setSummary(hexColor);
                colorPreference.mOnChangeListener = new PreferenceChangeListener(this, 0);
            } catch (Exception ignored) {
            }

            SwitchPreferenceCompat preference_shape = (SwitchPreferenceCompat) findPreference("psh");
            try {
                preference_shape.mOnChangeListener = new EventTask(this, 4, seek_preference);
            } catch (Exception ignored) {
            }
            try {
                SwitchPreferenceCompat preferenceNavBar = (SwitchPreferenceCompat) findPreference("pnb");
                PreferenceCategory more_options_cat = (PreferenceCategory) findPreference("more_options_cat");
                Objects.requireNonNull(more_options_cat);
                Objects.requireNonNull(preferenceNavBar);
                // The "pnb" switch is always taken out of more_options_cat when both are found.
                more_options_cat.removePreference(preferenceNavBar);
            } catch (Exception ignored) {
            }
            pobPreference = (SwitchPreferenceCompat) findPreference("pob");
            try {
                // When launchExtra equals the lsp string, the switch gets the check icon and its
                // stored value. Any other non-null launchExtra forces it off, and null shows the
                // stored value.
                if (launchExtra != null && launchExtra.equals(getString(R.string.lsp))) {
                    Preference pob = pobPreference;
                    Objects.requireNonNull(pob);
                    Drawable checkIcon = ContextResources.getDrawable(pob.mContext, R.drawable.ic_baseline_check_24);
                    // notifyChanged runs only when the icon object differs. The resource id is
                    // cleared first and then set, so it always ends as the check icon's id.
                    if (pob.mIcon != checkIcon) {
                        pob.mIcon = checkIcon;
                        pob.mIconResId = 0;
                        pob.notifyChanged();
                    }
                    pob.mIconResId = R.drawable.ic_baseline_check_24;
                    pobPreference.setChecked(PrefStore.getBoolean("pob"));
                } else if (launchExtra != null) {
                    pobPreference.setChecked(false);
                } else {
                    pobPreference.setChecked(PrefStore.getBoolean("pob"));
                }
            } catch (Exception ignored) {
            }

            try {
                pobPreference.mOnChangeListener = new PreferenceChangeListener(this, 1);
            } catch (Exception ignored) {
            }
            Preference appDrawerPreference;
            try {
                appDrawerPreference = (PreferenceScreen) findPreference(StringConstants.basKey);
                // The bas preference stays, and becomes clickable, only when the feature check
                // passes; otherwise it is removed from pref_screen.
                if (Utils.isFeatureAvailable()) {
                    Objects.requireNonNull(appDrawerPreference);
                    appDrawerPreference.mOnClickListener = new PreferenceChangeListener(this, 2);
                } else {
                    pref_screen = (PreferenceScreen) findPreference("pref_screen");
                    Objects.requireNonNull(pref_screen);
                    Objects.requireNonNull(appDrawerPreference);
                    pref_screen.removePreference(appDrawerPreference);
                }
            } catch (Exception ignored) {
            }
            Preference battery_optimization = (PreferenceScreen) findPreference("bl");
            PowerManager pm = (PowerManager) requireActivity().getSystemService(Context.POWER_SERVICE);
            String packageName = requireActivity().getPackageName();
            try {
                Objects.requireNonNull(pm);
                // When the app is already exempt from battery optimization, the bl entry is
                // removed. Otherwise its click goes to PowerSaveListener with the power manager
                // and package name.
                if (pm.isIgnoringBatteryOptimizations(packageName)) {
                    pref_screen = (PreferenceScreen) findPreference("pref_screen");
                    Objects.requireNonNull(pref_screen);
                    Objects.requireNonNull(battery_optimization);
                    pref_screen.removePreference(battery_optimization);
                } else {
                    Objects.requireNonNull(battery_optimization);
                    battery_optimization.mOnClickListener = new PowerSaveListener(this, pm, packageName, 3);
                }
            } catch (Exception ignored) {
            }
            ListPreference preference_conversion = (ListPreference) findPreference("nbm");

            try {
                // A stored "nbm" equal to the compared value switches the summary. A missing value
                // throws on equals and also skips the listener, because both share this try.
                if (PrefStore.sharedPrefs.getString("nbm", null).equals(PreferenceValues.nbmValue)) {
                    preference_conversion.setSummary(preference_conversion.mContext.getString(R.string.pref_nbm_p_summary));
                }
                preference_conversion.mOnChangeListener = new NavBarModeListener(5, preference_conversion);
            } catch (Exception ignored) {
            }

            try {
                int colorAccent = ColorCompat.getColor(requireActivity(), R.color.colorAccent);
                // Tints the shared icon with the accent colour.
                Utils.applyColor(SharedDrawables.icon, colorAccent);
            } catch (Exception ignored) {
            }
        }

        /**
         * Enabling writes back the stored "pob" unchanged; for enabled true and stored false, the
         * value stays false. Disabling writes false and swaps the switch icon for the cancel icon,
         * tinted with the theme's colorPrimary.
         */
        public final void setPobEnabled(boolean enabled) {

            PrefStore.putBoolean("pob", enabled ? PrefStore.getBoolean("pob").booleanValue() : enabled);

            if (!enabled) {
                try {
                    Drawable i = ContextResources.getDrawable(requireActivity(), R.drawable.ic_outline_cancel_24);
                    TypedValue typedValue = new TypedValue();
                    // Passing true follows attribute references, so typedValue.data ends up
                    // holding the colour value itself.
                    requireContext().getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
                    i.setTint(typedValue.data);
                    Preference pob = pobPreference;
                    Objects.requireNonNull(pob);
                    if (pob.mIcon != i) {
                        pob.mIcon = i;
                        pob.mIconResId = 0;
                        pob.notifyChanged();
                    }
                } catch (Exception ignored) {
                }
            }
        }

        /**
         * Makes the attached instance the activity's settingsFragment. This matters when the
         * framework restores the fragment instead of showSettingsFragment creating it. A host that
         * is not a MainActivity is ignored through the catch.
         */
        @Override
        public final void onAttach(Context context) {
            super.onAttach(context);
            try {
                final MainActivity activity = (MainActivity) getActivity();
                activity.settingsFragment = this;
            } catch (Exception ignored) {
            }
        }
    }
}
