package vn.com.calsazo.androidapp.utils

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Fragment transactions for a container. Every fragment is tagged and added to the back stack
 * under its class simple name, so isExistInStack and getTopFragment can find it by that name.
 * Transactions are committed allowing state loss, so navigation from callbacks that arrive after
 * the state is saved does not throw.
 */
class FragmentUtil private constructor() {

    /**
     * The class holds no state, so every caller can share this one instance.
     */
    companion object {
        private val instance = FragmentUtil()

        fun getInstance(): FragmentUtil = instance
    }

    /**
     * Pops every back stack entry at once.
     */
    fun resetBackstack(fragmentManager: FragmentManager) {
        if (fragmentManager.backStackEntryCount > 0) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops all entries, and the immediate
            // variant has finished before this returns. The guard skips the call on an empty
            // stack.
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    fun replaceFragment(fragmentManager: FragmentManager, fragment: Fragment, @IdRes containerId: Int) {
        // The tag and the back stack name are both the class simple name. Two instances of one
        // class get the same name, so isExistInStack and getTopFragment cannot tell them apart.
        val tag = fragment.javaClass.simpleName
        fragmentManager.beginTransaction()
            .replace(containerId, fragment, tag)
            .addToBackStack(tag)
            .commitAllowingStateLoss()
    }

    /**
     * typeTransition is a Constants.TypeTransition value: FADE fades, the others use the standard
     * open transition.
     */
    fun replaceFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        @IdRes containerId: Int,
        typeTransition: Int
    ) {
        val tag = fragment.javaClass.simpleName
        fragmentManager.beginTransaction()
            .setTransition(transition(typeTransition))
            .replace(containerId, fragment, tag)
            .addToBackStack(tag)
            .commitAllowingStateLoss()
    }

    /**
     * Adds the fragment on top of the current one, which stays in the container underneath.
     */
    fun addFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        @IdRes containerId: Int,
        typeTransition: Int
    ) {
        val tag = fragment.javaClass.simpleName
        fragmentManager.beginTransaction()
            .setTransition(transition(typeTransition))
            .add(containerId, fragment, tag)
            .addToBackStack(tag)
            .commitAllowingStateLoss()
    }

    /**
     * This is a linear scan of the entry names. It is false on an empty stack.
     */
    fun isExistInStack(fragmentManager: FragmentManager, tag: String): Boolean =
        (0 until fragmentManager.backStackEntryCount).any {
            fragmentManager.getBackStackEntryAt(it).name == tag
        }

    /**
     * The fragment of the last back stack entry; null when the stack is empty or its transaction
     * has not run yet.
     */
    fun getTopFragment(fragmentManager: FragmentManager): Fragment? {
        val count = fragmentManager.backStackEntryCount
        if (count == 0) return null
        // The entry name is the tag given in add or replace, so the lookup finds the fragment that
        // entry added.
        return fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(count - 1).name)
    }

    /**
     * FADE fades; every other value, including unknown ones, gives OPEN.
     */
    private fun transition(typeTransition: Int): Int =
        if (typeTransition == Constants.TypeTransition.FADE) {
            FragmentTransaction.TRANSIT_FRAGMENT_FADE
        } else {
            FragmentTransaction.TRANSIT_FRAGMENT_OPEN
        }
}
