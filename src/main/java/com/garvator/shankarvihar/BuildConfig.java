package com.garvator.shankarvihar;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
