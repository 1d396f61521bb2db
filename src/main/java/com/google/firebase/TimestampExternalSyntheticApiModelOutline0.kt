/*
 * Holds static one-line forwarders that pass their arguments straight to one platform, Java
 * library or Material component call and return that call's result unchanged. The methods share no
 * state and need no call order. Most share the name m and are told apart only by their parameter
 * lists, and @JvmStatic lets Java callers reach them as static methods.
 */
package com.google.firebase

import android.content.ComponentName
import android.content.Intent
import android.content.res.loader.ResourcesLoader
import android.view.ViewStructure
import android.view.autofill.AutofillId
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.processphoenix.PhoenixService
import dalvik.system.DelegateLastClassLoader
import java.util.Comparator
import java.util.PriorityQueue
import java.util.function.Function

object `Timestamp$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun m(phoenixService: PhoenixService, intent: Intent): ComponentName? {
        // Yields the started service's ComponentName, or null when no such service exists; the
        // started service must then promptly call startForeground.
        return phoenixService.startForegroundService(intent)
    }

    @JvmStatic
    fun m(): ResourcesLoader {
        // The new loader holds no resource providers until some are added.
        return ResourcesLoader()
    }

    @JvmStatic
    fun m(textInputLayout: TextInputLayout): AutofillId? {
        return textInputLayout.getAutofillId()
    }

    @JvmStatic
    fun m(dexPath: String?, classLoader: ClassLoader?): DelegateLastClassLoader {
        // DelegateLastClassLoader searches its own dex path list in dexPath before asking classLoader,
        // which reverses the usual parent-first lookup order.
        return DelegateLastClassLoader(dexPath, classLoader)
    }

    @JvmStatic
    fun m(function: Function<Any?, Any?>, obj: Any?): Any? {
        // Whatever the function returns, null included, goes back to the caller as is.
        return function.apply(obj)
    }

    @JvmStatic
    fun <T> m(comparator: Comparator<in T>?): PriorityQueue<T> {
        // A null comparator falls back to natural ordering, so elements must then be Comparable.
        return PriorityQueue(comparator)
    }

    @JvmStatic
    fun m_2() {
    }

    @JvmStatic
    fun m(appBarLayout: AppBarLayout, isCluster: Boolean) {
        // Marks the layout as the root of a keyboard navigation cluster, so cluster navigation
        // treats it as one group.
        appBarLayout.setKeyboardNavigationCluster(isCluster)
    }

    @JvmStatic
    fun m(bottomAppBar: BottomAppBar, color: Int) {
        // color is a packed ARGB color int, as is the one passed to setOutlineSpotShadowColor.
        bottomAppBar.setOutlineAmbientShadowColor(color)
    }

    @JvmStatic
    fun m(navigationBarItemView: NavigationBarItemView, defaultFocusHighlightEnabled: Boolean) {
        navigationBarItemView.setDefaultFocusHighlightEnabled(defaultFocusHighlightEnabled)
    }

    @JvmStatic
    fun m(searchBar: SearchBar, offsetLeft: Float, offsetTop: Float, offsetRight: Float, offsetBottom: Float) {
        // Offsets go in left, top, right, bottom order and widen the area that accepts stylus
        // handwriting.
        searchBar.setHandwritingBoundsOffsets(offsetLeft, offsetTop, offsetRight, offsetBottom)
    }

    @JvmStatic
    fun m(searchBar: SearchBar, runnable: Runnable?) {
        searchBar.setHandwritingDelegatorCallback(runnable)
    }

    @JvmStatic
    fun m(textInputLayout: TextInputLayout, viewStructure: ViewStructure?, flags: Int) {
        // Flags pass through unchanged; the virtual-structure variant is `m$1` with the same
        // parameters.
        textInputLayout.onProvideAutofillStructure(viewStructure, flags)
    }

    @JvmStatic
    fun `m$1`() {
    }

    @JvmStatic
    fun `m$1`(bottomAppBar: BottomAppBar, color: Int) {
        // Pairs with m(BottomAppBar, Int), which sets the ambient shadow color.
        bottomAppBar.setOutlineSpotShadowColor(color)
    }

    @JvmStatic
    fun `m$1`(textInputLayout: TextInputLayout, viewStructure: ViewStructure?, flags: Int) {
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, flags)
    }

    @JvmStatic
    fun `m$2`() {
    }
}
