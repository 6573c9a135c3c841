package com.velrino.businesscarddesigner;

import android.content.Context;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One movable item of a card side: holds a single TextView or ImageView. Dragging moves it inside
 * its side, a touch selects it as Editer_Card.mCurrentView and marks it with a border.
 */
public class Movable_View extends FrameLayout {
    float dX, dY;

    public Movable_View(Context context) {
        super(context);
        setBackgroundResource(R.drawable.movable_view_selector);
    }

    /**
     * Makes this item the one Font and Colour act on; only the selected item shows the border.
     */
    public void Select() {
        if (Editer_Card.mCurrentView != null) {
            Editer_Card.mCurrentView.setSelected(false);
        }
        Editer_Card.mCurrentView = this;
        setSelected(true);
    }

    /**
     * Tints an image item with a colour filter; a text item takes the colour as its text colour.
     */
    public void SetcolorFilter(int color) {
        View item = getChildAt(0);
        if (item instanceof ImageView) {
            ((ImageView) item).setColorFilter(color);
        } else {
            ((TextView) item).setTextColor(color);
        }
    }

    /**
     * Only a text item takes the typeface; an image item is left as it is.
     */
    public void SetTypeface(Typeface typeface) {
        if (getChildAt(0) instanceof TextView) {
            ((TextView) getChildAt(0)).setTypeface(typeface);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dX = getX() - event.getRawX();
                dY = getY() - event.getRawY();
                // The drag moves the item, so the editor's scroll view must not take the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                Select();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The item stays inside its side: its left/top edge is kept between 0 and the
                // side's size less its own.
                View side = (View) getParent();
                setX(Math.max(0, Math.min(event.getRawX() + dX, side.getWidth() - getWidth())));
                setY(Math.max(0, Math.min(event.getRawY() + dY, side.getHeight() - getHeight())));
                return true;
        }
        return super.onTouchEvent(event);
    }
}
