/*
 * Shows chapter categories in a RecyclerView, lets the user narrow them with a case-insensitive
 * title search, and opens the chosen chapter in one of three destinations. The filter searches the
 * full copy taken at construction, then rewrites the shown list in place and stores the query so
 * that binding can highlight its first match in each title. A click puts the chapter file name
 * (and, in quiz mode, its id and title) into a Bundle, navigates, and reports the opening to the
 * hosting context through ItemOpenListener.
 */
package app.mcqs.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.garnero.biology_dictionary_ultimate.MainActivity;
import com.garnero.biology_dictionary_ultimate.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.CategoryViewHolder>
        implements Filterable {
    
    /**
     * Set from the parent in onCreateViewHolder and used by clicks to reach the MainActivity
     * toolbar.
     */
    public Context context;
    /**
     * Raw text of the last published search, or null when the search is empty; onBindViewHolder
     * reads it to highlight matches.
     */
    public String currentQuery;
    /**
     * The list given to the constructor, shown as is and cleared and refilled in place by the
     * filter, so the caller's list changes too.
     */
    public List<ChapterCategory> displayedItems;
    /**
     * Unfiltered snapshot taken at construction; every search runs against it, so later changes to
     * the caller's list are not seen by the filter.
     */
    public List<ChapterCategory> allItems;
    /**
     * When true, clicks go to the solved-questions screen, and this is checked before quizMode.
     */
    public boolean solvedMode;
    public final boolean quizMode;
    public interface ItemOpenListener{
        void onItemOpened();
    }
    public ItemOpenListener listener;
    
    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // The parent's context must implement ItemOpenListener, otherwise this cast throws
        // ClassCastException.
        listener = (ItemOpenListener) parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_mcqs_category, parent, false);
        return new CategoryViewHolder(view);
    }
    
    public CategoryListAdapter(List<ChapterCategory> items, boolean solvedMode, boolean quizMode) {
        displayedItems = items;
        allItems = new ArrayList<>(items);
        this.solvedMode = solvedMode;
        this.quizMode = quizMode;
    }
    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        String title = displayedItems.get(position).title;
        // Highlight the first match of the current search query
        if (currentQuery != null && currentQuery.length() > 0) {
            // The search ignores case; end is only used after index is checked, because a miss
            // gives -1.
            int index = title.toLowerCase().indexOf(currentQuery.toLowerCase());
            int end = index + currentQuery.length();
            if (index != -1) {
                String actualSubstring = title.substring(index, end);
                // replaceFirst with the original-case text lands at the same spot, since no exact
                // match can come before the first case-insensitive one; quoting keeps regex and
                // replacement characters literal. Example: title Relational Algebra with query alg
                // gives index 11, end 14 and Relational <font color='#FFEB3B'>Alg</font>ebra.
                title = title.replaceFirst(Pattern.quote(actualSubstring), Matcher.quoteReplacement("<font color='#FFEB3B'>" + actualSubstring + "</font>"));
            }
        }
        holder.counterView.setText(String.valueOf(position + 1));
        holder.titleView.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
        // Random divider colour
        Random random = new Random();
        // nextInt(2345678) + 10000000 lies between 10000000 and 12345677, which is 989680 to
        // BC614D in hex, so the string always has six digits and parseColor accepts it; a new
        // colour is drawn on every bind.
        String colorHex = "#" + Integer.toHexString(random.nextInt(2345678) + 10000000);
        holder.dividerView.setBackgroundColor(Color.parseColor(colorHex));
    }
    
    @Override
    public int getItemCount() {
        return displayedItems.size();
    }
    
    @Override
    public Filter getFilter() {
        return filter;
    }
    
    /**
     * performFiltering runs on a worker thread and publishResults on the main thread, so only
     * publishResults touches the shown list and calls notifyDataSetChanged.
     */
    public Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence query) {
            ArrayList<ChapterCategory> filteredCategories = new ArrayList<>();
            
            // An empty query restores every item; otherwise the lowercased, trimmed query must
            // appear in the lowercased title, and the original order is kept.
            if (query.toString().isEmpty()) {
                filteredCategories.addAll(allItems);
            } else {
                String filterPattern = query.toString().toLowerCase().trim();
                for (ChapterCategory item : allItems) {
                    if (item.title.toLowerCase().contains(filterPattern)) {
                        filteredCategories.add(item);
                    }
                }
            }
            
            FilterResults results = new FilterResults();
            results.values = filteredCategories;
            return results;
        }
        
        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // The query is stored as typed, without the trimming used for matching.
            currentQuery = constraint.toString().isEmpty() ? null : constraint.toString();
            displayedItems.clear();
            displayedItems.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };
    
    
    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        
        public TextView counterView, titleView;
        public View dividerView;
        
        public CategoryViewHolder(View itemView) {
            super(itemView);
            counterView = itemView.findViewById(R.id.tv_item_facts_category_counter);
            titleView = itemView.findViewById(R.id.tv_item_facts_category);
            dividerView = itemView.findViewById(R.id.divider_facts_category);
            itemView.setOnClickListener(this);
        }
        
        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            // getAdapterPosition indexes the filtered list, so the chapter opened is the one shown
            // in the tapped row.
            bundle.putString("mcq_chapter_file_name", displayedItems.get(getAdapterPosition()).fileName);
            // Quiz mode also sends the category id and title and returns without setting the
            // toolbar title.
            if (solvedMode) {
                Navigation.findNavController(v).navigate(R.id.action_mcqCategoryFragment_to_solvedMcqsFragment, bundle, null);
            } else if (quizMode){
                bundle.putInt("category_id", displayedItems.get(getAdapterPosition()).categoryId);
                bundle.putString("category_name", displayedItems.get(getAdapterPosition()).title);
                Navigation.findNavController(v).navigate(R.id.action_mcqCategoryFragment_to_quizSettingsFragment, bundle, null);
                listener.onItemOpened();
                return;
            } else {
                Navigation.findNavController(v).navigate(R.id.action_mcqCategoryFragment_to_mcqsPracticeFragment, bundle, null);
            }
            ((MainActivity) context).toolbar.setTitle(titleView.getText().toString());
            listener.onItemOpened();
        }
    }
}
