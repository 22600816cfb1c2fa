/*
 * Abstract FragmentPagerAdapter whose pages are driven by an array of titles: the array length is
 * the page count and each entry is that page's title. Fragments built by instantiateItem are
 * cached in a map keyed by title, so getCacheItem can look them up by position. setTitles swaps
 * the titles, removes every cached fragment from the fragment manager, clears the cache and
 * notifies the pager. Because getItemPosition answers POSITION_NONE, that notification rebuilds
 * every page.
 */
package app.pager;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;
import java.util.Map;

public abstract class TitledFragmentPagerAdapter extends FragmentPagerAdapter {
    private CharSequence[] mStrings;
    private Map<CharSequence, Fragment> mFragments;
    public FragmentManager fm;

    public TitledFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fm = fm;
        mFragments = new HashMap<>();
    }

    public TitledFragmentPagerAdapter(FragmentManager fragmentManager, CharSequence[] strings) {
        super(fragmentManager);
        fm = fragmentManager;
        mStrings = strings;
        mFragments = new HashMap<>();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes the pager discard and recreate each page on notifyDataSetChanged, which setTitles
        // relies on.
        return POSITION_NONE;
    }


    public Fragment getCacheItem(int position) {
        // Returns null when no titles are set or the position is past the end; a negative position
        // throws.
        return null == mStrings || position >= mStrings.length? null: mFragments.get(mStrings[position]);
    }

    @Override
    public int getCount() {
        return null == mStrings ? 0 : mStrings.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Unlike getCount, this throws when no titles have been set.
        return mStrings[position];
    }

    public CharSequence[] getTitle() {
        return mStrings;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment item = (Fragment)super.instantiateItem(container, position);
        String message = "instantiateItem:" + item;
        // The cache is keyed by title, so duplicate titles share one entry and the later fragment
        // replaces the earlier one.
        mFragments.put(mStrings[position], item);
        return item;
    }

    public void setTitles(CharSequence[] strings) {
        mStrings = strings;
        if (null != mFragments) {
            // Remove all cached fragments from the fragment manager:
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            for (Fragment fragment: mFragments.values()) {
                fragmentTransaction.remove(fragment);
            }
            fragmentTransaction.commit();
            // Runs the removal now, before notifyDataSetChanged, so instantiateItem cannot find
            // the old fragments by tag and reattach them.
            fm.executePendingTransactions();
        }
        mFragments = new HashMap<>();
        notifyDataSetChanged();
    }


}
