/*
 * Collects top-level helpers compiled into one Java class named FragmentVisibilityUtils. They
 * build a view model through a factory, move a view between removed, visible, gone and invisible
 * states, and map views back to integer state codes. They also turn small integer codes into
 * resource ids or display names. The state codes link the functions: mapVisibilityToState and
 * getFinalState produce 2, 3 or 4, and stateName renders codes 1 to 4. The remaining functions are
 * one-line wrappers or throw helpers that keep no state.
 */
@file:JvmName("FragmentVisibilityUtils")

package app.callbacks

import android.content.Intent
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.versionedparcelable.cb.fOuSIGtZYDFmV
import com.google.android.gms.dynamite.IHh.zuITfzF
import com.google.android.gms.internal.play_billing.K_2
import com.google.android.gms.internal.play_billing.TYWE.lWJJHzm
import com.google.android.gms.internal.play_billing.w_2
import enums.EnumOrdinals
import flar2.edgeblock.EdgeBlockTileService
import flar2.edgeblock.R
import logging.text.LogStrings
import model.ItemList
import app.ui.strings.CommonStrings
import app.ui.strings.MiscStrings
import app.constants.AndroidMiscStrings
import app.strings.StringConstants
import app.billing.constants.BillingStrings
import operations.text.OperationStrings
import views.text.ViewStates
import kotlin.reflect.KClass

/**
 * Passes the Java class behind modelClass, together with the extras, to the factory, so the
 * factory alone decides how the instance is built and configured.
 */
fun <VM : ViewModel> createViewModel(factory: ViewModelProvider.Factory, modelClass: KClass<VM>, extras: CreationExtras): VM = factory.create(modelClass.java, extras)

/** Applies an operation state to the view: the first state removes it from its parent, the others set its visibility. */
fun View.applyVisibility(visibility: Int) {
    // Branches 1 to 3 set VISIBLE, GONE and INVISIBLE, the same order as state codes 2 to 4 from
    // mapVisibilityToState; any other ordinal leaves the view unchanged.
    when (EnumOrdinals.ordinal(visibility)) {
        0 -> {
            (parent as ViewGroup?)?.let {
                // A view whose parent is null is skipped silently, while a parent that is not a
                // ViewGroup makes the cast throw ClassCastException; the log text is only built
                // when verbose logging is enabled for the FragmentManager tag.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) Log.v("FragmentManager", "SpecialEffectsController: Removing view " + this + " from container " + it)
                it.removeView(this)
            }
        }
        1 -> {
            if (Log.isLoggable("FragmentManager", Log.VERBOSE)) Log.v("FragmentManager", LogStrings.changingViewPrefix + this + CommonStrings.TO_VISIBLE_SUFFIX)
            this.visibility = View.VISIBLE
        }
        2 -> {
            if (Log.isLoggable("FragmentManager", Log.VERBOSE)) Log.v("FragmentManager", LogStrings.changingViewPrefix + this + lWJJHzm.Bjda)
            this.visibility = View.GONE
        }
        3 -> {
            if (Log.isLoggable("FragmentManager", Log.VERBOSE)) Log.v("FragmentManager", LogStrings.changingViewPrefix + this + " to INVISIBLE")
            this.visibility = View.INVISIBLE
        }
    }
}

/** Maps View visibility constants (View.VISIBLE, INVISIBLE, GONE) to operation state constants. */
fun mapVisibilityToState(visibility: Int): Int {
    // Example: View.GONE yields 3, which stateName(3) renders through ViewStates.goneStateName;
    // any value other than the three View constants throws, with the rejected number appended to
    // the message.
    return when (visibility) {
        View.VISIBLE -> 2
        View.INVISIBLE -> 4
        View.GONE -> 3
        else -> throw IllegalArgumentException(appendNumber("Unknown visibility ", visibility))
    }
}

/**
 * Determines the final state of a view by examining its alpha and visibility.
 */
fun getFinalState(view: View): Int {
    // Alpha is checked only for VISIBLE views, so a view with alpha 0 that is GONE still maps to
    // 3, and a VISIBLE view with alpha 0.5 maps to 2.
    return if (view.alpha == 0f && view.visibility == View.VISIBLE) {
        // A fully transparent visible view counts as invisible
        4
    } else {
        mapVisibilityToState(view.visibility)
    }
}

/** Returns the resource id for positions 1 to 6. */
fun resourceIdFor(position: Int): Int {
    // Position n yields elevation level n − 1. Anything outside 1 to 6 throws NullPointerException
    // instead of returning a default.
    return when (position) {
        1 -> R.dimen.elevation_level0
        2 -> R.dimen.elevation_level1
        3 -> R.dimen.elevation_level2
        4 -> R.dimen.elevation_level3
        5 -> R.dimen.elevation_level4
        6 -> R.dimen.elevation_level5
        else -> throw NullPointerException()
    }
}

/**
 * Adds first and second to the result of w_2.Q0(value); integer overflow wraps around without any
 * error.
 */
fun computeSizeSum(value: Int, first: Int, second: Int): Int = w_2.Q0(value) + first + second

fun itemAt(list: ItemList, index: Int): Any? = list.items[index]

fun appendNumber(text: String, value: Int): String = text + value

/**
 * With nullable operands Kotlin writes a null text as the four letters null, so concat(null, "x")
 * returns "nullx" and concat("a", null) returns "anull".
 */
fun concat(text: String?, suffix: String?): String = text + suffix

/** Throws when a parcelable is present. */
fun rejectParcelable(parcelable: Parcelable?) {
    if (parcelable != null) {
        throw ClassCastException()
    }
}

/** Throws when a billing object is present. */
fun rejectBillingObject(value: K_2?) {
    if (value != null) {
        throw ClassCastException()
    }
}

fun startServiceFrom(service: EdgeBlockTileService, intent: Intent) {
    service.startService(intent)
}

/**
 * Throws ClassCastException for every argument, null included, unlike rejectNonNull below, which
 * returns normally on null.
 */
fun failCast(value: Any?) {
    throw ClassCastException()
}

/** Throws when a value is present. */
fun rejectNonNull(value: Any?) {
    if (value != null) {
        throw ClassCastException()
    }
}

/**
 * Codes 2 to 6 return fixed literals, and codes 1, 7, 8 and 9 come from shared string constants;
 * any code outside 1 to 9 throws NullPointerException.
 */
fun anchorTypeName(type: Int): String {
    return when (type) {
        1 -> zuITfzF.rCiNnAqiTNDF
        2 -> "LEFT"
        3 -> "TOP"
        4 -> "RIGHT"
        5 -> "BOTTOM"
        6 -> "BASELINE"
        7 -> AndroidMiscStrings.centerGravity
        8 -> StringConstants.centerXKey
        9 -> BillingStrings.CENTER_Y_KEY
        else -> throw NullPointerException()
    }
}

/**
 * Unknown codes return the literal four-character text null rather than a null reference, so the
 * result can always be concatenated.
 */
fun lifecycleImpactName(impact: Int): String {
    return when (impact) {
        1 -> OperationStrings.neutralImpactName
        2 -> "ADDING"
        3 -> "REMOVING"
        else -> "null"
    }
}

/**
 * Follows the same convention as lifecycleImpactName: codes 1 to 4 map to names and anything else
 * yields the text null. Codes 2 to 4 are exactly the values mapVisibilityToState produces.
 */
fun stateName(state: Int): String {
    return when (state) {
        1 -> MiscStrings.REMOVED
        2 -> "VISIBLE"
        3 -> ViewStates.goneStateName
        4 -> fOuSIGtZYDFmV.BfrsgXCLuCYj
        else -> "null"
    }
}
