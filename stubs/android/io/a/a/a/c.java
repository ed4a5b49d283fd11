// Stand-in: the name part of the app uses for Fabric, whose with() it names a.
package io.a.a.a;

import android.content.Context;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class c extends Fabric {
    /** with */
    public static Fabric a(Context context, Kit... kits) {
        return Fabric.with(context, kits);
    }
}
