/*
 * Base page that routes onCreateView to createView, which subclasses override and which returns no
 * view by default. It calls onVisible on every resume, and it carries a changed flag that
 * subclasses set when the user edits something.
 */
package com.ws.up.ui.frags;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 页面基类
 */
public class BaseFragment extends Fragment {

    /** 是否有改动 */
    private boolean changed = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container);
    }

    /** 创建视图, 默认无视图 */
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume(), so subclasses are told each time the page comes back.
        onVisible();
    }

    /** 页面可见 */
    public void onVisible() {
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    public void launch(Intent intent) {
        getActivity().startActivity(intent);
    }

    public String loadString(int resId) {
        return getString(resId);
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public boolean isChanged() {
        return changed;
    }
}
