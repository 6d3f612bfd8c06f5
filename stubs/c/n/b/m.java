// Short name of androidx Fragment. A subclass may override the short members (N, R, U, X) or the real ones;
// M is the "called" flag that N and X set where the real onAttach and onDetach would.
package c.n.b;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class m extends Fragment {
    public boolean M;

    @Override public void onAttach(Activity activity) {
        M = false;
        N(activity);
        if (M) super.onAttach(activity);
    }

    @Override public void onDetach() {
        M = false;
        X();
        if (M) super.onDetach();
    }

    @Override public void onCreate(Bundle savedInstanceState) { R(savedInstanceState); }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return U(inflater, container, savedInstanceState);
    }

    public void N(Activity activity) { M = true; }

    public void X() { M = true; }

    public void R(Bundle savedInstanceState) { super.onCreate(savedInstanceState); }

    public View U(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public final FragmentActivity k() { return getActivity(); }

    public final c0 n() { return new c0(getChildFragmentManager()); }

    public final Resources C() { return getResources(); }

    public void G0(Intent intent) { startActivity(intent); }
}
