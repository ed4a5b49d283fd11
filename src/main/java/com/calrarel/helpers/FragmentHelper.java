package com.calrarel.helpers;

import kotlin.jvm.internal.Intrinsics;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Puts one fragment into a container view, replacing whatever the container held, in a single
 * fragment transaction that is optionally recorded on the back stack.
 */
public final class FragmentHelper {
    public static final FragmentHelper INSTANCE = new FragmentHelper();

    private FragmentHelper() {
    }

    public final void showFragment(FragmentManager fragmentManager, Fragment fragment, int containerId, String name) {
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        // Repeats the Kotlin null checks with Guava; either one throws before any transaction
        // begins.
        com.google.common.base.Preconditions.checkNotNull(fragmentManager);
        com.google.common.base.Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(containerId, fragment);
        // With a null name the replacement skips the back stack, so Back does not restore the
        // previous fragment.
        if (name != null) {
            transaction.addToBackStack(name);
        }
        // commit() schedules the transaction instead of running it at once, so the fragment is not
        // yet attached when this method returns.
        transaction.commit();
    }
}
