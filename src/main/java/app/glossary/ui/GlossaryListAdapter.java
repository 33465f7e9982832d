/*
 * Lists glossary terms in a RecyclerView with live filtering. Each row offers speech, sharing and
 * favorite toggling, and a tap on the term opens a CurrentWordDialogFragment for that word. items
 * is the caller's list and the one displayed; filtering clears and refills it in place, while
 * allItems is a copy taken at construction that every filter searches. favoriteMap, which the
 * dialog shares, sets each row's favorite icon at bind time and is updated on every toggle.
 * filterText, written by the filter, marks the first match in each bound term.
 */
package app.glossary.ui;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnero.biology_dictionary_ultimate.MainActivity;
import com.garnero.biology_dictionary_ultimate.R;
import com.garnero.biology_dictionary_ultimate.glossary.DictionarySearchModeFragment;
import com.garnero.biology_dictionary_ultimate.glossary.Glossary;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import network.ConnectivityChecker;

import database.FavoriteDao;
import database.InsertFavoriteTask;
import entity.FavoriteEntry;
import repository.FavoriteRepository;

/**
 * Raw adapter type, so onBindViewHolder casts the holder to GlossaryViewHolder.
 */
public class GlossaryListAdapter extends RecyclerView.Adapter implements Filterable {
    public List<Glossary> items, allItems;
    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first row is created;
     * click handlers cast it to MainActivity.
     */
    public Context context;
    public FavoriteRepository favoriteRepository;
    public Map<String, Integer> favoriteMap;
    /**
     * Null when no filter is active; otherwise it holds the unmodified query used for
     * highlighting.
     */
    public String filterText;
    /**
     * Its child fragment manager hosts the word dialog.
     */
    public DictionarySearchModeFragment searchFragment;

    public class GlossaryViewHolder extends RecyclerView.ViewHolder {
        public TextView termView;
        public ImageView speakButton, favButton, shareButton;

        /**
         * Listeners are attached once per holder and read getAdapterPosition at click time, so a
         * recycled holder acts on the row it currently shows.
         */
        public GlossaryViewHolder(View itemView) {
            super(itemView);
            termView = itemView.findViewById(R.id.tv_item_glossary_term);
            TextView descriptionView = itemView.findViewById(R.id.tv_item_glossary_description);
            speakButton = itemView.findViewById(R.id.imgTextToSpeech);
            favButton = itemView.findViewById(R.id.imgDicFavWord);
            shareButton = itemView.findViewById(R.id.imgDicShare);

            termView.setOnClickListener(view -> {
                // The dialog only opens when ConnectivityChecker reports a connection.
                if(!ConnectivityChecker.isConnected(context)) return;
                // No row is bound at the tap while a new list is being laid out.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                FragmentManager fragmentManager = searchFragment.getChildFragmentManager();

                // The favorite value passed here was set from favoriteMap when the row was bound.
                int wordId = items.get(getAdapterPosition()).getId();
                int categoryId =  items.get(getAdapterPosition()).getCategoryId();
                int favorite =  items.get(getAdapterPosition()).getFavorite();

                // The map and repository go in as fields, shared by reference with this adapter;
                // the word itself travels in the arguments.
                CurrentWordDialogFragment dialog = new CurrentWordDialogFragment();
                dialog.favoriteMap = favoriteMap;
                dialog.favoriteRepository = favoriteRepository;
                Bundle args = new Bundle();
                args.putInt("word_id", wordId);
                args.putInt("category_id", categoryId);
                args.putInt("favorite", favorite);
                dialog.setArguments(args);
                dialog.show(fragmentManager, null);
                ((MainActivity)context).showAdIfDue();
            });

            shareButton.setOnClickListener(view -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                MainActivity.shareGlossaryEntry(items.get(getAdapterPosition()), context);
            });

            // Speaks only the term, read from the rendered view text and cut at the first '(' and
            // then the first '['; unlike the other buttons it needs no bound position.
            speakButton.setOnClickListener(v -> {

                String text = termView.getText().toString();
                if(text.contains("(")) {
                    text = text.substring(0, text.indexOf('('));
                }
                if(text.contains("[")) {
                    text = text.substring(0, text.indexOf('['));
                }
                text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT).toString();
                ((MainActivity)context).textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "android.speech.tts.TTS_QUEUE_PROCESSING_COMPLETED");
            });

            // Same toggle as the dialog's favorite button; updating favoriteMap keeps the icon
            // right when the row is bound again.
            favButton.setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                if (items.get(getAdapterPosition()).getFavorite() == 0) {
                    Glossary word = items.get(getAdapterPosition());

                    FavoriteEntry favoriteEntry = new FavoriteEntry(word.getId(), word.getCategoryId(), LocalDateTime.now());
                    FavoriteDao favoriteDao = favoriteRepository.favoriteDao;
                    favoriteDao.executor.execute(new InsertFavoriteTask(favoriteDao, favoriteEntry));
                    favoriteMap.put(word.getId() + ":" + word.getCategoryId(), 1);
                    word.setFavorite(1);
                    favButton.setImageResource(R.drawable.ic_favorite_filled);
                } else {
                    Glossary word = items.get(getAdapterPosition());

                    favoriteRepository.removeFavorite(word.getId(), word.getCategoryId());
                    favoriteMap.remove(word.getId() + ":" + word.getCategoryId());
                    word.setFavorite(0);
                    favButton.setImageResource(R.drawable.ic_favorite_empty);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_dictionary_all_words, parent, false);
        context = parent.getContext();
        return new GlossaryViewHolder(view);
    }

    /**
     * Counts the shown, possibly filtered, items rather than allItems.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GlossaryViewHolder termHolder = (GlossaryViewHolder) holder;
        String term = items.get(position).getTerm();
        // A term ending in ":" has that last character dropped.
        if (term.endsWith(":"))
            term = items.get(position).getTerm().substring(0, items.get(position).getTerm().length() - 1);

        if(filterText != null && filterText.length() > 0) {
            // The match is found case-insensitively outside markup tags, but the original-case
            // substring is wrapped, e.g. filter "cell" on "Cell wall" highlights "Cell".
            Matcher match = Pattern.compile(Pattern.quote(filterText) + GlossaryAdapter.OUTSIDE_TAG, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(term);
            // start is -1 when nothing matches; otherwise end spans filterText's length, e.g.
            // "cell" found at 0 gives the range 0 to 4.
            int start = match.find() ? match.start() : -1;
            int end = start + filterText.length();
            if (start != -1) {
                String sub = term.substring(start, end);
                // Replaces the first original-case occurrence outside tags with a coloured font
                // span; quoteReplacement keeps any '$' or '\' in the term literal.
                term = term.replaceFirst(Pattern.quote(sub) + GlossaryAdapter.OUTSIDE_TAG, Matcher.quoteReplacement("<font color='#FFEB3B'>" + sub + "</font>"));
            }
        }
        termHolder.termView.setText(HtmlCompat.fromHtml(term, HtmlCompat.FROM_HTML_MODE_COMPACT));

        // favoriteMap decides the icon and overwrites the word's flag on every bind, and the
        // favorite button and dialog arguments then read that flag; a null or empty map marks
        // every row as not favorite.
        if (favoriteMap != null && favoriteMap.size() > 0 && favoriteMap.containsKey(items.get(position).getId() + ":" + items.get(position).getCategoryId())) {
            items.get(position).setFavorite(1);
            termHolder.favButton.setImageResource(R.drawable.ic_favorite_filled);
        } else {
            items.get(position).setFavorite(0);
            termHolder.favButton.setImageResource(R.drawable.ic_favorite_empty);
        }
        // A word with id 0 and category 0 gets no action buttons; every other word shows them,
        // also in a recycled view.
        if (items.get(position).getId() == 0 && items.get(position).getCategoryId() == 0) {
            termHolder.favButton.setVisibility(View.GONE);
            termHolder.speakButton.setVisibility(View.GONE);
            termHolder.shareButton.setVisibility(View.GONE);
        } else {
            termHolder.favButton.setVisibility(View.VISIBLE);
            termHolder.speakButton.setVisibility(View.VISIBLE);
            termHolder.shareButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * items is kept as given, so filtering changes the caller's list; allItems is a separate copy,
     * so the full set survives.
     */
    public GlossaryListAdapter(List<Glossary> items, FavoriteRepository favoriteRepository, Map<String, Integer> favoriteMap, DictionarySearchModeFragment searchFragment) {
        this.items = items;
        this.allItems = new ArrayList<>(items);
        this.favoriteRepository = favoriteRepository;
        this.favoriteMap = favoriteMap;
        this.searchFragment = searchFragment;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * Filter runs performFiltering on a worker thread and publishResults on the UI thread, so only
     * the latter touches items.
     */
    public Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            List<Glossary> filteredList = new ArrayList<>();
            // An empty query restores every word; otherwise a word is kept when its lower-cased
            // raw term contains the lower-cased, trimmed query, e.g. " Cell" keeps "Cell wall".
            if (constraint.toString().isEmpty()) {
                filteredList.addAll(allItems);
            } else {
                String filterSub = constraint.toString().toLowerCase().trim();
                for (Glossary word : allItems) {
                    if (word.getTerm().toLowerCase().contains(filterSub)) {
                        filteredList.add(word);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // The shared list is replaced in place and the adapter is notified.
            filterText = constraint.toString().isEmpty() ? null : constraint.toString();
            // results.values is a new list, so clearing items first does not empty it.
            items.clear();
            items.addAll((List<Glossary>) results.values);
            notifyDataSetChanged();
        }
    };
}
