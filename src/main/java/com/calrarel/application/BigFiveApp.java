/*
 * Application subclass that opens the app's ObjectBox database once, in onCreate, and hands the
 * resulting BoxStore to the rest of the app through getBoxStore.
 */
package com.calrarel.application;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import com.calrarel.pojo.MasterData.MyObjectBox;

import io.objectbox.BoxStore;

public final class BigFiveApp extends Application {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public BoxStore boxStore;

    /**
     * Throws Kotlin's UninitializedPropertyAccessException if called before onCreate has assigned
     * the field.
     */
    public final BoxStore getBoxStore() {
        BoxStore boxStore = this.boxStore;
        if (boxStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("boxStore");
        }
        return boxStore;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BoxStore build = MyObjectBox.builder().androidContext(this).build();
        // Throws if build returned null, so this path never leaves boxStore set to null.
        Intrinsics.checkExpressionValueIsNotNull(build, "MyObjectBox.builder().androidContext(this).build()");
        boxStore = build;
    }
}
