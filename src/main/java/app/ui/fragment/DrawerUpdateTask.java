/*
 * Runnable that syncs the given drawer's toggle state when run, reading drawer.drawerToggle at run
 * time.
 */
package app.ui.fragment;

import com.welleza.gbstorysaver.gbtoolkit.Activity.FragmentDrawer;

public class DrawerUpdateTask implements Runnable {
    public final FragmentDrawer drawer;

    public DrawerUpdateTask(FragmentDrawer drawer) {
        this.drawer = drawer;
    }



    @Override
    public void run() {
        drawer.drawerToggle.syncState();
    }
}
