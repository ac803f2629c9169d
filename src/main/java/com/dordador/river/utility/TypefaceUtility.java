package com.dordador.river.utility;

import android.graphics.Typeface;

import com.dordador.river.module.RiverModule;

import java.util.HashMap;

/**
 * Typefaces by asset path, loaded once. When the app ships no such font, the system Roboto of the
 * same weight and style stands in ("rmedium" medium, "ritalic" italic, "rmediumitalic" both).
 */
public class TypefaceUtility {
    private static final HashMap<String, Typeface> typefaceCache = new HashMap<>();

    public static Typeface getTypeface(String assetPath) {
        synchronized (typefaceCache) {
            Typeface typeface = typefaceCache.get(assetPath);
            if (typeface == null) {
                try {
                    typeface = Typeface.createFromAsset(RiverModule.getInstance().getApplicationContext().getAssets(), assetPath);
                } catch (Exception e) {
                    boolean medium = assetPath.contains("medium");
                    boolean italic = assetPath.contains("italic");
                    typeface = Typeface.create(medium ? "sans-serif-medium" : "sans-serif", italic ? Typeface.ITALIC : Typeface.NORMAL);
                }
                typefaceCache.put(assetPath, typeface);
            }
            return typeface;
        }
    }
}
