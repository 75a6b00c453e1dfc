/*
 * Shows one folder's videos. It reads the folder name and path list from the starting intent and
 * uses the name as the screen title. It wraps each path in a Model_Files, then hands the models,
 * the raw paths and the title to VideoListAdapter.
 */
package com.fenneria.allvideoplay;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The videos of one folder: "title" is the folder name, "array" its files' full paths.
 */
public class MainVideosActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        String title = getIntent().getStringExtra("title");
        // The intent must carry "array"; without it the loop below throws a NullPointerException.
        ArrayList<String> array = getIntent().getStringArrayListExtra("array");
        setTitle(title);
        List<Model_Files> models = new ArrayList<>();
        for (String path : array) {
            models.add(new Model_Files(new File(path)));
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The raw paths and title go along so that a tapped row can pass them on to the player
        // screen.
        recyclerView.setAdapter(new VideoListAdapter(this, models, array, title));
    }
}
