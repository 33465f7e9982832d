package app.glossary.ui;

import androidx.fragment.app.b0_2;
import androidx.fragment.app.i0_2;

/**
 * Pager adapter for the alphabet; holds the letters A to Z.
 */
public class AlphabetPagerAdapter extends i0_2 {
    public String[] letters;

    public AlphabetPagerAdapter(b0_2 fm, int behavior) {
        super(fm, behavior);
        letters = new String[26];
        for (int i = 0; i < letters.length; i++) {
            // 65 is 'A', giving "A" to "Z".
            letters[i] = String.valueOf((char) (65 + i));
        }
    }

}
