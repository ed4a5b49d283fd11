// Stand-in: the name part of the app uses for Crashlytics.
package com.crashlytics.android;

public class a_2 extends Crashlytics {
}
