/*
 * Links a Material navigation bar and a NavController in both directions. Taps on the bar go
 * through MultiCallbackAdapter to NavigationUI, and each destination change checks the menu items
 * that match it. An item matches when any destination in the new destination's parent chain has
 * the item's id, so nested screens still highlight their tab.
 */
package app.ui.navigation

import android.os.Bundle
import androidx.core.view.forEach
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

fun NavDestination.isDestinationInHierarchy(destId: Int): Boolean {
    // Starting from the current/leaf destination, in every destination of its hierarchy we check
    // if any of them has the id equal to destId
    hierarchy.forEach {
        if (it.id == destId) {
            return true
        }
    }

    return false
}

/**
 * The listener holds the bar only weakly. It removes itself on the first destination change after
 * the bar has been collected.
 */
fun NavigationBarView.setupWithNavController(navController: NavController) {
    setOnItemSelectedListener(MultiCallbackAdapter(navController))

    val weakReference = WeakReference(this)
    navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?,
        ) {
            val view: NavigationBarView? = weakReference.get()
            if (view == null) {
                navController.removeOnDestinationChangedListener(this)
                return
            }

            view.menu.forEach { item ->
                if (destination.isDestinationInHierarchy(item.itemId)) {
                    item.isChecked = true
                }
            }
        }
    })
}
