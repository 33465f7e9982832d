package com.garnero.biology_dictionary_ultimate;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.d_2;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.s_2;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import chapters.ChapterAdapter;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.review.ReviewException;
import com.garnero.biology_dictionary_ultimate.glossary.Glossary;
import com.garnero.biology_dictionary_ultimate.mcqs_quiz.McqQuestion;

import f.i_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Set;

import kotlin.Pair;

import l3.f_2;
import l3.h_2;

import main.DetailViewModel;
import main.InstallUpdateClickListener;
import main.ResumeUpdateInfoListener;
import main.ReviewFlowListener;
import main.UpdateInfoListener;

import app.mcqs.ui.CategoryListAdapter;
import mcqs.QuizFragment;

import o4.d21;
import o4.go;
import o4.gp;
import o4.ho;
import o4.io;
import o4.jo;
import o4.mp;
import o4.oi0;
import o4.qm;
import o4.s60;
import o4.sy;
import o4.vy;
import o4.xl;

import r6.j_2;
import r6.l_2;

import s3.f1_2;

public class MainActivity extends i_2 implements ChapterAdapter.ChapterListener, CategoryListAdapter.ItemOpenListener, QuizFragment.QuizListener {

    public f_2 bannerAdView;
    public FrameLayout adViewContainer;
    public g1.b_2 appBarConfiguration;

    public g6.b_2 appUpdateManager;
    public NavController navController;
    public TextToSpeech textToSpeech;
    public static final int DEFAULT_FLAGS = 0;

    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public NavigationView navigationView;
    public DetailViewModel viewModel;
    public boolean isOnHomeScreen;
    public LinearLayout downloadProgressLayout;
    public TextView downloadStatusView;
    public t3.a_2 interstitialAd;

    // Ad control
    public boolean isQuizInProgress = false;
    public static long lastAdShownTime = SystemClock.elapsedRealtime();
    public static long adIntervalMillis = 60000;

    public k6.a_2 updateListener = new k6.a_2() {
        @Override
        public void a(final Object state) {
            InstallState installState = (InstallState) state;
            // Install-state callback from the update manager. DOWNLOADING shows progress,
            // DOWNLOADED asks the user to install, and INSTALLED unregisters this listener.
            if (installState.c() == InstallStatus.DOWNLOADING) {
                if (downloadProgressLayout.getVisibility() != View.VISIBLE) {
                    downloadProgressLayout.setVisibility(View.VISIBLE);
                }
                final long bytesDownloaded = installState.a();
                final long totalBytes = installState.e();
                final double totalMb = totalBytes / 1.0e6;
                final double downloadedMb = bytesDownloaded / 1.0e6;
                // Percent is computed from megabyte values. Example: 3,000,000 of 12,000,000 bytes
                // gives 3.0/12.0 Mbs and 25.00%. A total of 0 gives a division by zero in double
                // arithmetic (NaN or Infinity), not an exception.
                final double percentDownloaded = downloadedMb / totalMb * 100;
                // Percent is appended outside the format string because a bare % inside it would
                // be read as a format specifier.
                String statusText = String.format("Downloading update... %.1f/%.1f Mbs [%.2f",
                        downloadedMb, totalMb, percentDownloaded) + "%]";
                downloadStatusView.setText(statusText);
            } else if (installState.c() == InstallStatus.DOWNLOADED) {
                downloadProgressLayout.setVisibility(View.GONE);
                // Hides the progress row before offering the Install action.
                showUpdateSnackbar();
            } else if (installState.c() == InstallStatus.INSTALLED) {
                // Removes itself once installed so later state callbacks do nothing. onDestroy
                // also unregisters it.
                if (appUpdateManager != null) {
                    appUpdateManager.b(updateListener);
                }
            }
        }
    };

    private void initTTS() {
        textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech.setLanguage(Locale.ENGLISH);

                    textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String utteranceId) {
                        }

                        @Override
                        public void onDone(String utteranceId) {
                        }

                        @Override
                        public void onError(String utteranceId) {
                        }
                    });
                } else {
                    Log.i("TextToSpeech", "Initialization Failed");
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        final DrawerLayout drawer = drawerLayout;
        // An open start drawer takes priority and is closed without leaving the screen.
        View drawerView = drawer.f(GravityCompat.START);
        if (drawerView != null && drawer.n(drawerView)) {
            drawer.c(GravityCompat.START);
            return;
        } else if (isOnHomeScreen) {
            d_2.a_2 builder = new d_2.a_2(this);
            builder.d(R.string.app_name);
            AlertController.b_2 params = builder.a;
            params.c = R.mipmap.ic_launcher;
            params.g = "Do you want to exit?";
            params.l = false;
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                    // finish() comes first; the super call then runs the default back handling on
                    // an activity that is already finishing.
                    MainActivity.super.onBackPressed();
                }
            };
            AlertController.b_2 positiveParams = builder.a;
            positiveParams.h = "Yes";
            positiveParams.i = onClickListener;
            DialogInterface.OnClickListener onClickListener1 = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    arg0.cancel();
                }
            };
            AlertController.b_2 negativeParams = builder.a;
            negativeParams.j = "No";
            negativeParams.k = onClickListener1;
            d_2 alert = builder.a();
            alert.show();
        } else if (isQuizInProgress) {
            d_2.a_2 builder = new d_2.a_2(this);
            builder.d(R.string.app_name);
            AlertController.b_2 params = builder.a;
            params.c = R.mipmap.ic_launcher;
            params.g = "Are you sure, you want to leave the current Quiz un-finished?";
            params.l = false;
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    isQuizInProgress = false;
                    MainActivity.super.onBackPressed();
                }
            };
            AlertController.b_2 positiveParams = builder.a;
            positiveParams.h = "Yes";
            positiveParams.i = onClickListener;
            DialogInterface.OnClickListener onClickListener1 = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    arg0.cancel();
                }
            };
            AlertController.b_2 negativeParams = builder.a;
            negativeParams.j = "No";
            negativeParams.k = onClickListener1;
            d_2 alert = builder.a();
            alert.show();
        } else {
            super.onBackPressed();
        }
    }

    private void initAppBar() {
        drawerLayout = findViewById(R.id.drawer_layout);

        navigationView = findViewById(R.id.nav_view);
        navigationView.setItemIconTintList(null);

        // These ids are the top-level destinations. On them the toolbar shows the drawer toggle
        // instead of an Up arrow.
        g1.b_2.a_2 configurationBuilder = new g1.b_2.a_2(R.id.dictionaryModesFragment, R.id.dashboardFragment, R.id.share, R.id.send);
        configurationBuilder.b = drawerLayout;
        appBarConfiguration = new g1.b_2(configurationBuilder.a, drawerLayout, null, null);
        navController = Navigation.a(MainActivity.this, R.id.nav_host_fragment);
        g1.b_2 appBarConfiguration = this.appBarConfiguration;
        navController.b(new g1.a_2(this, appBarConfiguration));
        NavigationView navigationView = this.navigationView;
        NavController navController = this.navController;
        // This NavigationView listener is replaced further down by the custom item handler, so
        // only that handler receives clicks.
        navigationView.setNavigationItemSelectedListener(new g1.c_2(navController, navigationView));
        WeakReference<NavigationView> weakReference = new WeakReference<NavigationView>(navigationView);
        // Holds the NavigationView weakly so the controller's listener does not keep the view
        // alive after the activity goes away.
        navController.b(new g1.d_2(weakReference, navController));
        NavController navController1 = this.navController;
        NavController.a_2 destinationListener = new NavController.a_2() {
            @Override
            public void a(NavController controller, androidx.navigation.a_2 destination, Bundle arguments) {

                // Dashboard and the dictionary modes screen count as home for the back-exit
                // prompt, and reset the toolbar title through the view model.
                if(destination.o == R.id.dashboardFragment || destination.o == R.id.dictionaryModesFragment){
                    isOnHomeScreen = true;
                    viewModel.d.k(getString(R.string.app_name));
                }else{
                    isOnHomeScreen = false;
                }

                // The quiz screen hides the action bar and locks the drawer closed; every other
                // destination restores both. This also sets isQuizInProgress, which drives the
                // back prompt.
                if(destination.o == R.id.quizFragment) {
                    isQuizInProgress = true;
                    t().f();
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    if (getActionBar() != null) {
                        getActionBar().hide();
                    }
                } else {
                    isQuizInProgress = false;
                    t().t();
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                }
            }
        };
        navController1.b(destinationListener);

        navigationView.setNavigationItemSelectedListener(new NavigationView.a_2() {
            @Override
            public boolean a(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.dictionaryModesFragment:
                        // Every drawer destination pops up to dictionaryModesFragment,
                        // non-inclusive, so the back stack never grows beyond one screen above it.
                        MainActivity.this.navController.l(R.id.dictionaryModesFragment, null, new d1.l_2(false, false, R.id.dictionaryModesFragment, false, false, -1, -1, -1, -1));
                        break;
                    case R.id.favoriteWordsFragment:
                        MainActivity.this.navController.l(R.id.favoriteWordsFragment, null, new d1.l_2(false, false, R.id.dictionaryModesFragment, false, false, -1, -1, -1, -1));
                        showAdIfDue();
                        break;
                    case R.id.dictionarySearchModeFragment:
                        MainActivity.this.navController.l(R.id.dictionarySearchModeFragment, null, new d1.l_2(false, false, R.id.dictionaryModesFragment, false, false, -1, -1, -1, -1));
                        break;
                    case R.id.glossaryFragment:
                        MainActivity.this.navController.l(R.id.glossaryFragment, null, new d1.l_2(false, false, R.id.dictionaryModesFragment, false, false, -1, -1, -1, -1));
                        showAdIfDue();
                        break;
                    case R.id.share:
                        shareApp();
                        break;
                    case R.id.send:
                        sendFeedbackEmail(MainActivity.this);
                        break;
                    case R.id.aboutFragment:
                        MainActivity.this.navController.l(R.id.aboutFragment, null, new d1.l_2(false, false, R.id.dictionaryModesFragment, false, false, -1, -1, -1, -1));
                        break;
                    case R.id.privacyPolicyFragment:
                        MainActivity.this.navController.l(R.id.privacyPolicyFragment, null, new d1.l_2(false, false, R.id.dictionaryModesFragment, false, false, -1, -1, -1, -1));
                        break;
                    case R.id.facebook:
                        Context ctx = MainActivity.this;
                        try {
                            // The getPackageInfo check throws if the Facebook app is absent, so
                            // the catch opens the web page in a browser.
                            ctx.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                            ctx.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("fb://page/000000000000000")));
                        } catch (Exception e) {
                            ctx.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://www.facebook.com/exampledev")));
                        }
                        break;
                    default:
                        break;
                }
                DrawerLayout drawer = drawerLayout;
                View drawerView = drawer.f(GravityCompat.START);
                if (drawerView != null && drawer.n(drawerView)) {
                    drawer.c(GravityCompat.START);
                }
                // Returns false, so the tapped item is not shown as selected. The drawer is closed
                // after every selection.
                return false;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The view model is scoped to this activity, so fragments using the same scope share the
        // title LiveData observed below.
        viewModel = new b0_2(this).a(DetailViewModel.class);
        toolbar = findViewById(R.id.toolbar);
        s().y(toolbar);
        viewModel.d.e(this, new s_2<String>() {
            @Override
            public void a(String title) {
                toolbar.setTitle(title);
            }
        });

        downloadStatusView = findViewById(R.id.downloadStatus);
        downloadProgressLayout = findViewById(R.id.linearLayoutDownloadProgress);

        // Must run before the first onResume, which calls appUpdateManager.d() without a null
        // check.
        setupAppUpdates();

        SharedPreferences sharedPreferences = getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // Written once only on the first launch; it is never read in this class.
        if (!sharedPreferences.contains("dialog_shown")) {
            editor.putInt("dialog_shown", 1);
            editor.apply();
        }

        // App RateUs
        if (!sharedPreferences.contains("times_opened_app"))
            editor.putInt("times_opened_app", 1);
        else
            editor.putInt("times_opened_app", sharedPreferences.getInt("times_opened_app", 0) + 1);
        editor.apply();

        // Asks for an in-app review on every tenth launch (10, 20, 30…). The counter was written
        // just above with apply(), and the same SharedPreferences instance returns the new value
        // at once.
        if (sharedPreferences.contains("times_opened_app") && sharedPreferences.getInt("times_opened_app", 0) > 0 && sharedPreferences.getInt("times_opened_app", 0) % 10 == 0) {

            Context context = getApplicationContext();
            if (context == null)
                context = this;

            o6.d_2 manager = new o6.d_2(new o6.g_2(context));
            o6.g_2 reviewService = manager.a;
            d21 logger = o6.g_2.c;
            logger.e("requestInAppReview (%s)", reviewService.b);
            l_2 request;
            // Without a Play Store connection, the task is failed with a ReviewException of code
            // -1 instead of being started. The listener below therefore runs on both paths and
            // must handle failure.
            if (reviewService.a == null) {
                logger.c("Play Store app is either not installed or not the official version");
                request = o.a_2.j(new ReviewException(-1));
            } else {
                j_2 taskSource = new j_2();
                reviewService.a.b(new o6.e_2(reviewService, taskSource, taskSource), taskSource);
                request = taskSource.a;
            }
            request.a(new ReviewFlowListener(this, manager));
        }

        // Initialize the Mobile Ads SDK; an interstitial is loaded once it is ready
        p3.b_2 initListener = new p3.b_2() {
            @Override
            public void a(p3.a_2 status) {
                showInterstitialAd();
            }
        };
        jo adsSettings = jo.a();
        // Mobile Ads start-up under the settings lock. If initialisation is already running, the
        // listener is queued. If it has finished, the listener is called at once with the current
        // status. Otherwise this call marks it running and starts it, so it starts at most once
        // per process.
        synchronized (adsSettings.b) {
            if (adsSettings.d) {
                jo.a().a.add(initListener);
            } else if (adsSettings.e) {
                initListener.a(adsSettings.c());
            } else {
                adsSettings.d = true;
                jo.a().a.add(initListener);
                try {
                    if (sy.j == null) {
                        sy.j = new sy();
                    }
                    sy.j.e(this, null);
                    adsSettings.d(this);
                    adsSettings.c.D3(new io(adsSettings));
                    adsSettings.c.w3(new vy());
                    adsSettings.c.b();
                    adsSettings.c.F1(null, new m4.b_2<>(null));
                    mp.a(this);
                    gp<Boolean> initFlag = mp.i3;
                    // When the init-flag gate is off and the version string does not end in "0",
                    // the listener is notified through a posted task instead of waiting for the
                    // SDK callback.
                    if (!xl.d.c.a(initFlag).booleanValue() && !adsSettings.b().endsWith("0")) {
                        f1_2.f("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsSettings.g = new oi0(adsSettings);
                        s60.b.post(new ho(adsSettings, initListener, 0));
                    }
                } catch (RemoteException e) {
                    f1_2.j("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        adViewContainer = findViewById(R.id.ad_view_container);
        // Posted so the container has been laid out and getWidth() is real. Before layout it reads
        // 0, and the code falls back to the full screen width.
        adViewContainer.post(new Runnable() {
            @Override
            public void run() {
                bannerAdView = new f_2(MainActivity.this);
                bannerAdView.setAdUnitId(getString(R.string.banner_id));
                adViewContainer.removeAllViews();
                adViewContainer.addView(bannerAdView);
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                float adWidthPixels = adViewContainer.getWidth();
                // Converts pixels to dp. Example: 1080 px at density 2.75 gives an adWidth of 392
                // dp.
                int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
                Resources resources = (getApplicationContext() != null ? getApplicationContext()
                        : MainActivity.this).getResources();
                DisplayMetrics displayMetrics;
                int screenHeightDp;
                if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                        && resources.getConfiguration() != null) {
                    screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                } else {
                    // -1 marks missing resources or metrics, and then the fixed fallback size q is
                    // used.
                    screenHeightDp = -1;
                }
                // Adaptive banner height for the container width, capped at 15% of the screen height
                l3.e_2 adSize;
                if (screenHeightDp == -1) {
                    adSize = l3.e_2.q;
                } else {
                    // Height is capped at 15% of screen height and never exceeds 90 dp. Example:
                    // 700 dp tall gives round(105) = 105, then min(90, 105) = 90.
                    int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
                    int adHeight;
                    // The bands follow the standard 728×90 and 468×60 aspect ratios, with fixed
                    // heights of 81 and 68 between them.
                    if (adWidth > 655) {
                        adHeight = Math.round(adWidth / 728.0F * 90.0F);
                    } else if (adWidth > 632) {
                        adHeight = 81;
                    } else if (adWidth > 526) {
                        adHeight = Math.round(adWidth / 468.0F * 60.0F);
                    } else if (adWidth > 432) {
                        adHeight = 68;
                    } else {
                        // Scales from the 320×50 base. 392 dp gives round(392 / 320 × 50) = 61.
                        // The result is then clamped to [50, maxHeight], so it becomes 61.
                        adHeight = Math.round(adWidth / 320.0F * 50.0F);
                    }
                    int height = Math.max(Math.min(adHeight, maxHeight), 50);
                    adSize = new l3.e_2(adWidth, height);
                }
                adSize.d = true;
                bannerAdView.setAdSize(adSize);
                l3.d_2.a_2 requestBuilder = new l3.d_2.a_2();
                l3.d_2 adRequest = new l3.d_2(requestBuilder);
                bannerAdView.a(adRequest);
            }
        });

        initTTS();
        initAppBar();
    }

    @Override
    public void onDestroy() {
        h_2 adView = this.bannerAdView;
        if (adView != null) {
            go adController = adView.h;
            try {
                qm adManager = adController.i;
                if (adManager != null) {
                    adManager.h();
                }
            } catch (RemoteException e) {
                f1_2.l("#007 Could not call remote method.", e);
            }
        }
        super.onDestroy();
        if (interstitialAd != null) {
            interstitialAd = null;
        }

        if (appUpdateManager != null) {
            appUpdateManager.b(updateListener);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NavController controller = Navigation.a(this, R.id.nav_host_fragment);

        switch (item.getItemId()) {
            case R.id.menu_share:
                shareApp();
                break;
            case R.id.menu_feedback:
                sendFeedbackEmail(MainActivity.this);
                break;
            case R.id.menu_about:
                controller.l(R.id.aboutFragment, null, new d1.l_2(false, false, R.id.dictionaryModesFragment, false, false, -1, -1, -1, -1));
                break;
            case R.id.menu_update:
            case R.id.menu_rate_app:
                openPlayStoreListing();
                break;
            case R.id.menu_more_apps:
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDev"));
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException exception) {
                    Log.e("MainActivity", "Publisher account parse error", exception);
                }
                break;
        }
        // Lets the nav controller handle items whose ids match destinations. Otherwise the default
        // handling applies.
        return e1.a_2.f(item, controller) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Banner pause and resume mirror the activity lifecycle. Remote failures are logged, not
        // thrown.
        h_2 adView = this.bannerAdView;
        if (adView != null) {
            go adController = adView.h;
            try {
                qm adManager = adController.i;
                if (adManager != null) {
                    adManager.k();
                }
            } catch (RemoteException e) {
                f1_2.l("#007 Could not call remote method.", e);
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        h_2 adView = this.bannerAdView;
        if (adView != null) {
            go adController = adView.h;
            try {
                qm adManager = adController.i;
                if (adManager != null) {
                    adManager.o();
                }
            } catch (RemoteException e) {
                f1_2.l("#007 Could not call remote method.", e);
            }
        }

        // Checks again on every resume, so an update finished in the background still surfaces.
        l_2 info = appUpdateManager.d();
        info.b(r6.d_2.a, new ResumeUpdateInfoListener(this));
    }

    public final void openPlayStoreListing() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            // Targets the Play Store app first. If it is missing, the same URL opens in any
            // handler, such as a browser.
            intent.setPackage("com.android.vending");
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    @Override
    public boolean v() {
        NavController navController = Navigation.a(this, R.id.nav_host_fragment);
        this.navController = navController;
        g1.b_2 appBarConfiguration = this.appBarConfiguration;
        t0.c_2 openableLayout = appBarConfiguration.b;
        androidx.navigation.a_2 currentDestination = navController.g();
        Set<Integer> topLevelDestinations = appBarConfiguration.a;
        boolean handled;
        if (openableLayout != null && currentDestination != null && e1.a_2.e(currentDestination, topLevelDestinations)) {
            openableLayout.a();
            handled = true;
        } else if (navController.h() == 1) {
            // Only one entry on the back stack: relaunch the task at the parent destination
            handled = false;
            Activity hostActivity = navController.b;
            Intent hostIntent;
            Bundle hostExtras;
            if (hostActivity != null && (hostIntent = hostActivity.getIntent()) != null) {
                hostExtras = hostIntent.getExtras();
            } else {
                hostExtras = null;
            }
            if ((hostExtras == null ? null : hostExtras.getIntArray("android-support-nav:controller:deepLinkIds")) == null) {
                androidx.navigation.a_2 destination = navController.g();
                androidx.navigation.b_2 graph;
                // Climbs past graphs whose start destination is the current node, to find the
                // first parent whose start is a different destination.
                while (true) {
                    int id = destination.o;
                    graph = destination.i;
                    if (graph == null || graph.s_3 != id)
                        break;
                    destination = graph;
                }
                if (graph != null) {
                    Bundle bundle = new Bundle();
                    Activity activity = navController.b;
                    if (activity != null && activity.getIntent() != null) {
                        if (activity.getIntent().getData() != null) {
                            bundle.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                            androidx.navigation.b_2 rootGraph = navController.c;
                            Intent intent = activity.getIntent();
                            androidx.navigation.a_2.a_3 deepLinkMatch = rootGraph.n(new d1.i_2(intent));
                            if (deepLinkMatch != null) {
                                Bundle destinationBundle = deepLinkMatch.h.e(deepLinkMatch.i);
                                bundle.putAll(destinationBundle);
                            }
                        }
                    }
                    d1.h_2 deepLinkBuilder = new d1.h_2(navController);
                    int destinationId = graph.o;
                    deepLinkBuilder.d.clear();
                    deepLinkBuilder.d.add(new d1.h_2.a_2(destinationId, (Bundle) null));
                    if (deepLinkBuilder.c != null) {
                        deepLinkBuilder.c();
                    }
                    deepLinkBuilder.b.putExtra("android-support-nav:controller:deepLinkExtras", bundle);

                    deepLinkBuilder.a().g();

                    Activity activity3 = navController.b;
                    if (activity3 != null) {
                        activity3.finish();
                    }
                    handled = true;
                }
            } else if (navController.f) {
                Intent intent = navController.b.getIntent();
                Bundle deepLinkExtras = intent.getExtras();
                int[] deepLinkIds = deepLinkExtras.getIntArray("android-support-nav:controller:deepLinkIds");
                ArrayList<Integer> deepLinkIdList = new ArrayList<>(deepLinkIds.length);
                for (int deepLinkId : deepLinkIds) {
                    deepLinkIdList.add(Integer.valueOf(deepLinkId));
                }
                ArrayList deepLinkArgs = deepLinkExtras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                int lastId = ((Number) j7.h_2.o(deepLinkIdList)).intValue();
                if (deepLinkArgs != null) {
                    j7.h_2.o(deepLinkArgs);
                }
                if (!deepLinkIdList.isEmpty()) {
                    androidx.navigation.a_2 lastDestination = navController.e(navController.i(), lastId);
                    int startId = lastDestination instanceof androidx.navigation.b_2
                            ? androidx.navigation.b_2.v((androidx.navigation.b_2) lastDestination).o : lastId;
                    androidx.navigation.a_2 current = navController.g();
                    // Rebuilds only if the current destination is the start of the last
                    // deep-linked destination; otherwise handled stays false.
                    if (current != null && startId == current.o) {
                        d1.h_2 deepLinkBuilder = new d1.h_2(navController);
                        Bundle bundle = e.f_2.c(new Pair<>("android-support-nav:controller:deepLinkIntent", intent));
                        Bundle storedExtras = deepLinkExtras.getBundle("android-support-nav:controller:deepLinkExtras");
                        if (storedExtras != null) {
                            bundle.putAll(storedExtras);
                        }
                        deepLinkBuilder.b.putExtra("android-support-nav:controller:deepLinkExtras", bundle);
                        int index = 0;
                        for (Integer deepLinkId : deepLinkIdList) {
                            Bundle arguments = deepLinkArgs == null ? null : (Bundle) deepLinkArgs.get(index);
                            deepLinkBuilder.d.add(new d1.h_2.a_2(deepLinkId.intValue(), arguments));
                            if (deepLinkBuilder.c != null) {
                                deepLinkBuilder.c();
                            }
                            index++;
                        }
                        deepLinkBuilder.a().g();
                        Activity activity3 = navController.b;
                        if (activity3 != null) {
                            activity3.finish();
                        }
                        handled = true;
                    }
                }
            }
        } else {
            handled = navController.n();
        }
        if (handled) return handled;
        else {
            return super.v();
        }
    }

    public final void setupAppUpdates() {
        g6.e_2 updateComponent;
        // Creates the shared update component once per process under the class lock. The
        // application context avoids holding this activity.
        synchronized (g6.d_2.class) {
            if (g6.d_2.h == null) {
                Context applicationContext = getApplicationContext();
                g6.i_2 contextModule = new g6.i_2(applicationContext == null ? this : applicationContext, 0);
                g6.d_2.h = new g6.e_2(contextModule);
            }
            updateComponent = g6.d_2.h;
        }
        appUpdateManager = (g6.b_2) updateComponent.a.zza_2();
        // The listener is registered before the info request so no state change from this session
        // is missed.
        appUpdateManager.e(updateListener);

        l_2 info = appUpdateManager.d();
        info.b(r6.d_2.a, new UpdateInfoListener(this));
    }

    public void showInterstitialAd() {
        // Loads an interstitial only once at least 20 s have passed since the last ad under the
        // default 60 s interval (elapsed + 40 s must reach the interval). With the 130 s interval
        // set by showAdIfDue, the wait becomes 90 s. The stamp is seeded when the class loads, so
        // right after startup no ad is loaded yet.
        if (SystemClock.elapsedRealtime() - lastAdShownTime + 40 * 1000 < adIntervalMillis) {
            return;
        }
        // Skips loading while a previous ad is still held. The field is cleared on load failure
        // and in onDestroy, so a failed load can be retried on a later call.
        if (interstitialAd == null) {
            l3.d_2.a_2 requestBuilder = new l3.d_2.a_2();
            l3.d_2 adRequest = new l3.d_2(requestBuilder);
            t3.a_2.a(MainActivity.this, getString(R.string.interstitial_id), adRequest, new t3.b_2() {

                @Override
                public void a(l3.j_2 loadError) {
                    // Ad failed to load.
                    interstitialAd = null;
                }

                @Override
                public void b(Object obj) {
                    t3.a_2 loadedAd = (t3.a_2) obj;
                    interstitialAd = loadedAd;
                    loadedAd.b(new InterstitialCallback(this));
                }
            });
        }
    }

    public final void showUpdateSnackbar() {
        View view = findViewById(R.id.coordinatorLayout);
        // Walk up to a CoordinatorLayout or the content view, remembering the nearest FrameLayout
        ViewGroup parentGroup = null;
        while (true) {
            if (view instanceof CoordinatorLayout) {
                parentGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parentGroup = (ViewGroup) view;
                    break;
                }
                parentGroup = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent viewParent = view.getParent();
                if (viewParent instanceof View) {
                    view = (View) viewParent;
                } else {
                    view = null;
                }
            }
            if (view == null) {
                break;
            }
        }
        if (parentGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parentGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray styleAttributes = context.obtainStyledAttributes(Snackbar.s);
        int buttonStyleId = styleAttributes.getResourceId(0, -1);
        int textStyleId = styleAttributes.getResourceId(1, -1);
        styleAttributes.recycle();
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(buttonStyleId != -1 && textStyleId != -1
                ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, parentGroup,
                false);
        Snackbar snackbar = new Snackbar(context, parentGroup, contentLayout, contentLayout);
        ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView()
                .setText("An update has just been downloaded.");
        // -2 is Snackbar's indefinite length; the bar stays until the Install action or a
        // dismissal.
        snackbar.e = -2;
        InstallUpdateClickListener installClickListener = new InstallUpdateClickListener(this);
        TextView actionView = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
        if (!TextUtils.isEmpty("Install")) {
            snackbar.r = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText("Install");
            actionView.setOnClickListener(new a6.g_2(snackbar, installClickListener));
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.r = false;
        }
        int color = getResources().getColor(R.color.colorAccent);
        ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView().setTextColor(color);
        com.google.android.material.snackbar.i_2 snackbarManager = com.google.android.material.snackbar.i_2.b();
        int duration = snackbar.i();
        com.google.android.material.snackbar.i_2.b_2 managerCallback = snackbar.m;
        // Queues the snackbar under the manager lock. If it is already current, its duration is
        // refreshed. Otherwise it becomes the next one and is shown when the current one can be
        // dismissed.
        synchronized (snackbarManager.a) {
            if (snackbarManager.c(managerCallback)) {
                com.google.android.material.snackbar.i_2.c_2 current = snackbarManager.c;
                current.b = duration;
                snackbarManager.b.removeCallbacksAndMessages(current);
                snackbarManager.g(snackbarManager.c);
            } else {
                if (snackbarManager.d(managerCallback)) {
                    snackbarManager.d.b = duration;
                } else {
                    snackbarManager.d = new com.google.android.material.snackbar.i_2.c_2(duration, managerCallback);
                }
                com.google.android.material.snackbar.i_2.c_2 current = snackbarManager.c;
                if (current == null || !snackbarManager.a(current, 4)) {
                    snackbarManager.c = null;
                    snackbarManager.h();
                }
            }
        }
    }

    public static void shareGlossaryEntry(Glossary glossary, Context context) {
        // Flag 63 makes the HTML-to-text conversion put each block element on its own line.
        String term = l0.b_2.a(glossary.getTerm(), 63).toString();
        // Any colon in the term makes the last character drop, assuming the colon ends the term.
        String text = (term.contains(":")
                ? term.substring(0, term.length() - 1) : term) + "\n\n"
                + l0.b_2.a(glossary.getDescription(), 63).toString() + "\n\n";

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, text + "Reference: " + context.getString(R.string.app_name) + " app.\n" + context.getString(R.string.SHARE_APP_LINK) + context.getPackageName());

        context.startActivity(Intent.createChooser(sendIntent, "Share MCQ!"));
    }

    public final void sendFeedbackEmail(MainActivity context) {
        // If the package lookup fails, no feedback mail is sent at all.
        String version = null;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return;
        }
        Intent i = new Intent(Intent.ACTION_SEND);
        String message = "\n\n----------------------------------\n Device OS: Android \n Device OS version: " +
                Build.VERSION.RELEASE + "\n App Version: " + version + "\n Device Brand: " + Build.BRAND +
                "\n Device Model: " + Build.MODEL + "\n Device Manufacturer: " + Build.MANUFACTURER + "\nfeedback : ";
        i.setType("message/rfc822");
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{context.getResources().getString(R.string.feedback_mail)});
        i.putExtra(Intent.EXTRA_SUBJECT, "Feedback for " + context.getString(R.string.app_name));
        i.putExtra(Intent.EXTRA_TEXT, message);
        try {
            // The chooser is wrapped because no app may accept message/rfc822.
            context.startActivity(Intent.createChooser(i, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    public void shareApp() {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Download " + getString(R.string.app_name) + " " + getString(R.string.SHARE_APP_LINK) + getPackageName());
        startActivity(Intent.createChooser(sendIntent, "Share Link!"));
    }

    @Override
    public void onChapterSelected() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {
            return;
        }

        // 33 is the request code this class checks for in-app update results. Results with no
        // Intent data return early, so a failure without data is not retried.
        if (requestCode == 33) {
            if (resultCode != RESULT_OK) {
                if (resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
                    Toast.makeText(this, "Update failed!", Toast.LENGTH_SHORT).show();
                    // After a failed update, re-registers the listener and checks again for an
                    // update.
                    setupAppUpdates();
                }
            } else {
                Toast.makeText(this, "Downloading update...", Toast.LENGTH_SHORT).show();
                downloadProgressLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    public void showAdIfDue() {
        // Shows the cached interstitial only after more than adIntervalMillis since the last one.
        // Otherwise it just tries to preload, so the next due call has an ad ready.
        if (SystemClock.elapsedRealtime() - lastAdShownTime > adIntervalMillis) {

            // If nothing is loaded yet, this call only starts a load, but the stamp below still
            // resets. A due slot with no ready ad is therefore spent without showing anything.
            if (interstitialAd != null) {
                interstitialAd.d(MainActivity.this);
            } else {
                showInterstitialAd();
            }

            // Both fields are static, so the throttle is shared by every instance and survives
            // activity recreation. After the first shown ad, the gap grows from 60 s to 130 s for
            // the rest of the process.
            lastAdShownTime = SystemClock.elapsedRealtime();
            adIntervalMillis = 130 * 1000;
        } else {
            showInterstitialAd();
        }
    }

    public void shareQuestion(McqQuestion question) {
        // Shuffles the question's own choice list in place, so the new order stays for later
        // readers of that list.
        Collections.shuffle(question.getChoices());
        String text = l0.b_2.a(question.getQuestionText(), 63) + "\n";
        for (int i = 0; i < question.getChoices().size(); i++) {
            // Labels choices A, B, C… from the index; more than 26 choices run past Z into other
            // characters.
            char choice = (char) ((int) 'A' + i);
            text = text + "\n(" + choice + ") " + question.getChoices().get(i);
        }

        text = text + "\n\n";

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, text + "Reference: " + getString(R.string.app_name) + " app.\n" + getString(R.string.SHARE_APP_LINK) + getPackageName());
        startActivity(Intent.createChooser(sendIntent, "Share MCQ!"));
    }

}
