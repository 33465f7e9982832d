/*
 * Shows one glossary word in a dialog. It reads the sealed word list for the word's category from
 * the app assets, decrypts every entry with the DES key, and keeps the entry whose id matches the
 * "word_id" argument. The term and description are rendered as HTML, a bundled figure is shown
 * when the word names one, and the share, speech and favorite buttons act on that entry. The
 * caller passes "word_id", "category_id" and "favorite" as arguments, and sets favoriteMap and
 * favoriteRepository before the favorite button is used. Speech goes through the host
 * MainActivity's shared TextToSpeech engine, whose progress listener the dialog replaces so its
 * icon follows playback.
 */
package app.glossary.ui;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.garnero.biology_dictionary_ultimate.MainActivity;
import com.garnero.biology_dictionary_ultimate.R;
import com.garnero.biology_dictionary_ultimate.glossary.Glossary;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.SealedObject;

import database.FavoriteDao;
import database.InsertFavoriteTask;
import databinding.CurrentWordDialogBinding;
import entity.FavoriteEntry;
import repository.FavoriteRepository;
import security.DesKeyProvider;
import views.ViewFinder;

public class CurrentWordDialogFragment extends DialogFragment {
    /**
     * Holds the views found in onCreateView; it is null before that, and onDestroy and the speech
     * callbacks read it.
     */
    public CurrentWordDialogBinding binding;
    /**
     * Position of the shown word in the list of id matches; only the first match is used and any
     * duplicates are ignored.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Keys are "wordId:categoryId" with value 1 for each favorite; the list adapter passes its own
     * map, so toggles here are seen by its rows on their next bind.
     */
    public Map<String, Integer> favoriteMap;
    public FavoriteRepository favoriteRepository;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.current_word_dialog_fragment, container, false);

        // Each required view is checked in turn, and a missing one throws a NullPointerException
        // that names its resource id, so a layout mismatch fails here rather than at first use.
        CardView card1 = (CardView) ViewFinder.findChildViewById(root, R.id.card1);
        if (card1 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.card1));
        }
        CardView card2 = (CardView) ViewFinder.findChildViewById(root, R.id.card2);
        if (card2 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.card2));
        }
        TextView dictionaryWord = (TextView) ViewFinder.findChildViewById(root, R.id.dictionaryWord);
        if (dictionaryWord == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.dictionaryWord));
        }
        ImageView figureName = (ImageView) ViewFinder.findChildViewById(root, R.id.figureName);
        if (figureName == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.figureName));
        }
        ImageView imageDictionaryIcon = (ImageView) ViewFinder.findChildViewById(root, R.id.imageDictionaryIcon);
        if (imageDictionaryIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.imageDictionaryIcon));
        }
        ImageView imgDicFavWord = (ImageView) ViewFinder.findChildViewById(root, R.id.imgDicFavWord);
        if (imgDicFavWord == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.imgDicFavWord));
        }
        ImageView imgDicShare = (ImageView) ViewFinder.findChildViewById(root, R.id.imgDicShare);
        if (imgDicShare == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.imgDicShare));
        }
        ImageView imgTextToSpeech = (ImageView) ViewFinder.findChildViewById(root, R.id.imgTextToSpeech);
        if (imgTextToSpeech == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.imgTextToSpeech));
        }
        TextView tvCloseDialog = (TextView) ViewFinder.findChildViewById(root, R.id.tvCloseDialog);
        if (tvCloseDialog == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvCloseDialog));
        }
        TextView wordDescription = (TextView) ViewFinder.findChildViewById(root, R.id.wordDescription);
        if (wordDescription == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.wordDescription));
        }

        binding = new CurrentWordDialogBinding((FrameLayout) root, card1, card2, dictionaryWord, figureName,
                imageDictionaryIcon, imgDicFavWord, imgDicShare, imgTextToSpeech, tvCloseDialog, wordDescription);
        tvCloseDialog.setOnClickListener(view -> dismiss());

        // Bundle.getInt returns 0 for an absent key, so a missing "word_id" searches for id 0 and
        // a missing "category_id" opens the numbers file.
        int wordId = getArguments().getInt("word_id");
        int categoryId = getArguments().getInt("category_id");
        // category 0 reads the numbers file, and category 1 the "a" file
        char letter = (char) (categoryId + 96);
        // Example: category 3 gives (char) 99, which is 'c', so the file read is "c_gl.txt" under
        // "glossary_2/".
        String fileName = categoryId == 0 ? "num_gl.txt" : letter + "_gl.txt";

        List<Glossary> words = new ArrayList<>();

        // Any failure while opening, reading or decrypting is caught and printed; words then holds
        // only the entries decrypted before it, which may be none.
        try {
            AssetManager assetManager = requireContext().getAssets();
            InputStream inputStream = assetManager.open("glossary_2/" + fileName);
            ObjectInputStream ois = new ObjectInputStream(inputStream);

            // each word is stored as a DES-sealed Glossary object
            List<SealedObject> encryptedWords = (List<SealedObject>) ois.readObject();
            // Default DES transformation; it must match the one the objects were sealed with, or
            // getObject fails and the catch below takes over.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, DesKeyProvider.getKey());

            for (SealedObject sealedObject : encryptedWords) {
                Glossary word = (Glossary) sealedObject.getObject(cipher);
                words.add(word);
            }

            ois.close();
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every word with the id is kept, but only the first is used; with no match, the get calls
        // below throw IndexOutOfBoundsException and view creation fails.
        List<Glossary> matchingWords = (List<Glossary>) words.stream()
                .filter(new WordIdPredicate(wordId))
                .collect(Collectors.toList());

        // The favorite state comes from the caller's argument, not from favoriteMap: 1 marks the
        // loaded word and fills the icon, while any other value shows the empty icon and leaves
        // the word's flag as loaded.
        if(getArguments().getInt("favorite") == 1) {
            matchingWords.get(DEFAULT_INDEX).setFavorite(1);
            binding.imgDicFavWord.setImageResource(R.drawable.ic_favorite_filled);
        } else {
            binding.imgDicFavWord.setImageResource(R.drawable.ic_favorite_empty);
        }
        binding.dictionaryWord.setText(HtmlCompat.fromHtml(matchingWords.get(DEFAULT_INDEX).getTerm(), HtmlCompat.FROM_HTML_MODE_COMPACT));
        binding.wordDescription.setText(HtmlCompat.fromHtml(matchingWords.get(DEFAULT_INDEX).getDescription(), HtmlCompat.FROM_HTML_MODE_COMPACT));

        // A word with no figure hides the image view; otherwise Glide loads a PNG from the bundled
        // assets, e.g. figure "heart" loads biology_images/heart.png.
        if(matchingWords.get(DEFAULT_INDEX).getFigureName() != null) {
            Log.d("CurrentWordDialogFragme", "onCreateView: Figure Name: " + matchingWords.get(DEFAULT_INDEX).getFigureName());
            binding.figureName.setVisibility(View.VISIBLE);
            Glide.with(requireContext()).load(Uri.parse("file:///android_asset/biology_images/" + matchingWords.get(DEFAULT_INDEX).getFigureName() + ".png")).into(binding.figureName);


        } else {
            Log.d("CurrentWordDialogFragme", "onCreateView: figure is null!" + matchingWords.get(DEFAULT_INDEX).getFigureName());
            binding.figureName.setVisibility(View.GONE);
        }


        binding.imgDicShare.setOnClickListener(view -> {
            MainActivity.shareGlossaryEntry(matchingWords.get(DEFAULT_INDEX), requireContext());
        });

        // Toggles speech: if the shared engine is speaking anything, even an utterance started
        // elsewhere, it is stopped and the icon reset; otherwise the word is read.
        binding.imgTextToSpeech.setOnClickListener(view -> {
            if (((MainActivity) requireActivity()).textToSpeech.isSpeaking()) {
                ((MainActivity) requireActivity()).textToSpeech.stop();
                binding.imgTextToSpeech.setImageResource(R.drawable.ic_text_to_speech);
            } else {
                // The spoken term is cut at its first '(' and then its first '[', e.g. "Mitosis
                // (cell division)" becomes "Mitosis ", and the description follows on a new line.
                String text = matchingWords.get(DEFAULT_INDEX).getTerm();
                if(text.contains("(")) {
                    text = text.substring(0, text.indexOf('('));
                }
                if(text.contains("[")) {
                    text = text.substring(0, text.indexOf('['));
                }
                text = new StringBuilder(text + "\n").append(matchingWords.get(DEFAULT_INDEX).getDescription()).toString();
                // The HTML pass turns markup into plain text so tags are not read aloud;
                // QUEUE_FLUSH drops any queued speech, and the utterance id lets the progress
                // listener below report this utterance.
                text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT).toString();
                ((MainActivity) requireActivity()).textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "android.speech.tts.TTS_QUEUE_PROCESSING_COMPLETED");
            }

        });



        ((MainActivity) requireActivity()).textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            // Registering replaces any listener already set on the shared engine, so only the
            // dialog that registered last receives the callbacks.
            @Override
            public void onStart(String utteranceId) {
                // Called on the speech engine's thread, so the icon changes on the view's thread.
                binding.imgTextToSpeech.post(() -> binding.imgTextToSpeech.setImageResource(R.drawable.ic_speech_on));
            }

            @Override
            public void onDone(String utteranceId) {
                binding.imgTextToSpeech.post(() -> binding.imgTextToSpeech.setImageResource(R.drawable.ic_text_to_speech));
            }

            // A failed utterance resets the icon as well, so it does not stay in the speaking
            // state.
            @Override
            public void onError(String utteranceId) {
                binding.imgTextToSpeech.post(() -> binding.imgTextToSpeech.setImageResource(R.drawable.ic_text_to_speech));
            }
        });

        // Toggles the favorite by the word's flag: flag 0 queues an insert on the DAO's executor
        // and adds the key, otherwise the repository removes the favorite and the key is dropped.
        // Example: word 12 in category 3 uses key "12:3", the format EntryKeyFunction builds.
        binding.imgDicFavWord.setOnClickListener(v -> {
            if (matchingWords.get(DEFAULT_INDEX).getFavorite() == 0) {
                FavoriteEntry favoriteEntry = new FavoriteEntry(matchingWords.get(DEFAULT_INDEX).getId(), matchingWords.get(DEFAULT_INDEX).getCategoryId(), LocalDateTime.now());
                FavoriteDao favoriteDao = favoriteRepository.favoriteDao;
                favoriteDao.executor.execute(new InsertFavoriteTask(favoriteDao, favoriteEntry));
                favoriteMap.put(matchingWords.get(DEFAULT_INDEX).getId() + ":" + matchingWords.get(DEFAULT_INDEX).getCategoryId(), 1);
                matchingWords.get(DEFAULT_INDEX).setFavorite(1);
                binding.imgDicFavWord.setImageResource(R.drawable.ic_favorite_filled);
            } else {
                favoriteRepository.removeFavorite(matchingWords.get(DEFAULT_INDEX).getId(), matchingWords.get(DEFAULT_INDEX).getCategoryId());
                favoriteMap.remove(matchingWords.get(DEFAULT_INDEX).getId() + ":" + matchingWords.get(DEFAULT_INDEX).getCategoryId());
                matchingWords.get(DEFAULT_INDEX).setFavorite(0);
                binding.imgDicFavWord.setImageResource(R.drawable.ic_favorite_empty);
            }
        });



        return binding.rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Stops any speech on the shared engine when the dialog is destroyed, so reading does not
     * continue after it closes, and resets the icon.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(((MainActivity) requireActivity()).textToSpeech.isSpeaking()) {
            ((MainActivity) requireActivity()).textToSpeech.stop();
            binding.imgTextToSpeech.setImageResource(R.drawable.ic_text_to_speech);
        }
    }
}
