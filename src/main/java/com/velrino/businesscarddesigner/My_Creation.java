/*
 * Scans the creation folder for saved card images, builds one Card for each front image that has a
 * matching back image, and shows them in a vertical RecyclerView. A tap opens Share_Activity with
 * that card's two absolute paths and closes this screen. Load_Creations fills cardList,
 * Frant_Paths and Back_Paths in the same step, so index i in all three refers to the same card.
 * The click handler relies on this when it uses the tapped position to pick the paths.
 */
package com.velrino.businesscarddesigner;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.velrino.businesscarddesigner.Adapter.Card_List_Adapter;
import com.velrino.businesscarddesigner.Class.Card;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Lists the saved cards, front and back per row, newest first. A tap shares that card through
 * Share_Activity.
 */
public class My_Creation extends AppCompatActivity {
    RecyclerView My_Creation_List;
    TextView My_Creation_Empty;
    List<Card> cardList = new ArrayList<Card>();
    /**
     * Kept in step with cardList and Back_Paths: an entry is added to all three together, or to
     * none.
     */
    ArrayList<String> Frant_Paths = new ArrayList<String>();
    ArrayList<String> Back_Paths = new ArrayList<String>();

    /**
     * The one folder the editor saves cards into and this screen lists: each card is a pair
     * <millis>_Frant.png and <millis>_Back.png.
     */
    public static File getCreationFolder(Context context) {
        return new File(context.getExternalFilesDir(null), "My_Creation");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_creation);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        My_Creation_List = (RecyclerView) findViewById(R.id.My_Creation_List);
        My_Creation_Empty = (TextView) findViewById(R.id.My_Creation_Empty);
        Load_Creations();
        // Load_Creations must run first. The message shows when the folder is missing, empty or
        // holds no complete pair.
        if (cardList.isEmpty()) {
            My_Creation_Empty.setVisibility(View.VISIBLE);
        }
        My_Creation_List.setLayoutManager(new LinearLayoutManager(this));
        My_Creation_List.setAdapter(new Card_List_Adapter(cardList, this, new MyInterface() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(My_Creation.this, Share_Activity.class);
                intent.putExtra("Frant_Image", Frant_Paths.get(position));
                intent.putExtra("Back_Image", Back_Paths.get(position));
                startActivity(intent);
                // Finishing here means going back from Share_Activity does not return to this
                // list.
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }));
    }

    /**
     * Adds a row for every <millis>_Frant.png that has its <millis>_Back.png, newest first.
     */
    private void Load_Creations() {
        File[] files = getCreationFolder(this).listFiles();
        // listFiles gives null when the folder does not exist yet or cannot be read. The lists
        // then stay empty.
        if (files == null) {
            return;
        }
        // Files compare by path, so reversing puts larger names first. For example,
        // 1700000000500_Frant.png comes before 1700000000100_Frant.png, which is newest first
        // while the millisecond prefixes have the same number of digits.
        Arrays.sort(files, Collections.reverseOrder());
        for (File frant : files) {
            String name = frant.getName();
            if (name.endsWith("_Frant.png")) {
                File back = new File(frant.getParentFile(), name.replace("_Frant.png", "_Back.png"));
                // A front image whose back image is absent is skipped, so every row always has
                // both sides.
                if (back.exists()) {
                    cardList.add(new Card(Drawable.createFromPath(frant.getAbsolutePath()),
                            Drawable.createFromPath(back.getAbsolutePath())));
                    Frant_Paths.add(frant.getAbsolutePath());
                    Back_Paths.add(back.getAbsolutePath());
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
