package com.calrarel.helpers;

import a.b.b.f;

import android.support.v4.a.i;
import android.support.v4.a.n;
import android.support.v4.a.t;

/**
 * Stateless singleton; the private constructor leaves INSTANCE as the only instance.
 */
public final class FragmentHelper {
    public static final FragmentHelper INSTANCE = new FragmentHelper();

    private FragmentHelper() {
    }

    public final void showFragment(n fragmentManager, i fragment, int containerId, String name) {
        f.b(fragmentManager, "fragmentManager");
        f.b(fragment, "fragment");
        com.google.b.b.a_2.a(fragmentManager);
        com.google.b.b.a_2.a(fragment);
        t transaction = fragmentManager.a();
        transaction.a(containerId, fragment);
        // The name is optional; when it is null, this call is skipped and the rest of the
        // transaction still runs.
        if (name != null) {
            transaction.a(name);
        }
        transaction.c();
    }
}
