/*
 * Builds the topic list for one chapter from a "category/chapter" path passed in the fragment
 * arguments, and shows it in a RecyclerView. onViewCreated reads the "path" argument and calls
 * loadTopics to fill the shared topics field, then hands that array to a TopicAdapter only if a
 * match set it. loadTopics splits the path at its first slash, picks a category and then a
 * chapter, and builds each Topic from a fixed title and a file name appended to the path. The
 * arguments must therefore be set before the view is created.
 */
package com.garnero.biology_dictionary_ultimate.ui.topics;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnero.biology_dictionary_ultimate.R;

import topicmodel.Topic;
import topicadapter.TopicAdapter;

public class TopicsFragment extends Fragment {
    /**
     * Filled by loadTopics and read by onViewCreated; it stays null when the path matches no
     * category or chapter, and a later unmatched call leaves an earlier array in place.
     */
    public Topic[] topics;

    /**
     * Only inflates here; the list is wired up in onViewCreated, once the view hierarchy exists
     * and the RecyclerView can be found in it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_topics, container, false);
    }

    /**
     * Requires arguments holding a "path" string: with no arguments getArguments returns null and
     * this call throws, and a missing key passes null into loadTopics, where indexOf throws.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // call loadTopics() and pass data path
        loadTopics(this.getArguments().getString("path"));

        // An unmatched path leaves topics null, so the RecyclerView gets no adapter and shows
        // nothing rather than crashing.
        if (topics != null) {
            final RecyclerView rView = view.findViewById(R.id.recycler_view_topics);
            // The adapter and layout manager are set only on a match; a LinearLayoutManager with
            // default settings stacks the topics vertically, in array order.
            TopicAdapter adapter = new TopicAdapter(topics);
            rView.setAdapter(adapter);
            // RecyclerView's adapter determines what is displayed
            // LayoutManager positions views inside it
            rView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    /**
     * Maps a path such as "os/ch4" to a chapter's topic array. The text before the first slash
     * picks the category, and the text after it, with a slash appended, picks the chapter; unknown
     * values are only logged. The path must be non-null and contain a slash, otherwise indexOf or
     * substring throws before any lookup happens.
     */
    public final void loadTopics(String path) {
        // For "os2/ch4" indexOf gives 3 and the category is "os2"; for "os" with no slash, indexOf
        // gives -1 and substring(0, -1) throws StringIndexOutOfBoundsException.
        String category = path.substring(0, path.indexOf('/'));
        // Matching is exact and case-sensitive, so "OS/ch1" falls to the outer default and topics
        // is not set.
        switch (category) {
            case "os":
                // Every topic file in this category is resolved against this prefix: "os/ch1"
                // becomes "os/ch1/", and its first topic points at "os/ch1/os1.html".
                String basePath = path + "/";

                // Takes everything after the first slash of basePath, so the chapter key always
                // ends in a slash: "os/ch1/" yields "ch1/". A path that already ends in a slash,
                // such as "os/ch1/", gives "ch1//" and matches nothing, and so does a deeper path
                // such as "os/ch1/x", which gives "ch1/x/".
                switch (basePath.substring(path.indexOf('/') + 1)) {
                    // Chapter one's six files are os1 to os6, without the chapter digit that later
                    // chapters place after "os".
                    case "ch1/":
                        topics = new Topic[] {
                                new Topic("What is operating system?", basePath + "os1.html"),
                                new Topic("Types of operating system", basePath + "os2.html"),
                                new Topic("Services of operating system", basePath + "os3.html"),
                                new Topic("What is System Call?", basePath + "os4.html"),
                                new Topic("Kernel", basePath + "os5.html"),
                                new Topic("Operating System Structure", basePath + "os6.html")
                        };
                        break;
                    // File names are "os" plus the chapter number plus the topic index, so chapter
                    // two's seven topics are os21 to os27.
                    case "ch2/":
                        topics = new Topic[] {
                                new Topic("Introduction of process", basePath + "os21.html"),
                                new Topic("Process scheduling and scheduling queues", basePath + "os22.html"),
                                new Topic("Process Scheduler", basePath + "os23.html"),
                                new Topic("Operation on process", basePath + "os24.html"),
                                new Topic("The Fork() System Call", basePath + "os25.html"),
                                new Topic("Independent processes and cooperating processes", basePath + "os26.html"),
                                new Topic("Inter process communication (IPC)", basePath + "os27.html")
                        };
                        break;
                    // Seven topics, files os31 to os37, listed by the adapter in this order.
                    case "ch3/":
                        topics = new Topic[] {
                                new Topic("What is Thread?", basePath + "os31.html"),
                                new Topic("Benefits of Multithreading", basePath + "os32.html"),
                                new Topic("Process VS Thread", basePath + "os33.html"),
                                new Topic("User level thread VS Kernel level thread", basePath + "os34.html"),
                                new Topic("Difference b/w User level thread VS Kernel level thread", basePath + "os35.html"),
                                new Topic("Thread models", basePath + "os36.html"),
                                new Topic("Thread issues", basePath + "os37.html")
                        };
                        break;
                    // Ten topics; the tenth file is os410 because the index is appended without
                    // padding, so the list order comes from this array and not from sorting the
                    // file names.
                    case "ch4/":
                        topics = new Topic[] {
                                new Topic("What is CPU scheduling?", basePath + "os41.html"),
                                new Topic("Scheduling criteria and time terms of scheduling algorithm", basePath + "os42.html"),
                                new Topic("Scheduling Algorithms", basePath + "os43.html"),
                                new Topic("Shortest Job First (SJF)", basePath + "os44.html"),
                                new Topic("Shortest Remaining Time First (SRTF)", basePath + "os45.html"),
                                new Topic("Priority Scheduling Algorithm", basePath + "os46.html"),
                                new Topic("Round Robin Scheduling", basePath + "os47.html"),
                                new Topic("Multilevel Queue Scheduling", basePath + "os48.html"),
                                new Topic("Highest Response Ratio Next (HRRN)", basePath + "os49.html"),
                                new Topic("Starvation and Aging", basePath + "os410.html")
                        };
                        break;
                    // Seven topics, files os51 to os57.
                    case "ch5/":
                        topics = new Topic[] {
                                new Topic("Process Synchronization", basePath + "os51.html"),
                                new Topic("Synchronization Hardware", basePath + "os52.html"),
                                new Topic("Mutex Locks: Process Synchronization Tool", basePath + "os53.html"),
                                new Topic("Semaphores: Process Synchronization Tool", basePath + "os54.html"),
                                new Topic("Mutex VS Semaphore", basePath + "os55.html"),
                                new Topic("Classic Problems of Synchronization", basePath + "os56.html"),
                                new Topic("General Questions: Semaphore & Mutex", basePath + "os57.html")
                        };
                        break;
                    // Five topics, files os61 to os65.
                    case "ch6/":
                        topics = new Topic[] {
                                new Topic("Deadlock", basePath + "os61.html"),
                                new Topic("Resource Allocation Graph (RAG)", basePath + "os62.html"),
                                new Topic("Methods for Handling Deadlocks", basePath + "os63.html"),
                                new Topic("Bankers Algorithm", basePath + "os64.html"),
                                new Topic("Deadlock Detection", basePath + "os65.html")
                        };
                        break;
                    // Eight topics, files os71 to os78.
                    case "ch7/":
                        topics = new Topic[] {
                                new Topic("Introduction to Memory Management", basePath + "os71.html"),
                                new Topic("Logical- Versus Physical-Address Space", basePath + "os72.html"),
                                new Topic("Swapping", basePath + "os73.html"),
                                new Topic("Contiguous Memory Allocation", basePath + "os74.html"),
                                new Topic("Fragmentation", basePath + "os75.html"),
                                new Topic("Segmentation", basePath + "os76.html"),
                                new Topic("Paging", basePath + "os77.html"),
                                new Topic("Multi-Level Paging", basePath + "os78.html")
                        };
                        break;
                    // Seven topics, files os81 to os87.
                    case "ch8/":
                        topics = new Topic[]{
                                new Topic("Virtual Memory", basePath + "os81.html"),
                                new Topic("Demand Paging", basePath + "os82.html"),
                                new Topic("Comparison of different memory management techniques", basePath + "os83.html"),
                                new Topic("Page Replacement Algorithms", basePath + "os84.html"),
                                new Topic("Optimal Replacement Algorithm", basePath + "os85.html"),
                                new Topic("Least Recently Used", basePath + "os86.html"),
                                new Topic("Frame allocation", basePath + "os87.html")
                        };
                        break;
                    // Two topics, files os91 and os92.
                    case "ch9/":
                        topics = new Topic[]{
                                new Topic("Directory Structures", basePath + "os91.html"),
                                new Topic("Directory Structures", basePath + "os92.html")
                        };
                        break;
                    // From chapter ten on, the chapter number has two digits, so the files are
                    // os101 to os104, with the topic index following "os10".
                    case "ch10/":
                        topics = new Topic[]{
                                new Topic("Input Output System", basePath + "os101.html"),
                                new Topic("Disk Interleaving", basePath + "os102.html"),
                                new Topic("Disk Scheduling Algorithm", basePath + "os103.html"),
                                new Topic("Examples of Disk Scheduling Algorithms", basePath + "os104.html")
                        };
                        break;
                    // Six topics, files os111 to os116.
                    case "ch11/":
                        topics = new Topic[]{
                                new Topic("Computer Security", basePath + "os111.html"),
                                new Topic("Authentication", basePath + "os112.html"),
                                new Topic("One Time passwords", basePath + "os113.html"),
                                new Topic("Program Threats", basePath + "os114.html"),
                                new Topic("System Threats", basePath + "os115.html"),
                                new Topic("Computer Security Classifications", basePath + "os116.html")
                        };
                        break;
                    // Five topics, files os121 to os125; this is the last chapter handled here, so
                    // "os/ch13" reaches the default below.
                    case "ch12/":
                        topics = new Topic[]{
                                new Topic("Introduction to Linux", basePath + "os121.html"),
                                new Topic("Shell", basePath + "os122.html"),
                                new Topic("Linux Basic Commands", basePath + "os123.html"),
                                new Topic("DOS : Internal Commands", basePath + "os124.html"),
                                new Topic("DOS :External commands", basePath + "os125.html")
                        };
                        break;
                    // Unknown chapter: only a debug log is written, topics keeps its previous
                    // value, and onViewCreated skips the list when that value is null.
                    default:
                        Log.d("TopicsFragment", "No matching sub-topics!");
                }
                // Ends the outer case after any chapter or the inner default, so the os category
                // never falls through into the os2 case.
                break;
            // A second category with the same twelve chapters, titles and file names as the os
            // branch; only the prefix built from the path differs.
            case "os2":
                // For "os2/ch4" this is "os2/ch4/", so the chapter's first topic resolves to
                // "os2/ch4/os41.html".
                String basePath2 = path + "/";

                // indexOf is 3 here because the category name has three characters, so "os2/ch4/"
                // yields "ch4/"; the same trailing-slash rules apply as in the os branch.
                switch (basePath2.substring(path.indexOf('/') + 1)) {
                    // The same six files, os1 to os6, now under the os2 prefix.
                    case "ch1/":
                        topics = new Topic[] {
                                new Topic("What is operating system?", basePath2 + "os1.html"),
                                new Topic("Types of operating system", basePath2 + "os2.html"),
                                new Topic("Services of operating system", basePath2 + "os3.html"),
                                new Topic("What is System Call?", basePath2 + "os4.html"),
                                new Topic("Kernel", basePath2 + "os5.html"),
                                new Topic("Operating System Structure", basePath2 + "os6.html")
                        };
                        break;
                    case "ch2/":
                        topics = new Topic[] {
                                new Topic("Introduction of process", basePath2 + "os21.html"),
                                new Topic("Process scheduling and scheduling queues", basePath2 + "os22.html"),
                                new Topic("Process Scheduler", basePath2 + "os23.html"),
                                new Topic("Operation on process", basePath2 + "os24.html"),
                                new Topic("The Fork() System Call", basePath2 + "os25.html"),
                                new Topic("Independent processes and cooperating processes", basePath2 + "os26.html"),
                                new Topic("Inter process communication (IPC)", basePath2 + "os27.html")
                        };
                        break;
                    case "ch3/":
                        topics = new Topic[] {
                                new Topic("What is Thread?", basePath2 + "os31.html"),
                                new Topic("Benefits of Multithreading", basePath2 + "os32.html"),
                                new Topic("Process VS Thread", basePath2 + "os33.html"),
                                new Topic("User level thread VS Kernel level thread", basePath2 + "os34.html"),
                                new Topic("Difference b/w User level thread VS Kernel level thread", basePath2 + "os35.html"),
                                new Topic("Thread models", basePath2 + "os36.html"),
                                new Topic("Thread issues", basePath2 + "os37.html")
                        };
                        break;
                    // Ten topics ending with os410, matching the os branch.
                    case "ch4/":
                        topics = new Topic[] {
                                new Topic("What is CPU scheduling?", basePath2 + "os41.html"),
                                new Topic("Scheduling criteria and time terms of scheduling algorithm", basePath2 + "os42.html"),
                                new Topic("Scheduling Algorithms", basePath2 + "os43.html"),
                                new Topic("Shortest Job First (SJF)", basePath2 + "os44.html"),
                                new Topic("Shortest Remaining Time First (SRTF)", basePath2 + "os45.html"),
                                new Topic("Priority Scheduling Algorithm", basePath2 + "os46.html"),
                                new Topic("Round Robin Scheduling", basePath2 + "os47.html"),
                                new Topic("Multilevel Queue Scheduling", basePath2 + "os48.html"),
                                new Topic("Highest Response Ratio Next (HRRN)", basePath2 + "os49.html"),
                                new Topic("Starvation and Aging", basePath2 + "os410.html")
                        };
                        break;
                    case "ch5/":
                        topics = new Topic[] {
                                new Topic("Process Synchronization", basePath2 + "os51.html"),
                                new Topic("Synchronization Hardware", basePath2 + "os52.html"),
                                new Topic("Mutex Locks: Process Synchronization Tool", basePath2 + "os53.html"),
                                new Topic("Semaphores: Process Synchronization Tool", basePath2 + "os54.html"),
                                new Topic("Mutex VS Semaphore", basePath2 + "os55.html"),
                                new Topic("Classic Problems of Synchronization", basePath2 + "os56.html"),
                                new Topic("General Questions: Semaphore & Mutex", basePath2 + "os57.html")
                        };
                        break;
                    case "ch6/":
                        topics = new Topic[] {
                                new Topic("Deadlock", basePath2 + "os61.html"),
                                new Topic("Resource Allocation Graph (RAG)", basePath2 + "os62.html"),
                                new Topic("Methods for Handling Deadlocks", basePath2 + "os63.html"),
                                new Topic("Bankers Algorithm", basePath2 + "os64.html"),
                                new Topic("Deadlock Detection", basePath2 + "os65.html")
                        };
                        break;
                    case "ch7/":
                        topics = new Topic[] {
                                new Topic("Introduction to Memory Management", basePath2 + "os71.html"),
                                new Topic("Logical- Versus Physical-Address Space", basePath2 + "os72.html"),
                                new Topic("Swapping", basePath2 + "os73.html"),
                                new Topic("Contiguous Memory Allocation", basePath2 + "os74.html"),
                                new Topic("Fragmentation", basePath2 + "os75.html"),
                                new Topic("Segmentation", basePath2 + "os76.html"),
                                new Topic("Paging", basePath2 + "os77.html"),
                                new Topic("Multi-Level Paging", basePath2 + "os78.html")
                        };
                        break;
                    case "ch8/":
                        topics = new Topic[]{
                                new Topic("Virtual Memory", basePath2 + "os81.html"),
                                new Topic("Demand Paging", basePath2 + "os82.html"),
                                new Topic("Comparison of different memory management techniques", basePath2 + "os83.html"),
                                new Topic("Page Replacement Algorithms", basePath2 + "os84.html"),
                                new Topic("Optimal Replacement Algorithm", basePath2 + "os85.html"),
                                new Topic("Least Recently Used", basePath2 + "os86.html"),
                                new Topic("Frame allocation", basePath2 + "os87.html")
                        };
                        break;
                    case "ch9/":
                        topics = new Topic[]{
                                new Topic("Directory Structures", basePath2 + "os91.html"),
                                new Topic("Directory Structures", basePath2 + "os92.html")
                        };
                        break;
                    case "ch10/":
                        topics = new Topic[]{
                                new Topic("Input Output System", basePath2 + "os101.html"),
                                new Topic("Disk Interleaving", basePath2 + "os102.html"),
                                new Topic("Disk Scheduling Algorithm", basePath2 + "os103.html"),
                                new Topic("Examples of Disk Scheduling Algorithms", basePath2 + "os104.html")
                        };
                        break;
                    case "ch11/":
                        topics = new Topic[]{
                                new Topic("Computer Security", basePath2 + "os111.html"),
                                new Topic("Authentication", basePath2 + "os112.html"),
                                new Topic("One Time passwords", basePath2 + "os113.html"),
                                new Topic("Program Threats", basePath2 + "os114.html"),
                                new Topic("System Threats", basePath2 + "os115.html"),
                                new Topic("Computer Security Classifications", basePath2 + "os116.html")
                        };
                        break;
                    // Last chapter in this category; ch13 and beyond reach the default.
                    case "ch12/":
                        topics = new Topic[]{
                                new Topic("Introduction to Linux", basePath2 + "os121.html"),
                                new Topic("Shell", basePath2 + "os122.html"),
                                new Topic("Linux Basic Commands", basePath2 + "os123.html"),
                                new Topic("DOS : Internal Commands", basePath2 + "os124.html"),
                                new Topic("DOS :External commands", basePath2 + "os125.html")
                        };
                        break;
                    // Unknown chapter under os2: it is logged and topics is left unchanged.
                    default:
                        Log.d("TopicsFragment", "No matching sub-topics!");
                }
                // Keeps the os2 case from falling into the outer default and writing a second,
                // misleading log message.
                break;
            // Any other category is only logged, including the empty one produced by a path that
            // starts with a slash, such as "/ch1".
            default:
                Log.d("TopicsFragment", "No matching topics!");
        }
    }
}
