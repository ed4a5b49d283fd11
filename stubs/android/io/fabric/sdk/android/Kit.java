// Stand-in for Fabric's Kit: a crash-reporting kit; nothing is reported.
package io.fabric.sdk.android;

public abstract class Kit {
}
