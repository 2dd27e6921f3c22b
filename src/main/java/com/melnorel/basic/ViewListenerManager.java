package com.melnorel.basic;

import com.melnorel.basic.lifecycle.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class ViewListenerManager {
    private static final ViewListenerManager INSTANCE = new ViewListenerManager();
    private final List<BaseViewModel.ViewModelListener> listeners = new ArrayList<>();

    public static ViewListenerManager getInstance() {
        return INSTANCE;
    }

    public void reigester(BaseViewModel.ViewModelListener listener) {
        listeners.add(listener);
    }
}
