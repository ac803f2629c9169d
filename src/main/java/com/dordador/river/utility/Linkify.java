package com.dordador.river.utility;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Link patterns used when text is scanned for URLs before sending.
 */
public class Linkify {
    public static final Pattern WEB_URL = Patterns.WEB_URL;
}
