/*
 * RecyclerView adapter that lists interview questions with a counter, the question text, its
 * answer and a favorite toggle, and supports text search through a Filter. The filter always
 * searches allQuestions, a separate copy, and publishes matches by rewriting displayed in place.
 * It stores the search text in query so binding can highlight the first match. Favorite state
 * lives in the favorite_questions preferences, keyed by question id as text, together with a
 * running total. In favorites mode the starting list holds only the questions marked when the
 * adapter is built.
 */
package questions;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garnero.biology_dictionary_ultimate.R;
import com.garnero.biology_dictionary_ultimate.interview_questions.InterviewQuestion;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class QuestionAdapter extends RecyclerView.Adapter implements Filterable {
    public final boolean favoritesMode;
    /**
     * Search text from the last published filter, or null when that text was empty; unlike the
     * text used for matching, it is not trimmed.
     */
    public String query;
    /**
     * Rows currently shown; the filter clears and refills it, so in normal mode the list the
     * caller passed in changes too.
     */
    public List<InterviewQuestion> displayed;
    /**
     * Unfiltered source for every search; because it is a copy, it keeps all items while displayed
     * is cleared.
     */
    public List<InterviewQuestion> allQuestions;
    public SharedPreferences favorites;
    /**
     * One editor shared by all rows; each click queues its writes here and applies them together.
     */
    public SharedPreferences.Editor editor;
    public Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            List<InterviewQuestion> filteredQuestions = new ArrayList<>();
            // An empty search restores every question; otherwise the text is lowercased and
            // trimmed, then matched as a substring of the lowercased question text.
            if (constraint.toString().isEmpty()) {
                filteredQuestions.addAll(allQuestions);
            } else {
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (InterviewQuestion question : allQuestions) {
                    if (question.getUsefulQuestionText().toLowerCase().contains(filterPattern)) {
                        filteredQuestions.add(question);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredQuestions;

            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread after performFiltering; the list is refilled in place rather
            // than replaced, then every row is redrawn.
            query = constraint.toString().isEmpty() ? null : constraint.toString();
            displayed.clear();
            displayed.addAll((List<InterviewQuestion>) results.values);
            notifyDataSetChanged();
        }
    };

    public QuestionAdapter(Context context, List<InterviewQuestion> original, boolean favoritesMode) {
        // Preferences must be set before the favorites stream below, because FavoriteFilter reads
        // them through this adapter.
        favorites = context.getSharedPreferences("favorite_questions", Context.MODE_PRIVATE);
        editor = favorites.edit();
        this.favoritesMode = favoritesMode;

        if (this.favoritesMode) {
            // Keeps only questions stored as 1 at this moment; later toggles change the icon and
            // preferences but neither add nor remove rows.
            this.displayed = (List)original
                    .stream()
                    .filter(new FavoriteFilter(this))
                    .collect(Collectors.toList());
            this.allQuestions = new ArrayList<>(this.displayed);
        } else {
            this.displayed = original;
            this.allQuestions = new ArrayList<>(original);
        }
    }

    @Override
    public int getItemCount() {
        return displayed.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_interview_questions, parent, false);
        return new QuestionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestionViewHolder myHolder = (QuestionViewHolder) holder;
        // Both branches run the same steps, so a change to one must be repeated in the other to
        // keep the modes alike.
        if (favoritesMode) {
            String questionString = displayed.get(position).getUsefulQuestionText();
            if (query != null && query.length() > 0) {
                // The search ignores case: for the text "What is DNA?" and the query "dna", start
                // is 8 and end is 11, so foundStr is "DNA" in its original case.
                int start = questionString.toLowerCase().indexOf(query.toLowerCase());
                int end = start + query.length();
                if (start != -1) {
                    String foundStr = questionString.substring(start, end);
                    StringBuilder sb = new StringBuilder();
                    // replaceFirst hits the same spot, since an earlier exact copy would have been
                    // an earlier case-insensitive match. Quoting keeps regex symbols in the query
                    // literal, and keeps $ or backslash in the text from acting as group
                    // references.
                    questionString = questionString.replaceFirst(
                            Pattern.quote(foundStr),
                            Matcher.quoteReplacement(sb.append("<font color='#FFEB3B'>")
                                    .append(foundStr).append("</font>")
                                    .toString())
                    );
                }
            }

            myHolder.counterText.setText(String.valueOf(position + 1));
            // The HTML string is parsed so the font tag becomes styled text.
            myHolder.questionText.setText(HtmlCompat.fromHtml(questionString, HtmlCompat.FROM_HTML_MODE_COMPACT));
            myHolder.answerText.setText(displayed.get(position).getUsefulQuestionAnswer());

            // Any nonzero stored value counts as a favorite here, while FavoriteFilter needs
            // exactly 1.
            if (favorites.getInt("" + displayed.get(position).getId(), 0) != 0) {
                myHolder.favoriteButton.setImageResource(R.drawable.ic_favorite_filled);
            } else {
                myHolder.favoriteButton.setImageResource(R.drawable.ic_favorite_empty);
            }
        } else {
            String questionString = displayed.get(position).getUsefulQuestionText();
            if (query != null && query.length() > 0) {
                int start = questionString.toLowerCase().indexOf(query.toLowerCase());
                int end = start + query.length();
                if (start != -1) {
                    String foundStr = questionString.substring(start, end);
                    StringBuilder sb = new StringBuilder();
                    questionString = questionString.replaceFirst(
                            Pattern.quote(foundStr),
                            Matcher.quoteReplacement(sb.append("<font color='#FFEB3B'>")
                                    .append(foundStr).append("</font>")
                                    .toString())
                    );
                }
            }

            myHolder.counterText.setText(String.valueOf(position + 1));
            myHolder.questionText.setText(HtmlCompat.fromHtml(questionString, HtmlCompat.FROM_HTML_MODE_COMPACT));
            myHolder.answerText.setText(displayed.get(position).getUsefulQuestionAnswer());

            if (favorites.getInt("" + displayed.get(position).getId(), 0) != 0) {
                myHolder.favoriteButton.setImageResource(R.drawable.ic_favorite_filled);
            } else {
                myHolder.favoriteButton.setImageResource(R.drawable.ic_favorite_empty);
            }
        }


        // Random value from 10000000 to 16666665, which in hex runs from 989680 to FE5029. That is
        // always six hex digits, so "#" plus the value is an opaque RGB color parseColor accepts,
        // and it is drawn again on every bind.
        int rnd = new Random().nextInt(6666666) + 10000000;

        String hexColor = new StringBuilder().append("#").append(Integer.toHexString(rnd)).toString();
        myHolder.divider.setBackgroundColor(Color.parseColor(hexColor));
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * Holds one row's views; the click listener is an inner class, so it can reach the adapter's
     * displayed list and preferences.
     */
    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        public View divider;
        public TextView counterText;
        public TextView questionText;
        public TextView answerText;
        public ImageView favoriteButton;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            counterText = itemView.findViewById(R.id.tv_question_counter);
            divider = itemView.findViewById(R.id.divider_questions);
            questionText = itemView.findViewById(R.id.textViewQuestion);
            answerText = itemView.findViewById(R.id.textViewAnswer);
            favoriteButton = itemView.findViewById(R.id.imageViewFavoriteQuestion);

            favoriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int icon;
                    // getAdapterPosition gives the row's current place in displayed at click time,
                    // not the position it had when it was bound.
                    if (favorites.getInt("" + displayed.get(getAdapterPosition()).getId(), 0) == 0) {
                        // To mark a favorite, the flag is set to 1, stored under the id, and the
                        // total is raised by one.
                        displayed.get(getAdapterPosition()).setFavorite(1);
                        editor.putInt("" + displayed.get(getAdapterPosition()).getId(), displayed.get(getAdapterPosition()).getFavorite());
                        editor.putInt("total_fav_questions", favorites.getInt("total_fav_questions", 0)+1);
                        icon =  R.drawable.ic_favorite_filled;
                    } else {
                        displayed.get(getAdapterPosition()).setFavorite(0);
                        editor.putInt("" + displayed.get(getAdapterPosition()).getId(), displayed.get(getAdapterPosition()).getFavorite());
                        // Unmarking lowers the total only when the result stays non-negative: a
                        // total of 0 stays 0 rather than becoming -1.
                        int favoritesCount = favorites.getInt("total_fav_questions", 0) - 1;
                        if (favoritesCount >= 0) {
                            editor.putInt("total_fav_questions", favoritesCount);
                        }
                        icon = R.drawable.ic_favorite_empty;
                    }
                    favoriteButton.setImageResource(icon);
                    // apply makes the changes visible to later reads from favorites at once and
                    // writes them to disk in the background.
                    editor.apply();
                }
            });
        }
    }

}
