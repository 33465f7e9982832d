/*
 * Holds the dictionary modes screen's views: a FrameLayout root, the alphabetical and search mode
 * cards, and the company and powered-by text views, all final and set once by the constructor.
 */
package v6;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** The views of the dictionary modes screen. */
public class DictionaryModesBinding {
    public final FrameLayout root;
    public final CardView alphabeticalCard;
    public final CardView searchCard;
    public final TextView companyText;
    public final TextView poweredByText;

    public DictionaryModesBinding(FrameLayout root, CardView alphabeticalCard, CardView searchCard,
            TextView companyText, TextView poweredByText) {
        this.root = root;
        this.alphabeticalCard = alphabeticalCard;
        this.searchCard = searchCard;
        this.companyText = companyText;
        this.poweredByText = poweredByText;
    }
}
