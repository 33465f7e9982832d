/*
 * Shows two cards that open the interview-questions detail screen through the same navigation
 * action. The only difference is the is_favorite_question flag: false for the interview card, true
 * for the favorites card. onCreateView inflates the layout, puts both cards into a
 * QuestionAndAnswersBinding, and throws if either is absent; onViewCreated then wires the clicks
 * through that binding.
 */
package com.garnero.biology_dictionary_ultimate.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.garnero.biology_dictionary_ultimate.MainActivity;
import com.garnero.biology_dictionary_ultimate.R;

import java.util.Objects;

import support.QuestionAndAnswersBinding;
import views.ViewFinder;

public class QuestionAndAnswersFragment extends Fragment {

    /**
     * Assigned in onCreateView; onViewCreated reads it, relying on the lifecycle order.
     */
    public QuestionAndAnswersBinding binding;


    @Override
    public
    View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_question_and_answers, container, false);
        // Each card is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.cardViewFavoriteQuestions;
        CardView cardViewFavoriteQuestions = (CardView) ViewFinder.findChildViewById(view,
                R.id.cardViewFavoriteQuestions);
        if (cardViewFavoriteQuestions != null) {
            missingId = R.id.cardViewInterviewQuestions;
            CardView cardViewInterviewQuestions = (CardView) ViewFinder.findChildViewById(view,
                    R.id.cardViewInterviewQuestions);
            if (cardViewInterviewQuestions != null) {
                // The cast requires the layout's root to be a ConstraintLayout, otherwise it
                // throws ClassCastException.
                binding = new QuestionAndAnswersBinding((ConstraintLayout) view, cardViewFavoriteQuestions,
                        cardViewInterviewQuestions);
                return binding.rootView;
            }
        }
        // missingId still names the favorites card if the first lookup failed, or the interview
        // card if only the second did.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.cardViewInterviewQuestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The flag is written explicitly as false, so the destination always receives the
                // key.
                bundle.putBoolean("is_favorite_question", false);

                Navigation.findNavController(view)
                        .navigate(R.id.action_questionAndAnswersFragment_to_interviewQuestionsDetailFragment, bundle, null);

                // The result is discarded; the call throws if the fragment is detached or the host
                // is not a MainActivity.
                Objects.requireNonNull((MainActivity) getActivity());
            }
        });

        binding.cardViewFavoriteQuestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The only change from the interview card: the same action, with the flag set to
                // true.
                bundle.putBoolean("is_favorite_question", true);

                Navigation.findNavController(view)
                        .navigate(R.id.action_questionAndAnswersFragment_to_interviewQuestionsDetailFragment, bundle, null);

                Objects.requireNonNull((MainActivity) getActivity());
            }
        });
    }

}
