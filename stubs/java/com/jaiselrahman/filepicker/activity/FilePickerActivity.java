// Stand-in for FilePicker's com.jaiselrahman.filepicker.activity.FilePickerActivity (the library is not served).
package com.jaiselrahman.filepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jaiselrahman.filepicker.config.Configurations;
import com.jaiselrahman.filepicker.model.MediaFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Lists the images (jpg, jpeg, png, webp) in the app-reachable picture folders, newest first.
 * A tap returns RESULT_OK with that one file in an ArrayList of MediaFile under MEDIA_FILES;
 * Back returns RESULT_CANCELED with no data. The view is built in code, so it needs no resources.
 */
public class FilePickerActivity extends Activity {
    public static final String CONFIGS = "CONFIGS";
    public static final String MEDIA_FILES = "MEDIA_FILES";

    private static final int REQUEST_PERMISSION = 1;
    private static final int MAX_DEPTH = 3;
    private static final String PERMISSION_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";

    private Configurations configs;
    private final List<File> images = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configs = getIntent().getParcelableExtra(CONFIGS);
        if (configs == null) {
            configs = new Configurations.Builder().build();
        }

        int padding = dp(16);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(this);
        title.setText("اختر صورة");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        title.setPadding(padding, padding, padding, padding);
        root.addView(title, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        ListView listView = new ListView(this);
        root.addView(listView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        TextView empty = new TextView(this);
        empty.setText("لا توجد صور");
        empty.setGravity(Gravity.CENTER);
        empty.setPadding(padding, padding, padding, padding);
        root.addView(empty, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        listView.setEmptyView(empty);

        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each tap ends the picker with that one file, whereas the FilePicker library lets
                // the user select several files up to setMaxSelection, a value this stub never
                // reads.
                returnFile(images.get(position));
            }
        });
        setContentView(root);

        // No camera-capture entry is offered even when enableImageCapture was set, unlike the
        // library, which adds one in that case.
        loadImages();
        String permission = readPermission();
        if (configs.isCheckPermission()
                && ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            // The list is reloaded once the permission is granted.
            ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION) {
            loadImages();
        }
    }

    private String readPermission() {
        return Build.VERSION.SDK_INT >= 33
                ? PERMISSION_MEDIA_IMAGES : android.Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    private void loadImages() {
        images.clear();
        if (configs.isShowImages()) {
            Set<String> seen = new HashSet<>();
            collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), 0, seen);
            collect(getExternalFilesDir(Environment.DIRECTORY_PICTURES), 0, seen);
            Collections.sort(images, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            });
        }
        adapter.clear();
        for (File file : images) {
            adapter.add(file.getName());
        }
        adapter.notifyDataSetChanged();
    }

    private void collect(File dir, int depth, Set<String> seen) {
        if (dir == null || depth > MAX_DEPTH) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, depth + 1, seen);
            } else if (isImage(file.getName()) && file.canRead() && seen.add(canonical(file))) {
                images.add(file);
            }
        }
    }

    private static boolean isImage(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg")
                || lower.endsWith(".png") || lower.endsWith(".webp");
    }

    private static String canonical(File file) {
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            return file.getAbsolutePath();
        }
    }

    private void returnFile(File file) {
        ArrayList<MediaFile> mediaFiles = new ArrayList<>();
        mediaFiles.add(new MediaFile(file.getAbsolutePath()));
        Intent data = new Intent();
        data.putParcelableArrayListExtra(MEDIA_FILES, mediaFiles);
        setResult(RESULT_OK, data);
        finish();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
