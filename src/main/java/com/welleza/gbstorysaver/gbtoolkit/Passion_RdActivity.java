/*
 * Reads a file path from the "path" extra and puts one view into status_container: a TextView with
 * the name for videos (judged by Passion_Main1Activity.isVideo), or else a full-size ImageView of
 * the decoded bitmap. btnSave calls save, which copies the file into GBStorySaver under the
 * external storage root and reports the result in a toast.
 */
package com.welleza.gbstorysaver.gbtoolkit;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welleza.gbstorysaver.gbtoolkit.WhatsStatusSaver.Passion_Main1Activity;

import app.ui.ImageFitListener;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Shows one status, an image filling its container or a video's name, and saves it into the app's folder. */
public class Passion_RdActivity extends AppCompatActivity {

    public static final String SAVE_FOLDER = "GBStorySaver";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_rd);
        // A missing "path" extra makes new File(null) throw NullPointerException, so callers must
        // always pass it.
        final File status = new File(getIntent().getStringExtra("path"));

        FrameLayout container = findViewById(R.id.status_container);
        // The listener is set before either child is added, so it is notified of that addView.
        container.setOnHierarchyChangeListener(new ImageFitListener(this));
        if (Passion_Main1Activity.isVideo(status.getName())) {
            TextView name = new TextView(this);
            name.setText(status.getName());
            container.addView(name);
        } else {
            ImageView image = new ImageView(this);
            // decodeFile returns null for a file it cannot decode, which leaves the ImageView
            // empty instead of failing.
            image.setImageBitmap(BitmapFactory.decodeFile(status.getPath()));
            container.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        findViewById(R.id.btnSave).setOnClickListener(v -> save(status));
    }

    // Saving the same status again replaces its copy, so one copy is kept.
    public void save(File status) {
        // Only the name is kept: a status named a.jpg is copied to GBStorySaver/a.jpg under the
        // external storage root.
        File copy = new File(new File(Environment.getExternalStorageDirectory(), SAVE_FOLDER), status.getName());
        try {
            // createDirectories does nothing when the folder already exists, so repeated saves do
            // not fail here.
            Files.createDirectories(copy.getParentFile().toPath());
            Files.copy(status.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            Toast.makeText(this, getString(R.string.saved_to, copy.getPath()), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            // Any IO failure, including a missing source file, is shown as the exception's text
            // instead of being thrown.
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
