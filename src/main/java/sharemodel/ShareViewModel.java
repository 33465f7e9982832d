package sharemodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The text of the share screen. */
public class ShareViewModel extends ViewModel {
    /**
     * Exposed as read-only LiveData; nothing here changes the initial text.
     */
    public final LiveData<String> text = new MutableLiveData<>("This is share fragment");
}
