package app.glossary.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pager adapter for the alphabet; holds the letters A to Z.
 */
public class AlphabetPagerAdapter extends FragmentPagerAdapter {
    public String[] letters;

    public AlphabetPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
        letters = new String[26];
        for (int i = 0; i < letters.length; i++) {
            // 65 is 'A', giving "A" to "Z".
            letters[i] = String.valueOf((char) (65 + i));
        }
    }

    /** The page of one letter: GlossaryFragment reads its letter from the "position" argument. */
    @Override
    public Fragment getItem(int position) {
        GlossaryFragment page = new GlossaryFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        return letters.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return letters[position];
    }
}
