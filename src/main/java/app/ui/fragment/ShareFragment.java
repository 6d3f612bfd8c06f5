package app.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import c.n.b.m;

import com.welleza.gbstorysaver.gbtoolkit.R;

public class ShareFragment extends m {


    public ShareFragment() {
    }

    @Override
    public void X() {
        M = true;
    }

    @Override
    public void N(Activity activity) {
        M = true;
    }

    @Override
    public void R(Bundle savedInstanceState) {
        super.R(savedInstanceState);
        k();
    }

    @Override
    public View U(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_share, container, false);
        Button button = (Button) root.findViewById(R.id.fragment_share_btn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The link is built from the running package name, so it follows the installed
                // build's application id.
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + k().getPackageName());
                intent.setType("text/plain");
                // A chooser shows the picker every time, even when the user has a default app for
                // plain-text sends.
                G0(Intent.createChooser(intent, C().getText(R.string.send_to)));
            }
        });

        return root;
    }

}
