/*
 * Lists the answered questions of one chapter with the correct choice marked, a favourite toggle
 * and a share button, plus the same case-insensitive search and first-match highlighting as the
 * category list. Favourite state lives in a private SharedPreferences file named by the caller:
 * each question's id, as a string key, maps to 0 or 1, and a running count is kept under
 * total_mcqs_in_category. Binding reads favourites from those preferences, while a tap updates
 * both the question object and the preferences through one shared editor.
 */
package app.mcqs.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garnero.biology_dictionary_ultimate.MainActivity;
import com.garnero.biology_dictionary_ultimate.R;
import com.garnero.biology_dictionary_ultimate.mcqs_quiz.McqQuestion;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SolvedMcqsAdapter extends RecyclerView.Adapter<SolvedMcqsAdapter.SolvedViewHolder> implements Filterable {
    
    /**
     * The caller's list, cleared and refilled in place by the filter.
     */
    public List<McqQuestion> displayedQuestions;
    /**
     * Snapshot taken at construction that every search runs against.
     */
    public List<McqQuestion> allQuestions;
    public String currentQuery;
    public SharedPreferences prefs;
    /**
     * One editor created up front and reused for every favourite toggle; each toggle ends with
     * apply().
     */
    public SharedPreferences.Editor prefsEditor;
    
    @Override
    public SolvedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_solved_mcqs, parent, false);
        return new SolvedViewHolder(view);
    }
    
    public SolvedMcqsAdapter(Context context, List<McqQuestion> items, String prefsFileName) {
        displayedQuestions = items;
        allQuestions = new ArrayList<>(items);
        // MODE_PRIVATE keeps the file readable only by this app.
        prefs = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
    }
    @Override
    public void onBindViewHolder(SolvedViewHolder holder, int position) {
        String questionText = displayedQuestions.get(position).getQuestionText();
        // Highlight the first match of the current search query
        if (currentQuery != null && currentQuery.length() > 0) {
            // Same first-match highlight as the category list: the search ignores case, then the
            // original-case substring is wrapped in a font tag, with quoting so characters such as
            // $ or ( in the question stay literal.
            int index = questionText.toLowerCase().indexOf(currentQuery.toLowerCase());
            int end = index + currentQuery.length();
            if (index != -1) {
                String actualSubstring = questionText.substring(index, end);
                questionText = questionText.replaceFirst(Pattern.quote(actualSubstring), Matcher.quoteReplacement("<font color='#FFEB3B'>" + actualSubstring + "</font>"));
            }
        }
        holder.counterView.setText(String.valueOf(position + 1));
        holder.questionView.setText(HtmlCompat.fromHtml(questionText, HtmlCompat.FROM_HTML_MODE_COMPACT));
        
        // Favourite state comes from preferences, not the question object; a missing key defaults
        // to 0, and any non-zero value shows the filled heart.
        int mcqFavoriteValue = prefs.getInt(String.valueOf(displayedQuestions.get(position).getId()), 0);
        if (mcqFavoriteValue == 0) {
            holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_empty);
        } else {
            holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_filled);
        }
        
        // Rows are recycled, so every option is reset to the regular background and black text
        // before the correct one is marked; without this a previous question's marked option would
        // stay highlighted.
        holder.optionA.setBackgroundResource(R.drawable.radio_flat_regular);
        holder.optionA.setTextColor(Color.BLACK);
        holder.optionB.setBackgroundResource(R.drawable.radio_flat_regular);
        holder.optionB.setTextColor(Color.BLACK);
        holder.optionC.setBackgroundResource(R.drawable.radio_flat_regular);
        holder.optionC.setTextColor(Color.BLACK);
        holder.optionD.setBackgroundResource(R.drawable.radio_flat_regular);
        holder.optionD.setTextColor(Color.BLACK);
        // Each question needs at least four choices; fewer throws IndexOutOfBoundsException.
        holder.optionA.setText(displayedQuestions.get(position).getChoices().get(0));
        holder.optionB.setText(displayedQuestions.get(position).getChoices().get(1));
        holder.optionC.setText(displayedQuestions.get(position).getChoices().get(2));
        holder.optionD.setText(displayedQuestions.get(position).getChoices().get(3));
        
        // Mark the option that matches the correct answer
        RadioButton correctOption;
        // The answer is matched by exact text against A, B and C in turn; if none equals it, D is
        // marked without being compared.
        if (holder.optionA.getText().toString().equals(displayedQuestions.get(position).getAnswer())) {
            correctOption = holder.optionA;
        } else if (holder.optionB.getText().toString().equals(displayedQuestions.get(position).getAnswer())) {
            correctOption = holder.optionB;
        } else if (holder.optionC.getText().toString().equals(displayedQuestions.get(position).getAnswer())) {
            correctOption = holder.optionC;
        } else {
            correctOption = holder.optionD;
        }
        correctOption.setBackgroundResource(R.drawable.radio_flat_selected);
    }
    
    @Override
    public int getItemCount() {
        return displayedQuestions.size();
    }
    
    @Override
    public Filter getFilter() {
        return filter;
    }
    
    public Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence query) {
            ArrayList<McqQuestion> filteredQuestions = new ArrayList<>();
            
            // An empty query restores all questions; otherwise the lowercased, trimmed query must
            // appear in the lowercased question text.
            if (query.toString().isEmpty()) {
                filteredQuestions.addAll(allQuestions);
            } else {
                String filterPattern = query.toString().toLowerCase().trim();
                for (McqQuestion mcqQuestion : allQuestions) {
                    if (mcqQuestion.getQuestionText().toLowerCase().contains(filterPattern)) {
                        filteredQuestions.add(mcqQuestion);
                    }
                }
            }
            
            FilterResults results = new FilterResults();
            results.values = filteredQuestions;
            return results;
        }
        
        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            currentQuery = constraint.toString().isEmpty() ? null : constraint.toString();
            // Contents are swapped instead of the list reference, so displayedQuestions stays the
            // caller's list; notifyDataSetChanged rebinds all rows and applies the new highlight.
            displayedQuestions.clear();
            displayedQuestions.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };
    
    
    public class SolvedViewHolder extends RecyclerView.ViewHolder {
        
        
        public TextView questionView;
        public TextView counterView;
        
        public ImageView favoriteIcon;
        
        public RadioButton optionA, optionB, optionC, optionD;
        
        public SolvedViewHolder(View itemView) {
            super(itemView);
            counterView = itemView.findViewById(R.id.text_view_solved_mcq_counter);
            questionView = itemView.findViewById(R.id.tvQuestionSolvedMcqs);
            favoriteIcon = itemView.findViewById(R.id.iv_favorite_solved_mcqs);
            
            optionA = itemView.findViewById(R.id.radio_a_solved_mcqs);
            optionB = itemView.findViewById(R.id.radio_b_solved_mcqs);
            optionC = itemView.findViewById(R.id.radio_c_solved_mcqs);
            optionD = itemView.findViewById(R.id.radio_d_solved_mcqs);
            
            ImageView shareIcon = itemView.findViewById(R.id.iv_share_solved_mcqs);
            // Shares the question shown in this row; the row's context must be a MainActivity.
            shareIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainActivity) v.getContext()).shareQuestion(displayedQuestions.get(getAdapterPosition()));
                }
            });
            
            // Toggle favourite state and keep the category's favourite count in sync
            favoriteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current state is read from preferences, the same source binding uses, so
                    // a tap flips what the icon shows.
                    if (prefs.getInt(String.valueOf(displayedQuestions.get(getAdapterPosition()).getId()), 0) == 0) {
                        displayedQuestions.get(getAdapterPosition()).setFavorite(1);
                        prefsEditor.putInt(String.valueOf(displayedQuestions.get(getAdapterPosition()).getId()), displayedQuestions.get(getAdapterPosition()).getFavorite());
                        // Favouriting adds one to the stored count; a missing count starts from 0,
                        // so the first favourite stores 1.
                        int favoritesCount = prefs.getInt("total_mcqs_in_category", 0);
                        favoritesCount++;
                        prefsEditor.putInt("total_mcqs_in_category", favoritesCount);
                        favoriteIcon.setImageResource(R.drawable.ic_favorite_filled);
                    } else {
                        displayedQuestions.get(getAdapterPosition()).setFavorite(0);
                        prefsEditor.putInt(String.valueOf(displayedQuestions.get(getAdapterPosition()).getId()), displayedQuestions.get(getAdapterPosition()).getFavorite());
                        int favoritesCount = prefs.getInt("total_mcqs_in_category", 0);
                        favoritesCount--;
                        // Unfavouriting writes the lowered count only if it stays non-negative: a
                        // stored 0 becomes -1 here, is not written, and stays 0.
                        if (favoritesCount >= 0) {
                            prefsEditor.putInt("total_mcqs_in_category", favoritesCount);
                        }
                        favoriteIcon.setImageResource(R.drawable.ic_favorite_empty);
                    }
                    // apply() saves the id flag and the count in one commit, updating memory at
                    // once and writing to disk in the background.
                    prefsEditor.apply();
                }
            });
        }
    }
}
