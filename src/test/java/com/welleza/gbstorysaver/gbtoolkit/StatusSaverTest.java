/*
 * Drives the status saver end to end under Robolectric. Media files placed in the WhatsApp
 * statuses folder on the emulated external storage are listed by Passion_Main1Activity, opened one
 * at a time, and copied into the GBStorySaver folder by the save button. The full test reaches the
 * list from home's btnStatus after granting PermissionUtils.requiredPermissions, and
 * AppStart.follow turns each started intent into the next activity.
 */
package com.welleza.gbstorysaver.gbtoolkit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welleza.gbstorysaver.gbtoolkit.WhatsStatusSaver.Passion_Main1Activity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.common.util.PermissionUtils;

@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {

    /**
     * The app reads statuses from this folder and copies them into saved; both sit under the
     * emulated external storage directory.
     */
    private final File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
    private final File saved = new File(Environment.getExternalStorageDirectory(), "GBStorySaver");

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    /**
     * Clicks each row whose adapter item equals name, which means the adapter holds bare file
     * names such as "a.png", and then builds the activity that the click started.
     */
    private static Activity open(Activity list, String name) throws Exception {
        ListView statusList = list.findViewById(R.id.status_list);
        for (int i = 0; i < statusList.getAdapter().getCount(); i++) {
            if (statusList.getAdapter().getItem(i).equals(name)) {
                statusList.performItemClick(null, i, i);
            }
        }
        return AppStart.follow(list);
    }

    @Test
    public void statusesAreListedOpenedAndSavedOnce() throws Exception {
        statuses.mkdirs();
        // Real drawables are copied in so the image page has decodable pictures to show.
        Files.copy(Paths.get("src/main/res/drawable/symbols.png"), new File(statuses, "a.png").toPath());
        Files.copy(Paths.get("src/main/res/drawable/closebtn.png"), new File(statuses, "b.jpg").toPath());
        // Three arbitrary bytes are enough for the video, since the test only checks its name and
        // its copy.
        Files.write(new File(statuses, "c.mp4").toPath(), new byte[]{1, 2, 3});
        // .nomedia is a hidden marker file, and it must not be listed.
        Files.write(new File(statuses, ".nomedia").toPath(), new byte[0]);

        Activity home = AppStart.startApp();
        // The permissions are granted before btnStatus is clicked, so the list is built with
        // storage access already in place.
        shadowOf(home.getApplication()).grantPermissions(PermissionUtils.requiredPermissions);
        home.findViewById(R.id.btnStatus).performClick();
        Activity list = AppStart.follow(home);
        assertTrue(list instanceof Passion_Main1Activity);
        // The count is 3, not 4, because .nomedia is left out while a.png, b.jpg and c.mp4 are
        // listed.
        assertEquals(3, ((ListView) list.findViewById(R.id.status_list)).getAdapter().getCount());

        Activity image = open(list, "a.png");
        ImageView shown = (ImageView) ((ViewGroup) image.findViewById(R.id.status_container)).getChildAt(0);
        // An image status is shown as an ImageView stretched with FIT_XY.
        assertEquals(ImageView.ScaleType.FIT_XY, shown.getScaleType());
        image.findViewById(R.id.btnSave).performClick();
        // Save is clicked twice on purpose; the folder count at the end proves the second click
        // adds no file.
        image.findViewById(R.id.btnSave).performClick();
        // The copy must match the source byte for byte.
        assertArrayEquals(Files.readAllBytes(new File(statuses, "a.png").toPath()), Files.readAllBytes(new File(saved, "a.png").toPath()));
        // The toast tells the user the full path of the saved file.
        assertTrue(ShadowToast.getTextOfLatestToast().contains(new File(saved, "a.png").getPath()));

        Activity video = open(list, "c.mp4");
        // A video status is shown as a TextView holding its file name, not as a player.
        TextView name = (TextView) ((ViewGroup) video.findViewById(R.id.status_container)).getChildAt(0);
        assertEquals("c.mp4", name.getText().toString());
        video.findViewById(R.id.btnSave).performClick();
        // The 2 files are a.png and c.mp4; the repeated save of a.png added no second file.
        assertEquals(2, saved.list().length);
    }

    @Test
    public void anEmptyFolderSaysSo() {
        // The list is built directly, with no statuses folder and no permissions, so it has
        // nothing to show.
        Activity list = Robolectric.buildActivity(Passion_Main1Activity.class).setup().get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.status_empty).getVisibility());
    }
}
