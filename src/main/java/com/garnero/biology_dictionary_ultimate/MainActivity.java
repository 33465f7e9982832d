/*
 * Runs the app's single activity: it hosts the navigation graph behind a toolbar and drawer, and
 * shows banner and interstitial ads. It also handles in-app updates and review prompts from the
 * Play Store, text-to-speech, and the share and feedback intents used by the screens. onCreate
 * wires everything in order: the view model and toolbar, the update manager, the launch counter,
 * Mobile Ads setup, the banner, then TTS and navigation. A destination listener keeps
 * isOnHomeScreen and isQuizInProgress current, and onBackPressed reads them. Interstitial timing
 * uses two static fields, lastAdShownTime and adIntervalMillis, that both showAdIfDue and
 * showInterstitialAd read.
 */
package com.garnero.biology_dictionary_ultimate;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import chapters.ChapterAdapter;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.garnero.biology_dictionary_ultimate.glossary.Glossary;
import com.garnero.biology_dictionary_ultimate.mcqs_quiz.McqQuestion;

import java.util.Collections;
import java.util.Locale;

import l3.AdView;

import main.DetailViewModel;
import main.InstallUpdateClickListener;
import main.ResumeUpdateInfoListener;
import main.ReviewFlowListener;
import main.UpdateInfoListener;

import app.mcqs.ui.CategoryListAdapter;
import mcqs.QuizFragment;

import o4.AdapterCreator;
import o4.AdapterInitializer;
import o4.FlagStore;
import o4.Flags;
import o4.IAdManager;
import o4.InitializationCompleteTask;
import o4.InitializationListener;
import o4.InitializationStatusImpl;
import o4.MainThread;
import o4.MobileAdsSettingManager;

import s3.AdsLog;

public class MainActivity extends AppCompatActivity implements ChapterAdapter.ChapterListener, CategoryListAdapter.ItemOpenListener, QuizFragment.QuizListener {

    /**
     * Created only inside the runnable posted from onCreate, so it stays null until the container
     * has been laid out; onPause, onResume and onDestroy check for null before touching it.
     */
    public AdView bannerAdView;
    public FrameLayout adViewContainer;
    public AppBarConfiguration appBarConfiguration;

    public AppUpdateManager appUpdateManager;
    public NavController navController;
    public TextToSpeech textToSpeech;
    public static final int DEFAULT_FLAGS = 0;

    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public NavigationView navigationView;
    public DetailViewModel viewModel;
    /**
     * Set by the destination listener in initAppBar; true only on the dashboard and
     * dictionary-modes destinations, where Back asks before exiting.
     */
    public boolean isOnHomeScreen;
    public LinearLayout downloadProgressLayout;
    public TextView downloadStatusView;
    /**
     * Holds a loaded interstitial; it is null until the load callback succeeds and is set back to
     * null when a load fails.
     */
    public t3.InterstitialAd interstitialAd;

    // Ad control
    public boolean isQuizInProgress = false;
    /**
     * Static, so it is set when the class loads and survives activity recreation within the same
     * process; it is the reference point for both ad-timing checks.
     */
    public static long lastAdShownTime = SystemClock.elapsedRealtime();
    /**
     * Starts at 60 s and is raised to 130 s after the first time showAdIfDue fires, so later
     * interstitials are spaced further apart.
     */
    public static long adIntervalMillis = 60000;

    /**
     * Tracks Play in-app update progress: DOWNLOADING shows a progress line, DOWNLOADED hides it
     * and offers Install, and INSTALLED detaches this listener; other statuses change nothing.
     */
    public InstallStateUpdatedListener updateListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(final InstallState installState) {
            if (installState.installStatus() == InstallStatus.DOWNLOADING) {
                if (downloadProgressLayout.getVisibility() != View.VISIBLE) {
                    downloadProgressLayout.setVisibility(View.VISIBLE);
                }
                // Example: 5,000,000 of 25,000,000 bytes gives 5.0/25.0 Mbs and 20.00 percent,
                // shown as "Downloading update... 5.0/25.0 Mbs [20.00%]".
                final long bytesDownloaded = installState.bytesDownloaded();
                final long totalBytes = installState.totalBytesToDownload();
                final double totalMb = totalBytes / 1.0e6;
                final double downloadedMb = bytesDownloaded / 1.0e6;
                final double percentDownloaded = downloadedMb / totalMb * 100;
                // The percent sign is appended outside the format string so String.format does not
                // treat it as a format specifier.
                String statusText = String.format("Downloading update... %.1f/%.1f Mbs [%.2f",
                        downloadedMb, totalMb, percentDownloaded) + "%]";
                downloadStatusView.setText(statusText);
            } else if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                // The progress line is hidden before the snackbar appears, so the two never show
                // together.
                downloadProgressLayout.setVisibility(View.GONE);
                showUpdateSnackbar();
            } else if (installState.installStatus() == InstallStatus.INSTALLED) {
                if (appUpdateManager != null) {
                    appUpdateManager.unregisterListener(updateListener);
                }
            }
        }
    };

    /**
     * Starts the text-to-speech engine asynchronously; textToSpeech is assigned at once, but
     * language and listener are only set inside onInit, after the engine reports its status.
     */
    private void initTTS() {
        textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // The language is set only on success; on failure the engine is left unconfigured
                // and only a log line records it.
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech.setLanguage(Locale.ENGLISH);

                    // Registers a progress listener whose callbacks all do nothing.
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

    /**
     * Back is handled in priority order: an open drawer closes first, then the home screen asks to
     * exit, then a running quiz asks to be abandoned, and only otherwise does normal back
     * navigation run.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        } else if (isOnHomeScreen) {
            // Choosing Yes finishes the activity and also runs the default back handling; the
            // dialog cannot be dismissed by touching outside it, so only Yes or No closes it.
            DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                    MainActivity.super.onBackPressed();
                }
            };
            DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            };
            AlertDialog alert = new AlertDialog.Builder(this).setTitle(R.string.app_name).setIcon(R.mipmap.ic_launcher)
                    .setMessage("Do you want to exit?").setCancelable(false)
                    .setPositiveButton("Yes", confirmListener).setNegativeButton("No", cancelListener).create();
            alert.show();
        } else if (isQuizInProgress) {
            DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The flag is cleared before leaving so the confirmation is not asked again;
                    // the destination listener sets it anyway on the next destination.
                    isQuizInProgress = false;
                    MainActivity.super.onBackPressed();
                }
            };
            DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            };
            AlertDialog alert = new AlertDialog.Builder(this).setTitle(R.string.app_name).setIcon(R.mipmap.ic_launcher)
                    .setMessage("Are you sure, you want to leave the current Quiz un-finished?").setCancelable(false)
                    .setPositiveButton("Yes", confirmListener).setNegativeButton("No", cancelListener).create();
            alert.show();
        } else {
            // Any other screen pops the navigation back stack normally.
            super.onBackPressed();
        }
    }

    /**
     * Must run after setSupportActionBar in onCreate, since it attaches the navigation controller
     * to the support action bar and calls getSupportActionBar().
     */
    private void initAppBar() {
        drawerLayout = findViewById(R.id.drawer_layout);

        navigationView = findViewById(R.id.nav_view);
        navigationView.setItemIconTintList(null);

        // These destinations count as top level, so the toolbar shows the drawer icon instead of
        // an Up arrow while on them.
        appBarConfiguration = new AppBarConfiguration.Builder(R.id.dictionaryModesFragment, R.id.dashboardFragment, R.id.share, R.id.send)
                .setOpenableLayout(drawerLayout).build();
        navController = Navigation.findNavController(MainActivity.this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(navigationView, navController);
        // Runs on every destination change and keeps the home and quiz flags, the title and the
        // chrome in step with the current screen.
        NavController.OnDestinationChangedListener destinationListener = new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {

                // On either home destination the title is reset through the view model, whose
                // observer in onCreate pushes it to the toolbar.
                if(destination.getId() == R.id.dashboardFragment || destination.getId() == R.id.dictionaryModesFragment){
                    isOnHomeScreen = true;
                    viewModel.title.setValue(getString(R.string.app_name));
                }else{
                    isOnHomeScreen = false;
                }

                // The quiz screen runs full screen: the toolbar is hidden and the drawer is locked
                // closed so it cannot be swiped open; leaving the quiz shows and unlocks both
                // again.
                if(destination.getId() == R.id.quizFragment) {
                    isQuizInProgress = true;
                    getSupportActionBar().hide();
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    if (getActionBar() != null) {
                        getActionBar().hide();
                    }
                } else {
                    isQuizInProgress = false;
                    getSupportActionBar().show();
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                }
            }
        };
        navController.addOnDestinationChangedListener(destinationListener);

        // Replaces the item listener that setupWithNavController installed, so drawer clicks are
        // handled only by this switch.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.dictionaryModesFragment:
                        // Popping up to the dictionary-modes destination, without removing it,
                        // keeps the back stack shallow: Back from any drawer destination returns
                        // there.
                        MainActivity.this.navController.navigate(R.id.dictionaryModesFragment, null, new NavOptions.Builder().setPopUpTo(R.id.dictionaryModesFragment, false).build());
                        break;
                    case R.id.favoriteWordsFragment:
                        MainActivity.this.navController.navigate(R.id.favoriteWordsFragment, null, new NavOptions.Builder().setPopUpTo(R.id.dictionaryModesFragment, false).build());
                        // The favorites and glossary entries also try an interstitial, subject to
                        // the timing in showAdIfDue.
                        showAdIfDue();
                        break;
                    case R.id.dictionarySearchModeFragment:
                        MainActivity.this.navController.navigate(R.id.dictionarySearchModeFragment, null, new NavOptions.Builder().setPopUpTo(R.id.dictionaryModesFragment, false).build());
                        break;
                    case R.id.glossaryFragment:
                        MainActivity.this.navController.navigate(R.id.glossaryFragment, null, new NavOptions.Builder().setPopUpTo(R.id.dictionaryModesFragment, false).build());
                        showAdIfDue();
                        break;
                    case R.id.share:
                        shareApp();
                        break;
                    case R.id.send:
                        sendFeedbackEmail(MainActivity.this);
                        break;
                    case R.id.aboutFragment:
                        MainActivity.this.navController.navigate(R.id.aboutFragment, null, new NavOptions.Builder().setPopUpTo(R.id.dictionaryModesFragment, false).build());
                        break;
                    case R.id.privacyPolicyFragment:
                        MainActivity.this.navController.navigate(R.id.privacyPolicyFragment, null, new NavOptions.Builder().setPopUpTo(R.id.dictionaryModesFragment, false).build());
                        break;
                    case R.id.facebook:
                        // getPackageInfo throws when the named app is not installed, so the catch
                        // opens the web page instead of the app link; a failure to start the app
                        // link also ends up in the catch.
                        try {
                            getPackageManager().getPackageInfo("com.facebook.katana", 0);
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("fb://page/000000000000000")));
                        } catch (Exception e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://www.facebook.com/exampledev")));
                        }
                        break;
                    default:
                        break;
                }
                // The drawer is closed after every item, including share and feedback, which leave
                // the current destination unchanged.
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                }
                // Returning false tells NavigationView not to mark the clicked item as selected.
                return false;
            }
        });
    }

    /**
     * Order matters here: the view model must exist before initAppBar, whose destination listener
     * writes its title, and the support action bar must be set before initAppBar uses it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Scoped to the activity, so fragments that ask for the same view model class from this
        // activity share the title LiveData.
        viewModel = new ViewModelProvider(this).get(DetailViewModel.class);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        viewModel.title.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                toolbar.setTitle(title);
            }
        });

        downloadStatusView = findViewById(R.id.downloadStatus);
        downloadProgressLayout = findViewById(R.id.linearLayoutDownloadProgress);

        // Must run before the first onResume, which calls getAppUpdateInfo() without a null
        // check.
        setupAppUpdates();

        // Activity-private preferences; "dialog_shown" is only ever written once here, and
        // "times_opened_app" counts activity creations, including recreations.
        SharedPreferences sharedPreferences = getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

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

        // A review is requested on every tenth creation: counts 10, 20, 30 pass the modulo test,
        // while 1 to 9 and 11 to 19 do not.
        if (sharedPreferences.contains("times_opened_app") && sharedPreferences.getInt("times_opened_app", 0) > 0 && sharedPreferences.getInt("times_opened_app", 0) % 10 == 0) {

            // Falls back to the activity itself if the application context is null.
            Context context = getApplicationContext();
            if (context == null)
                context = this;

            ReviewManager manager = ReviewManagerFactory.create(context);
            // Without a Play Store connection, the task fails instead of being started. The
            // listener below therefore runs on both paths and must handle failure.
            Task<ReviewInfo> request = manager.requestReviewFlow();
            request.addOnCompleteListener(new ReviewFlowListener(this, manager));
        }

        // Initialize the Mobile Ads SDK; an interstitial is loaded once it is ready
        p3.OnInitializationCompleteListener initListener = new p3.OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(p3.InitializationStatus status) {
                showInterstitialAd();
            }
        };
        // Mobile Ads setup is a three-way state check under the manager's lock, so concurrent
        // callers neither start setup twice nor miss the completion callback.
        MobileAdsSettingManager adsSettings = MobileAdsSettingManager.getInstance();
        synchronized (adsSettings.lock) {
            // Setup already running: the listener is queued and called when setup completes.
            if (adsSettings.isInitializing) {
                MobileAdsSettingManager.getInstance().initListeners.add(initListener);
            } else if (adsSettings.isInitialized) {
                // Setup already done: the listener runs at once with the stored status.
                initListener.onInitializationComplete(adsSettings.getInitializationStatus());
            } else {
                // First caller: it marks setup as running and queues its listener before any setup
                // call, so a completion reported during these calls still reaches it.
                adsSettings.isInitializing = true;
                MobileAdsSettingManager.getInstance().initListeners.add(initListener);
                try {
                    // The adapter initializer is a lazily created singleton shared across callers.
                    if (AdapterInitializer.instance == null) {
                        AdapterInitializer.instance = new AdapterInitializer();
                    }
                    AdapterInitializer.instance.initialize(this, null);
                    adsSettings.connect(this);
                    adsSettings.remoteManager.setInitializationListener(new InitializationListener(adsSettings));
                    adsSettings.remoteManager.setAdapterCreator(new AdapterCreator());
                    adsSettings.remoteManager.initialize();
                    adsSettings.remoteManager.F1(null, ObjectWrapper.wrap(null));
                    Flags.a(this);
                    // When the initialization flag is off and the version string does not end in
                    // "0", setup is treated as finished at once: a status is stored and completion
                    // is posted to the main thread so the queued listener still runs.
                    if (!FlagStore.instance.values.get(Flags.INITIALIZATION_ENABLED).booleanValue() && !adsSettings.getVersionString().endsWith("0")) {
                        AdsLog.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsSettings.initializationStatus = new InitializationStatusImpl(adsSettings);
                        MainThread.handler.post(new InitializationCompleteTask(adsSettings, initListener, 0));
                    }
                } catch (RemoteException e) {
                    AdsLog.error("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        adViewContainer = findViewById(R.id.ad_view_container);
        // Posting defers the banner setup until after layout, when the container has a measured
        // width.
        adViewContainer.post(new Runnable() {
            @Override
            public void run() {
                bannerAdView = new AdView(MainActivity.this);
                bannerAdView.setAdUnitId(getString(R.string.banner_id));
                adViewContainer.removeAllViews();
                adViewContainer.addView(bannerAdView);
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                // Width is read in pixels; a container not yet laid out reports 0, and then the
                // full screen width is used. Dividing by density converts to dp, so 1080 px at
                // density 2.625 gives 411 dp.
                float adWidthPixels = adViewContainer.getWidth();
                int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
                Resources resources = (getApplicationContext() != null ? getApplicationContext()
                        : MainActivity.this).getResources();
                DisplayMetrics displayMetrics;
                int screenHeightDp;
                // Screen height in dp comes from the application resources, or -1 when resources,
                // metrics or configuration are missing.
                if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                        && resources.getConfiguration() != null) {
                    screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                } else {
                    // -1 marks missing resources or metrics, and then the fixed fallback size
                    // INVALID is used.
                    screenHeightDp = -1;
                }
                // Adaptive banner height for the container width, capped at 15% of the screen height
                l3.AdSize adSize;
                if (screenHeightDp == -1) {
                    adSize = l3.AdSize.INVALID;
                } else {
                    // The height cap is 15% of the screen height but never more than 90 dp: an 820
                    // dp screen gives min(90, 123) = 90.
                    int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
                    int adHeight;
                    // Height follows the width band, scaling standard banner shapes. For example,
                    // 411 dp falls in the last band: 411 / 320 * 50 rounds to 64, while 800 dp
                    // gives 800 / 728 * 90, which rounds to 99.
                    if (adWidth > 655) {
                        adHeight = Math.round(adWidth / 728.0F * 90.0F);
                    } else if (adWidth > 632) {
                        adHeight = 81;
                    } else if (adWidth > 526) {
                        adHeight = Math.round(adWidth / 468.0F * 60.0F);
                    } else if (adWidth > 432) {
                        adHeight = 68;
                    } else {
                        adHeight = Math.round(adWidth / 320.0F * 50.0F);
                    }
                    // The result is clamped to between 50 dp and the cap: 64 stays 64, 99 on an
                    // 820 dp screen becomes 90, and anything under 50 rises to 50.
                    int height = Math.max(Math.min(adHeight, maxHeight), 50);
                    adSize = new l3.AdSize(adWidth, height);
                }
                // Marked adaptive on both paths, including the INVALID fallback.
                adSize.isAdaptive = true;
                bannerAdView.setAdSize(adSize);
                l3.AdRequest.Builder requestBuilder = new l3.AdRequest.Builder();
                l3.AdRequest adRequest = new l3.AdRequest(requestBuilder);
                bannerAdView.loadAd(adRequest);
            }
        });

        initTTS();
        initAppBar();
    }

    /**
     * Releases the banner's ad manager before the activity is torn down; a remote failure is only
     * logged so the rest of the cleanup still runs.
     */
    @Override
    public void onDestroy() {
        if (bannerAdView != null) {
            try {
                IAdManager adManager = bannerAdView.controller.adManager;
                if (adManager != null) {
                    adManager.destroy();
                }
            } catch (RemoteException e) {
                AdsLog.warn("#007 Could not call remote method.", e);
            }
        }
        super.onDestroy();
        if (interstitialAd != null) {
            interstitialAd = null;
        }

        // Detaches the update listener so the update manager no longer calls into this destroyed
        // activity.
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(updateListener);
        }

        // Shuts down the speech engine to release its connection; the field is null only if
        // initTTS never ran.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
    }

    /**
     * Share, feedback, about and store links are handled in the switch, and every item is then
     * also offered to NavigationUI, which navigates only when the item id matches a destination in
     * the graph.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NavController controller = Navigation.findNavController(this, R.id.nav_host_fragment);

        switch (item.getItemId()) {
            case R.id.menu_share:
                shareApp();
                break;
            case R.id.menu_feedback:
                sendFeedbackEmail(MainActivity.this);
                break;
            case R.id.menu_about:
                controller.navigate(R.id.aboutFragment, null, new NavOptions.Builder().setPopUpTo(R.id.dictionaryModesFragment, false).build());
                break;
            // Both the update and rate entries open the app's store listing.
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
        // Falls through to the default handling when no navigation destination matches.
        return NavigationUI.onNavDestinationSelected(item, controller) || super.onOptionsItemSelected(item);
    }

    /**
     * Pauses banner ad activity before the base class pauses; remote failures are logged only.
     */
    @Override
    public void onPause() {
        if (bannerAdView != null) {
            try {
                IAdManager adManager = bannerAdView.controller.adManager;
                if (adManager != null) {
                    adManager.pause();
                }
            } catch (RemoteException e) {
                AdsLog.warn("#007 Could not call remote method.", e);
            }
        }
        super.onPause();
    }

    /**
     * Resumes the banner, then checks for updates on every resume; this relies on appUpdateManager
     * being created in onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (bannerAdView != null) {
            try {
                IAdManager adManager = bannerAdView.controller.adManager;
                if (adManager != null) {
                    adManager.resume();
                }
            } catch (RemoteException e) {
                AdsLog.warn("#007 Could not call remote method.", e);
            }
        }

        Task<AppUpdateInfo> info = appUpdateManager.getAppUpdateInfo();
        // The result is delivered on the main thread, so the listener can touch views.
        info.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ResumeUpdateInfoListener(this));
    }

    /**
     * Prefers the store app by pinning its package; without it, startActivity throws
     * ActivityNotFoundException and the same listing URL is opened by any app that can view it.
     */
    public final void openPlayStoreListing() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            intent.setPackage("com.android.vending");
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * Looks the controller up again and refreshes the navController field before delegating Up to
     * NavigationUI with the same top-level set used by the toolbar.
     */
    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        this.navController = navController;
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
    }

    /**
     * Called from onCreate and again after an in-app update fails; each call creates a new
     * manager, registers the progress listener on it and queries update availability.
     */
    public final void setupAppUpdates() {
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.registerListener(updateListener);

        Task<AppUpdateInfo> info = appUpdateManager.getAppUpdateInfo();
        info.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UpdateInfoListener(this));
    }

    /**
     * Only loads an interstitial; it never shows one. The early return fires while elapsed + 40 s
     * < interval, i.e. for the first 20 s after lastAdShownTime when the interval is 60 s, or the
     * first 90 s when it is 130 s.
     */
    public void showInterstitialAd() {
        if (SystemClock.elapsedRealtime() - lastAdShownTime + 40 * 1000 < adIntervalMillis) {
            return;
        }
        // Skips the request when an ad is already loaded, so at most one loaded ad is held.
        if (interstitialAd == null) {
            l3.AdRequest.Builder requestBuilder = new l3.AdRequest.Builder();
            l3.AdRequest adRequest = new l3.AdRequest(requestBuilder);
            t3.InterstitialAd.load(MainActivity.this, getString(R.string.interstitial_id), adRequest, new t3.InterstitialAdLoadCallback() {

                @Override
                public void onAdFailedToLoad(l3.LoadAdError loadError) {
                    // Ad failed to load.
                    interstitialAd = null;
                }

                @Override
                public void onAdLoaded(Object ad) {
                    t3.InterstitialAd loadedAd = (t3.InterstitialAd) ad;
                    interstitialAd = loadedAd;
                    // The full-screen callback is attached as soon as the ad loads, before it can
                    // be shown.
                    loadedAd.setFullScreenContentCallback(new InterstitialCallback(MainActivity.this));
                }
            });
        }
    }

    /**
     * The snackbar stays until the user acts; its Install action is handled by
     * InstallUpdateClickListener.
     */
    public final void showUpdateSnackbar() {
        Snackbar.make(findViewById(R.id.coordinatorLayout), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
                .setAction("Install", new InstallUpdateClickListener(this))
                .setActionTextColor(getResources().getColor(R.color.colorAccent)).show();
    }

    /**
     * Static and given a Context, so callers outside this activity can use it; HTML markup in the
     * term and description is reduced to plain text first. For example, a term "<b>Cell:</b>"
     * becomes "Cell".
     */
    public static void shareGlossaryEntry(Glossary glossary, Context context) {
        String term = HtmlCompat.fromHtml(glossary.getTerm(), HtmlCompat.FROM_HTML_MODE_COMPACT).toString();
        // A colon that ends the term is dropped.
        String text = (term.endsWith(":")
                ? term.substring(0, term.length() - 1) : term) + "\n\n"
                + HtmlCompat.fromHtml(glossary.getDescription(), HtmlCompat.FROM_HTML_MODE_COMPACT).toString() + "\n\n";

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The chooser opens in a separate document task, and the shared text ends with a reference
        // line and the store link built from SHARE_APP_LINK and the package name.
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, text + "Reference: " + context.getString(R.string.app_name) + " app.\n" + context.getString(R.string.SHARE_APP_LINK) + context.getPackageName());

        context.startActivity(Intent.createChooser(sendIntent, "Share MCQ!"));
    }

    /**
     * Builds a feedback email whose body starts with blank lines for the user, then device and app
     * details, ending with a "feedback : " label.
     */
    public final void sendFeedbackEmail(MainActivity context) {
        String version = null;
        // If the app's own package info cannot be read, the method returns without opening any
        // mail app.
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
        // The message/rfc822 type steers the chooser toward email apps; if none can handle it, a
        // toast replaces the chooser.
        i.setType("message/rfc822");
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{context.getResources().getString(R.string.feedback_mail)});
        i.putExtra(Intent.EXTRA_SUBJECT, "Feedback for " + context.getString(R.string.app_name));
        i.putExtra(Intent.EXTRA_TEXT, message);
        try {
            context.startActivity(Intent.createChooser(i, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shares a one-line download message with the store link made from SHARE_APP_LINK and the
     * package name.
     */
    public void shareApp() {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Download " + getString(R.string.app_name) + " " + getString(R.string.SHARE_APP_LINK) + getPackageName());
        startActivity(Intent.createChooser(sendIntent, "Share Link!"));
    }

    /**
     * Required by ChapterAdapter.ChapterListener; selecting a chapter does nothing at this level.
     */
    @Override
    public void onChapterSelected() {
    }

    @Override
    public void onItemOpened() {
    }

    /**
     * Results are handled only when a data intent came back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {
            return;
        }

        // Request code 33 is read as the in-app update result: OK shows the download progress
        // line, and RESULT_IN_APP_UPDATE_FAILED toasts and reruns setupAppUpdates; any other code
        // changes nothing.
        if (requestCode == 33) {
            if (resultCode != RESULT_OK) {
                if (resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
                    Toast.makeText(this, "Update failed!", Toast.LENGTH_SHORT).show();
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

    /**
     * Shows an interstitial only when more than adIntervalMillis has passed since lastAdShownTime;
     * otherwise it just tries to preload one.
     */
    public void showAdIfDue() {
        if (SystemClock.elapsedRealtime() - lastAdShownTime > adIntervalMillis) {

            // When due but nothing is loaded yet, a load is started instead, and the timer below
            // still resets.
            if (interstitialAd != null) {
                interstitialAd.show(MainActivity.this);
            } else {
                showInterstitialAd();
            }

            // Resetting the clock and raising the interval to 130 s means the next interstitial is
            // at least 130 s away; for example, a show at 70 s allows the next after 200 s.
            lastAdShownTime = SystemClock.elapsedRealtime();
            adIntervalMillis = 130 * 1000;
        } else {
            showInterstitialAd();
        }
    }

    /**
     * Shares a question with its choices labelled by letter.
     */
    public void shareQuestion(McqQuestion question) {
        // Shuffles the list returned by getChoices in place before labelling, so the shared
        // letters differ from the displayed order.
        Collections.shuffle(question.getChoices());
        String text = HtmlCompat.fromHtml(question.getQuestionText(), HtmlCompat.FROM_HTML_MODE_COMPACT) + "\n";
        for (int i = 0; i < question.getChoices().size(); i++) {
            // Labels count up from 'A': four choices become (A) to (D).
            char choice = (char) ('A' + i);
            text = text + "\n(" + choice + ") " + question.getChoices().get(i);
        }

        text = text + "\n\n";

        // Same intent shape as shareGlossaryEntry: a plain-text send with a subject, a
        // new-document flag, and a reference line with the store link.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, text + "Reference: " + getString(R.string.app_name) + " app.\n" + getString(R.string.SHARE_APP_LINK) + getPackageName());
        startActivity(Intent.createChooser(sendIntent, "Share MCQ!"));
    }

}
