/*
 * Keeps one process-wide list of ViewModelListener entries, each wrapped in a WeakReference so the
 * list alone does not keep a listener reachable; getInstance returns the one shared INSTANCE.
 */
package com.melnorel.basic;

import com.melnorel.basic.lifecycle.BaseViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered screens, held weakly so that a finished screen can be freed.
 */
public class ViewListenerManager {
    private static final ViewListenerManager INSTANCE = new ViewListenerManager();
    private final List<WeakReference<BaseViewModel.ViewModelListener>> listeners = new ArrayList<>();

    public static ViewListenerManager getInstance() {
        return INSTANCE;
    }

    public void reigester(BaseViewModel.ViewModelListener listener) {
        listeners.add(new WeakReference<>(listener));
    }
}
