/*
 * Hierarchy listener that makes each ImageView added to the ViewGroup it watches adjust its view
 * bounds and stretch its image with FIT_XY. Removals and the activity argument are ignored.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welleza.gbstorysaver.gbtoolkit.Passion_RdActivity;

public class ImageFitListener implements ViewGroup.OnHierarchyChangeListener {

    public ImageFitListener(Passion_RdActivity activity){

    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if(child instanceof ImageView) {
            ((ImageView)child).setAdjustViewBounds(true);
            ((ImageView)child).setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {}

}
