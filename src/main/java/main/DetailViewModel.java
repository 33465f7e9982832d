package main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** Activity-scoped: the title the screens set and the toolbar shows. */
public class DetailViewModel extends ViewModel {
    /**
     * Holds null until a screen sets a title.
     */
    public final MutableLiveData<String> title = new MutableLiveData<>();
}
