package com.velrino.businesscarddesigner;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import com.velrino.businesscarddesigner.Adapter.User_List_Adapter;

import java.util.ArrayList;

/**
 * Lists every stored person. A tap on a person opens the card editor with the template chosen
 * in Create_Card; Edit opens User_Information; Add person opens User_Registration_activity.
 */
public class User_list extends AppCompatActivity {
    RecyclerView User_Recycler;
    Button Add_Person;
    User_Database user_database;
    ArrayList alMsgList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_list);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        user_database = new User_Database(getApplicationContext());
        User_Recycler = (RecyclerView) findViewById(R.id.User_Recycler);
        User_Recycler.setLayoutManager(new LinearLayoutManager(this));
        Add_Person = (Button) findViewById(R.id.Add_Person);
        Add_Person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(User_list.this, User_Registration_activity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
    }

    /**
     * Reads the rows again on every resume, so a person added, changed or deleted on another
     * screen shows when the user comes back here.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            alMsgList = user_database.ListMessageTemplate();
            User_Recycler.setAdapter(new User_List_Adapter(alMsgList, User_list.this, new MyInterface() {
                @Override
                public void onItemClick(int position) {
                    User_Class objTemplate = (User_Class) alMsgList.get(position);
                    Intent intent = new Intent(User_list.this, Editer_Card.class);
                    intent.putExtra("ID", objTemplate.getId());
                    intent.putExtra("Template", Create_Card.Selected_Template);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
