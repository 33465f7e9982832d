/*
 * Shows an array of topics in a RecyclerView, one list_item_topic row per topic, with only its
 * title on it; the array's length is the row count, and the adapter offers no method to replace
 * the array.
 */
package topicadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnero.biology_dictionary_ultimate.R;

import topicmodel.Topic;

/** Lists a chapter's topics by title. */
public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {

    private final Topic[] topics;

    public TopicAdapter(Topic[] topics) {
        this.topics = topics;
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_topic, parent, false);
        return new TopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        // Only the title is shown and the topic's path is not read here; the position indexes the
        // array directly, so it must lie below topics.length.
        holder.titleView.setText(topics[position].title);
    }

    @Override
    public int getItemCount() {
        return topics.length;
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public TopicViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_topic_title);
        }
    }
}
