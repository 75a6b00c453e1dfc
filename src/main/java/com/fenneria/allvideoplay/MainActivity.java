/*
 * Lists the folders that hold video files. Once read access to external storage is granted, either
 * at once in onCreate or later through onRequestPermissionsResult, showFolders runs. It has
 * findVideos walk the whole storage tree, keeps files whose names end in a known extension, and
 * reduces them to distinct parent folder names. The full file list and the folder names then go
 * together to VideoFolderAdapter, which fills the RecyclerView.
 */
package com.fenneria.allvideoplay;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The folder list: every video under external storage, one row per parent folder name.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Request code checked again in onRequestPermissionsResult; a result with any other code is
     * ignored.
     */
    private static final int REQUEST_STORAGE = 1;
    /**
     * Names are lower-cased before matching, so every entry here must stay lower case.
     */
    private static final String[] VIDEO_EXTENSIONS = {".mp4", ".3gp", ".mkv", ".avi", ".mov", ".flv", ".webm", ".wmv", ".m4v"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            showFolders();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied or cancelled request (empty grantResults) leaves the list without an adapter,
        // and no shown code asks again.
        if (requestCode == REQUEST_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showFolders();
        }
    }

    private void showFolders() {
        List<Model_Files> videos = new ArrayList<>();
        findVideos(Environment.getExternalStorageDirectory(), videos);
        // Folders are keyed by name alone and keep first-seen order. For example, Movies/a.mp4,
        // Movies/b.MKV and DCIM/Camera/c.3gp give ["Movies", "Camera"]; two different folders both
        // named Camera would share one row.
        ArrayList<String> folders = new ArrayList<>();
        for (Model_Files video : videos) {
            // Every file came from listing a directory, so getParentFile always has a value here.
            String folder = video.getFile().getParentFile().getName();
            if (!folders.contains(folder)) {
                folders.add(folder);
            }
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new VideoFolderAdapter(this, videos, folders));
    }

    private void findVideos(File dir, List<Model_Files> videos) {
        // listFiles gives null for an unreadable directory or an I/O error; such a directory is
        // skipped without notice.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                findVideos(file, videos);
            } else if (isVideo(file.getName())) {
                videos.add(new Model_Files(file));
            }
        }
    }

    private static boolean isVideo(String name) {
        // Lower-casing makes the match case-insensitive, so b.MKV counts as .mkv.
        String lower = name.toLowerCase();
        for (String extension : VIDEO_EXTENSIONS) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
