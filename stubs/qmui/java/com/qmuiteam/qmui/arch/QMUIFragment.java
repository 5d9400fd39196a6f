package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for QMUI's QMUIFragment: a support Fragment whose view comes from onCreateView(), and
 * startFragment to show another one in its activity's container, on the back stack.
 */
public abstract class QMUIFragment extends Fragment {

    protected abstract View onCreateView();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return onCreateView();
    }

    /**
     * Replaces and stacks the fragment with no transition animations, unlike QMUI, which animates
     * each fragment change.
     */
    public void startFragment(QMUIFragment fragment) {
        String tag = fragment.getClass().getSimpleName();
        getFragmentManager().beginTransaction()
                .replace(((QMUIFragmentActivity) getActivity()).getContextViewId(), fragment, tag)
                .addToBackStack(tag)
                .commit();
    }
}
