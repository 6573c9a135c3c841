package com.velrino.businesscarddesigner.ColorPickerDialogBuilder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

// SKELETON: to be written.
public class ColorPickerView extends View {
    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }

    public ColorPickerView(Context context) {
        super(context);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRenderer(ColorWheelRenderer renderer) {
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
    }

    public int getSelectedColor() {
        return 0;
    }
}
