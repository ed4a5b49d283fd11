// Stand-in for Crashlytics: a Fabric kit that reports nothing.
package com.crashlytics.android;

import io.a.a.a.i;

public class Crashlytics extends i {
}
