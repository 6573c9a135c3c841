/*
 * Binds a list of Card items to RecyclerView rows, each showing the card's front and back
 * drawables in two image views, and forwards a tap on the row's flip area to the given MyInterface
 * as that row's position.
 */
package com.velrino.businesscarddesigner.Adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velrino.businesscarddesigner.Class.Card;
import com.velrino.businesscarddesigner.FlipListener;
import com.velrino.businesscarddesigner.MyInterface;
import com.velrino.businesscarddesigner.R;

import java.util.List;

public class Card_List_Adapter extends RecyclerView.Adapter<Card_List_Adapter.MyViewHolder> {
    List<Card> contents;
    Context mcontext;
    private long prevtime;
    private boolean firstTap;
    private String TAG ="IMAGEVIEW FLIP";
    private  int Change=0;
    MyInterface myInterface;
    FlipListener flipListener;
    private ValueAnimator mFlipAnimator;
    int i=0;

    final static int  TYPE_HEADER = 0;
    final static int  TYPE_CELL = 1;

    /**
     * The list is stored by reference, so later changes by the caller show up only after a notify
     * call; getItemCount reads it directly, so it must not be null.
     */
    public Card_List_Adapter(List<Card> contents , Context mcontext,MyInterface myInterface) {
        this.contents = contents;
        this.mcontext = mcontext;
        this.myInterface=myInterface;
    }
    @Override
    public int getItemCount() {
        return contents.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Every row inflates the same layout regardless of viewType; passing false leaves
            // attaching the view to RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_card_big, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(view);
            return myViewHolder;

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

            // Both images are set on every bind because holders are recycled; leaving one out
            // would show a previous card's picture.
            Drawable drawableID1 = contents.get(position).getFront();
            Drawable drawableID2 = contents.get(position).getBack();
            holder.image_frames1.setImageDrawable(drawableID1);
            holder.image_frames2.setImageDrawable(drawableID2);
            // Copied to a final local for the listener; it is the bind-time index, so taps report
            // a stale position if items move without a rebind.
            final int Position = position;
            holder.Flip_Start_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myInterface.onItemClick(Position);
                }
            });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView image_frames1,image_frames2;
        RelativeLayout Flip_Start_click;


        public MyViewHolder(View view) {
            super(view);
            image_frames1 = (ImageView) view.findViewById(R.id.image_card1);
            image_frames2 = (ImageView) view.findViewById(R.id.image_card2);
            Flip_Start_click=(RelativeLayout)view.findViewById(R.id.Flip_Start);

        }
    }
}
