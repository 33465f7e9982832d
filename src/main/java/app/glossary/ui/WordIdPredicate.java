/*
 * Raw Predicate that accepts a Glossary whose id equals the wordId fixed at construction; the
 * dialog filters its decrypted words with it, and a non-Glossary argument throws
 * ClassCastException.
 */
package app.glossary.ui;

import com.garnero.biology_dictionary_ultimate.glossary.Glossary;

import java.util.function.Predicate;

public final class WordIdPredicate implements Predicate {
    public final int wordId;

    @Override
    public final boolean test(Object candidate)
    {
        Glossary word = (Glossary) candidate;
        return word.getId() == wordId;
    }

    public WordIdPredicate(int wordId) {
        this.wordId = wordId;
    }
}
