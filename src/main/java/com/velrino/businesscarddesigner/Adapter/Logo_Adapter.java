/*
 * Fills a RecyclerView with logo drawables from a list of Logo_Class items, one image per card,
 * and reports a tap on a card to MyInterface with that row's position. The caller's list is read
 * directly for both the item count and each bind, so it must be non-null and kept in step with
 * notify calls.
 */
package com.velrino.businesscarddesigner.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velrino.businesscarddesigner.Class.Logo_Class;
import com.velrino.businesscarddesigner.MyInterface;
import com.velrino.businesscarddesigner.R;

import java.util.List;

public class Logo_Adapter extends RecyclerView.Adapter<Logo_Adapter.MyViewHolder> {

    private List<Logo_Class> cardList;
    private Context mContext;
    int lastPosition=-1;

    MyInterface myInterface;
    private boolean[] favorites;


    /**
     * Looks up the logo image and the clickable CardView once per inflated row, so binds skip
     * repeated lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView image_logo;
        CardView cardView;

        public MyViewHolder(View view) {
            super(view);
            image_logo = (ImageView) view.findViewById(R.id.image_adapter_icon);
            cardView=(CardView)view.findViewById(R.id.card_view);
        }


    }


    public Logo_Adapter(List<Logo_Class> cardList, Context mContext, MyInterface myInterface) {
        this.mContext = mContext;
        this.cardList = cardList;
        this.myInterface=myInterface;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.logo_adapter_file, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        // Any exception during binding is rethrown unchecked, so a bad item stops layout instead
        // of showing a blank card.
        try {


            Drawable drawableID = cardList.get(position).getIc_logo();

            holder.image_logo.setImageDrawable(drawableID);
            // Captured at bind time; the index sent on click is the one current when this holder
            // was last bound.
            final int Position = position;
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myInterface.onItemClick(Position);
                }
            });

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }



    @Override
    public int getItemCount() {
        return cardList.size();
    }
}
