// Stand-in: the name part of the app uses for Fabric's Kit.
package io.a.a.a;

import io.fabric.sdk.android.Kit;

public abstract class i extends Kit {
}
