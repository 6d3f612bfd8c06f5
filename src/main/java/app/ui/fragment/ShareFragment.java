/*
 * Fragment that inflates a share layout and wires its button to send a plain-text Play Store link
 * for this app through the system chooser. The lifecycle overrides only call through to the
 * superclass.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.welleza.gbstorysaver.gbtoolkit.R;

public class ShareFragment extends Fragment {


    public ShareFragment() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_share, container, false);
        Button button = root.findViewById(R.id.fragment_share_btn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The link is built from the hosting activity's package name at the moment of the
                // click, not when the view is created.
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
                intent.setType("text/plain");
                // The chooser title comes from the send_to string resource, and any app that
                // handles a text/plain ACTION_SEND can be picked.
                startActivity(Intent.createChooser(intent, getResources().getText(R.string.send_to)));
            }
        });

        return root;
    }

}
