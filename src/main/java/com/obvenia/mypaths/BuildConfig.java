package com.obvenia.mypaths;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
