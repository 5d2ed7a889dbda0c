/*
 * Stand-in for the support library's Fragment under its shrunk member names: it hands each one on
 * to the platform's android.app.Fragment.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {
    /** The view-creating hook. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** The activity-created hook. */
    public void d(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        d(savedInstanceState);
    }

    public View S() {
        return getView();
    }

    public Activity t() {
        return getActivity();
    }

    public Bundle p() {
        return getArguments();
    }

    public Context v() {
        return getContext();
    }

    public void a(Intent intent) {
        startActivity(intent);
    }
}
