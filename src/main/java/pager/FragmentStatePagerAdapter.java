/*
 * Feeds a ViewPager with one fragment per page. Live fragments are kept in fragments and the saved
 * state of destroyed pages in savedStates, both indexed by page position. instantiateItem and
 * destroyItem only queue adds and removes on one shared transaction, which finishUpdate commits
 * and runs. setPrimaryItem marks the shown page, and saveState and restoreState carry both lists
 * across a recreated host.
 */
package pager;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentStatePagerAdapter extends PagerAdapter {
  public final FragmentManager fragmentManager;
  public FragmentTransaction currentTransaction = null;
  public final ArrayList<Fragment.SavedState> savedStates = new ArrayList();
  public final ArrayList<Fragment> fragments = new ArrayList();
  public Fragment currentPrimary = null;

  public FragmentStatePagerAdapter(FragmentManager fm) {
    this.fragmentManager = fm;
  }

  public abstract Fragment createFragment(int position);

  /**
   * Returns null for a position outside the list, and also for a page whose fragment is not
   * currently created.
   */
  public Fragment getFragmentAt(int position) {
    return (position < this.fragments.size() && position >= 0)
        ? this.fragments.get(position)
        : null;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    Fragment fragment = (Fragment)object;
    if (this.currentTransaction == null) {
      this.currentTransaction = this.fragmentManager.beginTransaction();
    }

    // Pads the list with nulls so the set below has a slot. Destroying position 3 while two states
    // are saved grows the list to four.
    while(this.savedStates.size() <= position) {
      this.savedStates.add(null);
    }

    this.savedStates.set(position, this.fragmentManager.saveFragmentInstanceState(fragment));
    // Clearing the slot makes the next instantiateItem for this position build a new fragment and
    // restore it from the state saved just above.
    this.fragments.set(position, null);
    this.currentTransaction.remove(fragment);
  }

  @Override
  public void finishUpdate(ViewGroup container) {
    if (this.currentTransaction != null) {
        // Commits with state loss allowed and runs the transaction at once, so the queued
        // fragments are added or removed before the pager reads their views.
        this.currentTransaction.commitAllowingStateLoss();
        this.currentTransaction = null;
        this.fragmentManager.executePendingTransactions();
    }
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    Fragment fragment;
    // A fragment still cached for this position is returned as is, without opening or touching the
    // transaction.
    if (this.fragments.size() > position) {
      fragment = this.fragments.get(position);
      if (fragment != null) {
        return fragment;
      }
    }

    if (this.currentTransaction == null) {
      this.currentTransaction = this.fragmentManager.beginTransaction();
    }

    fragment = this.createFragment(position);
    if (this.savedStates.size() > position) {
      Fragment.SavedState savedState = this.savedStates.get(position);
      if (savedState != null) {
        // Gives the new fragment the state saved when this page was last destroyed.
        fragment.setInitialSavedState(savedState);
      }
    }

    while(this.fragments.size() <= position) {
      this.fragments.add(null);
    }

    // New pages start hidden and without menu items. setPrimaryItem turns both on, for the current
    // page only.
    fragment.setMenuVisibility(false);
    fragment.setUserVisibleHint(false);
    this.fragments.set(position, fragment);
    this.currentTransaction.add(container.getId(), fragment);
    return fragment;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return ((Fragment)object).getView() == view;
  }

  @Override
  public void restoreState(Parcelable state, ClassLoader loader) {
    if (state != null) {
      Bundle bundle = (Bundle)state;
      bundle.setClassLoader(loader);
      Parcelable[] fss = bundle.getParcelableArray("states");
      this.savedStates.clear();
      this.fragments.clear();
      if (fss != null) {
        for (Parcelable fs : fss) {
          this.savedStates.add((Fragment.SavedState)fs);
        }
      }

      // Keys made of f plus a position, written by saveState, name live fragments. For example,
      // "f2" puts the fragment stored under it back at index 2, padding the list with nulls as
      // needed.
      for (String key : bundle.keySet()) {
        if (key.startsWith("f")) {
          int position = Integer.parseInt(key.substring(1));
          Fragment f = this.fragmentManager.getFragment(bundle, key);
          if (f != null) {
            while(this.fragments.size() <= position) {
              this.fragments.add(null);
            }

            f.setMenuVisibility(false);
            this.fragments.set(position, f);
          } else {
            Log.w("a", "Bad fragment at key " + key);
          }
        }
      }
    }

  }

  @Override
  public Parcelable saveState() {
    Bundle state = null;
    // The bundle is created only when there is something to store, so with no saved states and no
    // added fragments this method returns null.
    if (this.savedStates.size() > 0) {
      state = new Bundle();
      Fragment.SavedState[] fss = new Fragment.SavedState[this.savedStates.size()];
      this.savedStates.toArray(fss);
      state.putParcelableArray("states", fss);
    }

    for(int i = 0; i < this.fragments.size(); ++i) {
      Fragment f = this.fragments.get(i);
      if (f != null && f.isAdded()) {
        if (state == null) {
          state = new Bundle();
        }

        this.fragmentManager.putFragment(state, "f" + i, f);
      }
    }

    return state;
  }

  @Override
  public void setPrimaryItem(ViewGroup container, int position, Object object) {
    Fragment fragment = (Fragment)object;
    if (fragment != this.currentPrimary) {
      if (this.currentPrimary != null) {
        this.currentPrimary.setMenuVisibility(false);
        this.currentPrimary.setUserVisibleHint(false);
      }

      fragment.setMenuVisibility(true);
      fragment.setUserVisibleHint(true);
      this.currentPrimary = fragment;
    }

  }

  @Override
  public void startUpdate(ViewGroup container) {
  }
}
