/*
 * Shows the chapter list for the subject named by the "path" argument. onCreateView inflates the
 * layout, builds a Chapter array for the matching subject and binds it to a RecyclerView through
 * ChapterAdapter. Only the "dat" subject has chapters; any other value is logged and leaves the
 * list without an adapter.
 */
package com.garnero.biology_dictionary_ultimate.ui.chapters;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnero.biology_dictionary_ultimate.R;

import chaptermodel.Chapter;

import chapters.ChapterAdapter;

import java.util.Objects;

public class ChaptersFragment extends Fragment {

    /**
     * Stays null until a subject matches; it is both the adapter's data and the flag checked
     * before binding.
     */
    public Chapter chapters[];

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_chapters, container, false);

        // requireNonNull makes a missing "path" fail here with a NullPointerException before the
        // switch.
        String subject = getArguments().getString("path");
        Objects.requireNonNull(subject);
        switch (subject) {
            case "dat":
                // Each asset path is the subject folder plus a file name: "dat" gives the prefix
                // "dat/", so the first chapter points to "dat/datch1.html".
                String path = subject + "/";
                // Fourteen chapters in order, each pairing a title with a numbered icon drawable
                // and its HTML file under the subject folder.
                chapters = new Chapter[]{
                        new Chapter("Introduction to DBMS", R.drawable.ic_one, path + "datch1.html"),
                        new Chapter("Types of DBMS", R.drawable.ic_two, path + "datch2.html"),
                        new Chapter("Data Models", R.drawable.ic_three, path + "datch3.html"),
                        new Chapter("Relational Database Model", R.drawable.ic_four, path + "datch4.html"),
                        new Chapter("Entity Relationship Modeling", R.drawable.five, path + "datch5.html"),
                        new Chapter("Normalization of Database Tables", R.drawable.ic_six, path + "datch6.html"),
                        new Chapter("Structured Query Language (SQL)", R.drawable.ic_seven, path + "datch7.html"),
                        new Chapter("Database Design", R.drawable.ic_eight, path + "datch8.html"),
                        new Chapter("Transaction Management & Concurrency Control", R.drawable.ic_nine, path + "datch9.html"),
                        new Chapter("Database Performance & Query Optimization", R.drawable.ic_ten, path + "datch10.html"),
                        new Chapter("Distributed Database Management Systems", R.drawable.ic_eleven, path + "datch11.html"),
                        new Chapter("Business Intelligence & Data Warehouses", R.drawable.ic_twelve, path + "datch12.html"),
                        new Chapter("Database Connectivity & Web Technologies", R.drawable.ic_thirteen, path + "datch13.html"),
                        new Chapter("Database Administration & Security", R.drawable.ic_fourteen, path + "datch14.html"),
                };
                break;
            default:
                // Unknown subjects only log at debug level; chapters is not assigned, so the
                // binding step below is skipped.
                Log.d("ChaptersFragment", "No matching chapters!");
        }

        if (chapters != null) {
            RecyclerView recyclerView = root.findViewById(R.id.recycler_view_chapters);
            // The adapter may be set before the layout manager; the RecyclerView lays nothing out
            // until both are present.
            recyclerView.setAdapter(new ChapterAdapter(chapters));
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }

        return root;
    }
}
