/*
 * Binds a list of User_Class records to user_list_adapter_file rows and routes two kinds of tap
 * out of the adapter. A row tap hands the bound position to the MyInterface callback supplied by
 * the caller, so the host screen decides what it means. The Edit button starts User_Information
 * itself through the stored Context, passing the record's Id. The list is stored by reference and
 * never copied, so getItemCount follows whatever the caller's list holds at each call.
 */
package com.velrino.businesscarddesigner.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrino.businesscarddesigner.MyInterface;
import com.velrino.businesscarddesigner.R;
import com.velrino.businesscarddesigner.User_Class;
import com.velrino.businesscarddesigner.User_Information;

import java.util.List;

/**
 * Shows one CardUser row per person by full name. A tap on the row goes to myInterface; its Edit
 * button opens User_Information for that row's Id.
 */
public class User_List_Adapter extends RecyclerView.Adapter<User_List_Adapter.MyViewHolder> {

    private List<User_Class> userList;
    /**
     * The Context that launches User_Information when a row's Edit button is pressed.
     */
    private Context mContext;
    MyInterface myInterface;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView User_Full_Name;
        Button Edit_User;
        RelativeLayout User_Row;

        public MyViewHolder(View view) {
            super(view);
            User_Full_Name = (TextView) view.findViewById(R.id.User_Full_Name);
            Edit_User = (Button) view.findViewById(R.id.Edit_User);
            User_Row = (RelativeLayout) view.findViewById(R.id.User_Row);
        }
    }

    public User_List_Adapter(List<User_Class> userList, Context mContext, MyInterface myInterface) {
        this.userList = userList;
        this.mContext = mContext;
        this.myInterface = myInterface;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.user_list_adapter_file, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final so the Edit listener can read this row's record. Each bind installs fresh
        // listeners, so a recycled holder never keeps an earlier row's record.
        final User_Class objTemplate = userList.get(position);
        holder.User_Full_Name.setText(objTemplate.getFull_Name());
        // Holds the position as of this bind, counting from 0; tapping the third row reports 2 to
        // onItemClick.
        final int Position = position;
        holder.User_Row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myInterface.onItemClick(Position);
            }
        });
        holder.Edit_User.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, User_Information.class);
                // The record's Id goes under key "ID", the same key Editer_Card reads with
                // getStringExtra.
                intent.putExtra("ID", objTemplate.getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }
}
