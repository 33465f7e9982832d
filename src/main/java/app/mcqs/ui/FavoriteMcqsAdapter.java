package app.mcqs.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.garnero.biology_dictionary_ultimate.mcqs_quiz.McqQuestion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * All favorite MCQs, keyed "<chapter file>_<id>" and listed in key order; each row's flag lives in
 * its own chapter's preferences file.
 */
public class FavoriteMcqsAdapter extends CategoryMcqsAdapter {
    public final Context context;
    public final List<String> keys;

    public FavoriteMcqsAdapter(Context context, Map<String, McqQuestion> questions) {
        // The per-row files replace the one file a chapter's list uses; this one is never written.
        super(context, new ArrayList<>(new TreeMap<>(questions).values()), "favorite_mcqs");
        this.context = context;
        // The same TreeMap order as the questions passed to super, so keys.get(i) names row i.
        keys = new ArrayList<>(new TreeMap<>(questions).keySet());
    }

    @Override
    public SharedPreferences prefsAt(int position) {
        String key = keys.get(position);
        // The file is the key before its last underscore, e.g. "chapter_a_7" gives "chapter_a".
        return context.getSharedPreferences(key.substring(0, key.lastIndexOf('_')), Context.MODE_PRIVATE);
    }

    @Override
    public void removeFavorite(int position) {
        // super calls prefsAt before removing the row, so keys still holds it then; NO_POSITION
        // (-1) leaves keys alone.
        super.removeFavorite(position);
        if (position >= 0) keys.remove(position);
    }
}
