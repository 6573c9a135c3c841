/*
 * Mutable set of drawing settings, including the target Canvas, handed to a ColorWheelRenderer
 * through initWith.
 */
package com.velrino.businesscarddesigner.ColorPickerDialogBuilder;

import android.graphics.Canvas;

public class ColorWheelRenderOption {
    public Canvas targetCanvas;
    public int density;
    public float lightness;
    public float alpha;
    public float cSize;
    public float maxRadius;
    public float strokeWidth;

}
