// Stand-in for Fabric: with() takes the kits and starts none; with no Fabric account there is
// nothing to report to.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    protected Fabric() {
    }

    private static final Fabric INSTANCE = new Fabric();

    public static Fabric with(Context context, Kit... kits) {
        return INSTANCE;
    }
}
