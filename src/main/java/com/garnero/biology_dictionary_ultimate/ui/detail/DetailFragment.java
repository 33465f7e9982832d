/*
 * Displays one chapter's notes in a WebView. The notes come from an asset under "notes/" named
 * after the "path" argument. That asset holds a serialized SealedObject, which is unsealed with
 * the DES key from DesKeyProvider into a Notes object whose HTML field is itself Base64 text
 * encrypted with AES. The decrypted HTML is stored back into the Notes and loaded with the dat
 * asset folder as base URL, and the "title" argument is published through an activity-scoped
 * DetailViewModel.
 */
package com.garnero.biology_dictionary_ultimate.ui.detail;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garnero.biology_dictionary_ultimate.R;
import com.garnero.biology_dictionary_ultimate.model.Notes;

import java.io.InputStream;
import java.io.ObjectInputStream;

import javax.crypto.Cipher;
import javax.crypto.SealedObject;

import aescrypto.CryptoUtil;

import main.DetailViewModel;

import security.DesKeyProvider;

public class DetailFragment extends Fragment {

    public DetailViewModel viewModel;

    public WebView webView;

    public ProgressBar progressBar;

    public Notes notes;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_detail, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity() scopes the view model to the host activity, so the title set below is
        // shared with the activity's other components.
        viewModel = new ViewModelProvider(requireActivity()).get(DetailViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        String title = getArguments().getString("title");
        viewModel.title.setValue(title);
        String path = getArguments().getString("path");

        progressBar = view.findViewById(R.id.progress_bar);

        webView = view.findViewById(R.id.webview_detail);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the progress bar once the page finishes; onPageStarted only defers to the
                // default behaviour.
                progressBar.setVisibility(View.INVISIBLE);
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        webView.getSettings().setSupportZoom(true);
        // allow pinch to zooming
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes long presses, so the WebView does not run its default
                // long-press handling such as text selection.
                return true;
            }
        });

        webView.setLongClickable(false);
        // Strips the folder prefix and the five-character ".html" suffix: "dat/datch1.html" has
        // its slash at index 3, so substring(4, 10) gives "datch1" and the asset read is
        // "notes/datch1".
        String notesPath = path.substring(path.indexOf("/") + 1,
                path.length() - 5);
        notesPath = "notes/" + notesPath;

        try {
            AssetManager assetManager = getContext().getAssets();
            InputStream istream = assetManager.open(notesPath);
            ObjectInputStream objectInputStream = new ObjectInputStream(istream);
            // The asset must hold a serialized SealedObject; other content makes readObject or the
            // cast throw, which the catch below only prints.
            SealedObject sealedNotes = (SealedObject) objectInputStream.readObject();

            Cipher cipher = Cipher.getInstance("DES");

            cipher.init(Cipher.DECRYPT_MODE, DesKeyProvider.getKey());
            notes = (Notes) sealedNotes.getObject(cipher);

            objectInputStream.close();
            istream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This field holds Base64-encoded AES ciphertext, not markup.
        String encryptedData = notes.getNotesHTML();

        String decryptedData = null;
        try {

            String key = "AES_KEY_PLACEHOLDER";
            CryptoUtil
                    .setKey(key);
            Cipher cipher=Cipher.getInstance("AES/ECB/PKCS5PADDING");

            cipher.init(Cipher.DECRYPT_MODE,CryptoUtil.secretKey);
            // Base64 decoding undoes the text encoding first, then doFinal decrypts and strips the
            // PKCS5 padding.
            byte[] decryptedBytes=cipher.doFinal(Base64
                    .decode(encryptedData, Base64.DEFAULT));
            decryptedData = new String(decryptedBytes);


        } catch (Exception e) {
            Log.e("AES", "Error while decrypting: " + e.toString());
        }
        // If decryption threw, decryptedData is still null, and that null replaces the HTML.
        notes.setNotesHTML(decryptedData);

        // The base URL makes relative links and images in the HTML resolve inside the dat asset
        // folder.
        webView.loadDataWithBaseURL("file:///android_asset/dat/", notes
                .getNotesHTML(), "text/html", "UTF-8", null);
    }

}
