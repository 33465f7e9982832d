package app.glossary.ui;

import android.content.Context;
import android.net.Uri;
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garnero.biology_dictionary_ultimate.MainActivity;
import com.garnero.biology_dictionary_ultimate.R;
import com.garnero.biology_dictionary_ultimate.glossary.Glossary;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import database.FavoriteDao;
import database.InsertFavoriteTask;
import entity.FavoriteEntry;
import repository.FavoriteRepository;

/**
 * Adapter for displaying the glossary in a {@link RecyclerView}.
 * Supports filtering/search as well as toggling favorite status.
 */
public class GlossaryAdapter extends RecyclerView.Adapter implements Filterable {

    /** Follows a search pattern, so that it matches only text, not inside a markup tag. */
    public static final String OUTSIDE_TAG = "(?![^<]*>)";

    /**
     * Rows currently shown; publishResults clears and refills this same list, so it is the
     * caller's list object that gets mutated.
     */
    public List<Glossary> items;
    /**
     * Snapshot copy taken at construction; every filter pass starts from it, so filtering never
     * loses entries.
     */
    public List<Glossary> allItems;
    public FavoriteRepository favorites;
    public Context context;
    /**
     * Last non-empty search text, used by binding to highlight matches; null when the search box
     * is empty.
     */
    public String query;
    /**
     * Keys are "termId:categoryId", the same format KeyFunction builds, so both must change
     * together.
     */
    public Map<String, Integer> favoriteKeys;

    /**
     * Holds views for a single glossary item. Handles sharing, viewing figures,
     * text‑to‑speech, and favoriting.
     */
    public class GlossaryViewHolder extends RecyclerView.ViewHolder {
        public TextView term, description;
        public ImageView figureView;
        public ImageView speakButton;
        public ImageView favoriteButton;

        public GlossaryViewHolder(View itemView) {
            super(itemView);
            term = itemView.findViewById(R.id.tv_item_glossary_term);
            description = itemView.findViewById(R.id.tv_item_glossary_description);
            speakButton = itemView.findViewById(R.id.imgTextToSpeech);
            favoriteButton = itemView.findViewById(R.id.imgDicFavWord);
            figureView = itemView.findViewById(R.id.figureName);

            ImageView shareButton = itemView.findViewById(R.id.imgDicShare);
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No row is bound at the tap while a new list is being laid out.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // getAdapterPosition() is taken as the bound position and indexes the filtered
                    // list, not allItems.
                    MainActivity.shareGlossaryEntry(getOuter().items.get(getAdapterPosition()), context);
                }
            });

            figureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // Assumes the adapter lives inside MainActivity; any other host context fails
                    // this cast.
                    androidx.fragment.app.FragmentManager manager = ((MainActivity) (context)).getSupportFragmentManager();
                    String name = getOuter().items.get(getAdapterPosition()).getFigureName();

                    ImageDialogFragment dialog = new ImageDialogFragment();
                    Bundle args = new Bundle();
                    args.putString("figure_name", name);
                    dialog.setArguments(args);
                    dialog.show(manager, null);
                }
            });

            speakButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String text = term.getText().toString();
                    // Speak only the part before any parenthesized or bracketed suffix.
                    if (text.contains("(")) {
                        // Everything from the first '(' onward is dropped, e.g. "Cell (biology)"
                        // speaks "Cell ".
                        text = text.substring(0, text.indexOf('('));
                    }
                    if (text.contains("[")) {
                        // Runs after the '(' cut, so whichever bracket comes first wins.
                        text = text.substring(0, text.indexOf('['));
                    }
                    ((MainActivity) (context)).textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "android.speech.tts.TTS_QUEUE_PROCESSING_COMPLETED");
                }
            });

            favoriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // Favorite flag 0 means not favorited; any other value takes the removal
                    // branch.
                    if (getOuter().items.get(getAdapterPosition()).getFavorite() == 0) {
                        Glossary item = getOuter().items.get(getAdapterPosition());
                        FavoriteEntry entry = new FavoriteEntry(item.getId(), item.getCategoryId(), LocalDateTime.now());
                        FavoriteDao dao = favorites.favoriteDao;
                        // Insert runs on the DAO executor, off the UI thread; the key map and icon
                        // update at once without waiting for it.
                        dao.executor.execute(new InsertFavoriteTask(dao, entry));
                        // Keeps the shared key map in step so the row stays filled when it is
                        // rebound.
                        favoriteKeys.put(item.getId() + ":" + item.getCategoryId(), 1);
                        item.setFavorite(1);
                        favoriteButton.setImageResource(R.drawable.ic_favorite_filled);
                    } else {
                        Glossary item = getOuter().items.get(getAdapterPosition());
                        favorites.removeFavorite(item.getId(), item.getCategoryId());
                        favoriteKeys.remove(item.getId() + ":" + item.getCategoryId());
                        item.setFavorite(0);
                        favoriteButton.setImageResource(R.drawable.ic_favorite_empty);
                    }
                }
            });
        }

        final GlossaryAdapter getOuter() {
            return GlossaryAdapter.this;
        }
    }

    public Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            List<Glossary> filteredList = new ArrayList<>();
            // An empty query restores the full list and clears the highlight query.
            if (charSequence.toString().isEmpty()) {
                filteredList.addAll(allItems);
            } else {
                for (Glossary entry : allItems) {
                    // Query is lowercased and trimmed, but stored query stays raw, so highlighting
                    // may miss where filtering matched.
                    String filterPattern = charSequence.toString().toLowerCase().trim();

                    // Terms are matched after the same HtmlCompat.fromHtml conversion used for
                    // display, so markup in terms does not match.
                    String term = HtmlCompat.fromHtml(entry.getTerm(), HtmlCompat.FROM_HTML_MODE_COMPACT).toString();

                    if (term.toLowerCase().contains(filterPattern)) {
                        filteredList.add(entry);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Clear then add keeps the list object the adapter was given.
            query = charSequence.toString().isEmpty() ? null : charSequence.toString();
            items.clear();
            items.addAll((List) filterResults.values);
            notifyDataSetChanged();
        }
    };

    /**
     * Inflates the layout for a glossary entry and returns a
     * {@link GlossaryViewHolder}.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_glossary, parent, false);
        // Context comes from the parent, so click handlers only work after at least one row has
        // been created.
        context = parent.getContext();
        return new GlossaryViewHolder(v);
    }

    /**
     * Constructs an adapter for displaying the glossary.
     *
     * @param items the list of glossary entries
     * @param favorites repository for managing favorites
     * @param map a map of favorite keys for quickly checking favorite status
     */
    public GlossaryAdapter(List<Glossary> items, FavoriteRepository favorites, Map<String, Integer> map) {
        this.items = items;
        // Copy, not alias, because items is cleared during filtering.
        allItems = new ArrayList<>(items);
        this.favorites = favorites;
        this.favoriteKeys = map;
    }

    /**
     * Binds the data for a given position to the view holder.  This method
     * applies search highlighting and updates favorite button state.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GlossaryViewHolder holder = (GlossaryViewHolder) viewHolder;
        String term = items.get(position).getTerm();
        // A term ending in ':' loses it, e.g. "Gene:" shows as "Gene".
        if (term.endsWith(":")) {
            term = items.get(position).getTerm().substring(0, items.get(position).getTerm().length() - 1);
        }

        // Logic for highlighting search
        if (query != null && query.length() > 0) {
            // Case-insensitive search for the first match outside markup tags; end is its end, e.g.
            // query "cell" at index 3 gives 3 to 7.
            Matcher match = Pattern.compile(Pattern.quote(query) + OUTSIDE_TAG, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(term);
            int start = match.find() ? match.start() : -1;
            int end = start + query.length();

            if (start != -1) {
                String toReplace = term.substring(start, end);
                String replacement = "<font color='#FFEB3B'>" + toReplace + "</font>";
                // Quoting makes the matched text and replacement literal, so regex characters in
                // terms are harmless.
                term = term.replaceFirst(Pattern.quote(toReplace) + OUTSIDE_TAG, Matcher.quoteReplacement(replacement));
            }
        }

        // Converted after highlighting so the font tag is rendered instead of shown.
        holder.term.setText(HtmlCompat.fromHtml(term, HtmlCompat.FROM_HTML_MODE_COMPACT));
        holder.description.setText(HtmlCompat.fromHtml(items.get(position).getDescription(), HtmlCompat.FROM_HTML_MODE_COMPACT));

        // Show the figure if the entry has one, otherwise hide the image view.
        if (items.get(position).getFigureName() != null) {
            holder.figureView.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(Uri.parse("file:///android_asset/biology_images/" + items.get(position).getFigureName() + ".png"))
                    .into(holder.figureView);
        } else {
            holder.figureView.setVisibility(View.GONE);
        }

        // Favorite state is re-derived from the key map on every bind, overriding the item's
        // stored flag.
        if (favoriteKeys != null && favoriteKeys.size() > 0 && favoriteKeys.containsKey(items.get(position).getId() + ":" + items.get(position).getCategoryId())) {
            items.get(position).setFavorite(1);
            holder.favoriteButton.setImageResource(R.drawable.ic_favorite_filled);
        } else {
            items.get(position).setFavorite(0);
            holder.favoriteButton.setImageResource(R.drawable.ic_favorite_empty);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }
}
