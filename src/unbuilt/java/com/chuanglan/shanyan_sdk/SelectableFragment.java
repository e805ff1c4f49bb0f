/*
 * Base fragment that keeps selection listeners in a set ordered by insertion. addListener returns
 * false for a listener already present, and clearListeners empties the set.
 */
package com.chuanglan.shanyan_sdk;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class SelectableFragment<S> extends Fragment {

  public final LinkedHashSet<SelectionListener<S>> listeners = new LinkedHashSet<>();

  public boolean addListener(SelectionListener<S> listener) {
    return listeners.add(listener);
  }

  public void clearListeners() {
    listeners.clear();
  }
}
