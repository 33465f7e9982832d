// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package com.google.android.gms.internal.ads;

import ads.ListeningExecutor;
import ads.TaskExecutor;

/** The executors of the ad-response pipeline. */
public class i_2 {
    public static TaskExecutor a;
    public static ListeningExecutor e;
}
