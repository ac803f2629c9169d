/*
 * Holds typed Property helpers for ObjectAnimator. FloatProperty and IntProperty route the boxed
 * set call into a primitive setValue that subclasses write, and PAINT_ALPHA animates a Paint's
 * alpha through that path.
 */
package com.dordador.river.ui.components;

import android.graphics.Paint;
import android.util.Property;

/**
 * Animatable properties for ObjectAnimator.
 */
public class AnimationProperties {

    public static abstract class FloatProperty<T> extends Property<T, Float> {

        public FloatProperty(String name) {
            super(Float.class, name);
        }

        public abstract void setValue(T object, float value);

        @Override
        public final void set(T object, Float value) {
            setValue(object, value);
        }
    }

    public static abstract class IntProperty<T> extends Property<T, Integer> {

        public IntProperty(String name) {
            super(Integer.class, name);
        }

        public abstract void setValue(T object, int value);

        @Override
        public final void set(T object, Integer value) {
            setValue(object, value);
        }
    }

    /**
     * Registered under the name "alpha"; get reads the Paint's current alpha as the start value.
     */
    public static final Property<Paint, Integer> PAINT_ALPHA = new IntProperty<Paint>("alpha") {
        @Override
        public void setValue(Paint object, int value) {
            object.setAlpha(value);
        }

        @Override
        public Integer get(Paint object) {
            return object.getAlpha();
        }
    };
}
