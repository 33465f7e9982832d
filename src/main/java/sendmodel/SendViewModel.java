package sendmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The text of the send screen. */
public class SendViewModel extends ViewModel {
    /**
     * Exposed as read-only LiveData; nothing here changes the initial text.
     */
    public final LiveData<String> text = new MutableLiveData<>("This is send fragment");
}
