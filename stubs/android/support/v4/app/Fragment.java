// Stand-in for the support library's Fragment on the platform's: a() is onCreateView, l() to p() are
// onStart, onResume, onPause, onStop and onDestroy.
package android.support.v4.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {

    public View a(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void l() {
    }

    public void m() {
    }

    public void n() {
    }

    public void o() {
    }

    public void p() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container);
    }

    @Override
    public final void onStart() {
        super.onStart();
        l();
    }

    @Override
    public final void onResume() {
        super.onResume();
        m();
    }

    @Override
    public final void onPause() {
        super.onPause();
        n();
    }

    @Override
    public final void onStop() {
        super.onStop();
        o();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        p();
    }
}
