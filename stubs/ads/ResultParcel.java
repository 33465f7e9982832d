// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import java.util.ArrayList;

/** A result parcelable of the ads SDK. */
public class ResultParcel {
    public ResultParcel(String firstText, String secondText, boolean firstFlag, boolean secondFlag, ArrayList<String> firstList, boolean thirdFlag, boolean fourthFlag, ArrayList<String> secondList) {
    }
}
