/*
 * Lists the files in STATUS_FOLDER under external storage whose names end in a known image or
 * video extension, sorts them newest first by modification time and shows their names in a
 * ListView. A tap opens Passion_RdActivity with that file's path, and status_empty shows when
 * nothing is found. isVideo is also used by the viewer to choose how it shows a file.
 */
package com.welleza.gbstorysaver.gbtoolkit.WhatsStatusSaver;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.welleza.gbstorysaver.gbtoolkit.Passion_RdActivity;
import com.welleza.gbstorysaver.gbtoolkit.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/** The status saver: lists the statuses (images and videos) that WhatsApp keeps, newest first. */
public class Passion_Main1Activity extends AppCompatActivity {

    public static final String STATUS_FOLDER = "WhatsApp/Media/.Statuses";

    public static boolean isVideo(String name) {
        // Lowercasing with Locale.ROOT makes the check case-insensitive whatever the device
        // language; matches must cover the whole name, so "a.MP4" passes but "a.mp4.tmp" does not.
        return name.toLowerCase(Locale.ROOT).matches(".*\\.(mp4|3gp|mkv|webm)");
    }

    public static boolean isStatus(String name) {
        return isVideo(name) || name.toLowerCase(Locale.ROOT).matches(".*\\.(jpe?g|png|gif|webp)");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main1);
        File[] found = new File(Environment.getExternalStorageDirectory(), STATUS_FOLDER)
                .listFiles(file -> isStatus(file.getName()));
        // listFiles gives null when the folder is missing or unreadable, and that becomes an empty
        // list.
        final ArrayList<File> statuses = new ArrayList<>(Arrays.asList(found == null ? new File[0] : found));
        // Comparing b before a puts the larger lastModified first; List.sort is stable, so files
        // with equal times keep their listFiles order.
        statuses.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));

        ArrayList<String> names = new ArrayList<>();
        // names is filled in the same order as statuses, so one list position indexes both.
        for (File status : statuses) {
            names.add(status.getName());
        }
        ListView list = findViewById(R.id.status_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(this, Passion_RdActivity.class).putExtra("path", statuses.get(position).getPath())));
        findViewById(R.id.status_empty).setVisibility(statuses.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
