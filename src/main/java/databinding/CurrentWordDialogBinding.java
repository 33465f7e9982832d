/*
 * Holds the word dialog's views that are read after it is built: the root, the word, the figure,
 * the favorite, share and speech icons, and the description.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** The views of the word dialog that its code reads. */
public class CurrentWordDialogBinding {
    public final FrameLayout rootView;
    public final TextView dictionaryWord;
    public final ImageView figureName;
    public final ImageView imgDicFavWord;
    public final ImageView imgDicShare;
    public final ImageView imgTextToSpeech;
    public final TextView wordDescription;

    /**
     * The two cards, the dictionary icon and the close text are accepted but not stored, so only
     * the seven fields above can be read later.
     */
    public CurrentWordDialogBinding(FrameLayout rootView, CardView card1, CardView card2, TextView dictionaryWord,
            ImageView figureName, ImageView imageDictionaryIcon, ImageView imgDicFavWord, ImageView imgDicShare,
            ImageView imgTextToSpeech, TextView tvCloseDialog, TextView wordDescription) {
        this.rootView = rootView;
        this.dictionaryWord = dictionaryWord;
        this.figureName = figureName;
        this.imgDicFavWord = imgDicFavWord;
        this.imgDicShare = imgDicShare;
        this.imgTextToSpeech = imgTextToSpeech;
        this.wordDescription = wordDescription;
    }
}
