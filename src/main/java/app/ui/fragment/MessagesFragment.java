/*
 * Fragment that only inflates the messages layout and returns it. Its lifecycle overrides just
 * call through to the superclass.
 */
package app.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welleza.gbstorysaver.gbtoolkit.R;

public class MessagesFragment extends Fragment {


    public MessagesFragment() {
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
        View view = inflater.inflate(R.layout.fragment_messages, container, false);
        // The three text views are looked up but neither changed nor kept, so the layout shows
        // whatever text it declares itself.
        TextView title = view.findViewById(R.id.fragment_messages_title);
        TextView email = view.findViewById(R.id.fragment_messages_email);
        TextView emailText = view.findViewById(R.id.fragment_messages_email_text);

        // The inflated view is returned as the fragment's whole UI, with nothing bound to it.
        return view;
    }
}
