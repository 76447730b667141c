package com.obroLio.Psychiatry_Glossary;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("false");
}
