/*
 * Loads the glossary word list for a search screen and then builds its list UI. run reads a
 * serialized list of SealedObject entries from an app asset, decrypts each with one DES cipher
 * keyed by DesKeyProvider, and appends the Glossary results to host.searchFragment.glossaries. It
 * then posts a task through the fragment's handler. That task creates the adapter over the list,
 * attaches it to the RecyclerView, re-applies any query already in the search view, hides the
 * loading indicator and shows the favorites button.
 */
package com.garnero.biology_dictionary_ultimate.glossary;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SealedObject;

import app.glossary.ui.GlossaryListAdapter;

import security.DesKeyProvider;

public class DictionaryWordsLoader implements Runnable {

    public final SearchResultsObserver host;

    public DictionaryWordsLoader(SearchResultsObserver host) {
        this.host = host;
    }

    @Override
    public void run() {

        try {
            InputStream inStream = host.searchFragment.getContext().getAssets().open("glossary_2/all_dictionary_words.txt");
            ObjectInputStream ois = new ObjectInputStream(inStream);
            //noinspection unchecked
            List<SealedObject> encryptedWords = (List<SealedObject>) ois.readObject();

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, DesKeyProvider.getKey());

            List<Glossary> decryptedWords = new ArrayList<>();
            for (SealedObject encryptedWord : encryptedWords) {
                decryptedWords.add((Glossary) encryptedWord.getObject(cipher));
            }
            // Words are appended only after every entry decrypts, so a failure partway through
            // adds none of the words from this asset.
            host.searchFragment.glossaries.addAll(decryptedWords);

            ois.close();
            inStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is posted even after a failed load, so the loading indicator is still hidden and
        // the list shows whatever glossaries already held.
        host.searchFragment.handler.post(new Runnable() {
            @Override
            public void run() {
                host.searchFragment.adapter = new GlossaryListAdapter(host.searchFragment.glossaries, host.searchFragment.viewModel, host.searchFragment.termIds, host.searchFragment);
                host.searchFragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(host.searchFragment.getActivity()));
                host.searchFragment.binding.recyclerView.setAdapter(host.searchFragment.adapter);
                // Text typed while the words were loading filters them now.
                if (host.searchFragment.searchView != null) host.searchFragment.adapter.filter.filter(host.searchFragment.searchView.getQuery());
                host.searchFragment.setLoadingVisibility(View.GONE);
                host.searchFragment.binding.favoritesButton.setVisibility(View.VISIBLE);
            }
        });
    }
}
