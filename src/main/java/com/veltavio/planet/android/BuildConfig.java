package com.veltavio.planet.android;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
